/*
 * Shows one announcement fetched by the id passed in the launching intent, and lets a viewer other
 * than its poster like, collect, follow, share, report and open a chat with the poster. initData
 * starts getAnnounceDetailInfo, whose main-thread callback stores the parsed details in bean and
 * calls setViews. setViews fills the poster card through setUserInfo, then every detail row and
 * photo, and wires the click handlers. Those handlers read bean when tapped, and support and
 * collect write the new like or collect flag back into it, so the next tap sends the opposite
 * value. Toggle results are also broadcast over EventBus as FollowChangeEvent or ZanStatusChanged.
 */
package com.syterio.qile.pages.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ConformDialog
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.configs.YuePaiConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtyAnnouncementDetailBinding
import com.syterio.qile.db.Chat
import com.syterio.qile.events.FollowChangeEvent
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.favourite.model.ShareContentBean
import com.syterio.qile.pages.home.model.AnnounceDetailBean
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.home.view.RoundImageDrawable
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.report.ReportNewAty
import com.syterio.qile.pages.user.RechargeAty
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.pages.user.model.ReportUserBean
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.ImageLoaderUtils
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.findChatByTarget
import com.syterio.qile.utils.judgeChatCreate
import com.syterio.qile.utils.toImageString
import com.syterio.qile.utils.uShareUrl

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

/**
 * Activity built on BaseAty, whose initView and initData hooks it overrides; the companion jump
 * method starts it with the announceId extra.
 */
