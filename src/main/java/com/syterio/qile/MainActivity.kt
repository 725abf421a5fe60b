/*
 * Hosts four fragments in one container and swaps them through a bottom bar of four tab views. It
 * also keeps a chat socket, location uploads and local label and role tables in step with the
 * server. initView builds the fragment list and opens the chat tab. Tab clicks, an "index" intent
 * extra read in onResume, and FragmentEvent posts all go through getFragments, which hides the
 * previous fragment, and selectTab, which restyles the bar. A 25-second timer, started in onCreate
 * and again after login once location permission is granted, fetches a fix and posts it;
 * keepLocationDisposable keeps a single timer alive, and logout or destroy cancels it.
 */
package com.syterio.qile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ReleaseDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtyMainBinding
import com.syterio.qile.db.LabelBean
import com.syterio.qile.db.RoleBean
import com.syterio.qile.events.FragmentEvent
import com.syterio.qile.events.LogOutEvent
import com.syterio.qile.events.LoginSuccessEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.artist.ArtistFrag
import com.syterio.qile.pages.chat.frag.ChatFrag
import com.syterio.qile.pages.chat.util.ToolKitService
import com.syterio.qile.pages.home.frag.HomeFrag
import com.syterio.qile.pages.user.frag.MineFrag
import com.syterio.qile.socket.ChatSocketClient
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.RxTimerUtil2
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.setCompoundDrawable
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal
import java.io.IOException

class MainActivity : BaseAty() {
    /**
     * Inflated on first access; onCreate hands its root to setContentView, and every later view
     * lookup goes through it.
     */
    private val viewBinding: AtyMainBinding by lazy { AtyMainBinding.inflate(layoutInflater) }
    /**
     * One instance is reused by every updateLocation call, so each call replaces its callback
     * before starting a new fix.
     */
    private val locationUtil: LocationUtil by lazy {
        LocationUtil()
    }

