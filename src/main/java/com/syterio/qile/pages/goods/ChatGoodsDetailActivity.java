/*
 * Shows one good's web page in an embedded browser and leads to the purchase screen. The GoodsBean
 * and the mode come from launch extras. In mode "2" the gift recipient's details are read as well.
 * When the button is tapped, the good, the mode and, in mode "2", the recipient's details are
 * forwarded to GoodsPurchaseActivity under the same keys it reads.
 */
package com.syterio.qile.pages.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.components.MyWebView;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.pages.goods.model.GoodsBean;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ChatGoodsDetailActivity extends BaseAty {

    @BindView(R.id.goods_detail_webview)
    MyWebView goods_detail_webview;

    @BindView(R.id.goods_detail_btn)
    TextView goods_detail_btn;

    GoodsBean goodsBean;
    String type;
    String id,name,avatar;
    /**
     * Read with getInt, so they are 0 when the launcher did not store int extras under these keys.
     */
    int auth,vip,special;

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding after setContentView lets the view lookups find the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The data and type extras are required, because goodsBean and type are dereferenced
        // below.
        goodsBean = (GoodsBean) getIntent().getExtras().getSerializable("data");
        type = getIntent().getExtras().getString("type");
        if(type.equals("2")){
            id=getIntent().getExtras().getString("id");
            name=getIntent().getExtras().getString("name");
            avatar=getIntent().getExtras().getString("avatar");
            auth=getIntent().getExtras().getInt("auth");
            vip=getIntent().getExtras().getInt("vip");
            special=getIntent().getExtras().getInt("special");
        }
        mTitleView.setTitleText(goodsBean.getTitle());
        setWebSetting(goods_detail_webview);
        goods_detail_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {//点击网页上的链接，需要让其在webView上加载，而不是跳转到外部浏览器
                webView.loadUrl(url);
                return true;
            }
        });
        goods_detail_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);

            }
        });
        // The page address is taken from the good as is; no host prefix is added, unlike the icon
        // in GoodsPurchaseActivity.
        goods_detail_webview.loadUrl(goodsBean.getUrl());


         // The click listener uses this local read of the same type extra.
         String type=getIntent().getExtras().getString("type");
        goods_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatGoodsDetailActivity.this, GoodsPurchaseActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("data", goodsBean);

                // Recipient extras are forwarded only in gift mode, matching the keys and int
                // types that GoodsPurchaseActivity reads.
                if(type.equals("2")) {
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("avatar", avatar);
                    intent.putExtra("auth", auth);
                    intent.putExtra("vip", vip);
                    intent.putExtra("special", special);
                }
                startActivity(intent);

            }
        });

    }

    private void setWebSetting(MyWebView web) {
        WebSettings ws = web.getSettings();
        // 支持javascript
        ws.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own width and scales it to fit
        // the screen; pinch zoom stays on while the on-screen zoom buttons are hidden.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);

        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);

        // Cached copies are used whenever present, even if stale, and the network only when
        // nothing is cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setAllowFileAccess(true); // 允许访问文件
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");// 设置编码格式

    }

}
