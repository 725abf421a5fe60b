package com.syterio.qile.components.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.dialog.LoadingDialog;
import com.syterio.qile.databinding.ActivityBaseBinding;
import com.syterio.qile.databinding.ActivityBaseNoTitleBinding;
import com.syterio.qile.databinding.LayoutEmptyBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's activities. The page's own layout is placed in the body of a base frame,
 * activity_base (with a title bar) unless setBaseRes picks activity_base_no_title. Once onCreate
 * has set the content and found its views, initView and then initData run.
 */
public abstract class BaseAty extends AppCompatActivity {

    /**
     * The title bar of activity_base; null with activity_base_no_title.
     */
    protected TitleView mTitleView;

    @LayoutRes
    private int baseRes = R.layout.activity_base;

    private LoadingDialog loadingDialog;

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Picks the base frame; it must be called before setContentView.
     */
    public void setBaseRes(@LayoutRes int baseRes) {
        this.baseRes = baseRes;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        LinearLayout body = setBaseContent();
        getLayoutInflater().inflate(layoutResID, body, true);
        onContentSet();
    }

    @Override
    public void setContentView(View view) {
        LinearLayout body = setBaseContent();
        body.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        onContentSet();
    }

    /**
     * Sets the base frame as the activity's content and gives back the body that holds the page.
     */
    private LinearLayout setBaseContent() {
        if (baseRes == R.layout.activity_base_no_title) {
            ActivityBaseNoTitleBinding binding = ActivityBaseNoTitleBinding.inflate(getLayoutInflater());
            mTitleView = null;
            super.setContentView(binding.getRoot());
            return binding.layoutBody;
        }
        ActivityBaseBinding binding = ActivityBaseBinding.inflate(getLayoutInflater());
        mTitleView = binding.titleView;
        // The left arrow goes back unless the page sets its own left button.
        mTitleView.setLeftButton(R.drawable.icon_arrow_left, v -> onBackPressed());
        super.setContentView(binding.getRoot());
        return binding.layoutBody;
    }

    private void onContentSet() {
        // pages that bind their views with ButterKnife use them in onCreate already
        ButterKnife.bind(this);
    }

    /**
     * Pages with @Subscribe methods that do not register on the event bus themselves (in onCreate
     * or initData) are registered here, after onCreate.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        initData();
        if (!EventBus.getDefault().isRegistered(this) && hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows layout_empty with the given text while the adapter has no rows.
     */
    public void setEmptyView(BaseQuickAdapter<?, ?> adapter, String text) {
        LayoutEmptyBinding binding = LayoutEmptyBinding.inflate(getLayoutInflater());
        binding.tvEmpty.setText(text);
        adapter.setEmptyView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
