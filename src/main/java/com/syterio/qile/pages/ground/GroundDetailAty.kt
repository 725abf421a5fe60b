/*
 * Shows the detail page for one venue (a GroundBean) and lets the viewer like it, collect it,
 * share it, navigate to it or open a chat with its publisher. A caller passes a bean under the
 * "ground" extra. initData reads it and calls getDetailInfo, which replaces bean with the server
 * copy and then runs setViews on every outcome, so the page is always drawn, possibly from the
 * partial intent bean. setViews fills photos, which the share dialog and the image viewer read.
 * The like and collect handlers flip bean.supported or bean.collected only after the server
 * accepts, and post ZanStatusChanged on EventBus.
 */
package com.syterio.qile.pages.ground

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.CircleImageView
import com.syterio.qile.components.MyScrollView
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ConformDialog
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.Chat
import com.syterio.qile.db.LabelBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.favourite.model.ShareContentBean
import com.syterio.qile.pages.ground.model.GroundBean
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.home.view.RoundImageDrawable
import com.syterio.qile.pages.map.MapAddMarkActivity
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.user.RechargeAty
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.ImageLoaderUtils
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.findChatByTarget
import com.syterio.qile.utils.judgeChatCreate
import com.syterio.qile.utils.parseInt
import com.syterio.qile.utils.setCompoundDrawable
import com.syterio.qile.utils.uShareUrl
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlin.math.min

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * desc: 场地详情
 */
class GroundDetailAty : BaseAty() {

