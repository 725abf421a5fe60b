/*
 * Shows the help page from ApiConstants.HOST in a com.tencent.smtt WebView, with a title-bar
 * button that opens a chat screen. onCreate sets the layout and binds the webview field, initView
 * sets up the title bar, and initData applies the web settings before loading the page. Links with
 * an http or https scheme load inside the same view, and other schemes go to the system through
 * ACTION_VIEW. synCookies copies cookies from the HTTP client's cookie jar into the WebView cookie
 * store. onDestroy tears the view down and clears the field.
 */
package com.syterio.qile.pages.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class HelpActivity extends BaseAty {

    @BindView(R.id.webview)
    WebView webview;

    private String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        // Binding must follow setContentView so that R.id.webview exists in the view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("帮助中心");
        mTitleView.setRightText("客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the Chat from the stored user's vip, personal identity and guarantee
                // values; the other arguments are fixed literals.
                UserBean userBean = UserInfoDBHelper.getInfo();
                Chat chat = new Chat(
                        2L, "客服", "",userBean.getVip(),userBean.getIdentityPersonal(),userBean.getGuarantee(),new BigDecimal("0.0000000"),new BigDecimal("0.0000000"), "",
                        0, "", "");
                ChatTalkAty.Companion.startThisActivity(HelpActivity.this, 4, chat, -1);
            }
        });
    }

    @Override
    protected void initData() {
        // The page is served from the same host as the API.
        mUrl = ApiConstants.HOST + "help/index.html";

        // Settings are applied before loadUrl so that the first load already uses them.
        initWebSettings();
        webview.loadUrl(mUrl);
    }

    private void initWebSettings() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置打开新窗格
        webSettings.setAllowFileAccess(true);//设置在WebView内可以访问文件

        //排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        // Later in this method setSupportZoom(false) is applied, and the last value set takes
        // effect.
        webSettings.setBuiltInZoomControls(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);   //将图片调整到适合webview的大小
        webSettings.setSupportMultipleWindows(true);
        // Combined with LOAD_NO_CACHE below, the page is still fetched from the network instead of
        // the cache.
        webSettings.setAppCacheEnabled(true);// 设置缓存

        webSettings.setDomStorageEnabled(true);//设置DOM存储
        webSettings.setGeolocationEnabled(true);// 设置地理定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Each load goes to the network and ignores cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the earlier setSupportZoom(true).
        webSettings.setSupportZoom(false); // 不支持缩放

        // Replaces the NARROW_COLUMNS algorithm set above.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);


        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the load itself.
                if (url == null) {
                    return false;
                }
                try {
                    // For a scheme like tel: or mailto:, ACTION_VIEW is sent to the system. If no
                    // activity handles it, startActivity throws, and the catch returns false.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return true;
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }


    //同步一下cookie
    private void synCookies(Context context, String url) {
        // createInstance must come before the getInstance() call used for sync at the end.
        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上手机网络请求返回的cookie需要进行处理
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }
        // All existing WebView cookies are removed before the jar's cookies are written.
        cookieManager.removeAllCookie();

        // HttpUrl.parse returns null for a URL it cannot parse; the list comes from the cookie jar
        // kept by HttpApiHelper.
        List<Cookie> cookies = HttpApiHelper.getCookie().loadForRequest(HttpUrl.parse(url));
        StringBuilder sbCookie = new StringBuilder();
        String domain = url;
        for (Cookie cookie : cookies) {
            sbCookie.append(cookie.name()+"="+cookie.value());
            // domain ends as the last cookie's domain. With no cookies it stays url, and an empty
            // cookie string is set on it.
            domain = cookie.domain();
        }
        if(domain==null || domain.isEmpty()) domain = url;
        cookieManager.setCookie(domain,sbCookie.toString());

        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after destroy, so a second teardown is skipped.
        if (webview != null) {
            webview.removeAllViews();
            webview.clearHistory();
            webview.clearCache(true);
            webview.clearView();
            // destroy comes last, after the children are removed and the history and cache are
            // cleared.
            webview.destroy();
            webview = null;
        }
    }
}
