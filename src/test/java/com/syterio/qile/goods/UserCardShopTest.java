/*
 * Walks the user card and the goods screens with real server accounts. From another person's card
 * it covers the gift shop, the order list, the item detail, and a purchase that is refused for
 * lack of coins. The card's menu is used to block the person, and the card's album tab is checked
 * to hide a private album. The address tests add an address through AddressEditAty, check that
 * GoodsPurchaseActivity picks it up, delete it by a swipe, and load eleven addresses ten at a
 * time. Each screen reached by a tap is taken from the started Intent with next(), so the tests
 * follow the app's own navigation.
 */
package com.syterio.qile.goods;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.goods.ChatGoldCoinShopActivity;
import com.syterio.qile.pages.goods.ChatGoodsDetailActivity;
import com.syterio.qile.pages.goods.GoodsPurchaseActivity;
import com.syterio.qile.pages.goods.OrderListAty;
import com.syterio.qile.pages.user.AddressEditAty;
import com.syterio.qile.pages.user.MyAddressListAty;
import com.syterio.qile.pages.user.UserDetailActivity;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.syterio.qile.testing.Screens.next;
import static com.syterio.qile.testing.Screens.tapRow;
import static com.syterio.qile.testing.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user card, the gift shop, a purchase, and the delivery addresses it uses. */
@RunWith(RobolectricTestRunner.class)
public class UserCardShopTest {

    @Test
    public void aGiftFromTheCardReachesThePurchaseAndTheServerWantsCoins() {
        // The first account owns the card, and only its uid is kept; the second sign-in becomes
        // the viewer.
        int other = ChatPhones.signIn().user.getUid();
        ChatPhones.signIn();   // this phone's person looks at the other's card
        Intent card = new Intent().putExtra("uid", String.valueOf(other)).putExtra("name", "B");
        UserDetailActivity detail = Ui.start(UserDetailActivity.class, card);
        // tapRow finds the card row whose text is 送礼物 and taps it.
        tapRow(detail.findViewById(R.id.recyclerview_userdetail), "送礼物");
        ChatGoldCoinShopActivity shop = next(detail, ChatGoldCoinShopActivity.class);
        Ui.tap(shop, R.id.tv_right);   // 订单记录 opens the order list
        // This only checks that 订单记录 starts the order list; the test stays on the shop.
        next(shop, OrderListAty.class);
        tapRow(shop.findViewById(R.id.recGold), "聊天气泡");
        ChatGoodsDetailActivity goods = next(shop, ChatGoodsDetailActivity.class);
        Ui.tap(goods, R.id.goods_detail_btn);
        GoodsPurchaseActivity buy = next(goods, GoodsPurchaseActivity.class);
        // When it is reached from a card, the purchase screen shows the receiving user.
        assertEquals(View.VISIBLE, buy.findViewById(R.id.include_user).getVisibility());
        Ui.tap(buy, R.id.goods_purchase_add);
        // The total is compared as plain text after one tap on add, so it must read exactly "200",
        // with no unit.
        assertEquals("200", ((TextView) buy.findViewById(R.id.goods_purchase_total)).getText().toString());
        Ui.tap(buy, R.id.goods_purchase_btn);
        // a new user holds no coins, and coins are only bought (payment stays unpaid here)
        waitToast("金币不足");
    }

    /** Blocking someone from their card who never sent a friend request: no local request row to mark. */
    @Test
    public void blockingSomeoneFromTheirCard() {
        int other = Posts.signIn().getUid();
        Posts.signIn();
        UserDetailActivity card = Ui.start(UserDetailActivity.class, new Intent().putExtra("uid", String.valueOf(other)).putExtra("name", "B"));
        // The toolbar button opens the menu dialog that holds tv_lahei, and its confirm dialog
        // follows.
        Ui.tap(card, R.id.toolbar_share);
        Mine.<View>onDialog(R.id.tv_lahei).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // waitToast waits for the 拉黑成功 toast that follows the confirmation.
        waitToast("拉黑成功");
    }

