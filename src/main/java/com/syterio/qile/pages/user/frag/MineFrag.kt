/*
 * Shows the signed-in user's profile tab: it draws the locally stored user record, opens other
 * screens from its rows and handles the daily sign-in. initData first draws from
 * UserInfoDBHelper's local store, then starts a 30-second poll. Each tick calls updateMineData,
 * which fetches from the server, writes the result back through UserInfoDBHelper and redraws from
 * it. EventBus is registered in onCreate and unregistered in onDestroy, and between those calls
 * events redraw the tab, start a new poll or stop it. pollGeneration is shared by initData,
 * loginSuccess and logOut so that only the newest poll keeps refreshing.
 */
package com.syterio.qile.pages.user.frag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syterio.qile.R
import com.syterio.qile.components.CircleImageView
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.SignDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.UserBean
import com.syterio.qile.events.LogOutEvent
import com.syterio.qile.events.LoginSuccessEvent
import com.syterio.qile.events.UpgradeUserInfoEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mocard.MyMoCardAty
import com.syterio.qile.pages.mylist.MyAnnouncementAty
import com.syterio.qile.pages.mylist.MyCollectAty
import com.syterio.qile.pages.mylist.MyFansAty
import com.syterio.qile.pages.mylist.MyFollowAty
import com.syterio.qile.pages.mylist.MyHistoryAty
import com.syterio.qile.pages.mylist.MySupportAty
import com.syterio.qile.pages.mylist.MyWorksAty
import com.syterio.qile.pages.mylist.MyYuePaiAty
import com.syterio.qile.pages.user.AboutUsAty
import com.syterio.qile.pages.user.EditUserAty
import com.syterio.qile.pages.user.GuaranteeAty
import com.syterio.qile.pages.user.HelpAty
import com.syterio.qile.pages.user.InviteAty
import com.syterio.qile.pages.user.MyDiamondsAty
import com.syterio.qile.pages.user.OpenVipAty
import com.syterio.qile.pages.user.RealNameStartAty
import com.syterio.qile.pages.user.SettingAty
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.RxTimerUtil2
import com.syterio.qile.utils.RxTimerUtil2.IRxNext
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class MineFrag : BaseFrag() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_mine, container, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy. It outlives the view, so
        // subscribers that reach requireView need the view to exist when their event arrives.
        EventBus.getDefault().register(this)
    }

    /**
     * Each row gets a click listener that opens one screen. Some targets have two entry points:
     * ll_renzheng and img_shiming both open RealNameStartAty, ll_my_diamonds and ll_madou both
     * open MyDiamondsAty, and img_danbao and ll_danbao both open GuaranteeAty.
     */
    override fun initView(rootView: View?) {
        requireView().findViewById<TextView?>(R.id.mine_zuopin)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyWorksAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_tonggao)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyAnnouncementAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_renzheng)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, RealNameStartAty::class.java))
            }
        requireView().findViewById<TextView?>(R.id.img_shiming)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, RealNameStartAty::class.java))
            }
        requireView().findViewById<TextView?>(R.id.img_danbao)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, GuaranteeAty::class.java))
            }
        requireView().findViewById<TextView?>(R.id.img_open_vip)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, OpenVipAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_my_diamonds)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyDiamondsAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_madou)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyDiamondsAty::class.java))
            }
        requireView().findViewById<CircleImageView?>(R.id.img_avatar)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, EditUserAty::class.java))
            }
        // getContext is checked because the listener can fire after the fragment detaches. In that
        // case the tap is ignored. The stored uid is passed as a string.
        requireView().findViewById<TextView?>(R.id.tv_user_main)
            .setOnClickListener { v: View? ->
                val context: Context? = this.getContext()
                if (context != null) {
                    UserMainAty.startUserMain(
                        context,
                        UserInfoDBHelper.getUid().toString()
                    )
                }
            }
        requireView().findViewById<ImageView?>(R.id.img_setting)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, SettingAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_help)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, HelpAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_invite)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, InviteAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_yuepai)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyYuePaiAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_moka)
            .setOnClickListener { v: View? ->
                val intent: Intent = Intent(
                    activity,
                    MyMoCardAty::class.java
                )
                // The "mode" extra is set only on this entry, with the value 0. It has to match
                // what the opened screen reads.
                intent.putExtra("mode", 0)
                startActivity(intent)
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_about)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, AboutUsAty::class.java))
            }
        requireView().findViewById<TextView?>(R.id.mine_collect)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyCollectAty::class.java))
            }
        requireView().findViewById<TextView?>(R.id.mine_zan)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MySupportAty::class.java))
            }
        requireView().findViewById<TextView?>(R.id.mine_history)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyHistoryAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_num_follow)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyFollowAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_num_fans)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, MyFansAty::class.java))
            }
        requireView().findViewById<LinearLayout?>(R.id.ll_danbao)
            .setOnClickListener { v: View? ->
                startActivity(Intent(activity, GuaranteeAty::class.java))
            }
        // The sign icon runs sign(), which checks locally before it makes any request.
        requireView().findViewById<ImageView?>(R.id.img_sign)
            .setOnClickListener { v: View? -> this.sign() }
    }

    /**
     * Shows or hides three rows by role and identity. For role 1, ll_tonggao is hidden and ll_moka
     * is shown. For role 6, both are shown. For any other role, for example 2, ll_tonggao is shown
     * and ll_moka is hidden. ll_renzheng is hidden for any non-null identityPersonal; unlike the
     * badge in loadUserInfoDBHelper, it does not call isIdentityPersonal.
     */
    private fun setMineFunc(info: UserBean) {
        val isRole1: Boolean = info.role == 1
        val isRole6: Boolean = info.role == 6
        if (isRole1)
            requireView().findViewById<LinearLayout?>(R.id.ll_tonggao)
                .setVisibility(View.GONE)
        else
            requireView().findViewById<LinearLayout?>(R.id.ll_tonggao)
                .setVisibility(View.VISIBLE)
        if (isRole1 || isRole6)
            requireView().findViewById<LinearLayout?>(R.id.ll_moka)
                .setVisibility(View.VISIBLE)
        else
            requireView().findViewById<LinearLayout?>(R.id.ll_moka)
                .setVisibility(View.GONE)
        if (info.identityPersonal != null) requireView()
            .findViewById<LinearLayout?>(R.id.ll_renzheng)
            .setVisibility(View.GONE)
        else requireView().findViewById<LinearLayout?>(R.id.ll_renzheng)
            .setVisibility(View.VISIBLE)
    }

    /**
     * Holds the disposable passed to the most recent poll tick so logOut can cancel it. It stays
     * null until a poll ticks, and whichever live poll ticks last overwrites it.
     */
    private var mineInfoDisposable: Disposable? = null
    // Only the poll started with the current value keeps running; older ones stop at their next tick.
    private var pollGeneration = 0
    /**
     * The cached record is drawn at once, so the tab shows something before any server reply. The
     * new poll is tagged with a freshly incremented generation.
     */
    override fun initData() {
        loadUserInfoDBHelper()
        // Polls the server every 30000 ms (30 s). Each tick writes fresh data through
        // UserInfoDBHelper.updateUserInfo and redraws the tab from it.
        val generation = ++pollGeneration
        RxTimerUtil2.interval(30000, object : IRxNext {
            override fun doNext(number: Long, disposable: Disposable?) {
                // Worked case: initData sets generation 1 and a later login sets 2. At its next
                // tick the generation-1 timer sees 1 != 2 and cancels itself. The timer also stops
                // once view is null, because updateMineData redraws through requireView.
                if (generation != pollGeneration || view == null) {
                    RxTimerUtil2.cancel(disposable)
                    return
                }
                // Stored on every tick rather than once, so it always refers to a poll that has
                // passed the guard above.
                mineInfoDisposable = disposable
                updateMineData()
            }
        })
    }

    /**
     * Reads only the local store and makes no network call. Every field goes through info?., so a
     * null record does not throw here. It does turn into text, though: a nullable value's toString
     * gives "null", so with no record the counters read "null".
     */
    private fun loadUserInfoDBHelper() {
        val info: UserBean? = UserInfoDBHelper.getInfo()
        LoadImageUtil.loadImageByGlideFromUrl(
            getContext(),
            info?.avatar,
            requireView().findViewById<ImageView?>(R.id.img_avatar)
        )
        requireView().findViewById<TextView?>(R.id.tv_name).text =
            info?.nickName
        // Only sex == 0 selects the girl icon. Any other value, including null, shows the boy
        // icon.
        requireView().findViewById<ImageView?>(R.id.img_sex).setImageResource(
            (if (info?.sex == 0) R.drawable.sex_girl else R.drawable.sex_boy)
        )
        // Builds role text, a full-width bar, the city name, four spaces and the phone number. If
        // the city lookup returns null, its part reads "null".
        requireView().findViewById<TextView?>(R.id.tv_info).text =
            (UserInfoDBHelper.getUserRole(info?.role)
                    + "｜" + UserInfoDBHelper.getCity(info?.city)?.cityName + "    " + info?.tel)
        // A null vip is passed to isVIP as 0. The badge here and the ll_vip row below are
        // opposites: when the badge is visible, the row is gone, and the reverse.
        requireView().findViewById<ImageView?>(R.id.img_vip)
            .setVisibility(if (UserInfoDBHelper.isVIP(info?.vip ?: 0L)) View.VISIBLE else View.GONE)
        // When the user is verified, the badge text is cleared and made transparent; otherwise the
        // label and a filled background are shown. The guarantee badge below follows the same
        // pattern.
        if (UserInfoDBHelper.isIdentityPersonal(info?.identityPersonal)) {
            requireView().findViewById<TextView?>(R.id.img_shiming).text = ""
            requireView().findViewById<TextView?>(R.id.img_shiming)
                .setBackgroundResource(R.color.transparent)
        } else {
            requireView().findViewById<TextView?>(R.id.img_shiming).text =
                "未实名"
            requireView().findViewById<TextView?>(R.id.img_shiming)
                .setBackgroundResource(R.drawable.shape_solid_4dfee27f_r3)
        }
        if (UserInfoDBHelper.isGuarantee(info?.guarantee)) {
            requireView().findViewById<TextView?>(R.id.img_danbao).text = ""
            requireView().findViewById<TextView?>(R.id.img_danbao)
                .setBackgroundResource(R.color.transparent)
        } else {
            requireView().findViewById<TextView?>(R.id.img_danbao).text =
                "未担保"
            requireView().findViewById<TextView?>(R.id.img_danbao)
                .setBackgroundResource(R.drawable.shape_solid_4dfee27f_r3)
        }
        // Same toString rule as the other counters, so a null coin shows "null", not 0.
        requireView().findViewById<TextView?>(R.id.tv_num_madou).text =
            info?.coin.toString()
        requireView().findViewById<TextView?>(R.id.tv_num_follow).text =
            info?.idolCount.toString()
        requireView().findViewById<TextView?>(R.id.tv_num_fans).text =
            info?.fansCount.toString()
        requireView().findViewById<LinearLayout?>(R.id.ll_vip).visibility =
            (if (UserInfoDBHelper.isVIP(info?.vip ?: 0L)) View.GONE else View.VISIBLE)
        // Compares today's string from TimeUtils.getToday2 with the stored int date turned into a
        // string, the same test sign() uses. Both sides must share one format for a match.
        setSignIcon(TimeUtils.getToday2() == info?.lastSignUpDate.toString())

        // With no stored record, setMineFunc is skipped and the three rows keep whatever
        // visibility they had before.
        info?.let { setMineFunc(it) }
    }

    /**
     * Unregistered only here, so events keep arriving after the view is destroyed until the
     * fragment itself is destroyed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * sign() posts this event after saving the new coin total, and this fragment redraws through
     * it. MAIN delivery is needed because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upgradeUserInfoDBHelper(event: UpgradeUserInfoEvent) {
        loadUserInfoDBHelper()
    }

    /**
     * Starts a new poll generation, so any earlier poll stops at its next tick. Nothing is redrawn
     * right away; the first refresh waits for this timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        val generation = ++pollGeneration
        RxTimerUtil2.interval(30000, object : IRxNext {
            override fun doNext(number: Long, disposable: Disposable?) {
                if (generation != pollGeneration || view == null) {
                    RxTimerUtil2.cancel(disposable)
                    return
                }
                mineInfoDisposable = disposable
                updateMineData()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logOut(logOutEvent: LogOutEvent) {
        // Stops the running poll; one that has not ticked yet stops itself at its first tick.
        pollGeneration++
        RxTimerUtil2.cancel(mineInfoDisposable)
    }

    /**
     * Performs the daily sign-in. A local date check comes first. On success the new date and coin
     * total are written to the store, a redraw event is posted and a dialog is shown.
     */
    fun sign() {
        val today: String = TimeUtils.getToday2()
        val info: UserBean? = UserInfoDBHelper.getInfo()
        // Skips the request entirely when the stored date already equals today; the user only gets
        // a toast.
        if (today == info?.lastSignUpDate.toString()) {
            ToastUtils.showToast("今天已经签到了")
            return
        }
        // The loading indicator is dismissed in onComplete or onError.
        showLoading("正在签到...")
        // The request runs on the io scheduler, and its callbacks come back on the main thread
        // because they touch views and the dialog.
        HttpApiHelper.signUp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableObserver<ResponseBody>() {
                    public override fun onNext(responseBody: ResponseBody) {
                        try {
                            val data: JSONObject = JSONObject(responseBody.string())
                            // When result is false or missing, the server's "reason" text is shown
                            // as a toast.
                            if (data.optBoolean("result")) {
                                // optInt returns 0 when the key is absent. The stored int is later
                                // compared in string form with TimeUtils.getToday2.
                                val lastSignUpDate = data.optInt("lastSignUpDate")
                                UserInfoDBHelper.setLastSignUpDate(lastSignUpDate)
                                // The reward is added to the stored balance. For example, 100
                                // stored plus a response coin of 5 saves 105. A missing "coin"
                                // adds 0, so the balance stays the same.
                                val signCoin = data.optInt(
                                    "coin"
                                )
                                val `info`: UserBean? = UserInfoDBHelper.getInfo()
                                `info`?.coin = `info`!!.coin?.plus(signCoin)
                                `info`?.save()
                                // The redraw goes through EventBus rather than a direct call, so
                                // every registered subscriber, this fragment included, reloads the
                                // saved record.
                                EventBus.getDefault()
                                    .post(UpgradeUserInfoEvent())
                                // If the fragment has detached, there is no context, so the dialog
                                // and icon update are skipped; the saved data and posted event
                                // still stand.
                                val context: Context? = getContext()
                                if (context != null) {
                                    SignDialog(context)
                                        .setMargin(57)
                                        .setOutCancel(false)
                                        .show(getChildFragmentManager())
                                    setSignIcon(true)
                                }
                            } else {
                                ToastUtils.showToast(data.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            // Parse and read failures are only logged. Because onNext then returns
                            // normally, onComplete still dismisses the loading indicator.
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // A failed request does not reach onComplete, so the indicator must be hidden
                    // here as well.
                    public override fun onError(e: Throwable) {
                        ToastUtils.errorToast(e)
                        hideLoading()
                    }

                    public override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    /**
     * Called from loadUserInfoDBHelper with the date comparison, and with true after a successful
     * sign-in.
     */
    fun setSignIcon(isSign: Boolean) {
    }

    /**
     * One poll tick's refresh. When result is true, the "info" object is written into the store
     * and the tab is redrawn from the store, not from the response. A false result or a parse
     * failure leaves the screen as it was.
     */
    private fun updateMineData() {
        HttpApiHelper.updateMineData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableObserver<ResponseBody>() {
                    // Catches every Exception, wider than sign()'s handler. A failure in
                    // updateUserInfo or the redraw is logged and the poll carries on.
                    public override fun onNext(responseBody: ResponseBody) {
                        try {
                            val data: JSONObject = JSONObject(responseBody.string())
                            if (data.optBoolean("result")) {
                                UserInfoDBHelper.updateUserInfo(
                                    data.optJSONObject(
                                        "info"
                                    )
                                )
                                loadUserInfoDBHelper()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    public override fun onError(e: Throwable) {
                        // No loading indicator is involved here, but every failed tick shows an
                        // error toast, so a lost connection repeats the toast every 30 s.
                        ToastUtils.errorToast(e)
                    }

                    // Nothing to do on completion: the redraw already happened in onNext, and no
                    // indicator needs dismissing.
                    public override fun onComplete() {
                    }
                })
    }
}
