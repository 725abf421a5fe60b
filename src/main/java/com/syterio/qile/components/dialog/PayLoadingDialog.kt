/*
 * Loading dialog that hosts a WebView, opens payUrl in it and routes the page's navigations
 * through the Alipay SDK or the Alipay client. convertView binds the message TextView and the
 * WebView, and then initWebView configures the WebView and loads the URL. For each URL,
 * MyWebViewClient decides whether to launch an intent, hand it to PayTask or load it in place. The
 * dialog closes itself when paused and destroys the WebView on destroy.
 */
package com.syterio.qile.components.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.syterio.qile.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder
import com.syterio.qile.utils.ToastUtils
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class PayLoadingDialog(val payActivity: Activity,val payUrl:String) : BaseNiceDialog() {

    private var message: String? = null

    /**
     * Stores the text, and updates tips_loading_msg only if convertView has already bound it.
     */
    fun setMessage(message: String?) {
        this.message = message
        tips_loading_msg?.text = message
    }

    private var tips_loading_msg: TextView? = null

    private var webView: WebView? = null

    override fun intLayoutId() = R.layout.dialog_pay_loading

    override fun onDestroy() {
        super.onDestroy()

        webView?.let {
            webView?.removeAllViews()
            // Errors from destroy are swallowed, so teardown always reaches the line that clears
            // the field.
            try {
                webView?.destroy()
            } catch (e: Throwable) {
            }
            webView = null
        }
    }

    class MyWebViewClient(val activity: Activity) : WebViewClient() {

        /**
         * Because true is returned for every URL, the WebView never navigates on its own; only the
         * explicit loadUrl calls below move it, and URLs matching neither branch are dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!url.isNullOrEmpty()) {
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // hand the Alipay scheme over to the installed client
                    try {
                        activity.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(url)
                            )
                        )
                    } catch (e: Exception) {
                        ToastUtils.showToast("未检测到支付宝客户端，请安装后重试。")
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // When payInterceptorWithUrl returns false, the WebView loads the URL
                    // directly; otherwise its callback later loads a non-empty returnUrl on the UI
                    // thread.
                    if (!PayTask(activity).payInterceptorWithUrl(url, true) { model ->
                            val returnUrl = model.returnUrl
                            if (!TextUtils.isEmpty(returnUrl)) {
                                activity.runOnUiThread {
                                    view!!.loadUrl(returnUrl)
                                }
                            }
                        }
                    ) {
                        view?.loadUrl(url)
                    }
                }
            }
            return true
        }
    }

    /**
     * Must run after convertView binds webView; every call here is null-safe, so with no WebView
     * nothing loads.
     */
    private fun initWebView() {
        val settings = webView?.settings
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        settings?.domStorageEnabled = true
        webView?.setVerticalScrollbarOverlay(true)
        webView?.webViewClient = MyWebViewClient(payActivity)
        webView?.loadUrl(payUrl)

    }
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {

        tips_loading_msg = holder?.getView(R.id.tips_loading_msg)
        webView = holder?.getView(R.id.webView)
        initWebView()
    }

    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

}
