/*
 * initView wires each setting row to open its own screen through open. The version row and the
 * exit button run the two flows with more steps. checkVersion shows a loading indicator, fetches
 * the service info on an IO thread and reads the JSON on the main thread. logOut posts the logout
 * event, clears the stored user, finishes the open screens and starts the login screen.
 */
package com.syterio.qile.pages.user

import android.content.Intent
import android.os.Bundle
import com.syterio.qile.MyApplication
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.AppVersionUpgradeDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtySettingBinding
import com.syterio.qile.events.LogOutEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.login.LoginAty
import com.syterio.qile.pages.redpersion.RedPersonAty
import com.syterio.qile.utils.PhoneUtil
import com.syterio.qile.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import layout.LogoutAccountAty
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 设置: each row opens the screen of that setting; the version row asks the server for the
 * current version, and the exit button logs out.
 */
class SettingAty : BaseAty() {

    private lateinit var viewBind: AtySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = AtySettingBinding.inflate(layoutInflater)
        setContentView(viewBind.root)
    }

    override fun initView() {
        mTitleView?.setTitleText("设置")
        // Shows the installed version with a V in front; checkVersion compares the server's
        // versionName with the same PhoneUtil value, without the V.
        viewBind.tvVersion.text = "V${PhoneUtil.getVersion(this)}"
        viewBind.rlInfo.setOnClickListener { open(EditUserAty::class.java) }
        viewBind.rlYs.setOnClickListener { open(PrivacySettingActivity::class.java) }
        viewBind.rlTz.setOnClickListener { open(RemindAty::class.java) }
        viewBind.rlDz.setOnClickListener { open(PersonalityAty::class.java) }
        viewBind.rlRed.setOnClickListener { open(RedPersonAty::class.java) }
        viewBind.rlReceived.setOnClickListener { open(MyAddressListAty::class.java) }
        viewBind.rlYj.setOnClickListener { open(FeedbackAty::class.java) }
        viewBind.rlZxzh.setOnClickListener { open(LogoutAccountAty::class.java) }
        viewBind.rlAbout.setOnClickListener { open(AboutUsAty::class.java) }
        viewBind.rlVersion.setOnClickListener { checkVersion() }
        viewBind.btnExit.setOnClickListener { logOut() }
    }

    override fun initData() {
    }

    /**
     * A plain start with no extras or flags, so the setting screen opens on top of this one.
     */
    private fun open(aty: Class<*>) {
        startActivity(Intent(this, aty))
    }

    /**
     * common/service.do answers the version info too: a versionName other than the one installed
     * offers its downUrl in the upgrade dialog.
     */
    private fun checkVersion() {
        showLoading("正在检查...")
        HttpApiHelper.getServiceInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val obj = JSONObject(responseBody.string())
                        // A false or missing result flag shows the server's reason and skips the
                        // version check; the indicator is still hidden in onComplete.
                        if (!obj.optBoolean("result")) {
                            ToastUtils.showToast(obj.optString("reason"))
                            return
                        }
                        val versionName = obj.optString("versionName")
                        val downUrl = obj.optString("downUrl")
                        // An empty name or link counts as nothing to offer, as does a name equal
                        // to the installed one. Any other name, even an older one, opens the
                        // upgrade dialog. For example, 1.2.0 installed against 1.3.0 with a link
                        // shows the dialog, while 1.2.0 against 1.2.0 shows the toast.
                        if (versionName.isEmpty() || downUrl.isEmpty()
                            || versionName == PhoneUtil.getVersion(this@SettingAty)
                        ) {
                            ToastUtils.showToast("已是最新版本")
                        } else {
                            AppVersionUpgradeDialog(this@SettingAty, downUrl, versionName).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // onComplete is not called after an error, so the indicator is hidden here too.
                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * The pages that poll the server stop on LogOutEvent; then the stored user is cleared and only
     * the login screen is left.
     */
    private fun logOut() {
        // Posted before the screens are finished, while they can still receive it.
        EventBus.getDefault().post(LogOutEvent())
        UserInfoDBHelper.clearUserInfo()
        MyApplication.finishAllActivity()
        // Started after the other screens are finished, so the login screen is all that remains
        // once this one finishes.
        startActivity(Intent(this, LoginAty::class.java))
        finish()
    }
}
