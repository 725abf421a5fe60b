/*
 * Shows one post's details from a YuePaiBean. initView reads the bean passed in the intent and
 * requests the full record by id, and setViews then fills the photo column, the text rows, the
 * labels, the author card and the action buttons from whichever bean is current. The field bean is
 * the shared state: the detail reply replaces it, support() and collect() change its supported and
 * collected flags, and the click handlers read it when clicked, so they always act on the latest
 * copy. Like, collect and follow requests change their view only after the server accepts them,
 * and they report the change through EventBus. The photo column and the works grid both open
 * ImgGlanceAty with a list of URLs and a start index.
 */
package com.syterio.qile.pages.yuepai

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ConformDialog
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.configs.YuePaiConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.Chat
import com.syterio.qile.db.LabelBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.favourite.model.ShareContentBean
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.home.view.RoundImageDrawable
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.report.ReportNewAty
import com.syterio.qile.pages.user.RechargeAty
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.pages.user.model.ReportUserBean
import com.syterio.qile.pages.works.adapter.HerWorksAdapter
import com.syterio.qile.pages.works.model.HerWorksBean
import com.syterio.qile.pages.yuepai.model.YuePaiBean
import com.syterio.qile.events.FollowChangeEvent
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
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.aty_yuepai_detail.*

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

class YuePaiDetailAty : BaseAty() {

    /**
     * Starts as the intent bean, which holds only an id when the page is opened through the id
     * overload of startActivity. It is replaced by the server details on success. If the intent
     * carried no bean, it is null and the request sends the id as the text "null".
     */
    var bean: YuePaiBean? = null
    /**
     * Backs the three-column works grid; getHerWorks appends preview URLs to it, and the grid
     * click passes its data to the viewer.
     */
    var worksAdapter: HerWorksAdapter? = null
    /**
     * Photo URLs in the order setViews split them from bean.photos. Click handlers pass this list
     * to the viewer with an index into it, so entry i must be the photo shown by the i-th view.
     */
    var photos: MutableList<String> = ArrayList()
    /**
     * Kept so onDestroy can dispose the detail request, and its callbacks do not touch views after
     * teardown.
     */
    private var detailDisposable: Disposable? = null
    /**
     * Label chip backgrounds, paired by index with textColors. A label at position p uses entry p
     * % 4, so the fifth label (p = 4) reuses the first pair.
     */
    private val selectedColors = intArrayOf(
        R.drawable.rect_fff4dc_r5_selector,
        R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector,
        R.drawable.rect_e7eeff_r5_selector
    )