    @Test
    public void anAddressAddedInTheListIsTheOneThePurchaseUsesAndASwipeDeletesIt() {
        Accounts.login(Accounts.newPhone());
        MyAddressListAty list = Ui.start(MyAddressListAty.class);
        // add_address is visible when the list is empty, so here it marks the first load and at
        // the end it marks the deletion.
        Ui.waitFor(() -> list.findViewById(R.id.add_address).getVisibility() == View.VISIBLE, 20000);
        Ui.tap(list, R.id.add_address);
        AddressEditAty edit = next(list, AddressEditAty.class);
        Ui.type(edit, R.id.address_name, "张三");
        Ui.type(edit, R.id.address_tel, "13900001111");
        Ui.type(edit, R.id.address_location, "成都市一环路1号");
        Ui.type(edit, R.id.address_postcode, "610000");
        Ui.tap(edit, R.id.bor_Sure);
        assertTrue(Ui.waitFor(edit::isFinishing, 20000));
        // Robolectric does not deliver the edit screen's result, so result code 1 is handed to the
        // list here.
        Shadows.shadowOf(list).receiveResult(new Intent(list, AddressEditAty.class), 1, null);
        // The saved address must show as a row, and it is tapped before the purchase screen opens;
        // the receiver shown there must then start with 张三.
        tapRow(list.findViewById(R.id.recyclerView_public), "成都市一环路1号");

        // Type "1" with the GoodsBean from goods() opens a purchase for oneself, with no card
        // user.
        Intent own = new Intent().putExtra("type", "1").putExtra("data", goods());
        GoodsPurchaseActivity buy = Ui.start(GoodsPurchaseActivity.class, own);
        TextView user = buy.findViewById(R.id.goods_purchase_user);
        assertTrue(Ui.waitFor(() -> user.getText().toString().startsWith("张三"), 20000));

        // Opens the swipe menu on the only row, row 0.
        Ui.swipeLeft(Mine.row(list.findViewById(R.id.recyclerView_public), 0));   // the row's menu, then 删除
        // tapText returns false when no 删除 is found, which fails here.
        assertTrue(Profiles.tapText(list, "删除", R.id.recyclerView_public));
        assertTrue("the address was not deleted", Ui.waitFor(() -> list.findViewById(R.id.add_address).getVisibility() == View.VISIBLE, 20000));
    }

    /** Eleven addresses, ten a page: the load-more brings the eleventh, and the list then holds them all. */
    @Test
    public void theShortSecondPageOfAddressesIsTheLast() {
        Posts.signIn();
        // The tel suffix keeps the eleven addresses distinct: i = 0 to 9 give 13900001110 to
        // 13900001119, and i = 10 gives 139000011110.
        for (int i = 0; i < 11; i++) {
            Posts.call(HttpApiHelper.INSTANCE.editReceiveAddress(Map.of("name", "张三", "tel", "1390000111" + i, "address", "路" + i, "postCode", "610000")));
        }
        MyAddressListAty list = Ui.start(MyAddressListAty.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView_public);
        SmartRefreshLayout more = list.findViewById(R.id.smart_refresh);
        // The first page holds ten rows.
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getItemCount() == 10, 20000));
        // autoLoadMore returns true when it starts a load.
        assertTrue(more.autoLoadMore());
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getItemCount() == 11, 20000));
        // The second page brings one row, fewer than ten, so the list must mark that it has no
        // more data; autoLoadMore then returns false.
        assertFalse("the list asks for pages past its last", more.autoLoadMore());
    }

    @Test
    public void theCardsAlbumTabListsOnlyTheAlbumsOthersMaySee() {
        String owner = String.valueOf(Posts.signIn().getUid());
        // Type "0" must be listed to other people and type "3" must not, as the assertions below
        // check.
        Posts.call(HttpApiHelper.INSTANCE.addAlbum(Map.of("title", "海边写真", "info", "", "type", "0", "icon", "")));
        Posts.call(HttpApiHelper.INSTANCE.addAlbum(Map.of("title", "私人日记", "info", "", "type", "3", "icon", "")));
        Posts.signIn();   // someone else looks at the owner's card
        UserDetailActivity card = Ui.start(UserDetailActivity.class, new Intent().putExtra("uid", owner).putExtra("name", "A"));
        ((TabLayout) card.findViewById(R.id.tabLayout_userdetail)).getTabAt(2).view.performClick();   // 相册
        assertTrue("the public album is not listed", Ui.waitFor(() -> ChatPhones.shows(card.getWindow().getDecorView(), "海边写真"), 20000));
        // This is checked only after the public album has appeared, so the list has loaded and the
        // private album's absence means something.
        assertFalse("a private album is listed to another person", ChatPhones.shows(card.getWindow().getDecorView(), "私人日记"));
    }

    /**
     * Builds a GoodsBean from a loose JSON literal (unquoted keys and single quotes, which
     * org.json accepts). A JSONException becomes an AssertionError, so callers need no throws
     * clause.
     */
    private static com.syterio.qile.pages.goods.model.GoodsBean goods() {
        try {
            return new com.syterio.qile.pages.goods.model.GoodsBean(
                    new org.json.JSONObject("{id:1,title:'聊天气泡',icon:'',price:100,count:50,url:''}"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