    /**
     * super is not called, so nothing is written to outState, including the fragment manager's
     * state, for a later recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    private var tabsIndex = 0
    private var type = -1
    /**
     * Index into fragments of the one currently shown; getFragments hides it before showing
     * another. Starts at 0.
     */
    private var lastIndex = 0
    /**
     * Filled in initView in the order home, artist, chat, mine; positions 0 to 3 are the indexes
     * used by getFragments, onResume and FragmentEvent.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; it starts at 0, so
     * the first press is always more than 2000 ms later.
     */
    private var firstTime: Long = 0
    private var accountInfo: String? = null
    /**
     * The location timer currently kept; keepLocationDisposable replaces it, and logout and
     * onDestroy cancel it.
     */
    var locationDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolKitService.start(this)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBinding.root)

        //主动更新位置
        RxTimerUtil2.interval(25000, object : RxTimerUtil2.IRxNext {

            override fun doNext(number: Long, disposable: Disposable?) {
                // Every tick first passes through keepLocationDisposable, which makes this timer
                // the only one kept and stops it if the activity is gone, and only then requests a
                // new location.
                if (keepLocationDisposable(disposable)) {
                    updateLocation()
                }
            }
        })
    }

    /**
     * Keeps only one location timer: any other stored timer is cancelled, and a tick after
     * destroy cancels its own timer.
     */
    private fun keepLocationDisposable(disposable: Disposable?): Boolean {
        if (locationDisposable !== disposable) {
            RxTimerUtil2.cancel(locationDisposable)
        }
        locationDisposable = disposable
        if (isDestroyed) {
            RxTimerUtil2.cancel(disposable)
            return false
        }
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume, which runs afterwards, read the "index" extra
        // of the new intent instead of the old one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val index = intent.getIntExtra("index", -1)
        if (index == -1) {
            return
        }
        // Clearing the extra makes the switch happen once, so later resumes with the same intent
        // leave the current tab alone. Any value other than -1 must be 0 to 3, since getFragments
        // indexes the list directly.
        intent.putExtra("index", -1)
        getFragments(index, index)
        when (index) {
            0 -> selectTab(viewBinding.tvHome)
            1 -> selectTab(viewBinding.tvPersonnel)
            2 -> selectTab(viewBinding.tvMessage)
            3 -> selectTab(viewBinding.tvMine)
        }
    }

    /**
     * 定位并上传位置
     */
    fun updateLocation() {
        // The callback ignores the address parts and acts only on coordinates. It stops locating
        // after the first fix, so each call yields at most one upload.
        locationUtil.setLocationCallBack(object : LocationUtil.ILocationCallBack {
            override fun callbackInfo(
                country: String?,
                province: String?,
                city: String?,
                district: String?,
                street: String?
            ) {
            }

            override fun callBack(
                location: String?,
                lat: Double,
                lgt: Double,
                aMapLocation: AMapLocation?
            ) {
                locationUtil.stopLocation()
                updateLocation(lat, lgt)
            }
        })
        locationUtil.startLocate(this)
    }

    private fun updateLocation(lat: Double, lgt: Double) {
        // Both coordinates at exactly 0.0 are taken as no fix, and nothing is sent.
        if (lat == 0.0 && lgt == 0.0) {
            return
        }

        HttpApiHelper.updateMineData(lat, lgt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody?>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // Only a response whose "result" is true updates the stored user info from
                        // its "info" object; a parse failure is printed and dropped.
                        if (jsonObject.optBoolean("result")) {
                            UserInfoDBHelper.updateUserInfo(jsonObject.optJSONObject("info"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    // hideLoading runs only on completion; an error shows a toast instead.
                    hideLoading()
                }
            })
    }

    /**
     * The socket is closed and reopened first. Reading labelData and roleData runs their getters,
     * and each getter starts its request; the values themselves are Unit.
     */
    override fun initData() {
        contentSocket()
        labelData
        roleData
    }

    override fun initView() {
        type = intent.getIntExtra("type", -1)
        accountInfo = intent.getStringExtra("accountInfo")
        fragments.add(HomeFrag())
        fragments.add(ArtistFrag())
        fragments.add(ChatFrag())
        fragments.add(MineFrag())
        // The chat tab, index 2, is shown at start, so its highlight and getFragments(2, 2) must
        // agree.
        selectTab(viewBinding.tvMessage)
        getFragments(2, 2)

        viewBinding.tvHome.setOnClickListener {
            getFragments(0, 0)
            selectTab(viewBinding.tvHome)
        }
        viewBinding.tvPersonnel.setOnClickListener {
            getFragments(1, 1)
            selectTab(viewBinding.tvPersonnel)
        }
        viewBinding.tvMessage.setOnClickListener {
            getFragments(2, 2)
            selectTab(viewBinding.tvMessage)
        }
        viewBinding.tvMine.setOnClickListener {
            getFragments(3, 3)
            selectTab(viewBinding.tvMine)
        }

        viewBinding.imgRelease.setOnClickListener {
            ReleaseDialog().setOutCancel(true).setShowBottom(true).show(supportFragmentManager)
        }
        // An empty listener makes the bar consume taps so they do not fall through to the fragment
        // beneath it.
        viewBinding.llBottom.setOnClickListener { }
    }

    /**
     * Every tab is first reset to its plain icon and grey text. Only the view matched by identity
     * then gets the selected icon and red text; a view that is none of the four leaves all tabs
     * plain.
     */
    private fun selectTab(selectedView: TextView) {
        viewBinding.tvHome.setCompoundDrawable(
            ContextCompat.getDrawable(this, R.mipmap.ic_main_home),
            1
        )
        viewBinding.tvPersonnel.setCompoundDrawable(
            ContextCompat.getDrawable(this, R.mipmap.ic_main_personnel),
            1
        )
        viewBinding.tvMessage.setCompoundDrawable(
            ContextCompat.getDrawable(this, R.mipmap.ic_main_message),
            1
        )
        viewBinding.tvMine.setCompoundDrawable(
            ContextCompat.getDrawable(this, R.mipmap.ic_main_mine),
            1
        )
        viewBinding.tvHome.setTextColor(Color.parseColor("#333333"))
        viewBinding.tvPersonnel.setTextColor(Color.parseColor("#333333"))
        viewBinding.tvMessage.setTextColor(Color.parseColor("#333333"))
        viewBinding.tvMine.setTextColor(Color.parseColor("#333333"))
        if (selectedView === viewBinding.tvHome) {
            viewBinding.tvHome.setCompoundDrawable(
                ContextCompat.getDrawable(this, R.mipmap.ic_main_home_selected),
                1
            )
            viewBinding.tvHome.setTextColor(Color.parseColor("#FF5B4E"))
        } else if (selectedView === viewBinding.tvPersonnel) {
            viewBinding.tvPersonnel.setCompoundDrawable(
                ContextCompat.getDrawable(this, R.mipmap.ic_main_personnel_selected),
                1
            )
            viewBinding.tvPersonnel.setTextColor(Color.parseColor("#FF5B4E"))
        } else if (selectedView === viewBinding.tvMessage) {
            viewBinding.tvMessage.setCompoundDrawable(
                ContextCompat.getDrawable(this, R.mipmap.ic_main_message_selected),
                1
            )
            viewBinding.tvMessage.setTextColor(Color.parseColor("#FF5B4E"))
        } else if (selectedView === viewBinding.tvMine) {
            viewBinding.tvMine.setCompoundDrawable(
                ContextCompat.getDrawable(this, R.mipmap.ic_main_mine_selected),
                1
            )
            viewBinding.tvMine.setTextColor(Color.parseColor("#FF5B4E"))
        }
    }

    /**
     * @param index   fragment位置
     * @param tabIndex 标签位置
     */
    private fun getFragments(index: Int, tabIndex: Int) {
        // Fragments are added on first use and afterwards only hidden and shown, so each keeps its
        // view and state while off screen. Example: with lastIndex 2 and index 0, HomeFrag is
        // added if needed, ChatFrag hidden, HomeFrag shown, and lastIndex becomes 0.
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragments[index].isAdded) {
            transaction.add(R.id.main_content, fragments[index])
        }
        if (index != lastIndex) {
            transaction.hide(fragments[lastIndex])
        }
        transaction.show(fragments[index])
        // Allowing state loss lets this commit run from onResume or an event even after state was
        // saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss()
        lastIndex = index
        tabsIndex = tabIndex
    }

    /**
     * 双击退出程序
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val secondTime = System.currentTimeMillis()
            // Example: a first press at time t shows the prompt and stores t. A second press at t
            // + 1500 is within 2000 ms and finishes the activity, while one at t + 2500 shows the
            // prompt again. Only the prompt branch consumes the key; the finish branch still
            // passes it to super.
            if (secondTime - firstTime > 2000) {
                ToastUtils.showToast("再按一次退出程序")
                firstTime = secondTime
                return true
            } else {
                finish()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 聊天服务器连接
     */
    private fun contentSocket() {
        // Any earlier connection is closed first, so calling this again never leaves two sockets
        // open. With no stored user or chat host it stays closed, and the port falls back to 80
        // when the stored one is null.
        ChatSocketClient.getInstance(this).closeSocket()
        if (UserInfoDBHelper.getInfo() != null && UserInfoDBHelper.getInfo()?.chatHost != null) {
            ChatSocketClient.getInstance(this).getSocket(
                UserInfoDBHelper.getInfo()?.chatHost,
                UserInfoDBHelper.getInfo()?.chatPort ?: 80
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FragmentEvent) {
        // The fragment comes from event.index, which must be 0 to 3, while the highlight is set on
        // the message tab.
        getFragments(event.index, event.index)
        selectTab(viewBinding.tvMessage)
    }

    override fun onDestroy() {
        // The cookie store is cleared and the location timer stopped so neither outlives the
        // screen; a tick already on its way is handled by keepLocationDisposable.
        HttpApiHelper.getCookieStore().removeAll()
        RxTimerUtil2.cancel(locationDisposable)
        super.onDestroy()
    }

    /**
     * 标签数据
     */
    val labelData: Unit
        get() {
            HttpApiHelper.labels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody?>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            if (jsonObject.optBoolean("result")) {
                                val jsonArray = jsonObject.optJSONArray("labels")
                                // An empty list leaves the stored labels untouched, while a
                                // non-empty one replaces the whole table. Gson turns each
                                // element's JSON text into a LabelBean before it is saved.
                                if (jsonArray.length() > 0) {
                                    LitePal.deleteAll(LabelBean::class.java)
                                    for (i in 0 until jsonArray.length()) {
                                        val label =
                                            Gson().fromJson(
                                                jsonArray[i].toString(),
                                                LabelBean::class.java
                                            )
                                        label.save()
                                    }
                                }
                                // Logs how many labels the table holds after the update.
                                Log.e("标签", LitePal.findAll(LabelBean::class.java).size.toString())
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // Network errors are ignored, so the table keeps its previous rows.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }

    /**
     * 角色数据
     */
    val roleData: Unit
        get() {
            HttpApiHelper.roles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody?>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            if (jsonObject.optBoolean("result")) {
                                val jsonArray = jsonObject.optJSONArray("roles")
                                // Same rule as for labels: only a non-empty "roles" array clears
                                // and refills the RoleBean table.
                                if (jsonArray.length() > 0) {
                                    LitePal.deleteAll(RoleBean::class.java)
                                    for (i in 0 until jsonArray.length()) {
                                        val roleBean =
                                            Gson().fromJson(
                                                jsonArray[i].toString(),
                                                RoleBean::class.java
                                            )
                                        roleBean.save()
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // After login, location uploads start only through this permission request.
        requestLocation()
    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logOut(logOutEvent: LogOutEvent) {
        // Only the stored timer is cancelled; a later login starts a new one.
        RxTimerUtil2.cancel(locationDisposable)
    }

    /**
     * 获取权限同时开始定位
     */
    @SuppressLint("CheckResult")
    private fun requestLocation() {
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits a single true only when all three permissions are granted. Any
        // denial shows a toast and starts no timer.
        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            )
            .subscribe { grant ->
                if (grant) {
                    //订阅定位
                    RxTimerUtil2.interval(25 * 1000L, object : RxTimerUtil2.IRxNext {

                        override fun doNext(number: Long, disposable: Disposable?) {
                            // This timer competes with the one from onCreate: its first tick makes
                            // keepLocationDisposable cancel the older stored timer, so from then
                            // on only one keeps ticking.
                            if (keepLocationDisposable(disposable)) {
                                updateLocation()
                            }
                        }
                    })
                } else {
                    ToastUtils.showToast("请同意定位权限")
                }
            }
    }
}