class AnnouncementDetailAty : BaseAty() {
    /**
     * Read once on first access; an intent without the extra yields 0, which is then sent to the
     * server as the id "0".
     */
    private val announceId by lazy { intent.getIntExtra("announceId",0) }
    /**
     * Null until the detail request returns a true result, then the server's details object; after
     * each successful toggle, support and collect update its supported and collected flags, which
     * decide the value the next tap sends.
     */
    var bean: AnnounceDetailBean.DetailsDTO? = null
    /**
     * Inflated lazily from layoutInflater on first access, which happens in onCreate when the root
     * is passed to setContentView.
     */
    private val viewBind:AtyAnnouncementDetailBinding by lazy {
        AtyAnnouncementDetailBinding.inflate(layoutInflater)
    }
    /**
     * Photo paths in display order; each image's click listener passes this list with that image's
     * index to ImgGlanceAty, reading it at click time rather than when the view was built.
     */
    var photos:MutableList<String> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBind.root)
    }

    override fun initView() {
        mTitleView.setTitleText("通告详情")
    }

    /**
     * Runs only for a viewer who is not the poster. It installs the report and share title actions
     * and the safety tip ending in a tappable complaint span; the uid check here matches the
     * branch in setViews that calls it.
     */
    private fun setShareAndReportView(){
        if(bean?.uid != UserInfoDBHelper.getUid()){
            mTitleView.setRightType2(R.drawable.icon_title_report, R.drawable.icon_title_share, {
                // Snapshot of the poster's profile for the report screen; the city id is turned
                // into a city name through UserInfoDBHelper, and a null uid becomes the text
                // "null".
                val reportUser = ReportUserBean(
                    bean?.uid.toString(),
                    bean?.avatar,
                    bean?.nickName,
                    bean?.lastLoginTime,
                    bean?.sex,
                    bean?.vip,
                    bean?.identityPersonal,
                    bean?.guaranteed,
                    bean?.role,
                    UserInfoDBHelper.getCity(bean?.city.toString())?.cityName
                )
                // Falls back to announcement id 0 when bean or its id is null.
                ReportNewAty.jump(this@AnnouncementDetailAty, reportUser, 3,bean?.id?:0)
            }, {
                // Loads from LitePal the local chats whose hide column equals 0 and whose type is
                // at most 1, on the main thread, so the dialog can offer them as in-app share
                // targets.
                val chatList = LitePal.where("type <= 1 and hide=?", "0").find(Chat::class.java)
                val shareDialog = ShareBottomDialog(this, chatList)
                shareDialog.setOnShareClickListener(object : ShareBottomDialog.OnShareClickListener {
                    override fun onShareClick(type: SHARE_MEDIA) {
                        // Public link built from the announcement id; with a null bean the id part
                        // reads "null".
                        val uRl = "https://app.example/proclamation.do?id=" + bean?.id
                        // The poster's nickname and the announcement body become the share title
                        // and description, with empty strings used when they are null.
                        val title = bean?.nickName ?: ""
                        val content = bean?.content ?: ""
                        uShareUrl(this@AnnouncementDetailAty, uRl, title, "", content,
                            type, object : UMShareListener {
                                override fun onStart(p0: SHARE_MEDIA?) {

                                }

                                override fun onResult(p0: SHARE_MEDIA?) {
                                    // A SHARE_MEDIA.MORE result is reported as a copy rather than
                                    // a share.
                                    ToastUtils.showToast(if (p0 == SHARE_MEDIA.MORE) "复制成功" else "分享成功")
                                }

                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {
                                    ToastUtils.showToast("取消分享")
                                }
                            })
                    }

                    // Sharing into an existing chat: the poster becomes the addressee, the
                    // announcement id the content id (null ids map to 0), type is set to 3 and the
                    // whole bean is serialized by Gson into json before that chat opens.
                    override fun onChatClick(chat: Chat) {
                        val shareContentBean = ShareContentBean()
                        shareContentBean.addressee = (bean?.uid?:0).toLong()
                        shareContentBean.contentId = (bean?.id?:0).toLong()
                        shareContentBean.type = 3
                        shareContentBean.json = GsonUtils.toJson(bean)
                        ChatTalkAty.startThisActivity(
                            this@AnnouncementDetailAty,
                            0,
                            chat,
                            -1,
                            true,
                            shareContentBean
                        )
                    }
                })
                shareDialog.show()

            })
            // Grey 12sp tip text followed by a clickable "[投诉]" span that builds the same report
            // snapshot as the title action.
            SpanUtils.with(findViewById<TextView>(R.id.tvTips))
                .append("温馨提示：双方私底下沟通时注意防骗，切勿相信先缴纳费用的合作。如虚假通告、敲诈信息等不良行为，请立即向平台投诉。")
                .setForegroundColor(Color.parseColor("#9798A3"))
                .setFontSize(12, true)
                .append("[投诉]")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val reportUser = ReportUserBean(
                            bean?.uid.toString(),
                            bean?.avatar,
                            bean?.nickName,
                            bean?.lastLoginTime,
                            bean?.sex,
                            bean?.vip,
                            bean?.identityPersonal,
                            bean?.guaranteed,
                            bean?.role,
                            UserInfoDBHelper.getCity(bean?.city.toString())?.cityName
                        )
                        ReportNewAty.jump(this@AnnouncementDetailAty, reportUser, 3,
                            bean?.id?:0)
                    }

                    // Runs after the default link styling, so the span keeps its underline but is
                    // painted red instead of the link colour.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#FF5B4E")
                    }
                }).create()
        }
    }

    /**
     * Loading starts here; setViews runs only once the request succeeds.
     */
    override fun initData() {
        getAnnounceDetailInfo()
    }

    private fun getAnnounceDetailInfo() {
        val map = hashMapOf<String, String>()
        map["id"] = announceId.toString()
        val params = StringUtil.buildMap(map)
        // The request runs on the io scheduler and the callbacks on the main thread, which is what
        // lets onNext touch views directly.
        HttpApiHelper.getAnnounceDetailInfo(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        // The body is read and parsed on the main thread inside onNext; an
                        // exception from parsing or from setViews is caught and printed, with no
                        // toast.
                        val result = GsonUtils.fromJson(t.string(), AnnounceDetailBean::class.java)
                        // Only an explicit true result stores the details and fills the views;
                        // otherwise the server's reason is toasted.
                        if (result?.result == true) {
                            bean = result.details
                            setViews()
                        } else {
                            ToastUtils.showToast(result.reason)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onError(e: Throwable) {
                    // Network and HTTP failures go to the shared error toast; the screen keeps its
                    // empty layout.
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Fills every view from bean: the owner or viewer branch first, then reward, requirements,
     * statistics, content and photos.
     */
    private fun setViews(){
        setUserInfo()
        // The poster viewing their own announcement gets no follow button and no bottom bar, and
        // like, collect, chat, share and report are never wired for them.
        if(bean?.uid == UserInfoDBHelper.getUid()){
            viewBind.userInfo.imgFollow.visibility = View.GONE
            viewBind.llBottom.visibility = View.GONE
        }else{
            setShareAndReportView()
            viewBind.imgZan.setOnClickListener {
                // Sends the inverse of the current flag: 1 when supported is anything but 1
                // (including null), 0 when it is 1.
                support(viewBind.imgZan,bean?.id.toString(),if (bean?.supported == 1) 0 else 1)
            }
            val imageZan = if (bean?.supported == 1) {
                R.drawable.icon_bottom_like_yes  //true 已点赞
            } else {
                R.drawable.ic_yue_pai_detail_zan
            }

            val imageCollection = if (bean?.collected == 1) {
                R.drawable.icon_bottom_collect_yes  //true 已收藏
            } else {
                R.drawable.ic_yue_pai_detail_collect
            }
            viewBind.imgZan.setImageResource(imageZan)
            viewBind.imgCollect.setOnClickListener {
                collect(viewBind.imgCollect,bean?.id.toString(),if (bean?.collected == 1) 0 else 1)
            }
            viewBind.imgCollect.setImageResource(imageCollection)
            viewBind.btnBottom.setOnClickListener {
                // A null uid becomes 0 for the local chat lookup.
                val uid = bean?.uid ?: 0
                val chats = findChatByTarget(uid.toLong())
                // A new chat is negotiated when no local chat with the poster exists or the first
                // one's validTime, compared with the current epoch milliseconds, has already
                // passed; otherwise the existing chat opens directly.
                if (chats==null||chats.isEmpty() || chats[0].validTime < System.currentTimeMillis())
                    // The first callback receives the granted validTime and builds a local Chat
                    // with the poster's id, name and avatar; the second callback receives the coin
                    // figures and shows the cost dialog.
                    judgeChatCreate(this@AnnouncementDetailAty, bean?.uid.toString(),
                        { validTime, _ ->
                            val chat = Chat()
                            chat.target = (bean?.uid)?.toLong() ?: 0
                            chat.targetName = bean?.nickName
                            chat.targetAvatar = bean?.avatar
                            // The vip stored on the chat is the current user's own value, 0 when
                            // no local user info exists.
                            chat.vip = UserInfoDBHelper.getInfo()?.vip ?: 0
                            chat.validTime = validTime ?: 0
                            // Persisted through LitePal before the chat screen opens with it.
                            chat.save()
                            ChatTalkAty.startThisActivity(this@AnnouncementDetailAty, 0, chat, -1, true)
                        }
                    ) { coinCount, needCoin, deal, _ ->
                        ConformDialog(
                            "建立对话需要" + needCoin + "金币，您当前剩余" + coinCount + "金币",
                            if (deal == "buyCoin") "去充值" else "确定",
                            {
                                // Example: needCoin 10 and coinCount 3 give 建立对话需要10金币，您当前剩余3金币.
                                // Only when deal is "buyCoin" does the button read 去充值 and open
                                // RechargeAty; any other deal shows 确定 and confirming does nothing
                                // further.
                                if (deal == "buyCoin") startActivity(
                                    Intent(
                                        this@AnnouncementDetailAty,
                                        RechargeAty::class.java
                                    )
                                )
                            }).setMargin(45)
                            .show(
                                supportFragmentManager
                            )
                    }
                else ChatTalkAty.startThisActivity(this@AnnouncementDetailAty, 0, chats[0], -1, true)
            }
            viewBind.userInfo.imgFollow.visibility = View.VISIBLE
            viewBind.llBottom.visibility = View.VISIBLE
        }
        // getTypeTitle also shows or hides the platform icon for types 101 and 102, so it is
        // called for that side effect as well as for the title text.
        viewBind.tvName.text = getTypeTitle(bean, viewBind.ivPlatformIcon)
        // rewardType 2 is shown as a fee-free exchange, with a product line joining the brand
        // (blank when hideBrand is true), the product name and 置换; any other rewardType shows the
        // cost mode label plus getFeeString.
        if (bean?.rewardType == 2) {
            viewBind.tvChargeDetail.text = "无费置换"
            viewBind.tvProduct.text = ((if (bean?.hideBrand != true) bean?.brandName else "") + bean?.productName + "置换")
            viewBind.tvProduct.visibility = View.VISIBLE
        } else {
            // Example: costMode 3, amountMin 100, amountMax 200 and unit 2 give the mode label
            // followed by 100-200元/天.
            viewBind.tvChargeDetail.text = (YuePaiConstants.getCostMode(bean?.costMode ?: 0)) + getFeeString(bean)
            viewBind.tvProduct.visibility = View.GONE
        }
        viewBind.tvName.text = getTypeTitle(bean, viewBind.ivPlatformIcon)
        // The area id resolves through the local city table; when no city matches, 全国 is shown.
        viewBind.tvAddress.text = "面向当前：" + (UserInfoDBHelper.getCity(bean?.area.toString())?.cityName ?: "全国")
        // Gift and brand rows appear only for exchanges, and the brand row stays hidden when
        // hideBrand is true.
        if (bean?.rewardType == 2) {
            SpanUtils.with(viewBind.tvGiftInfo).append("赠送产品: ").setForegroundColor(Color.parseColor("#797878"))
                .setFontSize(13, true)
                .append(bean?.productName + "(价值:" + bean?.productPrice + "元)").setForegroundColor(
                    Color.parseColor("#535353")
                )
                .setFontSize(13, true).create()
            viewBind.tvGiftInfo.visibility = View.VISIBLE
            if (bean?.hideBrand == true) viewBind.tvBrand.visibility = View.GONE
            else {
                SpanUtils.with(viewBind.tvBrand).append("产品品牌: ").setForegroundColor(Color.parseColor("#797878"))
                    .setFontSize(13, true)
                    .append(bean?.brandName.toString()).setForegroundColor(Color.parseColor("#535353"))
                    .setFontSize(13, true).create()
                viewBind.tvBrand.visibility = View.VISIBLE
            }
        } else {
            viewBind.tvGiftInfo.visibility = View.GONE
            viewBind.tvBrand.visibility = View.GONE
        }
        // A peopleCount of 0 shows 人数不限; any other value is printed as the number.
        SpanUtils.with(viewBind.tvPeopleNum).append("招募人数: ").setForegroundColor(Color.parseColor("#797878"))
            .setFontSize(13, true)
            .append(if (bean?.peopleCount != 0) bean?.peopleCount.toString() else "人数不限").setForegroundColor(
                Color.parseColor("#535353")
            )
            .setFontSize(13, true).create()
        // The fan range appears only when checkFans is true; for example fansMin null and fansMax
        // 5000 give 0-5000人.
        SpanUtils.with(viewBind.tvFansNum).append("粉丝要求:  ").setForegroundColor(Color.parseColor("#797878"))
            .setFontSize(13, true)
            .append(if (bean?.checkFans == true) (bean?.fansMin ?: 0).toString() + "-" + bean?.fansMax + "人" else "不限")
            .setForegroundColor(Color.parseColor("#535353"))
            .setFontSize(13, true).create()
        // A null or 0 cutOffDate means recruitment has no deadline; any other value is formatted
        // as yyyy/MM/dd.
        SpanUtils.with(viewBind.tvCutTime).append("报名截止: ").setForegroundColor(Color.parseColor("#797878"))
            .setFontSize(13, true)
            .append(if (bean == null || bean?.cutOffDate == null || bean?.cutOffDate == 0L) "长期招募" else TimeUtils.dateToStamp(bean!!.cutOffDate!!, "yyyy/MM/dd")).setForegroundColor(
                Color.parseColor("#535353")
            )
            .setFontSize(13, true).create()
        // sex1 0 shows 女, 1 shows 男, and any other value including null shows 不限.
        SpanUtils.with(viewBind.tvGender).append("性别要求: ").setForegroundColor(Color.parseColor("#797878"))
            .setFontSize(13, true)
            .append(
                when (bean?.sex1) {
                    0 -> "女"
                    1 -> "男"
                    else -> "不限"
                }
            ).setForegroundColor(Color.parseColor("#535353"))
            .setFontSize(13, true).create()
        // Like and view counts fall back to 0 when null.
        viewBind.infoBottom.tvTime.text = TimeUtils.timeToStr(bean?.actionTime)
        viewBind.infoBottom.tvZanNum.text = (bean?.support?:0).toString()
        viewBind.infoBottom.tvViewNum.text = (bean?.visit?:0).toString()
        viewBind.tvAnnounceContent.text = bean?.content.toString()
        // photos is one string of paths joined by |; null gives no images. Example: "a.jpg|b.jpg"
        // adds two image views with positions 0 and 1 and appends both paths to photos.
        val imgArr = (if (bean?.photos == null) mutableListOf<String>() else bean?.photos?.split("|")) ?: mutableListOf()
        for (i in imgArr.indices) {
            addImageView(i, imgArr[i])
            photos.add(imgArr[i])
        }
    }


    /**
     * Fills the poster card with avatar, name, gender icon, last visit, city and role plus the
     * VIP, real-name and guarantee badges, then wires the follow and profile taps.
     */
    private fun setUserInfo(){
        if (bean?.uid == UserInfoDBHelper.getUid()) {
            viewBind.userInfo.imgFollow.visibility = View.GONE
            viewBind.llBottom.visibility = View.GONE
        } else {
            viewBind.userInfo.imgFollow.visibility = View.VISIBLE
            viewBind.llBottom.visibility = View.VISIBLE
        }
        LoadImageUtil.loadAvatarByGlide(this, bean?.avatar?.toImageString(), viewBind.userInfo.imgAvatar)
        viewBind.userInfo.tvUserName.text = bean?.nickName.toString()
        // sex 0 shows the girl icon; every other value including null shows the boy icon.
        viewBind.userInfo.imgGender.setImageResource(if (bean?.sex == 0) R.drawable.sex_girl else R.drawable.sex_boy)
        // A missing lastLoginTime falls back to the current time.
        viewBind.userInfo.tvOnlineTime.text = TimeUtils.timeToStr(bean?.lastLoginTime?:System.currentTimeMillis()) + "来过"
        viewBind.userInfo.tvAddressIdentity.text =
            UserInfoDBHelper.getCity(bean?.city.toString())?.cityName  + " · " + UserInfoDBHelper.getUserRole(bean?.role?:0)
        // vip is compared with the current epoch milliseconds, so it acts as an expiry time: a
        // future value shows the badge, while 0 or null hides it.
        viewBind.userInfo.imgVip.visibility = if ((bean?.vip?:0) > System.currentTimeMillis()) View.VISIBLE else View.GONE
        // The real-name badge needs a non-empty identityPersonal; the guarantee badge below shows
        // for any non-null guaranteed value, even 0.
        viewBind.userInfo.imgShiming.visibility = if (bean?.identityPersonal.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBind.userInfo.imgDanbao.visibility = if (bean?.guaranteed == null) View.GONE else View.VISIBLE
        viewBind.userInfo.imgFollow.setOnClickListener {
            follow(viewBind.userInfo.imgFollow,bean?.uid.toString())
        }
        viewBind.userInfo.llUser.setOnClickListener {
            UserMainAty.startUserMain(this,bean?.uid.toString())
        }
    }

    /**
     * Follow toggle: sends "0" when the local idol list already contains target, else "1". On
     * success the server's status picks the toast and the FollowChangeEvent, the returned idols
     * replace the stored list, and the button is hidden once target counts as followed.
     */
    private fun follow(img: TextView,target:String) {
        HttpApiHelper.follow(target, if (UserInfoDBHelper.isFollow(target)) "0" else "1")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val result = JSONObject(t.string())
                        if (result.optBoolean("result")) {
                            // Any status other than 1 is treated as an unfollow.
                            val status = result.optInt("status")
                            if (status == 1) {
                                ToastUtils.showToast("关注成功")
                                EventBus.getDefault().post(FollowChangeEvent(target, true))
                            } else {
                                ToastUtils.showToast("已取消关注")
                                EventBus.getDefault().post(FollowChangeEvent(target, false))
                            }
                            // getString throws JSONException when idols is absent; that is caught
                            // below, after the toast and event have already gone out, and the
                            // button is left unchanged.
                            UserInfoDBHelper.setIdols(result.getString("idols"))
                            img.visibility = if (!UserInfoDBHelper.isFollow(target)) View.VISIBLE else View.GONE
                        } else {
                            ToastUtils.showToast(result.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }
            })
    }

    /**
     * Like toggle where result is the requested state, 1 liked and 0 not. The loading dialog stays
     * up until onNext or onError hides it. On success the icon, bean.supported and a
     * ZanStatusChanged event with false as its third argument are updated; otherwise the server
     * reason is toasted and nothing changes.
     */
    private fun support(img:ImageView,target:String,result:Int){
        showLoading("点赞...")
        HttpApiHelper.announceSupport(target,result)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    hideLoading()
                    try {
                        val json = JSONObject(t.string())
                        if (json.optBoolean("result")) {
                            if(result==1){
                                ToastUtils.showToast("点赞成功")
                                img.setImageResource(R.drawable.icon_bottom_like_yes)
                            }else{
                                ToastUtils.showToast("已取消点赞")
                                img.setImageResource(R.drawable.ic_yue_pai_detail_zan)
                            }
                            bean?.supported=result
                            EventBus.getDefault().post(ZanStatusChanged(bean?.id?:0,result,false))
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }
            })
    }

    /**
     * Same flow as support for collecting; its ZanStatusChanged event carries true as the third
     * argument, the only field that sets it apart from a like event.
     */
    private fun collect(img:ImageView,target:String,result:Int){
        showLoading("收藏...")
        HttpApiHelper.announceCollect(target,result)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    hideLoading()
                    try {
                        val json = JSONObject(t.string())
                        if (json.optBoolean("result")) {
                            if(result==1){
                                ToastUtils.showToast("收藏成功")
                                img.setImageResource(R.drawable.icon_bottom_collect_yes)
                            }else{
                                ToastUtils.showToast("已取消收藏")
                                img.setImageResource(R.drawable.ic_yue_pai_detail_collect)
                            }
                            bean?.collected = result
                            EventBus.getDefault().post(ZanStatusChanged(bean?.id?:0,result,true))
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }
            })
    }

    companion object{
        @JvmStatic
        fun jump(context: Context,announceId:Int){
            val intent = Intent(context,AnnouncementDetailAty::class.java)
            intent.putExtra("announceId",announceId)
            context.startActivity(intent)
        }
    }

    /**
     * Price text only for costMode 3; other modes show the label alone. With amountMin null,
     * amountMax 300 and unit 1 give 300元/小时, and an unknown unit leaves the text after the slash
     * empty.
     */
    private fun getFeeString(item: AnnounceDetailBean.DetailsDTO?): String {
        if (item == null) return ""
        if (item.costMode != 3) return ""
        return if (item.amountMin == null) item.amountMax.toString() + "元/" + getUnitString(item.unit) else item.amountMin.toString() + "-" + item.amountMax + "元/" + getUnitString(
            item.unit
        )
    }

    /**
     * Unit codes 1 to 5 have names; any other value, including null, gives an empty string.
     */
    private fun getUnitString(unit: Int?): String {
        return when (unit) {
            1 -> "小时"
            2 -> "天"
            3 -> "单"
            4 -> "件"
            5 -> "次"
            else -> ""
        }
    }

    /**
     * Maps the type code to its title. Only 101 and 102 touch the platform icon; for other types
     * its visibility stays as it was, and unknown types give an empty title.
     */
    private fun getTypeTitle(item: AnnounceDetailBean.DetailsDTO?, ivPlatformIcon: ImageView): String {
        if (item == null) return ""
        return when (item.type) {
            101 -> { setPlatform(item.plat, ivPlatformIcon); "品牌种草" }
            102 -> { setPlatform(item.plat, ivPlatformIcon); "探店推广" }
            201 -> "发型创作"
            202 -> "人像创作"
            203 -> "婚样创作"
            204 -> "妆面创作"
            205 -> "医美案例"
            206 -> "服装创作"
            207 -> "绘画创作"
            301 -> "合作主播"
            302 -> "合作模特"
            303 -> "合作演员"
            401 -> "电商样片"
            402 -> "网拍寄拍"
            501 -> "平面广告"
            502 -> "视频广告"
            503 -> "宣传片"
            504 -> "公益片"
            601 -> "剧情视频"
            602 -> "网剧拍摄"
            603 -> "电视剧拍摄"
            604 -> "电影拍摄"
            605 -> "MV拍摄"
            701 -> "展会活动"
            702 -> "会议活动"
            703 -> "开业活动"
            704 -> "庆典活动"
            705 -> "品牌发布"
            706 -> "婚礼活动"
            707 -> "节目录制"
            708 -> "社交活动"
            709 -> "演出活动"
            else -> ""
        }
    }

    /**
     * A null plat or a code outside 1 to 9 hides the icon; each code from 1 to 9 makes it visible
     * with its own drawable.
     */
    private fun setPlatform(plat: Int?, ivPlatformIcon: ImageView){
        if (plat == null){
            ivPlatformIcon.visibility = View.GONE
            return
        }
        ivPlatformIcon.visibility = View.VISIBLE
        when (plat) {
            1 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_xgsp)
            //微博
            2 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_wb)
            //抖音
            3 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_dy)
            //快手
            4 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_ks)
            //小红书
            5 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_xhs)
            //哔哩哔哩
            6 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_bili)
            //微视
            7 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_ws)
            8 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_hjsp)
            9 -> ivPlatformIcon.setImageResource(R.drawable.ic_platform_yy)
            else -> ivPlatformIcon.visibility = View.GONE
        }
    }

    /**
     * Creates one image view per photo and adds it to rvPhoto only when ImageLoaderUtils allows a
     * request for this activity; position is the photo's index in the split list.
     */
    private fun addImageView(position: Int,url:String) {
        val view = ImageView(this)
        // Any path without "http" is taken as relative to ApiConstants.HOST, for example
        // "/img/a.jpg" becomes HOST + "/img/a.jpg".
        val imgUrl:String? = if(url.contains("http")) url else ApiConstants.HOST + url
        if (ImageLoaderUtils.assertValidRequest(this)) {
            // The bitmap is requested at half size through sizeMultiplier 0.5, and the placeholder
            // shows until it arrives.
            Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val w = resource.width
                        val h = resource.height
                        val widthAndHeight = DisplayUtil.getScreenWH(this@AnnouncementDetailAty)
                        // The height keeps the bitmap's aspect ratio at full screen width, with
                        // integer division: on a 1080-pixel-wide screen a 400x300 bitmap gives
                        // 1080*300/400 = 810 pixels.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            widthAndHeight[0] * h / w
                        )
                        view.layoutParams = params
                        // All four corners use the same radius, 10dp converted to pixels.
                        val roundRect = SizeUtils.dp2px(10f).toFloat()
                        view.setImageDrawable(RoundImageDrawable(resource, roundRect, roundRect, roundRect, roundRect))
                    }
                })
            view.setOnClickListener {
                val intent = Intent(this@AnnouncementDetailAty, ImgGlanceAty::class.java)
                intent.putStringArrayListExtra("imgs", photos as ArrayList<String>?)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            viewBind.rvPhoto.addView(view)
        }
    }
}
