/*
 * Shows a card template with six photo slots and the model's profile details, then publishes it as
 * a model card. Tapping a slot label records the slot in chooseIndex and opens a single-image
 * picker. The result handler loads the picked image into that slot and stores its local path in
 * the ImageView tag. A ReleaseMokaEvent triggers save, which requires all six tags and hands the
 * paths to PhotoListUploadUtil. Its uploadCallback then builds form fields from the profile labels
 * and the returned file infos, and post sends them through addModelCard. The profile labels come
 * from eventModelInfoChanged or the locally stored user info, and are refreshed whenever an
 * EventModelInfoChanged is posted on the bus.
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

class Make8Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Read from the arguments in onCreateView. uploadCallback dereferences it with !!, so it must
     * be non-null by the time an upload finishes.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * Both objects go into the arguments Bundle as Serializable under "moka" and
         * "eventModelInfoChanged". The second may be null.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make8Frag {
            val frag = Make8Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The nullable cast means a missing "moka" key leaves mokaBean null instead of throwing
        // here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_8, container, false)
        // 测量完成后交换宽高
        view.post {
            val measuredWidth: Int = view.measuredWidth
            val measuredHeight: Int = view.measuredHeight
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            // For example, a view measured 1080 wide and 720 tall gets params of width 720 and
            // height 1080. Assigning the params requests a new layout with the swapped size.
            layoutParams.width = measuredHeight
            layoutParams.height = measuredWidth
            view.layoutParams = layoutParams
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistering in onDestroy, so the subscribers below
        // receive events for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(event: EventModelInfoChanged?) {
        // Null events are ignored. Otherwise the event replaces the stored info, so later edits
        // and the birthday field in uploadCallback use the latest data.
        if (event != null) {
            eventModelInfoChanged = event
            initUserInfo(event)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // Event data takes priority. The stored-user overload is used only when no event info is
        // held.
        eventModelInfoChanged?.let { initUserInfo(it) } ?: initUserInfo()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Opens the edit screen with the current info. onModifyModelInfo refreshes the labels when
        // an EventModelInfoChanged is posted.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener { context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) } }
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            // Each label sets its slot number (1–6) before opening the picker, because the result
            // handler reads chooseIndex to decide which ImageView gets the image.
            chooseIndex = 1
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
    }

    /**
     * Shared between the click handlers and onActivityResultNestedCompat. At 0 (no click yet),
     * getImg falls back to img_1.
     */
    var chooseIndex = 0
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
                requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used. Picking again for the same slot overwrites
            // both the image and the tag.
            val result: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, result[0].realPath, getImg(chooseIndex))
            // The tag holds the local path. save reads it both to check that the slot is filled
            // and to build the upload list.
            getImg(chooseIndex).tag = result[0].realPath
        }
    }

    /**
     * Values 1–6 map to img_1–img_6. Any other value falls through to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.img_1)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.img_2)
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.img_3)
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.img_4)
            }
            5 -> {
                requireView().findViewById<ImageView>(R.id.img_5)
            }
            6 -> {
                requireView().findViewById<ImageView>(R.id.img_6)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.img_1)
            }
        }
    }

    override fun needModelInfo(): Boolean {
        return true
    }

    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        // Each measurement is shown with its unit, or as the placeholder "未完善" when null.
        // uploadCallback strips these suffixes and the placeholder when reading the labels back.
        requireView().findViewById<TextView>(R.id.tv_height).text = if (user?.height != null) "${user.height}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = if (user?.weight != null) "${user.weight}kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = if (user?.bust != null) "${user.bust}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = if (user?.waist != null) "${user.waist}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = if (user?.hips != null) "${user.hips}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = if (user?.shoes != null) "${user.shoes}码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text = getBirthdayText(user?.birthDay)
    }

    fun initUserInfo() {
        // If no stored info exists, the labels are left unchanged.
        val info = UserInfoDBHelper.getInfo() ?: return
        requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text = if (info.height != null) "${info.height}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = if (info.weight != null) "${info.weight}kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = if (info.bust != null) "${info.bust}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = if (info.waist != null) "${info.waist}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = if (info.hips != null) "${info.hips}cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = if (info.shoes != null) "${info.shoes}码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text = getBirthdayText(info.birthday.toString())
    }

    fun save() {
        // Slots are checked in order, and the first empty one stops the save with a toast naming
        // that slot's number.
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
        // Paths are added in slot order, img_1 through img_6.
        val localPath: MutableList<String?> = ArrayList()
        localPath.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        localPath.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        localPath.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        localPath.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        localPath.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        localPath.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        // This loading indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(localPath)
    }

    fun post(p: String) {
        // p is the encoded form string from StringUtil.buildMap. The request runs on the io
        // scheduler, and results are handled on the main thread.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val obj = JSONObject(responseBody.string())
                            // On success, the hosting activity is finished. Otherwise the server's
                            // "reason" text is shown and the user stays on the page.
                            if (obj.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                activity?.finish()
                            } else {
                                ToastUtils.showToast(obj.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            // Parse or read failures only show an error toast. onComplete still
                            // runs afterwards and hides the loading indicator.
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Both terminal callbacks hide the "正在发布..." indicator that uploadCallback
                        // showed.
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    override fun uploadCallback(files: List<FileUpBean>) {
        // Hidden first so the "正在上传图片..." indicator is gone on both the failure and the publish
        // paths.
        hideLoading()
        // Every file's info is checked. If one is empty, the whole upload is treated as
        // failed and nothing is posted.
        val error = files[0].info
        if (error.isEmpty() || files.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")

        val param: MutableMap<String, String> = LinkedHashMap()
        // Throws if mokaBean is null. The card id is sent as its string form.
        param["cardID"] = mokaBean!!.id.toString()
        param["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // Values are read back from the labels that initUserInfo filled, with the unit suffix
        // stripped. For example, "170cm" becomes "170", and the placeholder "未完善" is sent empty.
        param["height"] = requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", "")
        param["weight"] = requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", "")
        param["bust"] = requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        param["waist"] = requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        param["hips"] = requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        param["shoes"] = requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // The birthday is not read from its label. It comes from the event info, then the stored
        // user info, and is sent empty if neither exists.
        param["birthday"] = eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        // Fields are numbered by position in the callback list, so six files give info1 through
        // info6.
        for ((index, value) in files.withIndex()) {
            param["info" + (index + 1)] = value.info
        }
        // LinkedHashMap keeps insertion order, so the encoded string lists the fields in the order
        // they were added above.
        post(StringUtil.buildMap(param))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }
}
