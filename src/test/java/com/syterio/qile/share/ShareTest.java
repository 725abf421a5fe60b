package com.syterio.qile.share;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.favourite.model.ShareContentBean;
import com.syterio.qile.pages.user.UserMainAty;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 27: a work is shared to an outside app (the share stand-in), as a copied link, and into a chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void aWorkIsSharedOutsideAsALinkAndIntoAChat() {
        Posts.signIn();
        long id = Posts.publish("album", "content=分享我&area=310100&info=" + Posts.upload(Posts.picture("s.png")));
        Posts.signIn();
        // a chat to share into: the one with customer service, which costs nothing
        UserMainAty service = Ui.start(UserMainAty.class,
                new Intent(RuntimeEnvironment.getApplication(), UserMainAty.class).putExtra("uid", "16888"));
        TextView chat = service.findViewById(R.id.img_follow);
        assertTrue(Ui.waitFor(() -> "聊天".equals(chat.getText().toString()), 20000));
        Ui.tap(service, R.id.img_follow);
        assertTrue("no chat with customer service", Ui.nextStarted(service, 20000) != null);

        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        TextView content = work.findViewById(R.id.tv_content);
        assertTrue(Ui.waitFor(() -> "分享我".equals(content.getText().toString()), 20000));

        share(work, "微信好友");
        assertTrue(Ui.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        share(work, "复制链接");
        assertTrue(Ui.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/album.do?id=" + id, clip.getPrimaryClip().getItemAt(0).getText().toString());

        Dialog dialog = open(work);
        RecyclerView chats = dialog.findViewById(R.id.rvChatInfo);
        chats.getChildAt(0).performClick();
        Intent talk = Ui.nextStarted(work, 5000);
        assertEquals(ChatTalkAty.class.getName(), talk.getComponent().getClassName());
        ShareContentBean shared = talk.getParcelableExtra("shareBean");
        assertEquals(id, shared.getContentId());
    }

    private static Dialog open(WorksDetailAty work) {
        Ui.tap(work, R.id.iv_type2_right2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        return dialog;
    }

    private static void share(WorksDetailAty work, String to) {
        View target = Profiles.find(open(work).getWindow().getDecorView(), to);
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        Ui.settle(100);
    }
}
