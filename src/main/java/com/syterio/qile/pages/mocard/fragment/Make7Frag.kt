/*
 * Fills one card layout with thirteen picked photos and the model's measurements, then uploads the
 * photos and submits the card. Each tv_N tap records its slot in chooseIndex and opens the image
 * picker. The picker result is drawn into the matching img_N, and its file path is kept in that
 * view's tag, which is the only record of the chosen photos. A ReleaseMokaEvent from the event bus
 * calls save, which requires all thirteen tags and uploads the paths. uploadCallback then builds
 * the form from the upload results and the displayed measurement texts and posts it. Measurement
 * texts come from a held EventModelInfoChanged when there is one, otherwise from the stored user
 * info.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syterio.qile.R
import com.syterio.qile.components.imageUpdata.bean.FileUpBean
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.ReleaseMokaEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.model.EventModelInfoChanged
import com.syterio.qile.pages.mocard.model.MokaHorBean
import com.syterio.qile.pages.user.EditModelInfoActivity
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.PhotoListUploadUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Upload results come back through uploadCallback, because save passes this fragment to
 * PhotoListUploadUtil.getInstance.
 */
class Make7Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Card being filled, read from the "moka" argument in onCreateView. Its id becomes cardID when
     * posting, so the argument must be present before uploadCallback runs.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot 1 to 13 of the last tapped tv_N. It starts at 0, which getImg maps to img_1. A picker
     * result is written to whichever slot this holds when the result arrives.
     */
    var chooseIndex = 0

    override fun needModelInfo(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The nullable cast gives null when the argument is missing, and nothing checks it until
        // mokaBean!! in uploadCallback.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_7, container, false).apply {
            //旋转
            post {
                // This block runs after layout, so the measured size is known. Width and height
                // are then swapped: a view measured 1080 wide and 600 high gets params 600 wide
                // and 1080 high.
                val w: Int = measuredWidth
                val h: Int = measuredHeight
                val params = layoutParams
                params.width = h
                params.height = w
                layoutParams = params
            }
        }
    }

    companion object {
        /**
         * Both values travel as Serializable fragment arguments; "moka" is read back in
         * onCreateView.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make7Frag {
            val ret = Make7Frag()
            val bundle = Bundle().apply {
                putSerializable("moka", moka)
                putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            }
            ret.arguments = bundle
            return ret
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to the unregister in onDestroy, so both @Subscribe
        // methods can run at any point in between.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored. Otherwise it replaces the held info, so later initData calls
        // and the EditModelInfoActivity jump use the newer values, and the text views are
        // refreshed at once through requireView, which needs the fragment's view to exist.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // The held EventModelInfoChanged is preferred over the stored user info; both overloads
        // fill the same text views.
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Opens the edit screen with the currently held info, which may be null; nothing happens
        // when the fragment has no context.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            val context = context
            if (context != null) {
                EditModelInfoActivity.jump(context, eventModelInfoChanged)
            }
        }
        // Each of the thirteen tv_N buttons sets chooseIndex to N before opening the picker, so
        // the result lands in img_N.
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex = 1;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_11).setOnClickListener {
            chooseIndex = 11;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_12).setOnClickListener {
            chooseIndex = 12;
            choosePhoto();
        }
        requireView().findViewById<TextView>(R.id.tv_13).setOnClickListener {
            chooseIndex = 13;
            choosePhoto();
        }
    }

    fun choosePhoto() {
        // Only images are offered. A selection that reaches onActivityResultNestedCompat with
        // PictureConfig.CHOOSE_REQUEST is applied to the slot held in chooseIndex.
        CameraUtil.getInstance().imgSingleOnclick(
            this, PictureMimeType.ofImage()
        )
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled results and other request codes leave every slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used. Its real path is drawn into the slot
                    // and also stored as the tag that save checks and uploads. Picking again for
                    // the same slot replaces the earlier path.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                    getImg(chooseIndex).tag = selectList[0].realPath
                }
            }
        }
    }

    /**
     * Maps slot numbers 1 to 13 onto img_1 to img_13. Any other value, including the initial 0,
     * falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        when (choose) {
            1 -> {
                return requireView().findViewById<ImageView>(R.id.img_1)
            }
            2 -> {
                return requireView().findViewById<ImageView>(R.id.img_2)
            }
            3 -> {
                return requireView().findViewById<ImageView>(R.id.img_3)
            }
            4 -> {
                return requireView().findViewById<ImageView>(R.id.img_4)
            }
            5 -> {
                return requireView().findViewById<ImageView>(R.id.img_5)
            }
            6 -> {
                return requireView().findViewById<ImageView>(R.id.img_6)
            }
            7 -> {
                return requireView().findViewById<ImageView>(R.id.img_7)
            }
            8 -> {
                return requireView().findViewById<ImageView>(R.id.img_8)
            }
            9 -> {
                return requireView().findViewById<ImageView>(R.id.img_9)
            }
            10 -> {
                return requireView().findViewById<ImageView>(R.id.img_10)
            }
            11 -> {
                return requireView().findViewById<ImageView>(R.id.img_11)
            }
            12 -> {
                return requireView().findViewById<ImageView>(R.id.img_12)
            }
            13 -> {
                return requireView().findViewById<ImageView>(R.id.img_13)
            }
        }
        return requireView().findViewById<ImageView>(R.id.img_1)
    }

    fun initUserInfo(user: EventModelInfoChanged?) {
        // When the user or the name is null, toString turns it into the text "null". Each
        // measurement is shown with its unit appended, for example height 170 becomes "170cm". A
        // null value shows the placeholder "未完善" instead, and uploadCallback strips both the units
        // and the placeholder again.
        requireView().findViewById<TextView>(R.id.tv_name).setText(user?.modelName.toString())
        requireView().findViewById<TextView>(R.id.tv_height).setText(if (user?.height != null) "${user.height}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_weight).setText(if (user?.weight != null) "${user.weight}kg" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_bust).setText(if (user?.bust != null) "${user.bust}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_waist).setText(if (user?.waist != null) "${user.waist}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_hips).setText(if (user?.hips != null) "${user.hips}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_shoes).setText(if (user?.shoes != null) "${user.shoes}码" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_birthday).setText(getBirthdayText(user?.birthDay))
    }

    fun initUserInfo() {
        // Returns without touching the views when no user info is stored, so the layout's own
        // texts stay.
        val user = UserInfoDBHelper.getInfo() ?: return
        requireView().findViewById<TextView>(R.id.tv_name).setText(user.modelName)
        requireView().findViewById<TextView>(R.id.tv_height).setText(if (user.height != null) "${user.height}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_weight).setText(if (user.weight != null) "${user.weight}kg" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_bust).setText(if (user.bust != null) "${user.bust}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_waist).setText(if (user.waist != null) "${user.waist}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_hips).setText(if (user.hips != null) "${user.hips}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_shoes).setText(if (user.shoes != null) "${user.shoes}码" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_birthday).setText(getBirthdayText(user.birthday.toString()))
    }

    fun save() {
        // Slots are checked in order from 1 to 13. The first slot without a tag stops the save
        // with a toast naming that slot, so nothing is uploaded until all thirteen slots have a
        // path.
        if (requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_10).tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_11).tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_12).tag == null) {
            ToastUtils.showToast("请上传第12张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_13).tag == null) {
            ToastUtils.showToast("请上传第13张图片")
            return
        }
        // Paths are listed in slot order, with img_1 first.
        val files: MutableList<String> = ArrayList()
        files.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_10).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_11).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_12).tag.toString())
        files.add(requireView().findViewById<ImageView>(R.id.img_13).tag.toString())
        // This loading is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        // Upload results arrive in uploadCallback, which goes on to the post.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(files)
    }

    /**
     * Sends p, the form text built by StringUtil.buildMap, to addModelCard. The request runs on
     * the io scheduler and the observer callbacks run on the main thread.
     */
    fun post(p: String) {
        // Loading is hidden by onError or onComplete. A JSON or read failure is logged and shown,
        // and onComplete still hides the loading afterwards.
        HttpApiHelper.addModelCard(
            HttpApiHelper.toRequestBody(p)
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val jsonObject = JSONObject(responseBody.string())
                    // A true "result" shows a success toast and closes the host activity.
                    // Otherwise the response's "reason" text is shown and the screen stays open,
                    // so the user can release again.
                    if (jsonObject.optBoolean("result")) {
                        ToastUtils.showToast("保存成功")
                        activity?.finish()
                    } else {
                        ToastUtils.showToast(jsonObject.optString("reason"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.errorToast(e)
                } catch (e: IOException) {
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
    }

    /**
     * Every returned item is checked. An empty info there aborts the post with a retry
     * message.
     */
    public override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // The upload loading is ended before validation, so the retry path returns with no loading
        // shown.
        hideLoading()
        if (fileUpBeans[0].getInfo().length == 0 || fileUpBeans.any { it.getInfo().isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        // This second loading phase is hidden by post in onError or onComplete.
        showLoading("正在发布...")
        // A LinkedHashMap iterates in insertion order, so cardID comes first, then the profile
        // fields, then info1, info2 and so on.
        val map = LinkedHashMap<String, String>().apply {
            put("cardID", mokaBean!!.id.toString())
            // Profile values come from the displayed texts rather than the held info, so they are
            // whatever initUserInfo last wrote.
            put("modelName", requireView().findViewById<TextView>(R.id.tv_name).text.toString())
            // The unit text is removed, so "170cm" becomes "170". An unfilled field ("未完善") is
            // sent empty.
            put("height", requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", ""))
            put("weight", requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", ""))
            put("bust", requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", ""))
            put("waist", requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", ""))
            put("hips", requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", ""))
            // Shoe size drops its "码" suffix in the same way, so "38码" becomes "38".
            put("shoes", requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", ""))
            // Birthday is not read from tv_birthday. It comes from the held event, else the stored
            // info, else an empty string.
            put("birthday", eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: "")
        }
        // Keys are 1-based: the first result becomes info1 and the thirteenth becomes info13. Each
        // value is that result's info, which was checked for emptiness above.
        var size = fileUpBeans.size
        if (size > 0) {
            var index = 0
            while (index < size) {
                map.put("info" + (index + 1), fileUpBeans[index].info)
                index++
            }
        }
        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Every registered instance of this fragment receives the event on the main thread and
        // runs its own save.
        save()
    }
}
