/*
 * Builds an eight-photo model card and submits it. Tapping one of eight labels records the slot in
 * chooseIndex and opens the image picker, and the picked local path is shown in that slot's
 * ImageView and kept as its tag. A ReleaseMokaEvent calls save(), which needs all eight tags, then
 * uploads the paths through PhotoListUploadUtil. uploadCallback turns the upload results and the
 * displayed profile text into form parameters, and post() sends them with addModelCard. The
 * fragment is on EventBus from onCreate to onDestroy, so profile changes and release requests
 * reach it there.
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Implements the upload callback so that PhotoListUploadUtil.getInstance(this) hands the upload
 * results back to uploadCallback.
 */
class Make4Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Read from the arguments in onCreateView. Its id is sent as cardID, and uploadCallback uses
     * !! on it, so it must be non-null by the time an upload finishes.
     */
    var mokaBean: MokaHorBean? = null // 用户模卡信息

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws if the fragment has no arguments. getInstance always sets a
        // bundle holding the "moka" key.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_4, container, false).apply {
            // the card is laid out rotated, so width and height are swapped once measured
            post {
                // post runs after the first layout pass, so the measured sizes are real. For
                // example, a view measured 360 wide by 640 high is given 640 wide by 360 high.
                val width = measuredWidth
                val height = measuredHeight
                val params = layoutParams
                params.width = height
                params.height = width
                layoutParams = params
            }
        }
    }

    companion object {
        /**
         * Both values go into the bundle as Serializable. eventModelInfoChanged may be null and is
         * stored under its own key.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make4Frag {
            return Make4Frag().apply {
                arguments = Bundle().apply {
                    putSerializable("moka", moka)
                    putSerializable("eventModelInfoChanged", eventModelInfoChanged)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here and unregistration happens in onDestroy, so both subscribers
        // below receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this)
    }


    /**
     * Delivered on the main thread because the handler writes to TextViews. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        eventModelInfoChanged?.let {
            setEventModelInfoChanged(it)
            initUserInfo(it)
        }

    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Profile data from eventModelInfoChanged takes priority. Without it, the text comes from the
     * locally stored user info.
     */
    override fun initData() {
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        // Tapping the profile block opens the edit screen with the current eventModelInfoChanged,
        // but only while the fragment is attached to a context.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            context?.let { it1 ->
                EditModelInfoActivity.jump(it1, eventModelInfoChanged)
            }
        }

        // Each label sets chooseIndex before opening the picker, so the shared result handler
        // knows which of the eight slots to fill.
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
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6

            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7

            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8

            choosePhoto()
        }
    }

    /**
     * Stays 0 until a label is tapped. Only values 1 to 8 are set by the click handlers, and
     * getImg sends any other value to img_1.
     */
    var chooseIndex: Int = 0

    fun choosePhoto() {
        // Opens a single-image picker limited to images. Its result is handled in
        // onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this@Make4Frag, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, intent)
        // Only a successful CHOOSE_REQUEST result changes a slot. A cancelled pick leaves the
        // previous image and tag in place.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result =
                PictureSelector.obtainMultipleResult(intent)
            // Only the first selected item is used. Its realPath is both shown and stored.
            LoadImageUtil.loadImgFitWidth(getContext(), result[0].realPath, getImg(chooseIndex))
            // The tag is the only record of a slot's chosen file. save() checks it and reads it,
            // and picking again for the same slot overwrites it.
            getImg(chooseIndex).tag = result[0].realPath
        }
    }

    /**
     * Maps a slot number to its ImageView. For example, 3 gives img_3, and 0 or 9 falls back to
     * img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> requireView().findViewById(R.id.img_1)
            2 -> requireView().findViewById(R.id.img_2)
            3 -> requireView().findViewById(R.id.img_3)
            4 -> requireView().findViewById(R.id.img_4)
            5 -> requireView().findViewById(R.id.img_5)
            6 -> requireView().findViewById(R.id.img_6)
            7 -> requireView().findViewById(R.id.img_7)
            8 -> requireView().findViewById(R.id.img_8)
            else -> requireView().findViewById(R.id.img_1)
        }
    }

    /**
     * Each measurement shows its value with a unit, or the placeholder "未完善" when missing. For
     * example, a height of 170 shows "170cm".
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        //基本资料
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        // uploadCallback strips these suffixes back off. The unit text here must match what is
        // removed there.
        requireView().findViewById<TextView>(R.id.tv_height).text = user?.height?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = user?.weight?.let {
            "${it}kg"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = user?.bust?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = user?.waist?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = user?.hips?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = user?.shoes?.let {
            "${it}码"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    fun initUserInfo() {
        // Returns before touching any view when there is no stored info, leaving the layout's own
        // text in place.
        val user = UserInfoDBHelper.getInfo() ?: return
        //基本资料
        requireView().findViewById<TextView>(R.id.tv_name).text = user.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text = user.height?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = user.weight?.let {
            "${it}kg"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = user.bust?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = user.waist?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = user.hips?.let {
            "${it}cm"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = user.shoes?.let {
            "${it}码"
        } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user.birthday.toString())
    }


    /**
     * Checks slots 1 to 8 in order and stops at the first one without a tag, so the user sees one
     * missing-photo message at a time.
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
        // The list follows slot order 1 to 8. uploadCallback assigns results to info1 to info8 by
        // position, so this order must be kept.
        val photos = java.util.ArrayList<String>()
        photos.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        // This spinner is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photos)
    }

    /**
     * p is the encoded parameter string from StringUtil.buildMap. The request runs on the io
     * scheduler, and its callbacks run on the main thread.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                // The spinner stays up here and is closed in onComplete. A reply that is not valid
                // JSON is logged and shown to the user.
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // optBoolean treats a missing or non-boolean "result" as false, so such
                        // replies show the server's "reason" text instead.
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            // On success the host activity is closed. The fragment does not reset
                            // its own state.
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

                // Hides the "正在发布..." spinner on network or stream failure. onComplete does the
                // same after a normal reply.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                // Runs after onNext returns. JSON and IO errors are caught inside onNext, so they
                // still end here.
                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Every entry is checked, and an empty info is taken as a failed upload. The code
     * then reads entries 0 to 7 as info1 to info8, so it expects eight results in the same order
     * as the photos list from save().
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // The upload spinner is closed before the result check. A second spinner is shown only
        // when every entry has info.
        hideLoading()
        val first = fileUpBeans[0].info
        if (first.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val params = LinkedHashMap<String, String>()
        // Identifies which card is being filled, taken from the card passed in through
        // getInstance.
        params["cardID"] = mokaBean!!.id.toString()
        // The name is sent exactly as displayed, so it carries whatever text initUserInfo last
        // wrote there.
        params["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // The height, weight, bust, waist, hips and shoes values come back from the displayed text
        // by removing the unit suffix, e.g. "170cm" becomes "170"; the placeholder "未完善" is sent
        // empty.
        params["height"] =
            requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", "")
        // The same stripping applies with "kg". For example, "55kg" is sent as "55", and "未完善" is
        // sent as "".
        params["weight"] =
            requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", "")
        params["bust"] =
            requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        params["waist"] =
            requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        params["hips"] =
            requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        // Shoe size uses the "码" suffix. For example, "38码" is sent as "38".
        params["shoes"] =
            requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // Uses the event's birthDay first, then the stored user's birthday as a string, and an
        // empty string when neither exists.
        params["birthday"] =
            eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""

        params["info1"] = fileUpBeans[0].info
        params["info2"] = fileUpBeans[1].info
        params["info3"] = fileUpBeans[2].info
        params["info4"] = fileUpBeans[3].info
        params["info5"] = fileUpBeans[4].info
        params["info6"] = fileUpBeans[5].info
        params["info7"] = fileUpBeans[6].info
        params["info8"] = fileUpBeans[7].info
        // The ordered map keeps cardID, the profile fields and info1 to info8 in insertion order
        // before encoding.
        post(StringUtil.buildMap(params))
    }

    /**
     * A release request posted elsewhere starts the save flow. It runs on the main thread because
     * save() reads views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Answers true to the base-class hook for this card layout.
     */
    override fun needModelInfo(): Boolean {
        return true
    }
}
