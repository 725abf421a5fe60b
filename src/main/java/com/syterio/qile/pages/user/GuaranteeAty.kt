/*
 * Shows the user's deposit (guarantee) state and lets them pay or return it. initData reads the
 * locally stored user info and toggles between a no-deposit layout (pay button and VIP link) and a
 * deposited layout (deposit time and return button). Paying asks the server for an order string
 * for the chosen pay way, runs the Alipay PayTask on a worker thread, and posts the result back
 * through mHandler on the main thread. Returning either asks for confirmation again or clears the
 * local guarantee and calls initData to redraw the screen.
 */
package com.syterio.qile.pages.user

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ChoosePayWayDialog
import com.syterio.qile.components.dialog.OkCancelDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.pay.PayResult

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class GuaranteeAty : BaseAty() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_guarantee)
    }

    override fun initView() {
        // Ties the immersive status bar to the viewStatus placeholder view so the custom top area
        // sits below the status bar.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).init()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_vip).setOnClickListener {
            startActivity(Intent(this, OpenVipAty::class.java))
        }
        findViewById<Button>(R.id.btnPay).setOnClickListener {
            // The dialog calls this lambda with the chosen pay way, and its string form is the
            // argument sent to guaranteeOrderInfo.
            ChoosePayWayDialog(this) {
                showLoading("支付中...")
                // The loading shown above is hidden either in detailPayInfo or in onError, so each
                // path out of the request clears it.
                HttpApiHelper.guaranteeOrderInfo(it.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ResponseBody>() {
                        override fun onNext(t: ResponseBody) {
                            detailPayInfo(t)
                        }
                        override fun onError(e: Throwable) {
                            hideLoading()
                            ToastUtils.errorToast(e)
                        }
                        override fun onComplete() { }
                    })
            }.show()
        }

        findViewById<TextView>(R.id.tvTips).setOnClickListener {

        }

        findViewById<Button>(R.id.btnReturn).setOnClickListener {
            OkCancelDialog(tips = "确定要退还保证金？", okBtnClick = {
                returnGuarantee()
            }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setMargin(45).show(supportFragmentManager)
        }
    }

    /**
     * Reads the body once as a string. A true "result" passes "orderStr" to payV2, and false shows
     * the server's "reason". Read or JSON errors are only printed. hideLoading runs on every path,
     * but payV2 only starts a thread, so the indicator is gone before the payment result arrives.
     */
    private fun detailPayInfo(t: ResponseBody) {
        try {
            val s = t.string()
            val json = JSONObject(s)
            LogUtils.e("aaaa", s)
            if (json.optBoolean("result")) {
                val payInfo = json.optString("orderStr")
                payV2(payInfo)
            } else {
                ToastUtils.showToast(json.optString("reason"))
            }
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
            hideLoading()
        }
    }

    /**
     * A guarantee that is null or 0L counts as no deposit. For example, guarantee = 0L shows
     * btnPay, tvOr and tv_vip and hides btnReturn, tvUnit and tvGuaranteeTime. Any other value
     * shows the reverse set. The tips text in tvTips differs per branch.
     */
    override fun initData() {
        val userInfo = UserInfoDBHelper.getInfo()
        val span = SpanUtils.with(findViewById(R.id.tvTips))
        if (userInfo?.guarantee == null || userInfo.guarantee == 0L) {
            span.append("VIP免保证金,自动享担保权益")
            findViewById<TextView>(R.id.tvUnitChar).text = "￥"
            findViewById<TextView>(R.id.tvGuaranteeTime).visibility = View.GONE
            findViewById<Button>(R.id.btnReturn).visibility = View.GONE
            findViewById<TextView>(R.id.tvUnit).visibility = View.GONE
            findViewById<Button>(R.id.btnPay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOr).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_vip).visibility = View.VISIBLE
        } else {
            span.append("VIP自动享担保权益,成为VIP您的担保金\n将在7个工作日内免服务费退还")
            findViewById<TextView>(R.id.tvUnitChar).text = "已存入"
            findViewById<TextView>(R.id.tvGuaranteeTime).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvGuaranteeTime).text =
                "存入时间:${TimeUtils.millis2String(userInfo.guaranteeTime)}"
            findViewById<Button>(R.id.btnReturn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvUnit).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnPay).visibility = View.GONE
            findViewById<TextView>(R.id.tvOr).visibility = View.GONE
            findViewById<TextView>(R.id.tv_vip).visibility = View.GONE
        }
        // Both branches end with the same trailing icon, and create() applies the built span to
        // tvTips.
        span.appendImage(R.drawable.ic_guarantee_right).create()
    }

    private fun returnGuarantee() {
        HttpApiHelper.returnGuarantee()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody>{
                override fun onSubscribe(d: Disposable) { }

                override fun onNext(t: ResponseBody) {
                    try{
                        val s = t.string()
                        val json = JSONObject(s)
                        if(json.optBoolean("result")){
                            // Only the presence of the "deal" key matters, not its value.
                            // Confirming resends the same return request, so this dialog can
                            // repeat as long as the server keeps answering with "deal".
                            if(json.has("deal")){
                                OkCancelDialog(tips = json.optString("reason"), okBtnClick = {
                                    returnGuarantee()
                                }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setMargin(45).show(supportFragmentManager)
                            }else{
                                // Clears the guarantee only in the locally stored copy by
                                // round-tripping it through JSON. initData then redraws the
                                // no-deposit layout without a new server call.
                                val userInfo = UserInfoDBHelper.getInfo()
                                userInfo?.guarantee = null
                                val info = GsonUtils.toJson(userInfo)
                                UserInfoDBHelper.updateUserInfo(JSONObject(info))
                                initData()
                                ToastUtils.showToast("申请已经提交，资金将在48小时内退回")
                            }
                        }else{
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    }catch (e: Exception){
                        // Parse failures are only printed, so the user sees no toast in that case.
                        e.printStackTrace()
                    }

                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() { }
            })
    }

    //******************************************* 支 付 ************************************************//
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj is the map returned by PayTask.payV2 in payV2.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultStatus = payResult.resultStatus
            // The code treats only status "9000" as success. Any other value, including null
            // (TextUtils.equals accepts null), shows the failure toast.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showToast("支付成功")
            } else {
                ToastUtils.showToast("支付失败")
            }
            hideLoading()
        }
    }

    /**
     * 支付宝支付业务
     */
    private fun payV2(orderInfo: String) {
        // PayTask.payV2 blocks until the payment flow returns, so it runs on a new thread and
        // hands its result to mHandler instead of touching the UI.
        Thread {
            val alipay = PayTask(this@GuaranteeAty)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }
}