    /**
     * Both entry points hand the activity a GroundBean under the "ground" key, which initData
     * reads back.
     */
    companion object {
        @JvmStatic
        fun startActivity(context: Context, groundBean: GroundBean) {
            val intent = Intent(context, GroundDetailAty::class.java)
            intent.putExtra("ground", groundBean)
            context.startActivity(intent)
        }

        /**
         * For callers that only know the id: the bean carries just the id converted with parseInt,
         * and every other field stays at its default until getDetailInfo replaces the bean.
         */
        @JvmStatic
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, GroundDetailAty::class.java)
            val bean = GroundBean().apply {
                this.id = id.parseInt()
            }
            intent.putExtra("ground", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initData reads the intent extra. It is then swapped for the parsed server
     * response when that succeeds. The click handlers read whichever copy is current.
     */
    var bean: GroundBean? = null
    /**
     * Filled by setViews in the same order the photo views are added, so an index into this list
     * matches the tapped photo's position. It stays empty until the detail load finishes, so
     * sharing earlier sends an empty image.
     */
    var photos: MutableList<String> = ArrayList<String>()

    /**
     * Paired by index with textColor. setViews picks both with position % 4, so a tag always gets
     * a matching background and text colour; for example, tag 5 uses index 1 of each.
     */
    val bgColor = intArrayOf(
        R.drawable.rect_fff4dc_r5, R.drawable.rect_33ff5b4e_r5,
        R.drawable.rect_dff6e5_r5, R.drawable.rect_e7eeff_r5
    )
    val textColor = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_ground_detail)

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).statusBarDarkFont(true).init()

        findViewById<TextView>(R.id.tv_title_base).text = "场地详情"
        findViewById<ImageView>(R.id.tv_left).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            // Local chats with type 0 or 1 that are not hidden are handed to the dialog as in-app
            // share targets.
            val chats = LitePal.where("type <= 1 and hide=?", "0").find(Chat::class.java)
            //展示底部弹窗
            val shareDialog = ShareBottomDialog(this, chats)
            shareDialog.setOnShareClickListener(object : ShareBottomDialog.OnShareClickListener {
                override fun onShareClick(type: SHARE_MEDIA) {

                    // The share link carries only the venue id. The title and description come
                    // from the publisher nickname and the remark text, with empty strings when
                    // bean is null.
                    val shareUrl = "https://app.example/place.do?id=${bean?.id}"
                    // Uses the first photo as the thumbnail. A relative path such as "/p/a.jpg"
                    // becomes ApiConstants.HOST + "/p/a.jpg", a value containing "http" is passed
                    // unchanged, and an empty string stays empty.
                    var img = photos.firstOrNull() ?: ""
                    if (img.isNotEmpty() && !img.contains("http"))
                        img = "${ApiConstants.HOST}$img"
                    uShareUrl(this@GroundDetailAty,
                        shareUrl,
                        bean?.nickName ?: "",
                        img,
                        bean?.content ?: "",
                        type,
                        object : UMShareListener {
                            override fun onStart(share_media: SHARE_MEDIA?) {

                            }

                            override fun onResult(p0: SHARE_MEDIA?) {

                                // SHARE_MEDIA.MORE gets the "copied" message and every other
                                // platform gets "shared".
                                ToastUtils.showToast(
                                    if (p0 == SHARE_MEDIA.MORE) "复制成功" else "分享成功"
                                )

                            }

                            override fun onError(
                                share_media: SHARE_MEDIA?,
                                throwable: Throwable?
                            ) {
                            }

                            override fun onCancel(share_media: SHARE_MEDIA?) {
                                ToastUtils.showToast("取消分享")
                            }
                        },
                    )
                }

                // Sharing into a chat sends a type 4 share whose json is the whole current bean.
                // The addressee is the publisher uid and the content id is the venue id, each 0
                // when bean is null.
                override fun onChatClick(chat: Chat) {
                    val shareContent = ShareContentBean().apply {
                        addressee = bean?.uid?.toLong() ?: 0L
                        contentId = bean?.id?.toLong() ?: 0L
                        type = 4
                        json = GsonUtils.toJson(bean)
                    }
                    ChatTalkAty.startThisActivity(this@GroundDetailAty, 0, chat, -1, true, shareContent)
                }
            })
            shareDialog.show()


        }


        // Fades the title bar in while the cover scrolls away. With a 600px cover and t = 300,
        // alpha is 0.5 and gray is 255 − 127 = 128, giving mid-grey text. At t ≥ 600 alpha is
        // capped at 1 and gray is 0 (black). At the top the title is transparent and white.
        findViewById<MyScrollView>(R.id.scrollView).setOnScrollChanged { l, t, oldl, oldt ->
            //获取顶部图片高度
            val imageHeight = findViewById<ImageView>(R.id.img_cover).measuredHeight
            // Before layout the cover height is 0. Float division would then give Infinity, or NaN
            // at t = 0, so the title is kept fully transparent instead.
            val alphaFloat = if (imageHeight == 0) 0f else t.toFloat() / imageHeight
            val alpha = min(alphaFloat, 1f)
            findViewById<View>(R.id.viewTitle).alpha = alpha
            findViewById<View>(R.id.viewStatus).alpha = alpha

            val gray = 255 - (alpha * 255).toInt()
            val color = Color.argb(255,gray,gray,gray)
            findViewById<TextView>(R.id.tv_title_base).setTextColor(color)
            findViewById<ImageView>(R.id.tv_left).imageTintList = ColorStateList.valueOf(color)

        }


    }

    override fun initData() {
        // The extra must be a Parcelable GroundBean, as both startActivity overloads put it.
        bean = intent.getParcelableExtra("ground")

        getDetailInfo()

        // The request asks for the opposite of the current state: 0 when collected is 1, otherwise
        // 1. The state itself changes only in collect's success path.
        findViewById<ImageView>(R.id.img_collect).setOnClickListener {
            val view = findViewById<ImageView>(R.id.img_collect)
            val id = bean?.id.toString()
            collect(view, id, if (bean?.collected == 1) 0 else 1)
        }
        // Same toggle rule as collect, using bean.supported.
        findViewById<ImageView>(R.id.img_zan).setOnClickListener {
            val view = findViewById<ImageView>(R.id.img_zan)
            val id = bean?.id.toString()
            support(view, id, if (bean?.supported == 1) 0 else 1)
        }


        findViewById<LinearLayout>(R.id.btn_bottom).setOnClickListener {
            val list = findChatByTarget((bean?.uid ?: 0).toLong())


            // An existing chat is reused only when the first stored chat with this user has a
            // validTime that has not passed. Otherwise judgeChatCreate decides whether a new chat
            // can be opened. Only list[0] is checked.
            if (list.isNullOrEmpty()
                || list[0].validTime < System.currentTimeMillis()
            )
                // On success a local Chat is built with the returned validTime (0 when null),
                // saved through LitePal and then opened. On failure a dialog shows the coin cost
                // and balance, and its button leads to RechargeAty only when deal is "buyCoin".
                judgeChatCreate(this, bean?.uid.toString(),
                    success = { validTime, coin ->

                        //保存后在打开
                        val chat = Chat().apply {
                            this.target = bean?.uid?.toLong() ?: 0L
                            this.targetName = bean?.nickName
                            this.targetAvatar = bean?.avatar
                            this.vip = bean?.vip ?: 0L
                            this.validTime = validTime ?: 0L
                        }
                        chat.save()
                        ChatTalkAty.startThisActivity(this, 0, chat, -1, true)
                    },
                    failed = { coin, use, deal, msg ->
                        ConformDialog("建立对话需要${use}金币，您当前剩余${coin}金币",
                            if (deal == "buyCoin") "去充值" else "确定",
                            onSureClick = {
                                if (deal == "buyCoin")
                                    startActivity(Intent(this, RechargeAty::class.java))
                            }).setMargin(45).show(supportFragmentManager)

                    })
            else ChatTalkAty.startThisActivity(this, 0, list[0], -1, true)

        }


    }


    /**
     * Writes every field of the current bean into the layout. It runs once per getDetailInfo
     * outcome, including failures, so every read tolerates a null bean or null fields.
     */
    private fun setViews() {
        val context = this

        //顶部图片
        LoadImageUtil.loadImageByGlideFromUrl(
            context,
            bean?.cover,
            findViewById<ImageView>(R.id.img_cover)
        )

        //名字
        findViewById<TextView>(R.id.tv_name).text = bean?.name.toString()
        //地址
        findViewById<TextView>(R.id.tv_address).text = bean?.address.toString()
        //区域
        findViewById<TextView>(R.id.tv_location).text = UserInfoDBHelper.getCity(bean?.area)?.cityName

        //类型
        findViewById<TextView>(R.id.tv_type).text =
            StringUtil.getGroundTypeName(context, bean?.type.toString())

        //标签----------------------------------------------------
        val labels = bean?.labels?.split(",")?.filter { it.isNotBlank() } ?: ArrayList()
        // labels holds comma-separated numeric ids, with blank pieces already dropped; each piece
        // must parse with toInt. For "3,,7" the pieces are "3" and "7". Each id scans all stored
        // LabelBean rows and adds the names that match, so names follow the order of the ids.
        val labelNames = ArrayList<String>()
        labels.forEach {
            LitePal.findAll(LabelBean::class.java).forEach { labelBean ->
                if (labelBean.labelID == it.toInt())
                    labelNames.add(labelBean.name)
            }
        }

        findViewById<TagFlowLayout>(R.id.tag_label)
            .adapter = object : TagAdapter<String>(labelNames) {
            // Inflates a fresh TextView for each tag and colours it from the two parallel arrays
            // by position.
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val textView =
                    LayoutInflater.from(this@GroundDetailAty).inflate(R.layout.layout_tv, null) as TextView
                textView.text = t
                textView.gravity = Gravity.CENTER
                textView.setTextColor(textColor[position % 4])
                textView.setBackgroundResource(bgColor[position % 4])

                return textView
            }

        }
        //---------------------------------------------

        //发布时间
        findViewById<TextView>(R.id.tv_time).text = "发布于" + TimeUtils.timeToStr(
            bean?.actionTime ?: System.currentTimeMillis()
        )
        //点赞
        findViewById<TextView>(R.id.tv_collect).text = "点赞 " + bean?.support
        //浏览量
        findViewById<TextView>(R.id.tv_visit).text = "浏览 " + bean?.visit
        //用户头像
        LoadImageUtil.loadImageByGlideFromUrl(
            context,
            bean?.avatar,
            findViewById<CircleImageView>(R.id.img_avatar)
        )
        //用户名
        findViewById<TextView>(R.id.tv_user_name).text = bean?.nickName
        //性别
        findViewById<ImageView>(R.id.img_gender).setImageResource(
            if (bean?.sex == 0) R.drawable.sex_girl
            else R.drawable.sex_boy
        )
        //上次访问时间
        findViewById<TextView>(R.id.tv_online_time).text =
            TimeUtils.timeToStr(bean?.lastLoginTime ?: System.currentTimeMillis()) + "来过"
        //身份-地址
        findViewById<TextView>(R.id.tv_address_identity).text ="${UserInfoDBHelper.getCity(bean?.city)?.cityName} · ${UserInfoDBHelper.getUserRole(bean?.role ?: 0)}"


        //导航
        findViewById<TextView>(R.id.tv_navi).setOnClickListener {
            // Opens the map page at the venue coordinates, falling back to 0.0 when bean is null,
            // together with the area's city name and the address.
            MapAddMarkActivity.startActivity(
                context,
                bean?.latitude ?: 0.0,
                bean?.longitude ?: 0.0,
                UserInfoDBHelper.getCity(bean?.area)?.cityName,
                bean?.address
            )
        }

        //VIP
        findViewById<TextView>(R.id.img_vip).visibility =
            if ((bean?.vip ?: 0L) > System.currentTimeMillis()) View.VISIBLE else View.GONE

        //实名
        if (bean?.identityPersonal == null)
            // Only the presence of identityPersonal decides which verification icon is shown; its
            // value is not read.
            findViewById<TextView>(R.id.img_shiming)
                .setCompoundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.mine_shiming_no),
                    0
                )
        else
            findViewById<TextView>(R.id.img_shiming).setCompoundDrawable(
                ContextCompat.getDrawable(context, R.drawable.mine_shiming_yes), 0
            )


        //担保
        findViewById<TextView>(R.id.img_danbao).visibility =
            if (bean?.guaranteed != null) View.VISIBLE else View.GONE


        //关注
        findViewById<TextView>(R.id.img_follow).setCompoundDrawable(
            ContextCompat.getDrawable(context, R.drawable.arrow_right), 2
        )
        // A fully transparent colour clears the background.
        findViewById<TextView>(R.id.img_follow).setBackgroundColor(Color.TRANSPARENT)


        //用户信息点击
        findViewById<LinearLayout>(R.id.ll_user).setOnClickListener {
            UserMainAty.startUserMain(context, bean?.uid.toString())
        }

        //管理员 推荐人
        findViewById<TextView>(R.id.tv_owner).text = if (bean?.owner == true) "管理员" else "推荐人"

        //其它备注
        findViewById<TextView>(R.id.tv_remark).text = bean?.content

        //场地花费
        findViewById<TextView>(R.id.tv_cost).text = bean?.costDetail

        //图片
        var photoList = bean?.photos?.split("|")

        // A null photos field becomes an empty list. A non-null empty string still splits into one
        // empty entry, which addImageView turns into ApiConstants.HOST alone.
        if (photoList == null) photoList = ArrayList()

        // The view and the URL are appended with the same index i, so position i in ImgGlanceAty
        // is the photo that was tapped.
        for (i in photoList.indices) {
            addImageView(i, photoList[i])
            photos.add(photoList[i])
        }
        // Goes over the children of ll_photo and gives each one a listener that opens the viewer
        // at its child index. This replaces the listener addImageView attached.
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_photo).childCount) {
            (findViewById<LinearLayout>(R.id.ll_photo).getChildAt(i)).setOnClickListener {
                val intent = Intent(this@GroundDetailAty, ImgGlanceAty::class.java)
                // The cast holds because photos is created as an ArrayList and is never
                // reassigned.
                intent.putStringArrayListExtra("imgs", photos as ArrayList<String>?)
                intent.putExtra("position", i)
                startActivity(intent)
            }
        }

        // Initial icons mirror the server flags. support and collect then swap the icons
        // themselves on success.
        val zan =
            if (bean?.supported == 1) R.drawable.icon_bottom_like_yes else R.drawable.ic_yue_pai_detail_zan
        val fav =
            if (bean?.collected == 1) R.drawable.icon_bottom_collect_yes else R.drawable.ic_yue_pai_detail_collect

        findViewById<ImageView>(R.id.img_zan).setImageResource(zan)
        findViewById<ImageView>(R.id.img_collect).setImageResource(fav)


        // When the venue belongs to the signed-in user, the follow control and the bottom action
        // bar are hidden, so the owner cannot chat with, like or collect their own venue here.
        if (bean?.uid == UserInfoDBHelper.getUid()) {
            findViewById<TextView>(R.id.img_follow).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.img_follow).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        }


    }

    /**
     * Adds one photo view to ll_photo straight away and sizes it once Glide delivers the bitmap,
     * decoded at half size. The height is the first entry of getScreenWH scaled by the bitmap's
     * aspect ratio: with 1080 and a 500×750 bitmap the height is 1080 × 750 / 500 = 1620.
     * Multiplying before the integer division keeps the ratio from being truncated.
     */
    fun addImageView(position: Int, url: String) {
        val context = this
        val imageView: ImageView = ImageView(context)
        var img = url
        if (!img.contains("http")) img = ApiConstants.HOST + img
        //加载图片
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(this).asBitmap().load(img).sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {

            val bitmapWidth = resource.width
            val bitmapHeight = resource.height
            val screenWH = DisplayUtil.getScreenWH(this@GroundDetailAty)
            val height = screenWH[0] * bitmapHeight / bitmapWidth
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
            imageView.layoutParams = layoutParams

            //圆角
            val radius = SizeUtils.dp2px(10f).toFloat()
            // All four corners get the same 10dp radius converted to pixels.
            imageView.setImageDrawable(RoundImageDrawable(resource, radius,radius,radius,radius))
        }
            })
        imageView.setOnClickListener {
            val intent = Intent(this@GroundDetailAty, ImgGlanceAty::class.java)
            intent.putStringArrayListExtra("imgs", photos as ArrayList<String>?)
            intent.putExtra("position", position)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.ll_photo).addView(imageView)
    }

    /**
     * Requests the full venue by the id already in bean. The request runs on the IO scheduler and
     * results arrive on the main thread, where the views are touched. The loading indicator is
     * hidden after onNext finishes or in onError.
     */
    private fun getDetailInfo() {
        showLoading("数据加载中...")

        val map = HashMap<String, String>()
        map["id"] = bean?.id.toString()

        HttpApiHelper.getGroundDetail(StringUtil.buildMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    try {
                        // The response body can be read only once, so it is parsed into a single
                        // JSONObject here.
                        val jsonObject = JSONObject(body.string())
                        if (jsonObject.optBoolean("result")) {
                            // On success the whole bean is replaced by the "details" object,
                            // discarding the intent copy. A false result, a parse exception or a
                            // network error keep the old bean but still redraw it.
                            bean = GsonUtils.fromJson(jsonObject.optString("details"), GroundBean::class.java)

                            setViews()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                            setViews()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setViews()
                    }
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                    setViews()
                }

                override fun onComplete() {
                }
            })


    }

    /**
     * type 1 likes the venue and 0 removes the like. Only a true result changes the icon and
     * bean.supported, so a rejected request leaves the next tap sending the same type. The
     * EventBus event carries false as its third argument here and true in collect, letting other
     * screens update the matching counter.
     */
    private fun support(img: ImageView, id: String, type: Int) {
        HttpApiHelper.placeSupport(id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            if (type == 1) {
                                //点赞成功
                                ToastUtils.showToast("点赞成功")
                                img.setImageResource(R.drawable.icon_bottom_like_yes)
                            } else {
                                ToastUtils.showToast("已取消点赞")
                                img.setImageResource(R.drawable.ic_yue_pai_detail_zan)
                            }
                            bean?.supported = type
                            EventBus.getDefault()
                                .post(ZanStatusChanged(bean?.id ?: 0, type, false))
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
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Mirrors support for collecting. Success swaps the collect icon, stores the new state in
     * bean.collected and posts ZanStatusChanged with true as its third argument.
     */
    private fun collect(img: ImageView, id: String, type: Int) {
        HttpApiHelper.placeCollect(id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            if (type == 1) {
                                //收藏成功
                                ToastUtils.showToast("收藏成功")
                                img.setImageResource(R.drawable.icon_bottom_collect_yes)
                            } else {
                                ToastUtils.showToast("已取消收藏")
                                img.setImageResource(R.drawable.ic_yue_pai_detail_collect)
                            }
                            bean?.collected = type
                            EventBus.getDefault()
                                .post(ZanStatusChanged(bean?.id ?: 0, type, true))
                        } else {
                            // The server's reason is shown and bean.collected stays as it was, so
                            // the next tap repeats the same request.
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                }
            })
    }


}