    /**
     * Must keep the same length of four as selectedColors, because getView indexes both arrays
     * with position % 4.
     */
    private val textColors = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )


    /**
     * Only sets the layout; the view setup is in the initView and initData overrides.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_yuepai_detail)
    }

    override fun onDestroy() {
        detailDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The bean must be read before getYuePaiDetail runs, because the request builds its id
     * parameter from it.
     */
    override fun initView() {
        bean = intent.getParcelableExtra<YuePaiBean>("yuepai")
        getYuePaiDetail()
        mTitleView.setTitleText("约拍详情")
    }

    /**
     * Sets up the works grid. Tapping a child opens the viewer with every loaded preview and the
     * tapped index, so adapter data must stay the String list that getHerWorks fills.
     */
    override fun initData() {
        worksAdapter = HerWorksAdapter()
        rv_works.layoutManager = GridLayoutManager(this, 3)
        rv_works.adapter = worksAdapter
        worksAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(this@YuePaiDetailAty, ImgGlanceAty::class.java)
            intent.putStringArrayListExtra("imgs", worksAdapter!!.data as ArrayList<String>)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    /**
     * Requests the full record by id on the IO scheduler and handles the reply on the main thread.
     * setViews runs on success, on a refused request after the reason is toasted, on a parse
     * failure and on a network error. In every case except success, the page is drawn from the
     * bean that came with the intent.
     */
    private fun getYuePaiDetail() {
        detailDisposable = HttpApiHelper.getYuePaiDetail(
            StringUtil.buildMap(
                hashMapOf(
                    Pair("id", "${bean?.id}")
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    // Set just before setViews is entered. An exception thrown inside setViews
                    // therefore does not lead to a second setViews call from the catch block. Only
                    // failures before that point, such as malformed JSON or unparsable details,
                    // trigger the fallback draw.
                    var drawn = false
                    try {
                        val json = JSONObject(t.string())
                        if (json.optBoolean("result")) {
                            // If parsing "details" throws, the assignment never happens, and the
                            // catch block draws the old intent bean.
                            bean =
                                GsonUtils.fromJson<YuePaiBean>(json.optString("details"), YuePaiBean::class.java)
                            drawn = true
                            setViews()
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                            drawn = true
                            setViews()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (!drawn) setViews()
                    }
                    // Runs after every path through the try, including caught exceptions, so the
                    // loading state always ends.
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.showToast(e.message)
                    setViews()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Binds everything that depends on bean. Visitors get the report and share title actions, the
     * like, collect and chat buttons, and the follow button. When bean.uid equals the logged-in
     * uid, the follow button and the bottom bar are hidden and no listeners are attached to them.
     */
    private fun setViews() {
        val isSelf = bean?.uid == UserInfoDBHelper.getUid()
        if (!isSelf) {
            // The first lambda reports the author together with this post's id (0 when absent) and
            // the value 2 passed to ReportNewAty.jump. The second lambda opens the share sheet.
            mTitleView.setRightType2(R.drawable.icon_title_report, R.drawable.icon_title_share, {
                ReportNewAty.jump(
                    this, ReportUserBean(
                        "${bean?.uid}",
                        bean?.avatar,
                        bean?.nickName, bean?.lastLoginTime, bean?.sex, bean?.vip, bean?.identityPersonal,
                        bean?.guaranteed, bean?.role, UserInfoDBHelper.getCity(bean?.city)?.cityName
                    ), 2,
                    bean?.id ?: 0
                )
            }, {
                // Local chats whose type is at most 1 and whose hide column is "0" are offered as
                // in-app share targets in the bottom dialog.
                val chatList: List<Chat> = LitePal.where("type <= 1 and hide=?", "0").find(
                    Chat::class.java
                )
                val shareBottomDialog =
                    ShareBottomDialog(this, chatList)
                shareBottomDialog.setOnShareClickListener(object :
                    ShareBottomDialog.OnShareClickListener {
                    override fun onShareClick(type: SHARE_MEDIA) {
                        val url = "https://app.example/invite.do?id=${bean?.id}"
                        // The thumbnail is the first photo. An empty value stays empty, and a
                        // value containing "http" is used as is. Any other value is treated as a
                        // relative path, so "a/b.jpg" becomes ApiConstants.HOST + "a/b.jpg".
                        val first = photos.firstOrNull() ?: ""
                        val imgUrl = if (first.isEmpty() || first.contains("http")) {
                            first
                        } else {
                            ApiConstants.HOST + first
                        }
                        uShareUrl(this@YuePaiDetailAty, url, bean?.nickName ?: "", imgUrl, bean?.content ?: "", type,
                            object : UMShareListener {
                                override fun onStart(p0: SHARE_MEDIA?) {

                                }

                                override fun onResult(media: SHARE_MEDIA) {
                                    // SHARE_MEDIA.MORE gets the copy message; every other platform
                                    // gets the share message.
                                    ToastUtils.showToast(if (media == SHARE_MEDIA.MORE) "复制成功" else "分享成功")
                                }

                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {

                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {
                                    ToastUtils.showToast("取消分享")
                                }
                            })
                    }

                    // Sharing into a chat builds a ShareContentBean of type 2. It carries the
                    // author id as addressee, the post id as content id (0 when either is missing)
                    // and the whole bean as JSON, then opens that chat with it.
                    override fun onChatClick(chat: Chat) {
                        val shareContentBean = ShareContentBean()
                        shareContentBean.setAddressee(if (bean?.uid == null) 0 else bean?.uid!!.toLong())
                        shareContentBean.setContentId(if (bean?.id == null) 0 else bean?.id!!.toLong())
                        shareContentBean.setType(2)
                        shareContentBean.setJson(GsonUtils.toJson(bean))
                        ChatTalkAty.startThisActivity(this@YuePaiDetailAty, 0, chat, -1, true, shareContentBean)
                    }
                })
                shareBottomDialog.show()
            })

            // Sends 0 when the post is already liked (supported == 1) and 1 otherwise. support()
            // writes the new value back into bean.supported, so the next tap sends the opposite.
            img_zan.setOnClickListener {
                support(img_zan, "${bean?.id}", if (bean?.supported == 1) 0 else 1)
            }
            img_zan.setImageResource(
                if (bean?.supported == 1) {
                    R.drawable.icon_bottom_like_yes
                } else {
                    R.drawable.ic_yue_pai_detail_zan
                }
            )
            img_collect.setImageResource(
                if (bean?.collected == 1) {
                    R.drawable.icon_bottom_collect_yes
                } else {
                    R.drawable.ic_yue_pai_detail_collect
                }
            )
            // Same toggle as the like button, but on bean.collected; collect() writes the new
            // value back.
            img_collect.setOnClickListener {
                collect(img_collect, "${bean?.id}", if (bean?.collected == 1) 0 else 1)
            }
            // Reuses the first stored chat with the author while its validTime is not earlier than
            // now. Otherwise judgeChatCreate decides whether a new chat may be created.
            btn_bottom.setOnClickListener {
                val chats = findChatByTarget((bean?.uid ?: 0).toLong())
                if (!chats.isNullOrEmpty() && chats[0].validTime >= System.currentTimeMillis()) {
                    ChatTalkAty.startThisActivity(this@YuePaiDetailAty, 0, chats[0], -1, true)
                } else {
                    // On approval, a Chat is saved locally with validTime set to the returned
                    // duration (0 when null) and then opened. On refusal, a dialog shows the
                    // values passed as requireCoin and minutesLeft, and only type "buyCoin" leads
                    // to the recharge page.
                    judgeChatCreate(this, "${bean?.uid}", { duration, coin ->
                        val chat = Chat()
                        chat.target = bean?.uid?.toLong() ?: 0
                        chat.targetName = bean?.nickName
                        chat.targetAvatar = bean?.avatar
                        chat.vip = UserInfoDBHelper.getInfo()?.vip ?: 0
                        chat.validTime = duration ?: 0
                        chat.save()
                        ChatTalkAty.startThisActivity(this@YuePaiDetailAty, 0, chat, -1, true)
                    }, { minutesLeft, requireCoin, type, openVip ->
                        ConformDialog(
                            "建立对话需要${requireCoin}金币，您当前剩余${minutesLeft}金币",
                            if (type == "buyCoin") "去充值" else "确定",
                            {
                                if (type == "buyCoin") {
                                    startActivity(Intent(this, RechargeAty::class.java))
                                }
                            }
                        ).setMargin(45).show(supportFragmentManager)
                    })
                }
            }
            img_follow.visibility = View.VISIBLE
            ll_bottom.visibility = View.VISIBLE
        } else {
            img_follow.visibility = View.GONE
            ll_bottom.visibility = View.GONE
        }
        // Loads the works and then the author card; setUserInfo repeats the same self check for
        // img_follow and ll_bottom.
        getHerWorks()
        setUserInfo()

        // Splits the pipe-separated photo field. A null field yields no photos, while an empty
        // string yields one empty entry that addImageView turns into HOST alone.
        val photo: List<String> = bean?.photos?.split("|") ?: ArrayList()
        photo.indices.forEach {
            addImageView(it, photo[it])
            photos.add(photo[it])
        }

        // Sets a click on each child present in rv_photo by its child index. addImageView already
        // sets the same listener with the photo index, and both open the viewer at that position.
        repeat(rv_photo.childCount) { index ->
            rv_photo.getChildAt(index).setOnClickListener {
                val intent = Intent(this, ImgGlanceAty::class.java)
                intent.putStringArrayListExtra("imgs", photos as ArrayList<String>)
                intent.putExtra("position", index)
                startActivity(intent)
            }
        }
        // The time, place and result rows are each hidden when their field is null or empty, and
        // shown with a prefix otherwise.
        if (!bean?.time.isNullOrEmpty()) {
            tvTime.text = "时间:  ${bean?.time}"
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.GONE
        }
        if (!bean?.place.isNullOrEmpty()) {
            tvPlace.text = "地点:  ${bean?.place}"
            tvPlace.visibility = View.VISIBLE
        } else {
            tvPlace.visibility = View.GONE
        }
        if (!bean?.other.isNullOrEmpty()) {
            tvOther.text = "成片:  ${bean?.other}"
            tvOther.visibility = View.VISIBLE
        } else {
            tvOther.visibility = View.GONE
        }
        tv_content.text = bean?.content ?: ""
        // Uses the current time when actionTime is missing.
        tv_time.text = TimeUtils.timeToStr(bean?.actionTime ?: System.currentTimeMillis())
        tv_visit.text = "${bean?.visit}"
        tv_support.text = "${bean?.support}"
        tv_address.text = "面向${UserInfoDBHelper.getCity(bean?.area)?.cityName}"
        // type and costMode fall back to 0, and amount to 0, before the YuePaiConstants lookups.
        tv_type.text = "约${YuePaiConstants.getYuePaiType(bean?.type ?: 0)}"
        tv_cost.text = YuePaiConstants.getCostModeYuePaiDetail(bean?.costMode ?: 0, bean?.amount ?: 0)
        // Turns the comma-separated label ids into names by matching each id against every stored
        // LabelBean. Ids that are not integers match nothing. For example, "3,7" adds the names of
        // beans with labelID 3 and then 7, in that order, with one name for each matching bean.
        val labels: MutableList<String> = ArrayList()
        val labelList: List<String> = bean?.labels?.split(",") ?: ArrayList()
        for (id in labelList) {
            val labelBeans = LitePal.findAll<LabelBean>(LabelBean::class.java)
            for (labelBean in labelBeans) {
                if (labelBean.labelID == id.toIntOrNull()) {
                    labels.add(labelBean.name)
                }
            }
        }
        // Each chip is inflated from layout_tv without a parent and coloured by position modulo 4.
        flow_label.adapter = object : TagAdapter<String?>(labels as List<String?>) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val textView = LayoutInflater.from(this@YuePaiDetailAty).inflate(
                    R.layout.layout_tv,
                    null
                ) as TextView
                textView.text = t
                textView.setBackgroundResource(selectedColors[position % 4])
                textView.setTextColor(textColors[position % 4])
                return textView
            }
        }
        // Opens the author's profile, as tapping lay_user does.
        tvOtherMain.setOnClickListener {
            UserMainAty.startUserMain(this, "${bean?.uid}")
        }
    }


    /**
     * Fills the author card from bean. onResume later also hides img_follow when the author is
     * already followed.
     */
    private fun setUserInfo() {
        val isSelf = bean?.uid == UserInfoDBHelper.getUid()
        if (isSelf) {
            img_follow.visibility = View.GONE
            ll_bottom.visibility = View.GONE
        } else {
            img_follow.visibility = View.VISIBLE
            ll_bottom.visibility = View.VISIBLE
        }
        LoadImageUtil.loadImageByGlideFromUrl(this, bean?.avatar, img_avatar)
        tv_user_name.text = bean?.nickName
        // sex 0 shows the girl icon; any other value, including null, shows the boy icon.
        img_gender.setImageResource(if (bean?.sex == 0) R.drawable.sex_girl else R.drawable.sex_boy)
        tv_online_time.text = "${TimeUtils.timeToStr(bean?.lastLoginTime ?: System.currentTimeMillis())}来过"
        tv_address_identity.text =
            "${UserInfoDBHelper.getCity(bean?.city)?.cityName} · ${UserInfoDBHelper.getUserRole(bean?.role ?: 0)}"
        // vip is compared as a millisecond timestamp: the badge shows only while it is later than
        // now, and a missing value (0) hides it.
        val vip = bean?.vip ?: 0L
        img_vip.visibility = if (vip > System.currentTimeMillis()) View.VISIBLE else View.GONE
        // The real-name icon depends only on whether identityPersonal has any text.
        if (bean?.identityPersonal.isNullOrEmpty()) {
            img_shiming.setCompoundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.mine_shiming_no
                ), 0
            )
        } else {
            img_shiming.setCompoundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.mine_shiming_yes
                ), 0
            )
        }
        // Shown only when guarantee is exactly true; null or false hide it.
        img_danbao.visibility = if (bean?.guarantee == true) View.VISIBLE else View.GONE

        // follow() flips the state kept in UserInfoDBHelper, not a field of bean.
        img_follow.setOnClickListener {
            follow(img_follow, "${bean?.uid}")
        }

        lay_user.setOnClickListener {
            //进入用户详情
            UserMainAty.startUserMain(this, "${bean?.uid}")
        }
    }

    /**
     * Recomputes the follow button each time the page returns to the foreground, so it matches the
     * follow list in UserInfoDBHelper. It is hidden for the author and for users already followed.
     */
    override fun onResume() {
        super.onResume()
        img_follow.visibility =
            if (bean?.uid == UserInfoDBHelper.getUid() || UserInfoDBHelper.isFollow("${bean?.uid}")) View.GONE else View.VISIBLE
    }


    /**
     * Loads the author's album and appends up to three previews to the grid. A false result, a
     * missing or empty files array, or an empty grid after loading all show the empty text
     * instead. JSON and IO failures are only logged, and network errors are ignored.
     */
    fun getHerWorks() {
        HttpApiHelper.albumNew(bean?.uid.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result") && jsonObject.optJSONArray("files") != null) {
                            val array: JSONArray = jsonObject.optJSONArray("files")
                            if (array.length() > 0) {
                                // at most the first three works are shown
                                val size: Int =
                                    if (array.length() <= 3) array.length() else 3
                                if (size > 0) {
                                    var i = 0
                                    while (i < size) {
                                        val worksBean: HerWorksBean = Gson().fromJson(
                                            array.get(
                                                i
                                            ).toString(), HerWorksBean::class.java
                                        )
                                        // ll_her visibility is rewritten for each loaded work, so
                                        // the last of them decides it. With two works whose
                                        // previews are "x" and "", the section ends up hidden.
                                        if (worksBean.preview.isNullOrEmpty()) {
                                            findViewById<LinearLayout>(R.id.ll_her).visibility = View.GONE
                                        } else {
                                            findViewById<LinearLayout>(R.id.ll_her).visibility = View.VISIBLE
                                        }
                                        worksAdapter!!.addData(worksBean.preview)
                                        ++i
                                    }
                                }
                                if (worksAdapter?.data.isNullOrEmpty()) {
                                    setEmptyView(worksAdapter as BaseQuickAdapter<*, *>, "暂时没有作品")
                                }
                            } else {
                                setEmptyView(worksAdapter as BaseQuickAdapter<*, *>, "暂时没有作品")
                            }
                        } else {
                            setEmptyView(worksAdapter as BaseQuickAdapter<*, *>, "暂时没有作品")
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
     * Appends one photo view to rv_photo. The bitmap is loaded by Glide at half size through
     * sizeMultiplier. When it arrives, the view gets full width, a height that keeps the aspect
     * ratio and 10dp rounded corners. If ImageLoaderUtils rejects the request, the method returns
     * before adding the view, while setViews still adds the URL to photos.
     */
    fun addImageView(position: Int, url: String) {
        val imageView: ImageView = ImageView(this)
        val imgUrl = if (url.contains("http")) {
            url
        } else {
            ApiConstants.HOST + url
        }
        if (!ImageLoaderUtils.assertValidRequest(this)) {
            return
        }
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width: Int = resource.width
                    val height: Int = resource.height
                    // The height is the first value of getScreenWH times the bitmap height divided
                    // by its width, using integer division. For example, 1080 and a 400×300 bitmap
                    // give 1080 × 300 / 400 = 810 px.
                    val imgHeight: Int = DisplayUtil.getScreenWH(this@YuePaiDetailAty)[0] * height / width
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        imgHeight
                    )
                    imageView.layoutParams = layoutParams
                    val roundImage = RoundImageDrawable(
                        resource, SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat(),
                        SizeUtils.dp2px(10f).toFloat(), SizeUtils.dp2px(10f).toFloat()
                    )
                    imageView.setImageDrawable(roundImage)
                }
            })
        // Opens the viewer at this photo's index in photos.
        imageView.setOnClickListener {
            val intent = Intent(this, ImgGlanceAty::class.java)
            intent.putStringArrayListExtra("imgs", photos as ArrayList<String>)
            intent.putExtra("position", position)
            startActivity(intent)
        }

        rv_photo.addView(imageView);
    }

    /**
     * Sends "0" to unfollow when target is already followed and "1" otherwise. On success, the
     * server's status decides the toast and the FollowChangeEvent, the returned idols list
     * replaces the local one, and the button is hidden while target is followed. If "idols" is
     * missing, getString throws after the event is posted, and the button is left as it was.
     */
    private fun follow(img: TextView, target: String) {
        HttpApiHelper.follow(target, if (UserInfoDBHelper.isFollow(target)) "0" else "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            val status = jsonObject.optInt("status")
                            if (status == 1) {
                                ToastUtils.showToast("关注成功")
                                EventBus.getDefault().post(FollowChangeEvent(target, true))
                            } else {
                                ToastUtils.showToast("已取消关注")
                                EventBus.getDefault().post(FollowChangeEvent(target, false))
                            }
                            UserInfoDBHelper.setIdols(jsonObject.getString("idols"))
                            img.visibility = if (UserInfoDBHelper.isFollow(target)) View.GONE else View.VISIBLE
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

                override fun onComplete() {}
            })
    }

    /**
     * Sends type 1 to like and 0 to unlike. Only after the server accepts does it swap the icon,
     * store type in bean.supported and post ZanStatusChanged with false as the last argument.
     * collect() posts the same event with true. A refusal only toasts the reason.
     */
    private fun support(
        img: ImageView,
        target: String,
        type: Int
    ) {
        HttpApiHelper.inviteSupport(target, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            if (type == 1) {
                                ToastUtils.showToast("点赞成功")
                                img.setImageResource(R.drawable.icon_bottom_like_yes)
                            } else {
                                ToastUtils.showToast("已取消点赞")
                                img.setImageResource(R.drawable.ic_yue_pai_detail_zan)
                            }
                            bean?.supported = type
                            EventBus.getDefault().post(ZanStatusChanged(bean?.id ?: 0, type, false))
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

                override fun onComplete() {}
            })
    }

    /**
     * Works like support, but for collecting. On success it swaps the collect icon, stores type in
     * bean.collected and posts ZanStatusChanged with true as the last argument.
     */
    private fun collect(
        img: ImageView,
        target: String,
        type: Int
    ) {
        HttpApiHelper.inviteCollect(target, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            if (type == 1) {
                                ToastUtils.showToast("收藏成功")
                                img.setImageResource(R.drawable.icon_bottom_collect_yes)
                            } else {
                                ToastUtils.showToast("已取消收藏")
                                img.setImageResource(R.drawable.ic_yue_pai_detail_collect)
                            }
                            bean?.collected = type
                            EventBus.getDefault().post(ZanStatusChanged(bean?.id ?: 0, type, true))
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

                override fun onComplete() {}
            })
    }


    companion object {

        /**
         * Opens the page with a full bean; the detail request still runs and replaces it with the
         * server copy.
         */
        @JvmStatic
        fun startActivity(mContext: Context, worksBean: YuePaiBean) {
            val intent = Intent(mContext, YuePaiDetailAty::class.java)
            intent.putExtra("yuepai", worksBean)
            mContext.startActivity(intent)
        }

        /**
         * Opens the page with a blank YuePaiBean that holds only id.parseInt(). Nothing is bound
         * until getYuePaiDetail responds, and on failure the page is drawn from this id-only bean.
         */
        @JvmStatic
        fun startActivity(mContext: Context, id: String) {
            val intent = Intent(mContext, YuePaiDetailAty::class.java)
            val bean = YuePaiBean()
            bean.id = (id.parseInt())
            intent.putExtra("yuepai", bean)
            mContext.startActivity(intent)
        }
    }

}
