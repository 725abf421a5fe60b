/*
 * Builds a five-photo model card and publishes it, showing the model's name and measurements above
 * the photo slots. Tapping a slot records its number in chooseIndex and opens the image picker.
 * The picker result shows the image in that slot and stores its path as the ImageView tag. A
 * ReleaseMokaEvent runs save, which checks the five tags and uploads the paths through
 * PhotoListUploadUtil. uploadCallback then merges the upload results with model info and posts
 * them with addModelCard. Model info comes from an EventModelInfoChanged received over EventBus
 * when one has arrived, otherwise from UserInfoDBHelper.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * [Make30Frag.getInstance] 新建模卡 30图
 */
class Make30Frag :
    BaseMakeFrag(),
    PhotoListUploadUtil.OnFileUploadCallback,
    View.OnClickListener {
    /**
     * Read from the "moka" argument in onCreateView; its id is sent as cardID, and uploadCallback
     * dereferences it with !!.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot number (1 to 5) that the next picked image fills; set by the slot click handlers before
     * the picker opens and read back when the result arrives.
     */
    var chooseIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The "moka" argument is put there by getInstance; requireArguments throws if the fragment
        // was created without arguments.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_30, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so model-info and release events reach
        // the fragment for its whole lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * Stores the edited info so that later calls to initUserInfo and uploadCallback prefer its
     * values over the stored record; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Tapping the name or measurement text goes to onClick, and each tv_1 to tv_5 fills its own
     * slot.
     */
    override fun initView(rootView: View?) {
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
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
    }

    fun choosePhoto() {
        // The pick result is handled in onActivityResultNestedCompat, which reads chooseIndex to
        // find the target slot.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the slot's image and tag unchanged,
        // and only the first selected item is used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val resList =
                    PictureSelector.obtainMultipleResult(data)
                // Show the picked image and remember its path on the view for upload
                LoadImageUtil.loadImgFitWidth(context, resList[0].realPath, getImg(chooseIndex))
                getImg(chooseIndex).tag = resList[0].realPath
            }
        }
    }

    /**
     * Maps slot numbers to image views: for example 3 gives img_3, and any value outside 1 to 5,
     * including the initial 0, falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        val id: Int =
            when (choose) {
                1 -> R.id.img_1
                2 -> R.id.img_2
                3 -> R.id.img_3
                4 -> R.id.img_4
                5 -> R.id.img_5
                else -> R.id.img_1
            }

        return requireView().findViewById(id)
    }

    /**
     * Does nothing when no user info is stored, even if an event is present. The event branch
     * treats null or empty strings as unfilled, but the stored-info branch checks only for null.
     */
    fun initUserInfo() {
        val info = UserInfoDBHelper.getInfo() ?: return
        if (eventModelInfoChanged != null) {
            requireView().findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged!!.modelName.toString()
            val height = eventModelInfoChanged!!.height
            val weight = eventModelInfoChanged!!.weight
            val bust = eventModelInfoChanged!!.bust
            val waist = eventModelInfoChanged!!.waist
            val hips = eventModelInfoChanged!!.hips
            val shoes = eventModelInfoChanged!!.shoes
            val sbFeature = StringBuilder()
            // Example: height "170" and an empty weight give "身高 170cm 体重 未完善 …", with each
            // missing field shown as 未完善.
            sbFeature.append("身高 ")
                .append(
                    if (!height.isNullOrEmpty()) ("${height}cm") else "未完善"
                )
                .append(" 体重 ")
                .append(
                    if (!weight.isNullOrEmpty()) "${weight}kg" else "未完善"
                )
                .append(" 胸围 ")
                .append(
                    if (!bust.isNullOrEmpty()) "$bust" else "未完善"
                )
                .append(" 腰围 ")
                .append(
                    if (!waist.isNullOrEmpty()) "$waist" else "未完善"
                )
                .append(" 臀围 ")
                .append(
                    if (!hips.isNullOrEmpty()) "$hips" else "未完善"
                )
                .append(" 鞋码 ")
                .append(
                    if (!shoes.isNullOrEmpty()) "$shoes" else "未完善"
                )
            requireView().findViewById<TextView>(R.id.tv_info).text = sbFeature
        } else {

            // Used until an EventModelInfoChanged has been received.
            requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName

            val height = info.height
            val weight = info.weight
            val bust = info.bust
            val waist = info.waist
            val hips = info.hips
            val shoes = info.shoes
            val sbFeature = StringBuilder()
            sbFeature.append("身高 ")
                .append(
                    if (height != null) "${height}cm" else "未完善"
                )
                .append(" 体重 ")
                .append(
                    if (weight != null) "${weight}kg" else "未完善"
                )
                .append(" 胸围 ")
                .append(
                    if (bust != null) "$bust" else "未完善"
                )
                .append(" 腰围 ")
                .append(
                    if (waist != null) "$waist" else "未完善"
                )
                .append(" 臀围 ")
                .append(
                    if (hips != null) "$hips" else "未完善"
                )
                .append(" 鞋码 ")
                .append(
                    if (shoes != null) "$shoes" else "未完善"
                )
            requireView().findViewById<TextView>(R.id.tv_info).text = sbFeature
        }
    }

    /**
     * A slot's tag is set only by a completed pick, so a null tag means no image was chosen. The
     * checks run from slot 1 to 5 and stop at the first empty slot with a toast naming it.
     */
    fun save() {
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
        // Paths are added in slot order, and uploadCallback numbers the results info1, info2 and
        // so on by their position in the returned list.
        val path: MutableList<String> = ArrayList()
        path.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        path.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        path.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        path.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        path.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        // This indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(path)
    }

    /**
     * Sends the form string on the io scheduler and handles the reply on the main thread. A true
     * "result" shows a success toast and closes the host activity; otherwise the server's "reason"
     * is shown.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val obj = JSONObject(responseBody.string())
                        // optBoolean returns false when "result" is missing, so a reply without it
                        // is treated as a failure.
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(obj.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // A body that cannot be read or parsed only shows an error toast; the
                        // loading indicator is still hidden by onComplete.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // onError and onComplete each hide the publishing indicator that uploadCallback
                // showed.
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
     * Hides the upload indicator first. If any result has an empty info, only a retry toast is
     * shown; otherwise a publishing indicator is shown and the form is built and posted.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        // An empty info in any result means the whole upload failed.
        when (fileUpBeans.any { it.info.isEmpty() }) {
            true -> {
                ToastUtils.showToast("图片上传失败,请重试")
            }
            else -> {
                showLoading("正在发布...")
                // A LinkedHashMap iterates in insertion order: cardID, the model fields, birthday,
                // then the info entries.
                val map: MutableMap<String, String> = LinkedHashMap()
                map["cardID"] = mokaBean!!.id.toString()
                // Without stored user info, the publishing indicator is hidden and nothing is
                // posted.
                val info = UserInfoDBHelper.getInfo() ?: run {
                    hideLoading()
                    return
                }
                // Each field takes the event's value when it is non-null and the stored value
                // otherwise. An empty string from the event is therefore sent as-is, even though
                // initUserInfo displays it as 未完善.
                map["modelName"] = eventModelInfoChanged?.modelName ?: info.modelName!!
                map["height"] = eventModelInfoChanged?.height ?: info.height
                map["weight"] = eventModelInfoChanged?.weight ?: info.weight
                map["bust"] = eventModelInfoChanged?.bust ?: info.bust
                map["waist"] = eventModelInfoChanged?.waist ?: info.waist
                map["hips"] = eventModelInfoChanged?.hips ?: info.hips
                map["shoes"] = eventModelInfoChanged?.shoes ?: info.shoes
                // If both birthdays are null, an empty string is sent.
                map["birthday"] = (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""

                // With five results, this produces info1 to info5.
                for (i in fileUpBeans.indices) {
                    map["info" + (i + 1)] = fileUpBeans[i].info
                }
                post(StringUtil.buildMap(map))
            }
        }
    }

    companion object {
        /**
         * Puts both values into the arguments under "moka" and "eventModelInfoChanged";
         * onCreateView reads "moka".
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make30Frag {
            val frag = Make30Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Every registered instance runs save whenever a ReleaseMokaEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Either info view opens EditModelInfoActivity with the current event info, and only while the
     * fragment has a context.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<TextView>(R.id.tv_name) || v == requireView().findViewById<TextView>(
                R.id.tv_info
            )) {
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }
    }
}
