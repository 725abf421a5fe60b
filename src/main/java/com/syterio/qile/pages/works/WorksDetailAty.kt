/*
 * Shows the detail page of one work and its comment thread. initData starts the detail request and
 * the first page of top-level replies in parallel. When the detail arrives it is stored in bean,
 * and setViews fills the author header, text, photos, labels and the like, collect and follow
 * buttons. Click handlers read bean when they are tapped, not when they are set, so they use the
 * loaded work. Replies are flattened into WorkReplyAdapter items, child replies are paged in
 * behind a placeholder item, and a bottom input popup posts new replies and then reloads page 1.
 */
package com.syterio.qile.pages.works

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.chat.ContactEditText
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.Chat
import com.syterio.qile.db.LabelBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.view.RoundImageDrawable
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.report.ReportNewAty
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.pages.user.model.ReportUserBean
import com.syterio.qile.pages.works.adapter.WorkReplyAdapter
import com.syterio.qile.pages.works.inter.OnClickLoadMoreChildCallBack
import com.syterio.qile.pages.works.inter.OnCommendItemClickCallBack
import com.syterio.qile.pages.works.model.WorkChildReplyBean
import com.syterio.qile.pages.works.model.WorkMainReplyBean
import com.syterio.qile.pages.works.model.WorkMoreReplyBean
import com.syterio.qile.pages.works.model.WorksDetailBean
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.ImageLoaderUtils
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.setCompoundDrawable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Date

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.aty_works_detail.*

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

class WorksDetailAty : BaseAty() {

    /**
     * Read from the intent on first access and null if the extra is absent; the detail and
     * reply-list requests then send "0" instead.
     */
    val worksId by lazy { intent.getStringExtra("worksId") }
    /**
     * Null until getData parses a response; the buttons, report, share and reply paging all read
     * their ids from it.
     */
    var bean: WorksDetailBean? = null

