/*
 * Handles phone-number login with an SMS code, plus a QR-code path into registration. Taps on the
 * code and login buttons check the phone field, the code field and the agreement checkbox. They
 * then call HttpApiHelper on an IO thread and read the JSON reply on the main thread. When a code
 * request succeeds, the code field gets focus and the one-minute TimeCountact starts, which greys
 * out the code button until it finishes. Scanning asks for permissions, opens the capture screen
 * for a result, and sends the last six characters of the scanned text to the server before opening
 * ScanRegisterAty.
 */
package com.syterio.qile.pages.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.syterio.qile.MainActivity
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.UserInfo
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.LoginSuccessEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.other.WebViewActivity
import com.syterio.qile.pages.user.EditUserAty
import com.syterio.qile.utils.Encryption
import com.syterio.qile.utils.PhoneUtil
import com.syterio.qile.utils.SharePreferenceUtil
import com.syterio.qile.utils.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Random
import kotlinx.android.synthetic.main.aty_login.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class LoginAty : BaseAty() {
    val sp=SharePreferenceUtil.getInstance(this)
    /**
     * Sixty thousand milliseconds, so the code button stays locked for one minute after a
     * successful request.
     */
    val countDownMillis:Long=1000*60
    /**
     * Created only in initData; startCodeCountDown and onDestroy dereference it with !!, so
     * initData must run before either of them.
     */
    private var time: TimeCountact?=null
     /**
      * Request code that onActivityResult matches to tell the capture screen's result apart from
      * any other result.
      */
     val SCAN_CODE = 111
     /**
      * Mirrors the checkbox; both getCode (through the button listener) and commitLogin refuse to
      * proceed while it is false.
      */
     var isAgree = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_login)
    }


    override fun initView() {
        tv_get_code.setOnClickListener{
            if (isAgree) {
                getCode()
            }else{
                // Tells the user to agree to the user agreement and privacy policy first.
                ToastUtils.showToast("请先同意用户协议和隐私政策")
            }
        }

        btn_login.setOnClickListener {
            commitLogin()
        }
        tv_scan.setOnClickListener { scan() }

        // Only this listener updates isAgree, so the flag starts false until the box is ticked.
        img_agree.setOnCheckedChangeListener { _, isChecked ->
            isAgree = isChecked
        }
        // The text is assembled in order: the plain prefix, the clickable agreement, the joining
        // word, then the clickable privacy policy.
        tv_login_bottom.text = "我已阅读并同意"
        val userAgreement = SpannableString("《用户协议》")
        val userAgreementSpan: ClickableSpan = object : ClickableSpan() {
            // Draws the link text in the app's red color with no underline, instead of the default
            // link style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =  resources.getColor(R.color.color_FF5B4E)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Opens the in-app web page, passing the title and the agreement URL from
                // SystemInfo.
                val intent = Intent(this@LoginAty, WebViewActivity::class.java)
                intent.putExtra("PARAMS_TITLE", "用户协议")
                intent.putExtra("PARAMS_URL", SystemInfo.getUserAgreement())
                startActivity(intent)
            }
        }
        // The span covers the whole bracketed title, so a tap on any of its characters opens the
        // page.
        userAgreement.setSpan(userAgreementSpan, 0, userAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_login_bottom.append(userAgreement)
        tv_login_bottom.append("和")
        val privacyPolicy = SpannableString("《隐私政策》")
        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =  resources.getColor(R.color.color_FF5B4E)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                val intent = Intent(this@LoginAty, WebViewActivity::class.java)
                intent.putExtra("PARAMS_TITLE", "隐私政策")
                intent.putExtra("PARAMS_URL", SystemInfo.privacyPolicy())
                startActivity(intent)
            }
        }
        privacyPolicy.setSpan(privacyPolicySpan, 0, privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_login_bottom.append(privacyPolicy)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_login_bottom.movementMethod = LinkMovementMethod.getInstance()
    }




    override fun initData() {
        // Ticks once a second, so the button label counts down in whole seconds.
        time= TimeCountact(countDownMillis, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the views after the activity is gone.
        time!!.cancel()
    }
    //获取验证码
    fun getCode(){
        if (TextUtils.isEmpty(edit_phone.text.toString())){
            ToastUtils.showToast("请输入手机号")
            return
        }

        // The length is checked on the untrimmed text and must be exactly 11 characters, while the
        // trimmed text is what gets sent.
        if (edit_phone.text.toString().length != 11){
            ToastUtils.showToast("请输入11位手机号")
            return
        }

        var phone =edit_phone.text.toString().trim()
        var eqCode = SystemInfo.getEqCode()
        // On a true "result" the countdown starts; otherwise the server's "reason" is shown.
        // optBoolean treats a missing key as false.
        HttpApiHelper.loginCheckMobile(phone, eqCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    val respons = JSONObject(responseBody.string())
                    if (respons.optBoolean("result")){
                        startCodeCountDown()
                    }else{
                        ToastUtils.showToast(respons.optString("reason"))
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {

                }
            })

    }

    //登陆
    fun commitLogin(){
        // Checks run in order: phone, then code, then agreement, and only the first failure is
        // shown.
        if (TextUtils.isEmpty(edit_phone.text.toString())){
            ToastUtils.showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(edit_code.text.toString())){
            ToastUtils.showToast("请输入验证码")
            return
        }

        if (!isAgree){
            ToastUtils.showToast("请先同意用户协议和隐私政策")
            return
        }
        //先进行登陆操作
        showLoading("正在登录")
        doLogin()
    }

    private fun doLogin() {
        var phone =edit_phone.text.toString().trim()
        var code =edit_code.text.toString().trim()
        val eqCode = SystemInfo.getEqCode()
        HttpApiHelper.login(phone,code,eqCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                     val respons = JSONObject(responseBody.string())
                    // Unlike getCode, this reads "result", "member", "sessionID" and "reason" with
                    // get, so each key must be present in the reply.
                    if (respons.get("result") as Boolean){
                        // The member JSON is stored and then read back through getInfo. A null
                        // record, or baseInfo false, sends the user to EditUserAty with isLogin
                        // true; otherwise MainActivity opens.
                        UserInfoDBHelper.saveUserInfo(respons.get("member").toString())
                        UserInfo.setSessionID(respons.get("sessionID").toString())
                        ToastUtils.showToast("登录成功")
                        val loginInfo = UserInfoDBHelper.getInfo()
                        if (loginInfo==null || loginInfo.baseInfo==false){
                            var intent = Intent(this@LoginAty,EditUserAty::class.java)
                            intent.putExtra("isLogin",true)
                            startActivity(intent)
                        }else{
                            startActivity(Intent(this@LoginAty,MainActivity::class.java))
                        }

                        // Other screens subscribed to LoginSuccessEvent are told of the login.
                        // finish removes this screen, so Back does not return to it.
                        EventBus.getDefault().post(LoginSuccessEvent())
                        finish()
                    }else{
                        ToastUtils.showToast(respons.get("reason") as String)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    //请求摄像头权限
    private fun scan() {

        val rxPermission = RxPermissions(this)
        // RxPermissions asks for all five permissions together and emits one Boolean, which is
        // true only when every one is granted.
        rxPermission.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        val intent = Intent(this@LoginAty, CaptureActivity::class.java)
                        val config = ZxingConfig()
                        // Scanning uses a framed rather than full-screen view; the config reaches
                        // the capture screen in the "zxingConfig" extra.
                        config.isFullScreenScan = false
                        intent.putExtra("zxingConfig", config)
                        startActivityForResult(intent, SCAN_CODE)
                        Log.i("READ_CALENDAR", Manifest.permission.CALL_PHONE + "：获取成功")
                    } else {
                        // Any denied permission, not just the camera, ends up here.
                        ToastUtils.showToast("请同意获取相机权限")
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }


    /**
     * 倒计时
     */
    internal inner class TimeCountact(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Every tick re-applies the disabled grey state and shows the seconds left by integer
            // division, e.g. 59 999 ms shows 59.
            tv_get_code.isClickable = false
            tv_get_code.setBackgroundResource(R.drawable.rect_grey_cor_30)
            tv_get_code.text = "(" + millisUntilFinished / 1000 + ") 秒后重新获取"

        }

        override fun onFinish() {
            //设置超时后处理方式
            tv_get_code.text = "重新获取"
            tv_get_code.setBackgroundResource(R.drawable.rect_red_gra_cor_10_str)
            tv_get_code.isClickable = true
        }

    }

    /**
     * 聚焦验证码输入框并开始倒计时
     */
    private fun startCodeCountDown() {
        try {
            // The button is disabled right away, before the first tick arrives, and any exception
            // in this block is swallowed.
            tv_get_code.isClickable = false
            edit_code.isFocusable = true
            edit_code.isFocusableInTouchMode = true
            edit_code.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(edit_code, 0)
            time!!.start()
        } catch (e: Exception) {

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //处理扫描结果
        if (RESULT_OK == resultCode && requestCode == SCAN_CODE) {
            if (null != data) {
                val bundle = data.extras ?: return
                val code = bundle.getString("codedContent")
                // Text shorter than six characters cannot yield the six-character suffix, so it is
                // rejected as a failed parse.
                if (code == null || code.length < 6) {
                    ToastUtils.showToast("解析二维码失败")
                    return
                }
                // The last six characters are kept, e.g. "ABC123456789" (length 12) gives
                // substring(6, 12) = "456789".
                val scanResult = code.substring(code.length - 6, code.length)
                showLoading("验证中...")
                HttpApiHelper.scanRegister(scanResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ResponseBody>() {
                        override fun onNext(responseBody: ResponseBody) {
                            try {
                                val respons = JSONObject(responseBody.string())
                                // On success the numeric linkID is passed to ScanRegisterAty as a
                                // string extra. A missing linkID makes getLong throw, and the
                                // catch below handles it.
                                if (respons.optBoolean("result")){
                                    val linkID = respons.getLong("linkID")
                                    val intent = Intent(this@LoginAty, ScanRegisterAty::class.java)
                                    intent.putExtra("scanResult", "" + linkID)
                                    startActivity(intent)
                                }else{
                                    ToastUtils.showToast(respons.optString("reason"))
                                }

                            } catch (e: JSONException) {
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
                    })
            } else {
                ToastUtils.showToast("解析二维码失败")
            }
        }
    }



    /**
     * 上传加密的设备信息并获取授权
     */
    private fun getPhoneAuth(suc: () -> Unit, fail: () -> Unit) {
        val phoneDesc = JSONObject()
        try {
            phoneDesc.put("a", PhoneUtil.getAndroidID(this))
            phoneDesc.put("c", PhoneUtil.getMac(this))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The index lies between 0 and size minus 1 and is sent as a string next to the
        // ciphertext, so the request names which key was used.
        val keyIndex = Random().nextInt(Encryption.DESKeys.size)
        val phoneDescEn = Encryption.encrypt(Encryption.DESKeys[keyIndex], phoneDesc.toString())
        HttpApiHelper.getPhoneAuth(phoneDescEn, keyIndex.toString(), PhoneUtil.getVersion(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {

                override fun onError(e: Throwable) {
                    fail()
                }

                override fun onComplete() {

                }

                override fun onNext(t: ResponseBody) {
                    val authBody = JSONObject(t.string())
                    SystemInfo.signIn(authBody)
                    suc()
                }

            })
    }
}
