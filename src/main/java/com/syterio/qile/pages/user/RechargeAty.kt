/*
 * Lets the user pick a coin package and pay for it. initData loads the packages into a two-column
 * grid and preselects the first one. Taps on grid items and on the Alipay and WeChat rows update
 * goldTypeBean and payType, which buyGoldOrder sends to the server. A returned order string goes
 * to payV2, which runs the Alipay SDK on a worker thread and posts the result map to mHandler for
 * a success or failure toast. Scrolling fades the title bar in over the top background image.
 */
package com.syterio.qile.pages.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.MyScrollView
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.databinding.AtyRechargeBinding
import com.syterio.qile.db.Chat
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.user.adapter.GoldTypeAdapter
import com.syterio.qile.pages.user.model.BuyVipOrder
import com.syterio.qile.pages.user.model.GoldTypeBean
import com.syterio.qile.pages.user.model.GoldTypeResult
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.pay.PayResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlin.math.abs
import kotlin.math.min
import okhttp3.ResponseBody
import org.json.JSONException

/**
 * 充值
 *
 */
class RechargeAty : BaseAty() {

    /**
     * Inflated on first access, which happens in onCreate when its root is passed to
     * setContentView.
     */
    private val viewBinding: AtyRechargeBinding by lazy { AtyRechargeBinding.inflate(layoutInflater) }

    private val goldTypeAdapter: GoldTypeAdapter by lazy { GoldTypeAdapter() }

    /**
     * The package used by the next order. It stays null until a package list arrives, is then set
     * to the first package, and is replaced by grid taps.
     */
    private var goldTypeBean: GoldTypeBean? = null

    // 1支付宝 2微信
    var payType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBinding.root)
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(viewBinding.viewStatus)
            .init()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.ivContactService).setOnClickListener {
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0
            ChatTalkAty.startThisActivity(this, 4, chat, -1, true)
        }
        initRecyclerView()
        findViewById<LinearLayout>(R.id.ll_zfb).setOnClickListener {
            payType = 1
            findViewById<ImageView>(R.id.img_sel_zfb).setImageResource(R.drawable.icon_select)
            findViewById<ImageView>(R.id.img_sel_wx).setImageResource(R.drawable.icon_unselect)
        }
        findViewById<LinearLayout>(R.id.ll_wx).setOnClickListener {
            payType = 2
            findViewById<ImageView>(R.id.img_sel_zfb).setImageResource(R.drawable.icon_unselect)
            findViewById<ImageView>(R.id.img_sel_wx).setImageResource(R.drawable.icon_select)
        }
        findViewById<TextView>(R.id.btnCharge).setOnClickListener {
            buyGoldOrder()
        }
        // Title alpha follows the scroll offset relative to the bottom of the top image. With
        // ivTopBg.bottom at 400, t 200 gives 0.5, and t 600 gives 1.5, which is clamped to 1. A
        // height of 0, before layout, keeps the bar transparent.
        findViewById<MyScrollView>(R.id.scrollView).setOnScrollChanged { _, t, _, _ ->
            val totalHeight = viewBinding.ivTopBg.bottom
            val progress = if (totalHeight != 0) abs(t) * 1f / totalHeight else 0f

            val fraction = if (progress < 0) 0f else progress

            // 设置标题栏透明度
            viewBinding.viewTitle.alpha = min(fraction, 1f)

        }
    }

    /**
     * Two-column package grid. A tap makes the item both the highlighted package and the one that
     * is ordered.
     */
    private fun initRecyclerView() {
        viewBinding.rvGoldType.layoutManager = GridLayoutManager(this, 2)
        (viewBinding.rvGoldType.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        viewBinding.rvGoldType.adapter = goldTypeAdapter
        // 商品列表点击
        goldTypeAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < goldTypeAdapter.data.size) {
                // Runs only for positions inside the current data list, so an out-of-range index
                // leaves the selection as it was.
                goldTypeBean = goldTypeAdapter.data[position] as GoldTypeBean
                goldTypeAdapter.setSelectedPosition(position, true)
            }
        }
    }

    override fun initData() {
        getGoldTypeInfo()
    }

    /**
     * 获取金币充值类型信息
     */
    private fun getGoldTypeInfo() {
        showLoading("数据加载中...")
        HttpApiHelper.getGoldTypeInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val resultJson = responseBody.string()
                        val bean =
                            Gson().fromJson<GoldTypeResult>(resultJson, GoldTypeResult::class.java)
                        val result = bean.result
                        if (result == true) {
                            // A null or empty coin list leaves both the grid and goldTypeBean
                            // unchanged.
                            if (bean.coins.isNullOrEmpty().not()) {
                                goldTypeAdapter.setNewData(bean.coins)
                                // Defaults the order to the first package, so a charge tap with no
                                // grid tap still has a package to send.
                                goldTypeBean = bean.coins?.get(0)
                            }
                        } else {
                            ToastUtils.showToast(bean.reason)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * 购买金币订单
     */
    private fun buyGoldOrder() {
        showLoading("支付中...")
        // id and amount come from the selected package, and channel is payType as text: 1 for the
        // Alipay row, 2 for the WeChat row.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = goldTypeBean?.id.toString()
        paramsMap["channel"] = payType.toString()
        paramsMap["amount"] = goldTypeBean?.amount.toString()
        val params = StringUtil.buildMap(paramsMap)
        HttpApiHelper.buyGoldOrder(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val resultJson = responseBody.string()
                        val bean =
                            Gson().fromJson<BuyVipOrder>(resultJson, BuyVipOrder::class.java)
                        val result = bean.result
                        if (result == true) {
                            if (bean.orderStr.isNullOrEmpty().not()) {
                                // The non-empty order string goes to payV2 whatever payType is;
                                // channel reaches the server only through the request parameters.
                                payV2(bean.orderStr!!)
                            }
                        } else {
                            ToastUtils.showToast(bean.reason)
                        }
                        // The dialog is hidden as soon as the order reply is handled, because
                        // onComplete does nothing; mHandler calls hideLoading again once payment
                        // returns.
                        hideLoading()
                    } catch (e: Exception) {
                        // Any exception, including a Gson parse error or an unreadable body, is
                        // caught here, logged and ends the loading dialog.
                        e.printStackTrace()
                        hideLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                // Left empty because onNext and onError already hide the dialog.
                override fun onComplete() {
                }
            })
    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo
     */
    fun payV2(orderInfo: String) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
        // result map is handed back through mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(this).payV2(orderInfo, true)
            Log.i("msp", alipay.toString())
            val msg = Message()
            msg.obj = alipay
            mHandler.sendMessage(msg)
        }

        // 在子线程中发起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Handler() with no arguments binds to the looper of the thread that creates it; here that is
     * the activity's main thread, so handleMessage runs on the UI thread.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj is the map that PayTask.payV2 returned in payRunnable, the only sender to
            // this handler.
            val payResult = PayResult(msg.obj as Map<String?, String?>)

            val result = payResult.result
            val resultStatus = payResult.resultStatus
            // Only a resultStatus exactly equal to "9000" counts as success; any other value,
            // including null, shows the failure toast.
            if (TextUtils.equals(resultStatus, "9000")?:false) {
                ToastUtils.showToast("支付成功")
            } else {
                ToastUtils.showToast("支付失败")
            }
            // Hides any loading dialog again once the payment result arrives.
            hideLoading()
        }

    }
}
