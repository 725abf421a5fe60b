/*
 * Runs the account-deletion screen. initView wires the back button, a chat with the 客服 target, the
 * deletion agreement web page, and the logout button. The logout button sends a request built by
 * StringUtil.buildMap through HttpApiHelper.logoutAccount on the IO scheduler, then parses the
 * JSON reply on the main thread. If "result" is true, it finishes every activity, calls
 * UserInfoDBHelper.clearUserInfo and opens LoginAty. Otherwise it shows the "reason" text.
 */
package layout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.MyApplication
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.Chat
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.login.LoginAty
import com.syterio.qile.pages.other.WebViewActivity
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * 注销
 */
class LogoutAccountAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_logout_account)
    }

    override fun initView() {
        // ImmersionBar sizes the viewStatus view to the status bar height, so the title sits below
        // the status bar.
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()

        findViewById<TextView>(R.id.tvTitle).text = "注销账号"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivContactService).setOnClickListener {
            // ChatTalkAty receives a Chat built with exactly the target, name, empty avatar and
            // vip value set here.
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0L
            ChatTalkAty.startThisActivity(this, 4, chat, -1,true)
        }
        findViewById<TextView>(R.id.tv_xy).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("PARAMS_TITLE", "注销协议")
            // The page URL is built from ApiConstants.HOST, so it follows the host the API calls
            // use.
            intent.putExtra("PARAMS_URL", ApiConstants.HOST + "/cancellation.html")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.btnLogout).setOnClickListener {
            // The request adds no fields of its own; StringUtil.buildMap receives an empty map and
            // its result is sent.
            val hashMap: HashMap<String, String> = hashMapOf()
            val map = StringUtil.buildMap(hashMap)
            // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread)
            // lets onNext show toasts and start activities.
            HttpApiHelper.logoutAccount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            // A body that isn't valid JSON lands in the catch, which only logs the
                            // exception; hideLoading still runs afterwards.
                            val obj = JSONObject(responseBody.string())
                            // optBoolean yields false when "result" is missing or not a boolean,
                            // so such replies take the else branch. optString yields "" when
                            // "reason" is missing.
                            if (obj.optBoolean("result")) {
                                ToastUtils.showToast("注销成功")
                                MyApplication.finishAllActivity()
                                UserInfoDBHelper.clearUserInfo()
                                // this@LogoutAccountAty supplies the activity as the Intent
                                // context, because a bare this here refers to the observer.
                                startActivity(Intent(this@LogoutAccountAty, LoginAty::class.java))
                                finish()
                            } else {
                                ToastUtils.showToast(obj.optString("reason"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // hideLoading runs on every terminal path; a normal reply reaches it in
                        // both onNext and onComplete.
                        hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        // RxJava does not call onComplete after onError, so the loading indicator
                        // has to be hidden here as well.
                        ToastUtils.errorToast(e)
                        hideLoading()
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
        }
    }

    override fun initData() {
    }
}
