/*
 * Shows one user's profile page for the uid passed in the launching Intent: a photo banner,
 * identity and model details, linked platforms, and three tabbed fragment lists. initView builds
 * the tabs, the collapsing-toolbar fade and the options popup, while initData calls getData.
 * getData fetches the profile and passes its "info" JSON to handleData, which stores userBean and
 * fills the header. The scroll listener, the report action and the chat flow all read the shared
 * userBean, so they see null until the first load succeeds. Block, unblock and follow post to the
 * server, replace the matching lists cached in UserInfoDBHelper and dismiss optionPop; an
 * UpgradeUserInfoEvent reloads everything.
 */
package com.syterio.qile.pages.user

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ConformDialog
import com.syterio.qile.components.dialog.UserCneterPopUpWindow
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.PopUserCenterOptionBinding
import com.syterio.qile.db.Chat
import com.syterio.qile.db.Plats
import com.syterio.qile.events.FollowChangeEvent
import com.syterio.qile.events.UpgradeUserInfoEvent
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.other.WebViewActivity
import com.syterio.qile.pages.report.ReportNewAty
import com.syterio.qile.components.base.MyFragmentAdapter
import com.syterio.qile.pages.user.frag.UserContractFrag
import com.syterio.qile.pages.user.frag.UserGroundFrag
import com.syterio.qile.pages.user.frag.UserWorksFrag
import com.syterio.qile.pages.user.model.ReportUserBean
import com.syterio.qile.pages.user.model.UserMianBean
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.findChatByTarget
import com.syterio.qile.utils.judgeChatCreate
import com.syterio.qile.utils.setCompoundDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.min
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class UserMainAty : BaseAty() {
    /**
     * Lazily inflated binding whose only use here is handing its tvFollow to follow from the
     * popup's follow callback. Because that call passes isOption=true, follow never changes this
     * view's visibility.
     */
    val popViewBind: PopUserCenterOptionBinding by lazy {
        PopUserCenterOptionBinding.inflate(layoutInflater)
    }
    companion object {
        const val FROM_REPORT = 1 // 举报入口
        /**
         * fromType defaults to 0. Passing FROM_REPORT makes the popup's report action close this
         * screen instead of opening a new report screen.
         */
        @JvmStatic
        fun startUserMain(ctx: Context, uid: String, fromType:Int = 0) {
            val intent = Intent(ctx, UserMainAty::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("fromType", fromType)
            ctx.startActivity(intent)
        }
    }

    /**
     * Read lazily from the Intent on first access; it is 0 when the extra is absent.
     */
    val fromType: Int by lazy {
        intent.getIntExtra("fromType", 0)
    }

    /**
     * Set from the Intent in initView and empty before that. It is the target of the block, follow
     * and chat calls. handleData converts it with toInt and the chat flow with toLong, so it must
     * be numeric by then.
     */
    var uid = ""
    /**
     * Null until handleData parses the first successful response, and replaced on every reload.
     */
    var userBean: UserMianBean? = null

    /**
     * Holds at most one popup, which is rebuilt on each tap of the nav icon. The server callbacks
     * dismiss it but leave the reference set.
     */
    var optionPop: UserCneterPopUpWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_user_main)
        // Registration here is paired with unregister in onDestroy, so the subscriber stops
        // receiving events once the activity is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * The event's content is ignored; any UpgradeUserInfoEvent posted on the default bus simply
     * refetches the whole profile through getData.
     */
    @Subscribe
    fun updaeUserInfo(userInfo: UpgradeUserInfoEvent) {
        getData()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.view_status_height))
            .init()
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener { finish() }
        // getStringExtra returns null for a missing extra, and toString on null yields the text
        // "null", not an empty string.
        uid = intent.getStringExtra("uid").toString()
        // titles and fragmentList must stay index-aligned, because both are handed to the adapter
        // together as the pages and their tab labels.
        val titles: MutableList<String> = ArrayList()
        val fragmentList: MutableList<Fragment> = ArrayList()
        titles.add("作品")
        titles.add("约拍")
        titles.add("场地")
        fragmentList.add(UserWorksFrag.getInstance(uid, 1, false))
        fragmentList.add(UserContractFrag.getInstance(uid, 1, false))
        fragmentList.add(UserGroundFrag.getInstance(uid, 1, false))
        val adapter = MyFragmentAdapter(
            supportFragmentManager,
            fragmentList, titles
        )
        findViewById<ViewPager>(R.id.viewpager_container).adapter = adapter
        findViewById<TabLayout>(R.id.tablayout_user).setupWithViewPager(findViewById(R.id.viewpager_container))

        // i is the AppBarLayout's vertical offset: 0 when fully expanded and -totalScrollRange
        // when collapsed, so ratio runs from 0 to 1. For example, a range of 600 and an offset of
        // -300 give 0.5: the status bar and toolbar are half white and the icons are mid grey.
        // Without banner files, ratio stays at 1 so the bar remains fully white.
        findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener { appBarLayout, i ->
            var ratio:Float = if(userBean?.files.isNullOrEmpty()){
                1f
            }else kotlin.math.abs(i) * 1.0f / appBarLayout.totalScrollRange
            findViewById<View>(R.id.view_status_height)
                .setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, Color.WHITE, ratio))
            findViewById<Toolbar>(R.id.view_toolbar_bg)
                .setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT, Color.WHITE, ratio))
            // The title fades in with the same ratio, so it is invisible while the banner is fully
            // expanded.
            findViewById<TextView>(R.id.toolbar_title)
                .alpha = min(ratio, 1f)
            findViewById<ImageView>(R.id.iv_toolbar_back)
                .imageTintList = ColorStateList.valueOf(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, ratio))
            findViewById<ImageView>(R.id.iv_toolbar_nav)
                .imageTintList = ColorStateList.valueOf(ColorUtils.blendARGB(Color.WHITE, Color.BLACK, ratio))
            val layoutParams = findViewById<LinearLayout>(R.id.ll_tablayout).layoutParams
            val ivparam = layoutParams as AppBarLayout.LayoutParams
            // Applies a top margin of -42dp × (1 - ratio). Fully expanded, the tab strip is pulled
            // up 42dp; fully collapsed, the margin is 0; at ratio 0.5 it is -21dp. Reassigning the
            // params on the next line is what makes the new margin take effect.
            ivparam.topMargin = -(SizeUtils.dp2px(42f) * min(1-ratio, 1f)).toInt()
            findViewById<LinearLayout>(R.id.ll_tablayout).layoutParams = ivparam
        }
        findViewById<ImageView>(R.id.iv_toolbar_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_toolbar_nav).setOnClickListener {
            // This condition holds whenever optionPop is non-null, so any earlier popup is
            // dismissed and dropped before a fresh one is built.
            if (optionPop != null && optionPop!!.isShowing || optionPop != null) {
                optionPop?.dismiss()
                optionPop = null
            }

            // The three lambdas passed positionally handle the block toggle, the follow toggle and
            // the report action, in that order.
            optionPop = UserCneterPopUpWindow(
                this@UserMainAty,
                uid,
                {
                    // Chooses between adding and removing from the black list using the locally
                    // cached list last written by setBlacks, not a fresh server state.
                    if(!UserInfoDBHelper.isBlack(uid)){
                        addBlackList()
                    }else{
                        removeBlack()
                    }
                },
                {
                    follow(popViewBind.tvFollow, uid, true)
                },
                {
                    // When this screen was opened from the report flow, reporting simply closes it
                    // rather than opening another report screen on top.
                    if(fromType == FROM_REPORT){
                        optionPop?.dismiss()
                        finish()
                    }else{
                        // Builds the report from userBean fields. If the profile has not loaded
                        // yet, userBean?.uid.toString() becomes "null" and the other fields are
                        // null.
                        ReportNewAty.jump(this@UserMainAty, ReportUserBean(userBean?.uid.toString(), userBean?.avatar, userBean?.nickName, userBean?.lastLoginTime, userBean?.sex, userBean?.vip, userBean?.identityPersonal, userBean?.guarantee, userBean?.role, UserInfoDBHelper.getCity(userBean?.city.toString())?.cityName), 5, 0)
                        optionPop?.dismiss()
                    }

                })
            optionPop?.show(findViewById(R.id.iv_toolbar_nav))

        }
    }



    /**
     * Sends the target uid as a body built by StringUtil.buildMap. On a true "result", the
     * server's "blacks" value replaces the local cache so isBlack reflects it. Otherwise the
     * server's "reason" is shown as a toast. Parse exceptions are only printed and fall through to
     * the cleanup below.
     */
    fun addBlackList() {
        val map: HashMap<String, String> = HashMap()
        map["target"] = uid
        val body: String = StringUtil.buildMap(map)
        HttpApiHelper.addBlackList(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("加入成功")
                            UserInfoDBHelper.setBlacks(jsonObject.optString("blacks"))
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Both onNext and onError hide the loading indicator and dismiss the popup;
                    // onComplete only hides the loading indicator.
                    hideLoading()
                    optionPop?.dismiss()
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    optionPop?.dismiss()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Mirrors addBlackList and differs only in the endpoint and the success toast. On success, the
     * returned "blacks" value again replaces the cached list that the popup's toggle reads.
     */
    fun removeBlack() {
        val map: HashMap<String, String> = HashMap()
        map["target"] = uid
        val body: String = StringUtil.buildMap(map)
        HttpApiHelper.removeBlack(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("移出成功")
                            UserInfoDBHelper.setBlacks(jsonObject.optString("blacks"))
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    hideLoading()
                    optionPop?.dismiss()
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    optionPop?.dismiss()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    override fun initData() {
        getData()
    }

    /**
     * Sends "0" when the local idols cache already marks target as followed, otherwise "1". A
     * response "status" of 1 means the target is now followed. Example: not yet followed → sends
     * "1" → status 1 → toast, FollowChangeEvent(target, true), idols cache replaced, and img set
     * to GONE when isOption is false.
     */
    fun follow(img: TextView, target: String, isOption:Boolean = false) {
        HttpApiHelper.follow(target,if (UserInfoDBHelper.isFollow(target)) "0" else "1")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            if (jsonObject.optInt("status") == 1) {
                                ToastUtils.showToast("关注成功")
                                // FollowChangeEvent is posted on the default bus so subscribers
                                // can update their own follow state for this target.
                                EventBus.getDefault().post(FollowChangeEvent(target,true))
                            } else {
                                ToastUtils.showToast("已取消关注")
                                EventBus.getDefault().post(FollowChangeEvent(target,false))
                            }
                            // getString throws when "idols" is missing. The catch below swallows
                            // it, which skips the cache update and the visibility change.
                            UserInfoDBHelper.setIdols(jsonObject.getString("idols"))
                            if (!isOption){
                                // Visibility is decided from the cache just rewritten above, so it
                                // matches the server's new idols list.
                                if (UserInfoDBHelper.isFollow(target)) {
                                    img.visibility = View.GONE
                                } else {
                                    img.visibility = View.VISIBLE
                                }
                            }

                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The popup is dismissed on any outcome; unlike the block calls, this request
                    // shows no loading indicator.
                    optionPop?.dismiss()
                }

                override fun onError(e: Throwable) {
                    optionPop?.dismiss()
                }

                override fun onComplete() {}
            })
    }

    /**
     * The loading indicator is shown for every reload, including ones triggered by
     * UpgradeUserInfoEvent. It is dismissed in onComplete or onError.
     */
    fun getData() {
        showLoading("正在加载...")
        HttpApiHelper.memberIndex(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(value: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(value.string())
                        if (jsonObject.optBoolean("result")) {
                            // getString throws JSONException when "info" is absent; that exception
                            // is caught below and handleData is not called.
                            handleData(jsonObject.getString("info"))
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    hideLoading()
                }
                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Parses info into userBean and fills every header view. showEdit is true when uid, as an Int,
     * is the signed-in user. That flag decides whether the action button edits the profile or
     * opens a chat, and whether the options icon is shown.
     */
    fun handleData(info: String) {
        userBean = Gson().fromJson(info, UserMianBean::class.java)
        val showEdit = UserInfoDBHelper.isMyUser(uid.toInt())
        userBean?.let {
            // Without photos the banner is hidden, and the toolbar is set straight to the same
            // white and black styling the scroll listener uses when ratio is 1.
            if(it.files.isNullOrEmpty()){
                findViewById<Banner<*, *>>(R.id.banner).visibility = View.GONE
                findViewById<Toolbar>(R.id.view_toolbar_bg).setBackgroundColor(Color.WHITE)
                findViewById<ImageView>(R.id.iv_toolbar_back).imageTintList = ColorStateList.valueOf(Color.BLACK)
                findViewById<ImageView>(R.id.iv_toolbar_nav).imageTintList = ColorStateList.valueOf(Color.BLACK)
            }else{
                setBannerInfo(it)
                findViewById<Banner<*, *>>(R.id.banner).visibility = View.VISIBLE
            }
            // On one's own profile the action button has no icon and the options icon is hidden,
            // so block and report are not offered. For other users, the button gets the chat icon
            // and the options icon is shown.
            if (showEdit) {
                findViewById<TextView>(R.id.img_follow).text = "编辑"
                findViewById<TextView>(R.id.img_follow).setCompoundDrawable(null,0)
                findViewById<ImageView>(R.id.iv_toolbar_nav).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.img_follow).text = "聊天"
                findViewById<TextView>(R.id.img_follow).setCompoundDrawable(
                    ContextCompat.getDrawable(this@UserMainAty,
                        R.drawable.ic_user_center_chat),0)
                findViewById<ImageView>(R.id.iv_toolbar_nav).visibility = View.VISIBLE
            }

            // The listener captures showEdit from this load; each reload sets a new listener,
            // replacing the old one.
            findViewById<TextView>(R.id.img_follow).setOnClickListener(View.OnClickListener {
                if (showEdit) {
                    startActivity(Intent(this, EditUserAty::class.java))
                } else {
                    // Reuses an existing local chat only when the first chat found for this target
                    // has a validTime at or after now. Otherwise judgeChatCreate decides whether a
                    // new chat can be created.
                    val chats: List<Chat> = findChatByTarget(uid.toLong())
                    if (chats != null && chats.isNotEmpty() && chats[0].getValidTime() >= System.currentTimeMillis()) {
                        ChatTalkAty.startThisActivity(this@UserMainAty, 0, chats[0], -1, true)
                    } else {
                        judgeChatCreate(
                            this,
                            uid,
                            { validTime, deadTime ->
                                val chat: Chat = Chat()
                                chat.setTarget(uid.toLong())
                                chat.setTargetName(userBean?.getNickName())
                                chat.setTargetAvatar(userBean?.getAvatar())
                                chat.setVip(userBean?.getVip() ?: 0)
                                chat.setValidTime(validTime ?: 0)
                                chat.save()
                                ChatTalkAty.startThisActivity(this, 0, chat, -1, true)
                            }
                        ) { coinAll, coin, deal, reason ->
                            ConformDialog("建立对话需要" + coin + "金币，您当前剩余" + coinAll + "金币",if (deal.equals("buyCoin")) "去充值" else "确定",{
                                if (deal.equals("buyCoin")) {
                                    startActivity(Intent(this, RechargeAty::class.java))
                                }
                            }).setMargin(45).show(supportFragmentManager)
                        }
                    }
                }
            })
            LoadImageUtil.loadImageByGlideFromUrl(
                this,
                userBean?.getAvatar(),
                findViewById(R.id.img_avatar)
            )
            // vip is compared as a timestamp: the badge shows only while it is later than the
            // current time. For example, now plus one day makes it visible and yesterday hides it.
            findViewById<TextView>(R.id.img_vip).visibility=if(userBean!!.getVip()!! > System.currentTimeMillis()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_user_name).text=userBean!!.getNickName()
            // A sex of 0 selects the sex_girl drawable; null or any other value selects sex_boy.
            findViewById<ImageView>(R.id.img_gender).setImageResource(if(userBean!!.getSex() != null && userBean!!.getSex() == 0) R.drawable.sex_girl else R.drawable.sex_boy )
            findViewById<TextView>(R.id.tv_online_time).text=TimeUtils.timeToStr(userBean!!.getLastLoginTime())
            // Joins the role label and city name with " · ". An unknown city makes cityName null,
            // and toString turns that into the text "null".
            findViewById<TextView>(R.id.tv_address_identity).text= UserInfoDBHelper.getUserRole(userBean!!.getRole())+" · "+UserInfoDBHelper.getCity(userBean!!.getCity())?.cityName.toString()
            //设置标签
            if (UserInfoDBHelper.isIdentityPersonal(userBean!!.getIdentityPersonal())) {
                // Verified identity gets the yes drawable, green text and a tinted background.
                // Otherwise the label gets the grey background, grey text and the no drawable.
                findViewById<TextView>(R.id.img_shiming)
                    .setCompoundDrawable(ContextCompat.getDrawable(this,R.drawable.mine_shiming_yes), 0)
                findViewById<TextView>(R.id.img_shiming).text="已实名"
                findViewById<TextView>(R.id.img_shiming).setTextColor(Color.parseColor("#4DAF88"))
                findViewById<TextView>(R.id.img_shiming).setBackgroundResource(R.drawable.rect_solid_1a35d796_2ccf8d_cor_3_str)
            } else {
                findViewById<TextView>(R.id.img_shiming).setBackgroundResource(R.drawable.rect_solid_269699bd_cor_3)
                findViewById<TextView>(R.id.img_shiming).text="未实名"
                findViewById<TextView>(R.id.img_shiming).setTextColor(Color.parseColor("#797885"))
                findViewById<TextView>(R.id.img_shiming).setCompoundDrawable(ContextCompat.getDrawable(this,R.drawable.artist_shiming_no), 0)
            }
            // The guarantee badge is shown only when isGuarantee accepts the profile's guarantee
            // value.
            if (UserInfoDBHelper.isGuarantee(userBean!!.getGuarantee())) {
                findViewById<TextView>(R.id.img_danbao).visibility=View.VISIBLE
            } else {
                findViewById<TextView>(R.id.img_danbao).visibility=View.GONE
            }
            findViewById<TextView>(R.id.tvIntroduce)?.text=userBean!!.getAutograph()
            findViewById<TextView>(R.id.tvModelName).text=userBean!!.getModelName()
            // Model measurements appear only for role 1. Each value goes through toString, toFloat
            // and toInt, so "170.5" shows as 170. A null value becomes "null", fails to parse and
            // shows as 0.
            if (userBean!!.getRole() != null && userBean!!.getRole() == 1) {
                val height = try {
                    userBean!!.getHeight().toString().toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                findViewById<TextView>(R.id.tvHeight)?.text=height.toString() + "cm" + "\n" + "身高"
                val weight =try {
                    userBean!!.getWeight().toString().toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                findViewById<TextView>(R.id.tvWeight)?.text=weight.toString() + "kg" + "\n" + "体重"
                val bust =try {
                    userBean!!.getBust().toString().toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                findViewById<TextView>(R.id.tvBust)?.text=bust.toString() + "cm" + "\n" + "胸围"
                val waist =try {
                    userBean!!.getWaist().toString().toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                findViewById<TextView>(R.id.tvWaist)?.text=waist.toString() + "cm" + "\n" + "腰围"
                val hips =try {
                    userBean!!.getHips().toString().toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                findViewById<TextView>(R.id.tvHips)?.text=hips.toString() + "cm" + "\n" + "臀围"
                val shoes = try {
                    userBean!!.getShoes().toString().toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                findViewById<TextView>(R.id.tvShoes)?.text=shoes.toString() + "码" + "\n" + "鞋码"
                findViewById<ConstraintLayout>(R.id.llModelInfo)?.visibility=View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.llModelInfo)?.visibility=View.GONE
            }
            //设置自己的平台
            if (userBean!!.getPlats().isNullOrEmpty()) {
                // Reached when the profile lists no platforms. For one's own profile, the
                // platforms stored in the local user info are shown instead; otherwise the
                // platform row is hidden.
                var length = 0
                var plats: List<Plats?>? = null
                if (showEdit && UserInfoDBHelper.getInfo() != null) {
                    plats = UserInfoDBHelper.getInfo().getPlats()
                }
                if (plats != null && plats.isNotEmpty()) length = plats.size
                if (length > 0) {
                    setPlatFormIcon(UserInfoDBHelper.getInfo().getPlats())
                } else {
                    findViewById<LinearLayout>(R.id.llPlatform)?.visibility=View.GONE
                }
            } else if (userBean!!.getPlats() != null && userBean!!.getPlats().isNotEmpty()) {
                // Platforms returned with the profile are shown directly.
                setPlatFormIcon(userBean!!.getPlats())
            } else {
                var length = 0
                var plats: List<Plats?>? = null
                if (UserInfoDBHelper.getInfo() != null) {
                    plats = UserInfoDBHelper.getInfo().getPlats()
                }
                if (plats != null && plats.isNotEmpty()) length = plats.size
                if (length > 0) {
                    setPlatFormIcon(UserInfoDBHelper.getInfo().getPlats())
                } else {
                    findViewById<LinearLayout>(R.id.llPlatform)?.visibility=View.GONE
                }
            }
        }
    }

    /**
     * Each file path is prefixed with ApiConstants.HOST to form its URL. Images are drawn with
     * 30-pixel rounded corners and auto-looping is off. The lifecycle observer ties the banner to
     * this activity. Tapping a slide opens ImgGlanceAty with the whole list and the tapped index.
     */
    private fun setBannerInfo(userBean: UserMianBean) {
        val imgList: MutableList<String> = ArrayList()
        for (file in userBean.getFiles()) {
            imgList.add(ApiConstants.HOST + file.getFile())
        }
        findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner)
            .setAdapter(object : BannerImageAdapter<String>(imgList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                        .into(holder.imageView)
                }
            })
            .isAutoLoop(false)
            .setIndicator(RectangleIndicator(this))
            .addBannerLifecycleObserver(this)
            .setOnBannerListener { data, position ->
                val intent = Intent(this@UserMainAty, ImgGlanceAty::class.java)
                // putStringArrayListExtra requires an ArrayList, so the list is copied into one.
                intent.putStringArrayListExtra("imgs", ArrayList(imgList))
                intent.putExtra("position", position)
                startActivity(intent)
            }
    }

    /**
     * Makes the platform row visible and adds one 34dp square icon per platform. The first icon
     * has no left margin and each later one has 10dp, so three platforms get margins of 0, 10 and
     * 10dp. Tapping an icon opens WebViewActivity with that platform's name as title and its url.
     */
    private fun setPlatFormIcon(plats: List<Plats>) {
        findViewById<LinearLayout>(R.id.llPlatform)?.visibility = View.VISIBLE
        // Reloading the profile must not append the icons a second time
        findViewById<LinearLayout>(R.id.llPlatformIcon)?.removeAllViews()
        for ((i, platForm) in plats.withIndex()) {
            val img = ImageView(this)
            img.setOnClickListener{
                val intent = Intent(this@UserMainAty, WebViewActivity::class.java)
                intent.putExtra("PARAMS_TITLE", platForm.name)
                intent.putExtra("PARAMS_URL", platForm.url)
                startActivity(intent)
            }
            val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(34f),
                SizeUtils.dp2px(34f))
            if (i == 0) {
                layoutParams.leftMargin = 0
            } else {
                layoutParams.leftMargin = SizeUtils.dp2px(10f)
            }
            setPlatformIcon(platForm.logo, img)
            findViewById<LinearLayout>(R.id.llPlatformIcon)?.addView(img, layoutParams)
        }
    }

    /**
     * A logo value of "1" through "9" selects a bundled drawable and returns early. Any other
     * value, null included, is treated as an image URL and loaded through LoadImageUtil.
     */
    private fun setPlatformIcon(platForm: String?, imgLogo: ImageView?) {
        when (platForm) {
            "1" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_xgsp)
                return
            }
            "2" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_wb)
                return
            }
            "3" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_dy)
                return
            }
            "4" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_ks)
                return
            }
            "5" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_xhs)
                return
            }
            "6" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_bili)
                return
            }
            "7" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_ws)
                return
            }
            "8" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_hjsp)
                return
            }
            "9" -> {
                imgLogo?.setImageResource(R.drawable.ic_platform_yy)
                return
            }
        }
        LoadImageUtil.loadImageByGlideFromUrl(this, platForm, imgLogo)
    }
}
