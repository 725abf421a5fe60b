/*
 * Hosts HomeFrag behind a privacy gate: a touch on the content area opens PrivacyDialog, and
 * agreeing starts the device check and closes this screen. next() goes straight to BaiduAty when
 * the cached device status is 9; otherwise getPhoneAuth encrypts device identifiers with a
 * randomly picked key from Encryption.DESKeys and sends them with that key's index and the app
 * version. The response's status chooses the next screen, and for status 0 with a stored uid a
 * second request, loginOnline, restores the session through handleLogin. All requests run on the
 * io scheduler and deliver on the main thread.
 */
package com.syterio.qile.pages.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.syterio.qile.MainActivity
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.UserInfo
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtyPrivacyBinding
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.frag.HomeFrag
import com.syterio.qile.pages.login.LoginAty
import com.syterio.qile.pages.other.BaiduAty
import com.syterio.qile.pages.other.SystemErrorActivity
import com.syterio.qile.pages.user.EditUserAty
import com.syterio.qile.utils.Encryption
import com.syterio.qile.utils.PhoneUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.getCityInfoSp
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

class PrivacyAty : BaseAty() {

    /**
     * Created lazily on first use, when onCreate passes its root to setContentView.
     */
    private val viewBinding by lazy { AtyPrivacyBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Launches this screen with a plain Intent carrying no extras.
         */
        fun jump(context: Context) {
            context.startActivity(Intent(context, PrivacyAty::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBinding.getRoot())
    }

    override fun initView() {
        // Adds HomeFrag into main_content, the same container whose touches open the privacy
        // dialog.
        getFragments()
    }

    override fun initData() {
        viewBinding.mainContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only ACTION_UP opens the dialog; returning true on ACTION_DOWN keeps the
                // container receiving the rest of the gesture, so the UP arrives.
                if (event.action != MotionEvent.ACTION_UP) return true
                PrivacyDialog.show(
                    supportFragmentManager,
                    false,
                    object : PrivacyDialog.OnPrivacyStateListener {
                        override fun onPrivacyStateListener(isAgree: Boolean) {
                            // Declining leaves this screen in place, so the next tap shows the
                            // dialog again.
                            if (isAgree) {
                                next()
                                // next() only starts an asynchronous request, so this finish()
                                // runs before any response arrives; the later callbacks still
                                // start screens through this@PrivacyAty.
                                finish()
                            }
                        }
                    })
                return true
            }
        })

    }


    private fun getFragments() {
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the transaction not being restored with that state.
        val tran = supportFragmentManager.beginTransaction()
        tran.add(R.id.main_content, HomeFrag())
        tran.commitAllowingStateLoss()
    }

    fun next() {
        // A cached status of 9 skips the network check and goes to BaiduAty; every other value
        // runs getPhoneAuth.
        if (SystemInfo.getDeviceStatus() == 9) {
            startActivity(Intent(this, BaiduAty::class.java))
            finish()
            return
        }
        getPhoneAuth()
    }

    /**
     * 设备认证
     */
    private fun getPhoneAuth() {
        // The payload holds the Android ID under "a" and the MAC under "c"; a JSONException only
        // drops fields, and the request is still sent.
        var jsonObject = JSONObject();
        try {
            jsonObject.put("a", PhoneUtil.getAndroidID(this))
            jsonObject.put("c", PhoneUtil.getMac(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // r lies in 0 until DESKeys.size; it selects the key and is sent as a2 next to the
        // ciphertext, e.g. r = 2 encrypts with DESKeys[2] and sends "2".
        var r = Random().nextInt(Encryption.DESKeys.size);
        var date = jsonObject.toString()
        var eq_code = Encryption.encrypt(Encryption.DESKeys[r], date);
        var a2 = r.toString();
        var mVersion = PhoneUtil.getVersion(this);

        HttpApiHelper.getPhoneAuth(eq_code, a2, mVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {

                    // A body that is not JSON is passed to this observer's onError, which opens
                    // LoginAty; the return skips the rest of onNext.
                    var jb = try {
                        JSONObject(responseBody.string())
                    } catch (e: JSONException) {
                        onError(e)
                        return
                    }
                    // SystemInfo.signIn receives the whole response before result is checked, on
                    // success and on failure alike.
                    SystemInfo.signIn(jb)
                    if (jb.optBoolean("result")) {
                        val status = jb.optInt("status")
                        // Only statuses 0, 9 and 2 start a screen; any other status does nothing
                        // here.
                        when (status) {
                            0 -> {
                                // With a stored uid above 0, that uid and the eqCode now held in
                                // SystemInfo go to loginOnline; otherwise LoginAty opens.
                                if (UserInfoDBHelper.getUid() > 0) {
                                    var uid = UserInfoDBHelper.getUid().toString()
                                    var eqCode = SystemInfo.getEqCode()

                                    HttpApiHelper.loginOnline(uid, eqCode)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : DisposableObserver<ResponseBody>() {
                                            override fun onNext(responseBody: ResponseBody) {
                                                var jb =
                                                    JSONObject(responseBody.string())
                                                // A true result hands the whole response to
                                                // handleLogin; a false one shows reason and opens
                                                // LoginAty.
                                                if (jb.optBoolean("result")) {
                                                    handleLogin(jb)
                                                } else {
                                                    ToastUtils.showToast(jb.optString("reason"))
                                                    startActivity(
                                                        Intent(
                                                            this@PrivacyAty,
                                                            LoginAty::class.java
                                                        )
                                                    )
                                                }
                                            }

                                            // A failed loginOnline request falls back to LoginAty.
                                            override fun onError(e: Throwable) {
                                                e.printStackTrace()
                                                startActivity(
                                                    Intent(
                                                        this@PrivacyAty,
                                                        LoginAty::class.java
                                                    )
                                                )
                                            }

                                            override fun onComplete() {}
                                        })
                                } else {
                                    startActivity(Intent(this@PrivacyAty, LoginAty::class.java))
                                    finish()
                                }
                            }
                            9 -> {
                                var i = Intent(this@PrivacyAty, BaiduAty::class.java)
                                startActivity(i)
                                finish()
                            }
                            2 -> {
                                startActivity(Intent(this@PrivacyAty, SystemErrorActivity::class.java))
                                finish()
                            }
                        }
                    } else {
                        // A false result shows the server's reason, then finishes this screen and
                        // ends the process with System.exit(0).
                        ToastUtils.showToast(jb.optString("reason"))
                        finish()
                        System.exit(0)
                    }
                }

                // A failed device check, or a body that is not JSON, falls back to LoginAty.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    startActivity(Intent(this@PrivacyAty, LoginAty::class.java))
                }

                override fun onComplete() {}

            })

        // Runs right after the auth request is subscribed, not after its response, so both
        // requests are in flight at once.
        getCityInfo()
    }

    /**
     * Expects member and sessionID in the response; if either is missing, get throws
     * JSONException, which is caught and logged, and no screen is started.
     */
    fun handleLogin(jb: JSONObject) {

        try {
            UserInfoDBHelper.saveUserInfo(jb.get("member").toString())
            UserInfo.setSessionID(jb.get("sessionID").toString())


            var info = UserInfoDBHelper.getInfo()
            if (UserInfoDBHelper.getInfo() != null) {
                info = UserInfoDBHelper.getInfo()
                // Only a baseInfo of false opens EditUserAty with isLogin = true; any other value,
                // or a null info, goes to MainActivity.
                if (info?.baseInfo == false) {
                    var intent = Intent(this, EditUserAty::class.java);
                    intent.putExtra("isLogin", true)
                    startActivity(intent)

                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Runs after whichever screen was started, but is skipped when reading member or
            // sessionID throws.
            finish()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取城市信息
     */
    private fun getCityInfo() {
        // A cached city entry from getCityInfoSp skips the request.
        if (getCityInfoSp() != null) {
            return
        }


        // All four callbacks are empty: the response body is neither read nor stored here, and
        // errors are dropped.
        HttpApiHelper.getCityData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ResponseBody) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

            })
    }

}
