package com.syterio.qile.pages.other

import android.os.Bundle
import android.webkit.WebViewClient
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.databinding.AtyBaiduBinding

/**
 * The screen a device with sign-in status 9 gets instead of the app: a plain web page of a search
 * site, with nothing of the app behind it.
 */
class BaiduAty : BaseAty() {

    private lateinit var viewBind: AtyBaiduBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = AtyBaiduBinding.inflate(layoutInflater)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBind.root)
    }

    override fun initView() {
        viewBind.commonView.settings.javaScriptEnabled = true
        // Links open inside this page rather than in a browser.
        viewBind.commonView.webViewClient = WebViewClient()
    }

    override fun initData() {
        viewBind.commonView.loadUrl(PAGE_URL)
    }

    override fun onBackPressed() {
        if (viewBind.commonView.canGoBack()) viewBind.commonView.goBack() else super.onBackPressed()
    }

    companion object {
        const val PAGE_URL = "https://www.baidu.com/"
    }
}
