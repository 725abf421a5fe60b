/*
 * Lets the user toggle three privacy flags, each backed by a field of the locally stored user
 * record. The switches start from that record. A change first saves the new value locally, then
 * sends all three switch states to the server. The server's response replaces the stored user info
 * and is announced through EventBus. Pending requests are tracked in disposables, which onDestroy
 * clears so no callback runs after the screen is gone.
 */
package com.syterio.qile.pages.user

import android.os.Bundle
import android.widget.Switch

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.UpgradeUserInfoEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 隐私设置
 */
class PrivacySettingActivity : BaseAty() {

    /**
     * Read once on first access and shared by all three listeners, which change and save this same
     * object.
     */
    private val userBean by lazy {
        UserInfoDBHelper.getInfo()
    }

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_privacy_setting)
    }

    override fun initView() {
        mTitleView.setTitleText("隐私设置")
    }

    override fun initData() {
        // With no user record, every switch shows on. The states are set before the listeners are
        // attached, so this initial setup sends no request.
        findViewById<Switch>(R.id.sw_join).isChecked = userBean?.inPool ?: true
        findViewById<Switch>(R.id.sw_main).isChecked = userBean?.indexEnable ?: true
        findViewById<Switch>(R.id.sw_personality).isChecked = userBean?.custom ?: true

        findViewById<Switch>(R.id.sw_join).setOnCheckedChangeListener { buttonView, isChecked ->
            if (userBean == null || isChecked != userBean?.inPool) {
                userBean?.inPool = isChecked
                userBean?.save()
                updateUserInfo()
            }
        }

        findViewById<Switch>(R.id.sw_main).setOnCheckedChangeListener { buttonView, isChecked ->
            if (userBean == null || isChecked != userBean?.indexEnable) {
                userBean?.indexEnable = isChecked
                userBean?.save()
                updateUserInfo()
            }
        }

        findViewById<Switch>(R.id.sw_personality).setOnCheckedChangeListener { buttonView, isChecked ->
            if (userBean == null || isChecked != userBean?.custom) {
                userBean?.custom = isChecked
                userBean?.save()
                updateUserInfo()
            }
        }
    }

    private fun updateUserInfo() {
        showLoading("修改中...")
        val params = mutableMapOf<String, String>()
        // All three flags are sent on every change, as "1" or "0", taken from the switches.
        params["inPool"] = if(findViewById<Switch>(R.id.sw_join).isChecked) "1" else "0"
        params["indexEnable"] = if(findViewById<Switch>(R.id.sw_main).isChecked) "1" else "0"
        params["custom"] = if(findViewById<Switch>(R.id.sw_personality).isChecked) "1" else "0"
        val map = StringUtil.buildMap(params)
        disposables.add(HttpApiHelper.updateMember(HttpApiHelper.toRequestBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    try {
                        // Hidden before parsing, so a parse failure still clears it; onComplete
                        // hides it again.
                        hideLoading()
                        val json = JSONObject(body.string())
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("修改成功")
                            // Replaces the stored user info with the server's response, then
                            // notifies any screen subscribed to UpgradeUserInfoEvent.
                            UserInfoDBHelper.setUserInfo(json)
                            EventBus.getDefault().post(UpgradeUserInfoEvent())
                        } else {
                            // A false result keeps the locally saved flag as already changed and
                            // shows the server's reason.
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }

                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            }))
    }
}
