/*
 * Decides where the app goes at launch. next() sends one device status straight to BaiduAty.
 * Otherwise it shows PrivacyDialog until consent is stored, and only an agreement moves on to
 * getPhoneAuth. getPhoneAuth sends encrypted device identifiers and passes the reply to
 * SystemInfo.signIn and then doNextStep, which picks a screen by status. With a stored uid, it
 * first logs in online, and gotoLogin and handleLogin save the session before opening the main
 * screen or the profile editor. City data is fetched alongside and cached once.
 */
package com.syterio.qile.pages.splash

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.syterio.qile.MainActivity
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.UserInfo
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.login.LoginAty
import com.syterio.qile.pages.other.BaiduAty
import com.syterio.qile.pages.other.SystemErrorActivity
import com.syterio.qile.pages.user.EditUserAty
import com.syterio.qile.utils.Encryption
import com.syterio.qile.utils.PhoneUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.cityInfoSp

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Random

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class SplashAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_splash)
    }

    override fun initView() {
        val mVersionTv = findViewById<TextView>(R.id.tv_version)
        // Shows the text "版本号:v" followed by the version that PhoneUtil reports.
        mVersionTv.text = "版本号:v${PhoneUtil.getVersion(this)}"
    }

    override fun initData() {
        next()
    }

    fun next() {
        // This status skips the consent check completely and opens BaiduAty.
        if (SystemInfo.getDeviceStatus() == 9) {
            startActivity(Intent(this, BaiduAty::class.java))
            finish()
        } else {
            // getBoolean returns false when the key is missing, so the dialog shows on first
            // launch. The listener ignores false, because refusing already ends the process.
            if (!SPUtils.getInstance().getBoolean("AGREE_PRIVACY")) {
                PrivacyDialog.show(
                    supportFragmentManager,
                    true,
                    object : PrivacyDialog.OnPrivacyStateListener {
                        override fun onPrivacyStateListener(isAgree: Boolean) {
                            if (isAgree) {
                                getPhoneAuth();
                            }
                        }
                    })
            } else {
                getPhoneAuth()
            }
        }
    }

    private fun getPhoneAuth() {
        // The request body holds the Android ID under "a" and the MAC under "c". A failure to put
        // either is only printed.
        val jsonText = JSONObject()
        try {
            jsonText.put("a", PhoneUtil.getAndroidID(this))
            jsonText.put("c", PhoneUtil.getMac(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Picks a random index into DESKeys. The index, not the key, is sent with the request. For
        // example, with four keys, nextInt returns 0 to 3, and an index of 2 is sent as "2".
        var keyIndex = Random().nextInt(Encryption.DESKeys.size)
        val encryptedText = Encryption.encrypt(Encryption.DESKeys[keyIndex], jsonText.toString())

        var version = PhoneUtil.getVersion(this)
        HttpApiHelper.getPhoneAuth(encryptedText, keyIndex.toString(), version)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    // body.string() consumes the body, so it is read once and parsed here.
                    val resultJSON = JSONObject(body.string())
                    SystemInfo.signIn(resultJSON)

                    doNextStep(resultJSON)

                }

                // A network failure shows a toast and closes the splash without opening another
                // screen.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.errorToast(e)
                    finish()
                }

                override fun onComplete() {}
            })

        // Runs right after the subscription, not after the reply, so the city fetch goes on in
        // parallel with the auth request.
        getCityInfo()
    }

    fun doNextStep(jsonObject: JSONObject) {

        // A false result shows the reason, finishes and ends the process. A status other than 2, 9
        // or 0 matches no branch, and the splash stays open.
        if (jsonObject.optBoolean("result")) {

            when (jsonObject.optInt("status")) {
                2 -> {
                    startActivity(Intent(this, SystemErrorActivity::class.java))
                    finish()
                }
                9 -> {
                    startActivity(Intent(this, BaiduAty::class.java))
                    finish()
                }
                0 -> {
                    // A uid above 0 means a stored user, who is logged in online. A uid of 0 or
                    // less goes straight to LoginAty.
                    if (UserInfoDBHelper.getUid() > 0) {
                        HttpApiHelper.loginOnline(
                            "" + UserInfoDBHelper.getUid(), SystemInfo.getEqCode()
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : DisposableObserver<ResponseBody>() {
                                override fun onNext(body: ResponseBody) {
                                    var resultJSON = JSONObject(body.string())
                                    gotoLogin(resultJSON)
                                }

                                // If the online login fails, the app falls back to the login
                                // screen.
                                override fun onError(e: Throwable) {
                                    e.printStackTrace()
                                    startActivity(Intent(this@SplashAty, LoginAty::class.java))
                                    finish()
                                }

                                override fun onComplete() {}
                            })
                    } else {
                        startActivity(Intent(this, LoginAty::class.java))
                        finish()
                    }
                }
            }
        } else {
            ToastUtils.showToast(jsonObject.optString("reason"))
            finish()
            System.exit(0)
        }
    }

    /**
     * When the login result is false, the app shows the server's reason and opens LoginAty.
     */
    private fun gotoLogin(jsonObject: JSONObject) {
        if (jsonObject.optBoolean("result")) {
            handleLogin(jsonObject)
        } else {
            ToastUtils.showToast(jsonObject.optString("reason"))
            startActivity(Intent(this, LoginAty::class.java))
            finish()
        }
    }

    /**
     * Stores the member JSON and the session ID. It then opens EditUserAty with isLogin=true when
     * the stored info has baseInfo false, and MainActivity otherwise, including when the info is
     * null. If "member" or "sessionID" is missing, get() throws, the exception is printed, and the
     * splash is not finished.
     */
    private fun handleLogin(data: JSONObject) {
        try {
            UserInfoDBHelper.saveUserInfo((data.get("member")).toString())
            UserInfo.setSessionID(data.get("sessionID").toString())
            UserInfoDBHelper.getInfo()
            if (UserInfoDBHelper.getInfo() != null && UserInfoDBHelper.getInfo()?.baseInfo == false) {
                var intent = Intent(this, EditUserAty::class.java)
                intent.putExtra("isLogin", true)
                startActivity(intent)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when city data is already cached. It stores the raw reply under CITY_INFO only
     * when the result is true and ignores errors.
     */
    private fun getCityInfo() {
        if (cityInfoSp != null) return
        HttpApiHelper.getCityData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    val json = t.string()
                    if (JSONObject(json).optBoolean("result")) SPUtils.getInstance().put("CITY_INFO", json)
                }

                override fun onError(e: Throwable) {

                }

            })
    }

}
