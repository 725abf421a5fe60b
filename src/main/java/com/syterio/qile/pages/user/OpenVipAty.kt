/*
 * Shows the membership purchase screen: it loads the plan list from the server into a horizontal
 * list, lets the user pick a plan, and on the open button asks for a payment channel and requests
 * an order. The returned order string goes to the Alipay SDK on a worker thread. The SDK result
 * comes back through mHandler on the main thread, which shows success or failure.
 * currentSelectedVip is the state shared by the initial load, the list click handler and the order
 * request, so an order names a plan only after the list has loaded or an item was tapped.
 */
package com.syterio.qile.pages.user

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ChoosePayWayDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtyOpenVipBinding
import com.syterio.qile.db.Chat
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.user.adapter.VipTypeAdapter
import com.syterio.qile.pages.user.model.BuyVipOrder
import com.syterio.qile.pages.user.model.VipTypeBean
import com.syterio.qile.pages.user.model.VipTypeResult
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.pay.PayResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

/**
 * 开通vip界面
 */
class OpenVipAty : BaseAty(), View.OnClickListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later view access reuses this same binding.
     */
    private val viewBinding by lazy {
        AtyOpenVipBinding.inflate(layoutInflater)
    }

    private val vipTypeAdapter by lazy {
        VipTypeAdapter()
    }

    /**
     * Plan used by buyVipOrder; it is null until the list loads, then set to the first plan and
     * replaced on each item tap.
     */
    private var currentSelectedVip: VipTypeBean? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBinding.root)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(viewBinding.viewStatus)
            .init()
        // Avatar and nickname come from the locally stored user info; if none is stored, both
        // receive null.
        LoadImageUtil.loadImageByGlideFromUrl(this,
            UserInfoDBHelper.getInfo()?.avatar,
            viewBinding.imgAvatar)
        viewBinding.tvName.text = UserInfoDBHelper.getInfo()?.nickName

        viewBinding.run {
            ivLeft.setOnClickListener(this@OpenVipAty)
            viewBinding.btnOpen.setOnClickListener(this@OpenVipAty)
            viewBinding.ivContactService.setOnClickListener(this@OpenVipAty)
        }

        initRecyclerView()
        // Fades the title bar in as the page scrolls past the top image: alpha is the scroll
        // distance over the image's bottom edge, clamped to 0..1. With a bottom of 400 px, scrollY
        // 200 gives 0.5, and scrollY 800 gives 2, which is clamped to 1.
        viewBinding.scrollView.setOnScrollChanged { _, scrollY, _, _ ->
            val alphaPercent =
                if (viewBinding.ivTopBg.bottom == 0)
                    // Before layout the bottom is 0, and this branch avoids dividing by it.
                    0f
                else
                    Math.abs(scrollY).toFloat() / viewBinding.ivTopBg.bottom
            viewBinding.viewTitle.alpha =
                if (alphaPercent < 0) 0f else Math.min(alphaPercent, 1.0f)
        }
    }

    private fun initRecyclerView() {
        viewBinding.rvVipType.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (viewBinding.rvVipType.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        viewBinding.rvVipType.adapter = vipTypeAdapter

        vipTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < vipTypeAdapter.data.size) {
                val info = vipTypeAdapter.data[position]
                viewBinding.btnOpen.text = "开通${info.name}会员"
                vipTypeAdapter.setSelectedPosition(position, true)
                currentSelectedVip = info
            }
        }
    }

    override fun initData() {
        getVipTypeInfo()
    }

    /**
     * Fetches the plan list. On success with a non-empty list, it replaces the adapter data, picks
     * the first plan for ordering and labels the button with that plan's name. Parse failures are
     * only logged, and the list stays as it was.
     */
    private fun getVipTypeInfo() {
        showLoading("数据加载中...")
        HttpApiHelper.getVipTypeInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = responseBody.string()
                        val result = Gson().fromJson(json, VipTypeResult::class.java)
                        if (result.result == true) {
                            result.vips?.let {
                                if (it.isNotEmpty()) {
                                    vipTypeAdapter.setNewData(result.vips)
                                    currentSelectedVip = result.vips!![0]
                                    viewBinding.btnOpen.text = "开通${currentSelectedVip?.name}会员"
                                }
                            }
                        } else {
                            // A false result shows the server's reason and leaves the list and
                            // selection untouched.
                            ToastUtils.showToast(result.reason)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    } catch (e2: JsonParseException) {
                        e2.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                override fun onComplete() {
                    // The loading view is hidden when the stream completes or fails.
                    hideLoading()
                }
            })
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.ivLeft) {
            finish()
        } else if (v == viewBinding.btnOpen) {
            // The dialog calls back with the chosen payment channel, which becomes the channel
            // parameter of the order.
            val dialog = ChoosePayWayDialog(this) { type ->
                buyVipOrder(type)
            }
            dialog.show()
        } else if (v == viewBinding.ivContactService) {
            // Builds a chat target for customer service and opens the chat screen with it.
            val mineChat = Chat()
            mineChat.target = 16888
            mineChat.targetName = "客服"
            mineChat.targetAvatar = ""
            mineChat.vip = 0
            ChatTalkAty.startThisActivity(
                this,
                4,
                mineChat,
                -1,
                true
            )
        }
    }


    /**
     * 充值
     * @param payType 支付方式
     */
    private fun buyVipOrder(payType: Int) {
        // Sends the selected plan's id and amount along with the channel. If no plan is selected
        // yet, both values become the text "null".
        showLoading("支付中...")
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["id"] = currentSelectedVip?.id.toString()
        paramsMap["channel"] = payType.toString()
        paramsMap["amount"] = currentSelectedVip?.amount.toString()
        val json: String = StringUtil.buildMap(paramsMap)
        HttpApiHelper.buyVipOrder(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = responseBody.string()
                        val buyVipOrder = Gson().fromJson(json, BuyVipOrder::class.java)
                        // Payment starts only for a true result with a non-empty order string. The
                        // loading view is hidden once the response is handled, before the payment
                        // sheet returns.
                        if (buyVipOrder.result == true) {
                            buyVipOrder.orderStr?.let {
                                if (it.isNotEmpty()) {
                                    payV2(it)
                                }
                            }
                        } else {
                            ToastUtils.showToast(buyVipOrder.reason)
                        }
                        hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Built on the main thread with the default constructor, so messages sent from the payment
     * thread are handled on the main thread, where toasts and views may be touched.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {

            // msg.obj is the Map returned by PayTask.payV2 in payV2, the only sender of messages
            // to this handler.
            @Suppress("UNCHECKED_CAST")
            val map = msg.obj as Map<String, String>
            // 判断resultStatus 为9000则代表支付成功
            val payResult = PayResult(map)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showToast("支付成功")
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                ToastUtils.showToast("支付失败")
            }
            // Hides the loading view again after the payment result, covering any indicator still
            // showing.
            hideLoading()
        }
    }

    /**
     * Runs PayTask.payV2 on a new thread because the call blocks until the payment UI finishes,
     * then posts its result map to mHandler.
     */
    fun payV2(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@OpenVipAty)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())

            val msg = Message()
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
