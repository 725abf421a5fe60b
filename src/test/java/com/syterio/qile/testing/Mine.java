package com.syterio.qile.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.blankj.utilcode.util.SPUtils;
import com.syterio.qile.MainActivity;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.pages.login.LoginAty;
import com.syterio.qile.pages.splash.SplashAty;
import com.syterio.qile.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.ResponseBody;

/** The Mine tab's tests: a person signed in, on the main screen's Mine tab, and its list screens. */
public final class Mine {

    private Mine() {
    }

    /** Logs this phone in and opens the main screen on its Mine tab. */
    public static MainActivity open(String phone) {
        Accounts.login(phone);
        MainActivity main = Ui.start(MainActivity.class, new Intent().putExtra("index", 2));
        Ui.tap(main, R.id.tvMine);
        return main;
    }

    /** Runs one of the app's own server calls to its end and returns the reply's text. */
    public static String call(Observable<ResponseBody> call) {
        try {
            return call.blockingFirst().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list a fragment shows. */
    public static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.recyclerview);
    }

    /** Waits until the list shows this many rows (laid out), and says whether it did. */
    public static boolean rows(RecyclerView list, int n) {
        return Ui.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n;
        }, 20000);
    }

    /** The row at this position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses a row and taps the delete on its mask, as the person deletes an item of theirs. */
    public static void longPressDelete(RecyclerView list, int position) {
        row(list, position).performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        row(list, position).findViewById(R.id.tvDelete).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a tab of the screen's pager as the person does and returns the list of its page. */
    public static RecyclerView tab(Activity screen, int index, int listId) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        Screens.tapTab(screen.getWindow().getDecorView(), index);
        Ui.settle(300);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView().findViewById(listId);
    }

    /** Pulls the list down to refresh it, as the person does on a page loaded before a change. */
    public static void pull(RecyclerView list) {
        refreshLayout(list).autoRefresh();
        Ui.settle(300);
    }

    /** Pulls the list while the network is down: every request made during the pull fails. */
    public static void pullOffline(RecyclerView list) {
        Observable<?> offline = Observable.error(new IOException("offline"));
        RxJavaPlugins.setOnObservableAssembly(o -> (Observable) offline);
        try {
            refreshLayout(list).autoRefresh();
        } finally {
            RxJavaPlugins.setOnObservableAssembly(null);
        }
    }

    private static SmartRefreshLayout refreshLayout(RecyclerView list) {
        android.view.ViewParent p = list.getParent();
        while (!(p instanceof SmartRefreshLayout)) p = p.getParent();
        return (SmartRefreshLayout) p;
    }

    /**
     * The person who signed in earlier takes the phone back: the one signed in leaves, and this
     * phone logs in again with a fresh SMS code (Accounts.login would read the old one).
     */
    public static void signInAgain(String phone) {
        UserInfoDBHelper.clearUserInfo();
        SPUtils.getInstance().put("AGREE_PRIVACY", true);
        Intent toLogin = Ui.nextStarted(Ui.start(SplashAty.class), 20000);
        LoginAty login = Ui.start(LoginAty.class, toLogin);
        Ui.type(login, R.id.edit_phone, phone);
        ((CompoundButton) login.findViewById(R.id.img_agree)).setChecked(true);
        String old = TestServer.smsCode(phone);
        Ui.tap(login, R.id.tv_get_code);
        String[] code = new String[1];
        Ui.waitFor(() -> (code[0] = TestServer.smsCode(phone)) != null && !code[0].equals(old), 20000);
        Ui.type(login, R.id.edit_code, code[0]);
        Ui.tap(login, R.id.btn_login);
        Ui.nextStarted(login, 20000);
    }

    /**
     * The view with this id on the newest showing dialog that has one (a loading dialog or a
     * screen left from an earlier test may have shown a dialog since).
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T onDialog(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return (T) v;
        }
        throw new AssertionError("no dialog shows " + id);
    }
}
