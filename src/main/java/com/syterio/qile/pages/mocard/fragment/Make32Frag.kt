/*
 * Builds a model card from seven chosen photos and the model's profile, then uploads the photos
 * and publishes the card. Tapping a numbered button records its slot in chooseIndex and opens the
 * image picker; the picker result puts the photo in that slot's ImageView and stores its path in
 * the view's tag. A ReleaseMokaEvent on the EventBus starts save(), which requires all seven tags
 * and hands the paths to PhotoListUploadUtil. The upload result arrives in uploadCallback, which
 * merges the returned infos with profile fields into a form map and passes it to post(). Profile
 * fields come from eventModelInfoChanged when it is set, otherwise from the stored user info.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.luck.picture.lib.entity.LocalMedia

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

class Make32Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Card being filled in, read from the "moka" argument in onCreateView; uploadCallback needs
     * its id, so a fragment built without getInstance cannot publish.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot (1 to 7) that the next picker result goes into; it stays 0 until a button is tapped,
     * and getImg maps 0 to slot 1.
     */
    var chooseIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_32, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so profile changes and release events are
        // received even while the view is gone.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it writes to TextViews through initUserInfo; a null event is
     * ignored and keeps the previous profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(event: EventModelInfoChanged?) {
        if (event != null) {
            eventModelInfoChanged = event
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Tapping the name or the info line opens profile editing through onClick; each numbered
     * button selects its slot before opening the picker.
     */
    override fun initView(rootView: View?) {
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
        // The slot must be set before the picker opens, because the result handler reads
        // chooseIndex only when the picker returns.
        view!!.findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
    }

    fun choosePhoto() {
        CameraUtil.getInstance()
            .imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    /**
     * Only a successful CHOOSE_REQUEST is handled; cancelling the picker leaves the slot and its
     * tag as they were.
     */
    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, list[0].realPath, getImg(chooseIndex))
                    // The tag is the only record of the chosen file: save() treats a null tag as
                    // an empty slot and uploads the tag's path.
                    getImg(chooseIndex).tag = list[0].realPath
                }
            }
        }
    }

    /**
     * Maps a slot number to its ImageView; for example, 3 gives img_3.
     */
    fun getImg(choose: Int): ImageView {
        val id = when (choose) {
            1 -> {
                R.id.img_1
            }
            2 -> {
                R.id.img_2
            }
            3 -> {
                R.id.img_3
            }
            4 -> {
                R.id.img_4
            }
            5 -> {
                R.id.img_5
            }
            6 -> {
                R.id.img_6
            }
            7 -> {
                R.id.img_7
            }
            else -> {
                // Values outside 1 to 7, such as the initial 0, fall back to the first slot.
                R.id.img_1
            }
        }
        // Throws when the fragment has no view.
        return view?.findViewById<ImageView>(id)!!
    }

    fun initUserInfo() {
        // With no stored user info nothing is shown, even when an edited profile has arrived.
        var userInfo = UserInfoDBHelper.getInfo() ?: return
        if (eventModelInfoChanged != null) {
            view!!.findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged!!.modelName
            // Values from the edited profile that are null or empty show the placeholder; for
            // example, height "170" and an empty weight display as 170cm and the placeholder for
            // weight.
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 ${if (!eventModelInfoChanged!!.height.isNullOrEmpty()) "${eventModelInfoChanged!!.height}cm" else "未完善"} 体重 ${if (!eventModelInfoChanged!!.weight.isNullOrEmpty()) "${eventModelInfoChanged!!.weight}kg" else "未完善"} 胸围 ${if (!eventModelInfoChanged!!.bust.isNullOrEmpty()) eventModelInfoChanged!!.bust else "未完善"} 腰围 ${if (!eventModelInfoChanged!!.waist.isNullOrEmpty()) eventModelInfoChanged!!.waist else "未完善"} 臀围 ${if (!eventModelInfoChanged!!.hips.isNullOrEmpty()) eventModelInfoChanged!!.hips else "未完善"} 鞋码 ${if (!eventModelInfoChanged!!.shoes.isNullOrEmpty()) eventModelInfoChanged!!.shoes else "未完善"}"
        } else {
            view!!.findViewById<TextView>(R.id.tv_name).text = userInfo.modelName
            // Here only null values count as missing, so an empty stored value is shown as an
            // empty unit such as "cm".
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 ${userInfo.height?.let { "${it}cm" } ?: "未完善"} 体重 ${userInfo.weight?.let { "${it}kg" } ?: "未完善"} 胸围 ${userInfo.bust ?: "未完善"} 腰围 ${userInfo.waist ?: "未完善"} 臀围 ${userInfo.hips ?: "未完善"} 鞋码 ${userInfo.shoes ?: "未完善"}"
        }

    }

    /**
     * Checks the slots in order and names only the first empty one, so the user fixes them one at
     * a time.
     */
    fun save() {

        if (view!!.findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        // Path order follows slot order, and uploadCallback numbers infos from this order.
        var list = mutableListOf<String>()
        list.add(view!!.findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_7).tag.toString())
        // The loading dialog is closed by uploadCallback once the upload finishes.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    /**
     * Sends the encoded form on the io scheduler and handles the reply on the main thread, where
     * the toast and the finish happen.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        var json = JSONObject(t.string())
                        // A reply whose "result" is true closes the hosting activity; otherwise
                        // the server's "reason" text is shown and the user stays on the card.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else
                            ToastUtils.showToast(json.optString("reason"))
                    } catch (e: JSONException) {
                        // A body that fails to parse is logged and shown. The loading dialog is still
                        // hidden by onComplete.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // Errors end the stream without onComplete, so the dialog is closed here as well.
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
     * Called by PhotoListUploadUtil with one FileUpBean for each uploaded path.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // Closes the upload dialog first, so a failed upload leaves no dialog showing.
        hideLoading()
        // Every returned entry is checked. If any info is empty, the whole upload is
        // treated as failed and nothing is posted.
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        var map = mutableMapOf<String, String>()
        // Throws if mokaBean is null.
        map["cardID"] = mokaBean!!.id.toString()
        // If no stored user info exists, the publishing dialog is hidden and this returns.
        var userInfo = UserInfoDBHelper.getInfo() ?: run {
            hideLoading()
            return
        }
        // An edited profile wins field by field; only a null edited value falls back to stored
        // info, while an empty string is sent as it is.
        map["modelName"] = eventModelInfoChanged?.modelName ?: userInfo.modelName
        map["height"] = eventModelInfoChanged?.height ?: userInfo.height
        map["weight"] = eventModelInfoChanged?.weight ?: userInfo.weight
        map["bust"] = eventModelInfoChanged?.bust ?: userInfo.bust
        map["waist"] = eventModelInfoChanged?.waist ?: userInfo.waist
        map["hips"] = eventModelInfoChanged?.hips ?: userInfo.hips
        map["shoes"] = eventModelInfoChanged?.shoes ?: userInfo.shoes
        // Birthday is sent as text, or as an empty string when both sources lack it.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: userInfo.birthday)?.toString() ?: ""
        // Keys start at 1, so the first uploaded photo becomes info1 and the seventh becomes
        // info7.
        fileUpBeans.forEachIndexed { index: Int, fileUpBean: FileUpBean ->
            map["info${index + 1}"] = fileUpBean.info
        }
        post(StringUtil.buildMap(map))
    }

    /**
     * The release action comes from outside the fragment over the EventBus, on the main thread,
     * because save() reads the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    companion object {
        /**
         * Puts the card and the optional edited profile into the arguments; this class reads only
         * "moka" back itself.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make32Frag {
            var frag = Make32Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Both the name and the info line open the editor with the current edited profile, which may
     * be null.
     */
    override fun onClick(v: View?) {
        if (v == view?.findViewById<TextView>(R.id.tv_name) || v == view?.findViewById<TextView>(R.id.tv_info))
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
    }
}
