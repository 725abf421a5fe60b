/*
 * Shows the outcome of opening one red packet in a dialog. The packet's type, id and code live in
 * the fragment arguments. convertView blanks the result views, wires the look button and starts
 * sendRequest, whose response is parsed on the main thread into the result text. The pending
 * request is held in mRequestObserver and disposed when a new one starts or when the view is
 * destroyed. The look button opens RedPackageSingleActivity for the stored id.
 */
package com.syterio.qile.pages.chat.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.syterio.qile.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.redpackage.RedPackageSingleActivity
import com.syterio.qile.utils.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class RebagDialog() : BaseNiceDialog() {

    // The packet is kept in the arguments, so the dialog the system makes again shows the same one.
    constructor(type: Int, redsID: String?, redsCode: String?) : this() {
        arguments = bundleOf("type" to type, "rid" to redsID, "code" to redsCode)
    }

    /**
     * Read from the arguments on every access; getInt yields 0 when the key is absent.
     */
    private val type: Int get() = requireArguments().getInt("type")
    /**
     * The setter writes back into the arguments, so a value set after a response survives the
     * dialog being recreated.
     */
    private var mRedsID: String?
        get() = requireArguments().getString("rid")
        set(value) = requireArguments().putString("rid", value)
    private val redsCode: String? get() = requireArguments().getString("code")

    /**
     * Kept so the in-flight request can be cancelled; null when nothing is pending.
     */
    private var mRequestObserver: DisposableObserver<ResponseBody>? = null


    /**
     * Builds the request from id, code and type, runs it on the io scheduler and applies the
     * result to the views on the main thread.
     */
    @SuppressLint("CheckResult")
    private fun sendRequest(holder: ViewHolder?, redsID: String?, redsCode: String?) {
        val openRed = holder?.getView<LinearLayout>(R.id.redbag_open)
        val resultView = holder?.getView<TextView>(R.id.redbag_result)
        val params = HashMap<String, String?>()
        params["rid"] = redsID
        params["code"] = redsCode
        // type is sent as text, so 2 becomes "2".
        params["type"] = "" + type
        val requestParams = StringUtil.buildMap(params)
        // Disposing the previous observer first means only the latest request can write to the
        // views.
        mRequestObserver?.dispose()
        mRequestObserver = HttpApiHelper.getRedPacketInfo(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            // Any parse failure or missing key lands in the catch below and leaves
                            // the blank placeholders set by convertView.
                            val returnInfo = JSONObject((responseBody.string()))
                            // Both outcomes set the same background and differ only in text: the
                            // coin amount when result is true, the server's reason otherwise.
                            if (returnInfo.getBoolean("result")) {
                                openRed?.setBackgroundResource(R.mipmap.redsuccess)
                                resultView?.text = "您成功领取：" + returnInfo.getString("coin") + " 金币"
                            } else {
                                openRed?.setBackgroundResource(R.mipmap.redsuccess)
                                resultView?.text = returnInfo.getString("reason")
                            }
                            // Stored only after a parseable response, through the setter into the
                            // arguments that onClick reads.
                            mRedsID = redsID
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The exception message, when non-empty, goes to the reason view beneath the
                    // fixed failure text.
                    override fun onError(e: Throwable) {
                        openRed?.setBackgroundResource(R.mipmap.redsuccess)
                        resultView?.text = "领取失败！"
                        if (!TextUtils.isEmpty(e.message)) {
                            val errorView = holder?.getView<TextView>(R.id.redbag_success_reason)
                            errorView?.text = e.message
                        }
                    }

                    override fun onComplete() {}
                })
    }


    override fun onDestroyView() {
        // Cancelling here stops a late response from writing into the views of a destroyed dialog.
        mRequestObserver?.dispose()
        mRequestObserver = null
        super.onDestroyView()
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_redbag
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val resultView = holder?.getView<TextView>(R.id.redbag_result)
        // A single space blanks text left from any earlier binding before the request runs.
        resultView?.text = " "
        val errorView = holder?.getView<TextView>(R.id.redbag_success_reason)
        errorView?.text = " "
        val lookView = holder?.getView<TextView>(R.id.redbag_success_look)
        lookView?.setOnClickListener { v -> onClick(v) }
        sendRequest(holder, mRedsID, redsCode)
    }


    fun onClick(view: View) {
        when (view.id) {
            R.id.redbag_success_look -> {
                val lookRedIntent = Intent(requireContext(), RedPackageSingleActivity::class.java)
                // Passes the packet id under mgettedID, then closes this dialog.
                lookRedIntent.putExtra("mgettedID", mRedsID)
                startActivity(lookRedIntent)
                dismiss()
            }
            else -> {
            }
        }
    }
}