    // 标签背景与文字颜色
    val selectedColors = intArrayOf(
        R.drawable.rect_fff4dc_r5_selector,
        R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector,
        R.drawable.rect_e7eeff_r5_selector
    )
    val textColors = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_works_detail)
    }

    override fun initView() {
        mTitleView.setTitleText("作品详情")
    }

    /**
     * previews and photos are filled in step from the same files list, so index i in each refers
     * to the same file: previews are drawn as thumbnails and photos are handed to the full-screen
     * viewer.
     */
    var previews: MutableList<String> = mutableListOf()
    var photos: MutableList<String> = mutableListOf()

    /**
     * Runs only after a successful detail response. Optional fields fall back through safe calls,
     * so a missing detail leaves the views showing "null" text rather than failing.
     */
    private fun setViews() {
        val details = bean?.details
        // The viewer's own work shows no follow button, and the report and share title buttons are
        // not installed.
        if (details?.uid == UserInfoDBHelper.getUid()) {
            img_follow.visibility = View.GONE
        } else {
            img_follow.visibility = View.VISIBLE

            setShareAndReportView()
        }
        LoadImageUtil.loadImageByGlideFromUrl(this@WorksDetailAty, details?.avatar, img_avatar)
        tv_user_name.text = details?.nickName
        // Any sex value other than 0, including null, gets the boy icon.
        img_gender.setImageResource(if (details?.sex == 0) R.drawable.sex_girl else R.drawable.sex_boy)
        tv_online_time.text = "${TimeUtils.timeToStr(details?.lastLoginTime)}来过"
        tv_address_identity.text =
            "${UserInfoDBHelper.getCity(details?.city.toString())?.cityName} · ${
                UserInfoDBHelper.getUserRole(details?.role ?: 0)
            }"
        img_vip.visibility =
            if (UserInfoDBHelper.isVIP(details?.vip ?: 0L)) View.VISIBLE else View.GONE
        if (details?.identityPersonal.isNullOrEmpty()) {
            img_shiming.setCompoundDrawable(
                ContextCompat.getDrawable(this, R.drawable.mine_shiming_no),
                0
            )
        } else {
            img_shiming.setCompoundDrawable(
                ContextCompat.getDrawable(this, R.drawable.mine_shiming_yes),
                0
            )
        }
        img_danbao.visibility =
            if (details?.guaranteed.isNullOrEmpty()) View.GONE else View.VISIBLE
        // These handlers re-read bean at click time, so they follow the current detail rather than
        // the values captured here.
        img_follow.setOnClickListener { follow(img_follow, bean?.details?.uid.toString()) }
        val like =
            if (details?.supported == 1) R.drawable.icon_bottom_like_yes else R.drawable.ic_yue_pai_detail_zan
        val collect =
            if (details?.collected == 1) R.drawable.icon_bottom_collect_yes else R.drawable.ic_yue_pai_detail_collect
        img_zan.setImageResource(like)
        img_collect.setImageResource(collect)
        // Sends the opposite of the current state: 0 to undo when supported is 1, otherwise 1.
        img_zan.setOnClickListener { support(img_zan, bean?.details?.id.toString(), if (bean?.details?.supported == 1)0 else 1) }
        img_collect.setOnClickListener { collect(img_collect, bean?.details?.id.toString(), if (bean?.details?.collected == 1)0 else 1) }
        lay_user.setOnClickListener { UserMainAty.startUserMain(this, bean?.details?.uid.toString()) }
        tv_say.setOnClickListener { showPopupWindow(it, "", "", "") }
        tv_reply_say.setOnClickListener { showPopupWindow(it, "", "", "") }
        LoadImageUtil.loadImageByGlideFromUrl(
            this@WorksDetailAty,
            details?.avatar,
            img_reply_avatar
        )
        details?.files?.forEach {
            previews.add(it?.preview.toString())
            photos.add(it?.file.toString())
        }
        tv_content.text = details?.content.toString()
        tv_time.text = "发布于${TimeUtils.dateToStr(Date(details?.actionTime ?: 0L))}"
        tv_visit.text = "${details?.visit}"
        tv_support.text = "${details?.support}"
        tv_place.text = "地点：${details?.place}"
        tv_device.text = "设备：${details?.device}"

        if (details?.restitution == true) {
            tv_back.visibility = View.VISIBLE
        }

        // A null place turns into the text "null" through toString, so the field stays hidden
        // unless the server sent a value.
        if (details?.place.toString() != "null") {
            tv_place.visibility = View.VISIBLE
        }
        if (details?.device.toString() != "null") {
            tv_device.visibility = View.VISIBLE
        }

        // Clears old thumbnails before one view is added per preview, in file order.
        rv_photo.removeAllViews()
        for (i in previews.indices) {
            addImageView(i, previews[i])
        }
        // the labels are the loaded work's, so they are filled once it is here
        getLabels()
    }
    /**
     * Puts two buttons on the title bar: report (first callback) and share (second callback).
     */
    private fun setShareAndReportView(){
        mTitleView.setRightType2(
            R.drawable.icon_title_report, R.drawable.icon_title_share, {
            // Reports the author with a snapshot of the loaded details, type 1 and the work id, or
            // 0 when there is none.
            ReportNewAty.jump(
                    this,
                    ReportUserBean(
                            bean?.details?.uid.toString(),
                            bean?.details?.avatar,
                            bean?.details?.nickName,
                            bean?.details?.lastLoginTime,
                            bean?.details?.sex,
                            bean?.details?.vip,
                            bean?.details?.identityPersonal,
                            bean?.details?.guaranteed,
                            bean?.details?.role,
                            UserInfoDBHelper.getCity(bean?.details?.city.toString())?.cityName
                    ),
                    1,
                    bean?.details?.id?:0
            )
        }, {
            // Share targets are the local Chat rows with type at most 1 and hide equal to 0.
            val chatFriends = LitePal.where("type <= 1 and hide=?", 0.toString()).find(Chat::class.java)
            val sharePopupView = ShareBottomDialog(this, chatFriends)
            sharePopupView.setOnShareClickListener(ShareClickListener(this))
            sharePopupView.show()
        })
    }

    /**
     * The detail and reply requests are asynchronous, so the adapter and its callbacks below are
     * installed before either response returns.
     */
    override fun initData() {
        getData()
        getReply(true)

        // The loop binds viewer clicks to whatever children rv_photo holds at this moment;
        // addImageView also sets the same click on each view it creates.
        for (i in 0 until rv_photo.childCount) {
            rv_photo.getChildAt(i).setOnClickListener {
                val intent = Intent(this, ImgGlanceAty::class.java)
                intent.putStringArrayListExtra("imgs", photos as ArrayList<String>)
                intent.putExtra("position", i)
                startActivity(intent)
            }
        }
        rc_reply.layoutManager = LinearLayoutManager(this)
        // Created empty; getReply fills it with setNewData or addData.
        replyAdapter = WorkReplyAdapter(null)
        replyAdapter!!.setOnClickLoadMoreChildCallBack(object : OnClickLoadMoreChildCallBack {
            override fun onClickMoreChild(
                tvExpandNum: TextView?, loadingImageView: ProgressBar?,
                moreReplyBean: WorkMoreReplyBean?
            ) {
                // A placeholder whose children were already fetched only folds or unfolds them
                // locally; otherwise the next page is requested.
                if (moreReplyBean!!.isLoaded) { //从本地加载
                    loadChildReplyFromLocal(moreReplyBean)
                } else { //从服务器加载
                    loadChildReplyFromNet(moreReplyBean, tvExpandNum!!, loadingImageView!!)
                }
            }
        })
        replyAdapter!!.setOnLoadMoreListener({ getReply(false) }, rc_reply)
        replyAdapter!!.setOnCommendItemClickCallBack(object :
            OnCommendItemClickCallBack {
            override fun onItemClick(mianReplyBean: WorkMainReplyBean?) {
                // A top-level reply becomes the reply target, so rid is its id and talkID is
                // empty.
                showPopupWindow(rc_reply, mianReplyBean!!.id.toString(), "", mianReplyBean.nickName.toString())
            }

            override fun onChildItemClick(
                position: Int,
                childReplyBean: WorkChildReplyBean?
            ) {
                // For a child reply, rid is the parent thread id taken from the child, and talkID
                // is the child's own id.
                showPopupWindow(rc_reply, childReplyBean!!.rid.toString(), childReplyBean.id.toString(), childReplyBean.nickName)
            }
        })
        rc_reply.adapter = replyAdapter
    }

    /**
     * Swaps the expand label for the spinner and sets the placeholder's isLoading flag to match,
     * so both show the same state.
     */
    internal fun showChileLoading(
        isShow: Boolean, tvExpandNum: TextView, loadingImageView: ProgressBar,
        moreCommendBean: WorkMoreReplyBean
    ) {
        if (isShow) {
            tvExpandNum.visibility = View.GONE
            loadingImageView.visibility = View.VISIBLE
            moreCommendBean.isLoading = true
        } else {
            tvExpandNum.visibility = View.VISIBLE
            loadingImageView.visibility = View.GONE
            moreCommendBean.isLoading = false
        }

    }

    /**
     * Re-checks follow status from local user data each time the page returns, so a follow made on
     * another screen hides the button here.
     */
    override fun onResume() {
        super.onResume()
        if (bean?.details?.uid != UserInfoDBHelper.getUid()) img_follow.visibility = if (UserInfoDBHelper.isFollow(bean?.details?.uid.toString())) View.GONE else View.VISIBLE
    }

    /**
     * isZheDie marks the cached children as currently removed from the list, with the placeholder
     * sitting right below where they belong.
     */
    private fun loadChildReplyFromLocal(moreReplyBean: WorkMoreReplyBean) {
        if (moreReplyBean.isZheDie) { //如果已折叠
            val index = replyAdapter!!.getData().indexOf(moreReplyBean)
            // Inserting at the placeholder's index puts the children above it and pushes the
            // placeholder down by subList.size. For example, a placeholder at 5 with 3 children
            // moves to 8, and that row is refreshed to redraw its label.
            replyAdapter!!.addData(index, moreReplyBean.subList)
            moreReplyBean.isZheDie = false
            replyAdapter!!.notifyItemChanged(index + moreReplyBean.subList.size)
        } else {

            moreReplyBean.isZheDie = true
            var position = replyAdapter!!.getData().indexOf(moreReplyBean)
            // Folding removes the subList.size rows just above the placeholder, from the nearest
            // upward. For example, a placeholder at 8 with 3 children removes 7, 6 and 5. Going
            // downward keeps the lower indices valid while rows are removed.
            for (i in position - 1 downTo position - moreReplyBean.subList.size) {
                replyAdapter!!.remove(i)
            }
        }
    }

    private fun loadChildReplyFromNet(
        moreReplyBean: WorkMoreReplyBean,
        tvExpandNum: TextView,
        loadingImageView: ProgressBar
    ) {
        showChileLoading(true, tvExpandNum, loadingImageView, moreReplyBean)
        // Pages hold 10 children, so the next page comes from the count already held. For example,
        // 3 children gives 3/10+1 = 1 and 13 children gives page 2.
        var nextPage = moreReplyBean.mianReplyBean.childList.size / 10 + 1
        HttpApiHelper.replyListChild(
            bean?.details?.id.toString(),
            moreReplyBean.mianReplyBean.id.toString(),
            nextPage.toString(),
            "10"
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            LoadChildReplyFromNetObserver(
                Ref.IntRef().apply { element = nextPage }, moreReplyBean,
                this, tvExpandNum, loadingImageView
            ))
    }

    /**
     * Same paging as loadChildReplyFromNet, but it only sets the placeholder's isLoading flag and
     * changes no views.
     */
    private fun loadChildReply(moreReplyBean: WorkMoreReplyBean) {
        moreReplyBean.isLoading = true
        var nextPage = moreReplyBean.mianReplyBean.childList.size / 10 + 1
        HttpApiHelper.replyListChild(bean?.details?.id.toString(), moreReplyBean.mianReplyBean.id.toString(), nextPage.toString(), "10")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadChildReplyObserver(Ref.IntRef().apply { element = nextPage }, moreReplyBean, this))
    }

    /**
     * 添加图片
     */
    fun addImageView(position:Int,url: String) {
        // Relative paths are prefixed with ApiConstants.HOST. Any URL containing "http" anywhere
        // is used as it is.
        var imgUrl = url
        if(!imgUrl.contains("http")){
            imgUrl = ApiConstants.HOST+imgUrl
        }
        val imageView = ImageView(this)
        // When the request is refused, the method returns before the view is added, so that
        // preview gets no thumbnail.
        if (!ImageLoaderUtils.assertValidRequest(this)) {
            return
        }
        // The view is added to rv_photo right away and gets its size and image only when the
        // bitmap arrives.
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val resourceWidth = resource.width
                    val resourceHeight = resource.height
                    // Height keeps the bitmap's aspect ratio at the first value from getScreenWH.
                    // For example, 1080 × 600 / 800 gives 810. The 0.5 sizeMultiplier shrinks both
                    // sides equally, so the ratio is unchanged.
                    val layoutHeight: Int =
                        DisplayUtil.getScreenWH(this@WorksDetailAty)[0] * resourceHeight / resourceWidth

                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        layoutHeight
                    )
                    lp.setMargins(0, 0, 0, 0)
                    imageView.layoutParams = lp

                    // All four corners use a 10 dp radius.
                    val rad = SizeUtils.dp2px(10f).toFloat()
                    val drawable =
                        RoundImageDrawable(resource, rad, rad, rad, rad)
                    imageView.setImageDrawable(drawable)
                }
            })

        // Opens the viewer on the full-size photos list at this thumbnail's index.
        imageView.setOnClickListener {
            val intent = Intent(this, ImgGlanceAty::class.java)
            intent.putStringArrayListExtra("imgs", photos as ArrayList<String>)
            intent.putExtra("position", position)
            startActivity(intent)
        }
        rv_photo.addView(imageView)
    }

    /**
     * Loading is hidden in onError or onComplete. A parse failure in onNext is only printed, and
     * onComplete still hides the loader.
     */
    fun getData(){
        showLoading("正在加载...")
        HttpApiHelper.albumDetail(worksId ?:"0")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: DisposableObserver<ResponseBody>(){
                    override fun onNext(t: ResponseBody) {
                        try {
                            bean = GsonUtils.fromJson(t.string(), WorksDetailBean::class.java)
                            // A response whose result flag is not true leaves the views unfilled
                            // and shows the server's reason.
                            if(bean?.result == true){
                                setViews()
                            }else{
                                ToastUtils.showToast(bean?.reason)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    override fun onError(e: Throwable) {
                        ToastUtils.errorToast(e)
                        hideLoading()
                    }
                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }
    /**
     * labels is a comma-separated id string. Blank or non-numeric parts are skipped, so " 3,x,7"
     * looks up 3 and 7. Names follow the order of the ids, and the whole LabelBean table is read
     * again for each id.
     */
    fun getLabels(){
        val labelList = ArrayList<String>()
        var ids = bean?.details?.labels?.split(",")
        if(ids != null){
            for (id in ids){
                val labelId = id.trim().toIntOrNull() ?: continue
                val all = LitePal.findAll(LabelBean::class.java)
                for (item in all){
                    if(item.labelID == labelId){
                        labelList.add(item.name)
                    }
                }
            }
        }
        flow_label.adapter = LabelsTagAdapter(this, Ref.ObjectRef<List<String>>().apply { element = labelList })
    }

    /**
     * Sends "0" when local data says the target is already followed and "1" otherwise;
     * FollowObserver gets the target and the button.
     */
    private fun follow(img: TextView, target: String) {
        HttpApiHelper.follow(target, if (UserInfoDBHelper.isFollow(target)) "0" else "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(FollowObserver(target, img))
    }

    /**
     * The observer receives the requested type so it can set the icon for the new state.
     */
    private fun support(img: ImageView, aid: String, type: Int) {
        HttpApiHelper.albumSupport(aid, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(SupportObserver(type, img, this))
    }

    private fun collect(img: ImageView, aid: String, type: Int) {
        HttpApiHelper.albumCollect(aid, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectObserver(type, img, this))
    }

    private var keyboardHeight = 0
    private var mPopWindow: PopupWindow? = null
    /**
     * Each call builds a new popup and stores it in mPopWindow, which addReply dismisses after a
     * successful post. An empty rid means a top-level reply.
     */
    private fun showPopupWindow(view: View, rid: String, talkID: String, atName: String) {
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.pop_input_reply, null
        )
        mPopWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        mPopWindow!!.contentView = contentView
        // Resize mode lets the bottom-anchored popup move up above the soft keyboard.
        mPopWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Shows the keyboard without waiting for the edit field to take focus.
        val inputMethodManager = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(
            1000,
            InputMethodManager.RESULT_SHOWN
        )
        val rl_emo = contentView.findViewById<RelativeLayout>(R.id.rl_emo)
        val img_emo_delete = contentView.findViewById<ImageView>(R.id.img_emo_delete)
        val rc_emotion = contentView.findViewById<RecyclerView>(R.id.rc_emotion)
        val editRedact =  contentView.findViewById<ContactEditText>(com.syterio.model.R.id.edit_text)
        val imgSend = contentView.findViewById<ImageView>(R.id.img_send)
        val emotionButton = contentView.findViewById<ImageView>(com.syterio.model.R.id.emotion_button)
        val emojiLists: MutableList<Any> = mutableListOf()
        if(!TextUtils.isEmpty(atName)){
            editRedact.hint = "回复 @$atName:"
        }
        imgSend.setOnClickListener {
            val content = editRedact.text.toString()
            addReply(content.trim(), worksId.toString(), rid, talkID, atName)
        }
        // The watcher receives the send button, so it can update it as the text changes.
        editRedact.addTextChangedListener(SendTextWatcher(Ref.ObjectRef<ImageView>().apply { element = imgSend }))

        //必须设置可获取焦点，否则无法呼出软键盘
        mPopWindow!!.isFocusable = true
        mPopWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * rid and talkID are sent only for replies to an existing comment. A top-level reply sends
     * just aid and content.
     */
    private fun addReply(
        msg: String,
        aid: String,
        rid: String,
        talkID: String,
        atName: String?
    ) {
        showLoading("正在发布...")
        val map = HashMap<String, String>()
        map["aid"] = aid
        map["content"] = msg
        if (rid.isNotEmpty()) {
            map["rid"] = rid
            map["talkID"] = talkID
        }
        HttpApiHelper.albumAddReply(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val obj = JSONObject(t.string())
                        // On success the popup closes and the thread reloads from page 1, so the
                        // new reply appears in server order.
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("发布成功")
                            mPopWindow!!.dismiss()
                            getReply(true)
                        } else {
                            ToastUtils.showToast(obj.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                }
                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    var replyPage = 0
    var replyAdapter: WorkReplyAdapter? = null

    /**
     * A refresh resets to page 1, and each load-more moves one page on. replyPage starts at 0, so
     * the first call must be a refresh.
     */
    private fun getReply(isRefresh: Boolean) {
        if(isRefresh){
            replyPage = 1
        }else{
            replyPage++
        }
        HttpApiHelper.replyListMain(worksId?:"0", replyPage.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    // Called before parsing, so the adapter's load-more spinner stops even when
                    // the response is rejected or fails to parse.
                    replyAdapter?.loadMoreComplete()
                    try {
                        val obj = JSONObject(t.string())
                        if (obj.optBoolean("result")) {
                            // The page field is a JSON string with its own count and result array,
                            // so it is parsed a second time.
                            val page = JSONObject(obj.getString("page"))
                            tv_reply_count.text = "共${page.getInt("count")}条评论"
                            val resultArray = page.optJSONArray("result")
                            if(page.getInt("count") == 0){
                                setEmptyView(replyAdapter, "暂无评论~")
                            }else{
                                val replyList = mutableListOf<WorkMainReplyBean>()
                                var length = resultArray.length()
                                if (length > 0) {
                                    for (i in 0 until length) {
                                        val bean = Gson().fromJson(resultArray.get(i).toString(), WorkMainReplyBean::class.java )
                                        replyList.add(bean)
                                    }
                                }
                                val mutilItems = getMutilItems(replyList)
                                // A refresh replaces the list, or shows the empty text when there
                                // is nothing. A later page with no items ends load-more. Otherwise
                                // the items are appended.
                                when {
                                    isRefresh -> {
                                        if(mutilItems.isEmpty()) setEmptyView(replyAdapter, "暂无评论~")
                                        else replyAdapter!!.setNewData(mutilItems)
                                    }
                                    mutilItems.isEmpty() -> replyAdapter?.loadMoreEnd()
                                    else -> replyAdapter!!.addData(mutilItems)
                                }
                            }
                            // Expands every reply so its attached child items and placeholder show
                            // as rows.
                            replyAdapter!!.expandAll()
                        } else {
                            ToastUtils.showToast(obj.optString("reason"))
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
     * Each top-level reply carries its first children as sub-items and copies them into childList,
     * which loadChildReplyFromNet counts to pick the next page. Replies without children are added
     * alone.
     */
    private fun getMutilItems(mainBeanList: MutableList<WorkMainReplyBean>): MutableList<MultiItemEntity> {
        val beans: MutableList<MultiItemEntity> = ArrayList()
        for (mainBean in mainBeanList) {
            if (mainBean.mainChildList != null && mainBean.mainChildList.size > 0) {
                for (childBean in mainBean.mainChildList) {
                    mainBean.addSubItem(childBean)
                }
                mainBean.childList.addAll(mainBean.mainChildList)
                // A placeholder is added only when talkCount is above 1. Tapping it fetches
                // further children or folds them.
                if (mainBean.talkCount > 1) { //添加占位->点击可以加载第二页
                    val moreCommendBean = WorkMoreReplyBean()
                    moreCommendBean.setMianReplyBean( mainBean)
                    mainBean.addSubItem(moreCommendBean)
                }
            }
            beans.add(mainBean)
        }
        return beans
    }

    companion object{
        @JvmStatic
        fun startActivity(activity: Context, worksId:String){
            val intent = Intent(activity, WorksDetailAty::class.java)
            intent.putExtra("worksId", worksId)
            activity.startActivity(intent)
        }
    }

}
