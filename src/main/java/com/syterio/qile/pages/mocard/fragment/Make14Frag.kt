/*
 * Builds a five-photo model card: it shows the model's measurements, lets the user fill five image
 * slots, and on a release event uploads the photos and publishes the card. Each slot label sets
 * chooseIndex and opens the picker. The picker result is drawn into that slot, and its local path
 * is stored as the ImageView's tag. save() requires all five tags and hands the paths to
 * PhotoListUploadUtil. uploadCallback() then turns the upload results plus the on-screen
 * measurements into a form for post(). The fragment is registered on EventBus from onCreate to
 * onDestroyView, so it receives info-change and release events in that window.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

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

import kotlinx.android.synthetic.main.frag_moka_make_14.*

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the upload callback so that PhotoListUploadUtil reports finished uploads back to this
 * fragment.
 */
class Make14Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Filled from the arguments in onCreateView. Its id becomes "cardID", and uploadCallback
     * dereferences it with !!, so it must be set before a release.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * The slot, from 1 to 5, that the next picker result goes to. At its default of 0, getImg
     * falls back to img_1.
     */
    var chooseIndex = 0

    companion object {
        /**
         * Both values go into the arguments bundle under "moka" and "eventModelInfoChanged". This
         * class reads back only "moka".
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make14Frag {
            val frag = Make14Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cast to a nullable type, so a missing key leaves mokaBean null instead of throwing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_14, container, false)
        // 测量完成后交换宽高
        view.post {
            // post runs after the first layout pass, so the measured sizes are real. For example,
            // a view measured at 1080x720 gets params of 720x1080.
            val width = view.measuredWidth
            val height = view.measuredHeight
            val params = view.layoutParams
            params.width = height
            params.height = width
            view.layoutParams = params
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here until onDestroyView, onModifyModelInfo and clickRelease receive posted events.
        EventBus.getDefault().register(this)
    }

    /**
     * 注意：此方法写在当前类里面,而不是父类!
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored and the previous info is kept. The stored value is reused by
        // initData, by the edit screen and by the birthday field in uploadCallback.
        if(eventModelInfoChanged!=null){
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initData() {
        // Info passed in through an event takes priority. Without it, the locally stored user info
        // fills the views.
        if(this.eventModelInfoChanged!=null){
            initUserInfo(this.eventModelInfoChanged)
        }else{
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Opens the edit screen and passes it the info currently held by this fragment.
        ll_userinfo.setOnClickListener { v: View? ->
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }
        // Each label records its slot before the picker opens, so the result lands in the matching
        // image.
        tv_1.setOnClickListener { v: View? ->
            chooseIndex = 1
            choosePhoto()
        }
        tv_2.setOnClickListener { v: View? ->
            chooseIndex = 2
            choosePhoto()
        }
        tv_3.setOnClickListener { v: View? ->
            chooseIndex = 3
            choosePhoto()
        }
        tv_4.setOnClickListener { v: View? ->
            chooseIndex = 4
            choosePhoto()
        }
        tv_5.setOnClickListener { v: View? ->
            chooseIndex = 5
            choosePhoto()
        }
    }

    fun choosePhoto() {
        // The picker opens for a single image. The result handler below acts only on
        // CHOOSE_REQUEST with RESULT_OK.
        CameraUtil.getInstance().imgSingleOnclick( this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves every slot unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first item is used, because the picker selects one image.
            val mediaData = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(
                context,
                mediaData[0].realPath,
                getImg(chooseIndex)
            )
            // The tag holds the local path. save treats a non-null tag as a filled slot and reads
            // the paths back from the tags, so picking again replaces the earlier photo.
            getImg(chooseIndex).tag = mediaData[0].realPath
        }
    }

    fun getImg(choose: Int): ImageView {
        // Maps 1–5 to the five image views. Any other value falls back to img_1.
        return when (choose) {
            1 -> img_1
            2 -> img_2
            3 -> img_3
            4 -> img_4
            5 -> img_5
            else -> img_1
        }
    }

    fun initUserInfo(user: EventModelInfoChanged?) {
        tv_name.setText(user?.modelName.toString() + "")
        // Each value gets its unit suffix, or the placeholder text when it is null. For example,
        // height 170 shows as "170cm". uploadCallback strips these same suffixes, so the two
        // methods must keep the same formats.
        tv_height.setText(user?.height?.let { "${it}cm" } ?: "未完善")
        tv_weight.setText(user?.weight?.let { "${it}kg" } ?: "未完善")
        tv_bust.setText(user?.bust?.let { "${it}cm" } ?: "未完善")
        tv_waist.setText(user?.waist?.let { "${it}cm" } ?: "未完善")
        tv_hips.setText(user?.hips?.let { "${it}cm" } ?: "未完善")
        tv_shoes.setText(user?.shoes?.let { "${it}码" } ?: "未完善")
        tv_birthday.setText(getBirthdayText(user?.birthDay))
    }

    fun initUserInfo() {
        // If no stored info exists, the method returns and leaves every view as it is.
        UserInfoDBHelper.getInfo() ?: return
        val info = UserInfoDBHelper.getInfo()!!
        tv_name.setText(info.modelName)
        tv_height.setText(info.height?.let { "${it}cm" } ?: "未完善")
        tv_weight.setText(info.weight?.let { "${it}kg" } ?: "未完善")
        tv_bust.setText(info.bust?.let { "${it}cm" } ?: "未完善")
        tv_waist.setText(info.waist?.let { "${it}cm" } ?: "未完善")
        tv_hips.setText(info.hips?.let { "${it}cm" } ?: "未完善")
        tv_shoes.setText(info.shoes?.let { "${it}码" } ?: "未完善")
        tv_birthday.setText(getBirthdayText("${info.birthday}"))
    }

    fun save() {
        // The slots are checked in order. Only the first empty one is reported, and nothing is
        // uploaded.
        if (img_1.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (img_2.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (img_3.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (img_4.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (img_5.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        // Paths are collected in slot order 1 to 5, and this order is the list handed to the
        // uploader.
        val photos: MutableList<String> = ArrayList()
        photos.add(img_1.tag.toString())
        photos.add(img_2.tag.toString())
        photos.add(img_3.tag.toString())
        photos.add(img_4.tag.toString())
        photos.add(img_5.tag.toString())
        showLoading("正在上传图片...")
        // The upload runs asynchronously. Its result and the closing of this loading dialog happen
        // in uploadCallback.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photos)
    }

    fun post(p: String) {
        // The request runs on the io scheduler and its response is handled on the main thread,
        // because the handler touches views and the activity.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    try {
                        val json = JSONObject(body.string())
                        // optBoolean returns false when "result" is missing, so that case is
                        // handled like a rejection and shows "reason".
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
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
                    // The dialog is closed in both onError and onComplete, because the stream ends
                    // with one or the other.
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // The upload dialog is closed before the check, so a failed upload leaves no spinner
        // showing. A new dialog covers publishing.
        hideLoading()
        // Every uploaded file's info is checked. An empty value stops publishing.
        val string = fileUpBeans[0].info
        if (string.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so the fields reach buildMap in the order written
        // below.
        val data: MutableMap<String, String> = LinkedHashMap()
        data["cardID"] = "${mokaBean!!.id}"
        data["modelName"] = tv_name.text.toString()
        // This reverses the display format: "170cm" becomes "170", and the placeholder becomes an
        // empty string.
        data["height"] = tv_height.text.toString().replace("cm", "").replace("未完善", "")
        data["weight"] = tv_weight.text.toString().replace("kg", "").replace("未完善", "")
        data["bust"] = tv_bust.text.toString().replace("cm", "").replace("未完善", "")
        data["waist"] = tv_waist.text.toString().replace("cm", "").replace("未完善", "")
        data["hips"] = tv_hips.text.toString().replace("cm", "").replace("未完善", "")
        data["shoes"] = tv_shoes.text.toString().replace("码", "").replace("未完善", "")
        // The birthday comes from the raw data, not from tv_birthday's formatted text. It is taken
        // from the event first, then from stored info, and otherwise left empty.
        data["birthday"] = eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        // Keys follow the order of the upload results: five photos yield info1 through info5.
        for (i in fileUpBeans.indices) {
            data["info" + (i + 1)] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(data))
    }


    override fun needModelInfo(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }
}
