/*
 * Generic in-app browser. The title and URL come from the PARAMS_TITLE and PARAMS_URL extras, and
 * the WebView is set up for scripts, zoom and cache-first loading. Each link the page follows is
 * either reloaded in the same WebView or, for a fixed set of app, mail and phone schemes, handed
 * to another app while this screen closes. When no title is passed, the page's own title fills the
 * title bar. mUrl tracks the last followed link, so collectionWeb posts the current page as a
 * favourite.
 */
package com.syterio.qile.pages.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用Web浏览界面
 */

public class NativeWebViewActivity extends BaseAty {
    /**
     * 标题
     */
    public static final String PARAMS_TITLE = "PARAMS_TITLE";
    /**
     * url
     */
    public static final String PARAMS_URL = "PARAMS_URL";

    /**
     * Both can become null when the matching extra is missing, because getStringExtra overwrites
     * these defaults.
     */
    private String mTitle = "";
    private String mUrl = "";

    @BindView(R.id.common_view)
    WebView common_view;

    /**
     * Depends on common_view having been bound by ButterKnife.bind in onCreate, as initView does
     * too.
     */
    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra(PARAMS_TITLE);
        mUrl = getIntent().getStringExtra(PARAMS_URL);
        mTitleView.setTitleText(mTitle);
        common_view.loadUrl(mUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_native_webview);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setWebSetting(common_view);
        common_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the load itself.
                if (url == null) return false;
                // Recorded before the scheme check, so collectionWeb posts the link being opened
                // whether it stays here or goes to another app.
                mUrl = url;
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("tel:")//电话
                            || url.startsWith("fleamarket://")//闲鱼
                            || url.startsWith("tbopen://") //淘宝
                            || url.startsWith("openapp.jdmobile://") //京东
                            || url.startsWith("tmast://")
                            || url.startsWith("fleamarket://")
                            || url.startsWith("pinduoduo://")//拼多多
                    ) {
                        //交给本地客户端打开
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // With no installed app for the scheme, startActivity throws and the catch
                        // below swallows the link, leaving this page open; on success this screen
                        // finishes, so Back does not return to it.
                        startActivity(intent);
                        finish();
                        return true;
                    }
                } catch (Exception e) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转
                }
                // Every other URL is loaded into this same WebView, and returning true keeps the
                // system from also handling it.
                view.loadUrl(url);
                return true;
            }
        });
        common_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // TextUtils.isEmpty treats null and "" alike, so a missing PARAMS_TITLE lets the
                // first non-empty page title take over; once mTitle is set, later page titles are
                // ignored.
                if (TextUtils.isEmpty(mTitle)) {
                    mTitle = title;
                    mTitleView.setTitleText(mTitle);
                }
            }
        });
    }

    /**
     * 收藏网页
     */
    private void collectionWeb() {
        // Type "6", the current title and the last followed URL are sent as the favourite's
        // fields.
        Map<String, String> mapJson = new HashMap<>();
        mapJson.put("type", "6");
        mapJson.put("name", mTitle);
        mapJson.put("value", mUrl);
        HttpApiHelper.favourite(mapJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            // optBoolean gives false when "result" is absent, so any reply without
                            // a true "result" counts as a failure and its "reason" text is shown;
                            // a success shows nothing.
                            if (!json.optBoolean("result")) {
                                String reason = json.optString("reason");
                                Toast.makeText(NativeWebViewActivity.this, reason, Toast.LENGTH_SHORT).show();
                                return;
                            }

                        } catch (JSONException | IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }


    private void setWebSetting(WebView webView){
        WebSettings webSettings =webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen; pinch zoom is on while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Serves cached content when present, even if expired, and goes to the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");
    }
}
