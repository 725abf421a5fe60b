/*
 * Builds a model card from thirteen user-picked photos and the model's measurements, then uploads
 * the photos and publishes the card. Tapping one of the tv_1 to tv_13 buttons records the slot in
 * chooseIndex and opens the image picker. The picker result shows the image in the matching img_N
 * and keeps its local path in that view's tag. A ReleaseMokaEvent calls save, which requires all
 * thirteen tags, then hands the paths to PhotoListUploadUtil. Its uploadCallback combines the
 * returned info values with the displayed measurement texts, and post sends them to addModelCard.
 * EventBus registration lasts from onCreate to onDestroy, so both subscribers run only during that
 * span.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity.RESULT_OK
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

/**
 * Fragment for one card layout; it receives upload results through the PhotoListUploadUtil
 * callback and release requests through EventBus.
 */
class Make21Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    companion object {
        /**
         * Packs the card bean and the optional model info into the fragment arguments under the
         * keys "moka" and "eventModelInfoChanged"; both types must be Serializable for
         * putSerializable to accept them.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make21Frag {
            val frag = Make21Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Filled in onCreateView from the "moka" argument; uploadCallback later sends its id as cardID
     * and asserts it is non-null at that point.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The nullable cast means a missing "moka" argument leaves mokaBean null instead of
        // failing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_21, container, false)
        // Swap width and height once measured so the card is laid out rotated
        view.post {
            val w = view.measuredWidth
            val h = view.measuredHeight
            val params = view.layoutParams

            // Example: a view measured at 1080 wide and 600 high gets width 600 and height 1080.
            params.width = h
            params.height = w
            view.layoutParams = params
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber, so this must run once per instance.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread because it writes TextViews. A null event is ignored, so the
     * displayed info stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null) {
            // Storing the event keeps later readers in step with the screen: the edit-info click,
            // initData and the birthday lookup in uploadCallback all read eventModelInfoChanged.
            setEventModelInfoChanged(eventModelInfoChanged)
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Info passed in with the fragment or received by event takes priority; the locally stored
     * user info is only the fallback.
     */
    override fun initData() {
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    /**
     * The header opens the edit screen with the current info. Each of the thirteen buttons records
     * its slot number before opening the picker, because the picker result carries no slot.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        view?.findViewById<LinearLayout>(R.id.ll_userinfo)!!
                .setOnClickListener {
                    context?.let { it1 -> EditModelInfoActivity.jump(it1, eventModelInfoChanged) }
                }
        view?.findViewById<TextView>(R.id.tv_1)!!
                .setOnClickListener {
                    chooseIndex = 1
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_2)!!
                .setOnClickListener {
                    chooseIndex = 2
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_3)!!
                .setOnClickListener {
                    chooseIndex = 3
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_4)!!
                .setOnClickListener {
                    chooseIndex = 4
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_5)!!
                .setOnClickListener {
                    chooseIndex = 5
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_6)!!
                .setOnClickListener {
                    chooseIndex = 6
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_7)!!
                .setOnClickListener {
                    chooseIndex = 7
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_8)!!
                .setOnClickListener {
                    chooseIndex = 8
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_9)!!
                .setOnClickListener {
                    chooseIndex = 9
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_10)!!
                .setOnClickListener {
                    chooseIndex = 10
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_11)!!
                .setOnClickListener {
                    chooseIndex = 11
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_12)!!
                .setOnClickListener {
                    chooseIndex = 12
                    choosePhoto()
                }
        view?.findViewById<TextView>(R.id.tv_13)!!
                .setOnClickListener {
                    chooseIndex = 13
                    choosePhoto()
                }
    }

    /**
     * Shared between the button listeners and the picker result. It is 0 until a button is tapped,
     * and getImg treats 0 as slot 1.
     */
    var chooseIndex = 0
    fun choosePhoto() {
        // Opens a single-selection, image-only picker from this fragment; its result returns
        // through onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Only a successful result from the picker request is handled. A cancelled pick leaves the
        // slot's image and tag unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // With single selection, the first entry is the chosen image. Example: after tapping
            // tv_4, chooseIndex is 4, so img_4 shows the photo and img_4.tag holds its path.
            LoadImageUtil.loadImgFitWidth(context, list[0].realPath, getImg(chooseIndex))
            // The tag is the only record of the chosen file. save tests it for null and uploads
            // its string form.
            getImg(chooseIndex).tag = list[0].realPath
        }
    }

    /**
     * Maps slot 1 to 13 onto img_1 to img_13; any other number falls back to img_1. The non-null
     * assertion fails if the fragment view no longer exists.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> view?.findViewById(R.id.img_1)
            2 -> view?.findViewById(R.id.img_2)
            3 -> view?.findViewById(R.id.img_3)
            4 -> view?.findViewById(R.id.img_4)
            5 -> view?.findViewById(R.id.img_5)
            6 -> view?.findViewById(R.id.img_6)
            7 -> view?.findViewById(R.id.img_7)
            8 -> view?.findViewById(R.id.img_8)
            9 -> view?.findViewById(R.id.img_9)
            10 -> view?.findViewById(R.id.img_10)
            11 -> view?.findViewById(R.id.img_11)
            12 -> view?.findViewById(R.id.img_12)
            13 -> view?.findViewById(R.id.img_13)
            else -> view?.findViewById(R.id.img_1)
        }!!
    }

    /**
     * Formats each field with its unit, for example height 170 becomes "170cm". A null field, or a
     * null user, shows the placeholder text instead. The name goes through toString, so a null
     * name appears as "null". uploadCallback later strips these units and the placeholder back
     * off.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        view?.findViewById<TextView>(R.id.tv_name)!!.text = (user?.modelName).toString()
        view?.findViewById<TextView>(R.id.tv_height)!!.text = if (user?.height != null) "${user.height}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)!!.text = if (user?.weight != null) "${user.weight}kg" else "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)!!.text = if (user?.bust != null) "${user.bust}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)!!.text = if (user?.waist != null) "${user.waist}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)!!.text = if (user?.hips != null) "${user.hips}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)!!.text = if (user?.shoes != null) "${user.shoes}码" else "未完善"
        view?.findViewById<TextView>(R.id.tv_birthday)!!.text = getBirthdayText(user?.birthDay)
    }

    /**
     * Same formatting, using the locally stored user. If nothing is stored, it returns before
     * touching any view, and the fields keep their layout defaults.
     */
    fun initUserInfo() {
        if (UserInfoDBHelper.getInfo() == null) return
        val user = UserInfoDBHelper.getInfo()!!
        view?.findViewById<TextView>(R.id.tv_name)!!.text = (user.modelName)
        view?.findViewById<TextView>(R.id.tv_height)!!.text = if (user.height != null) "${user.height}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)!!.text = if (user.weight != null) "${user.weight}kg" else "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)!!.text = if (user.bust != null) "${user.bust}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)!!.text = if (user.waist != null) "${user.waist}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)!!.text = if (user.hips != null) "${user.hips}cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)!!.text = if (user.shoes != null) "${user.shoes}码" else "未完善"
        // Birthday goes through getBirthdayText as a string, matching the event-based variant.
        view?.findViewById<TextView>(R.id.tv_birthday)!!.text = getBirthdayText(user.birthday.toString())
    }

    /**
     * Checks slots in order and stops at the first one with no image, naming that slot's number in
     * the toast. Example: if slots 1 to 5 are filled and slot 6 is empty, only the slot 6 message
     * appears.
     */
    fun save() {
        when {
            view?.findViewById<ImageView>(R.id.img_1)!!.tag == null -> {
                ToastUtils.showToast("请上传第1张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_2)!!.tag == null -> {
                ToastUtils.showToast("请上传第2张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_3)!!.tag == null -> {
                ToastUtils.showToast("请上传第3张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_4)!!.tag == null -> {
                ToastUtils.showToast("请上传第4张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_5)!!.tag == null -> {
                ToastUtils.showToast("请上传第5张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_6)!!.tag == null -> {
                ToastUtils.showToast("请上传第6张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_7)!!.tag == null -> {
                ToastUtils.showToast("请上传第7张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_8)!!.tag == null -> {
                ToastUtils.showToast("请上传第8张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_9)!!.tag == null -> {
                ToastUtils.showToast("请上传第9张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_10)!!.tag == null -> {
                ToastUtils.showToast("请上传第10张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_11)!!.tag == null -> {
                ToastUtils.showToast("请上传第11张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_12)!!.tag == null -> {
                ToastUtils.showToast("请上传第12张图片")
                return
            }
            view?.findViewById<ImageView>(R.id.img_13)!!.tag == null -> {
                ToastUtils.showToast("请上传第13张图片")
                return
            }
        }

        // Paths are added in slot order 1 to 13, so the upload list has the same order as the
        // card's slots.
        val list: MutableList<String> = ArrayList()
        list.add(view?.findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_4)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_5)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_6)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_7)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_8)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_9)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_10)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_11)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_12)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_13)!!.tag.toString())
        // The loading indicator shown here is closed at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    /**
     * Sends the serialized card parameters. The request runs on the IO scheduler, and its result
     * is observed on the main thread so toasts and finish run there.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            // The body is read once here. A JSON or IO failure is logged and shown,
                            // and the loading indicator is then closed by onComplete.
                            val result = responseBody.string()
                            val json = JSONObject(result)
                            // A true "result" flag closes the hosting activity. Otherwise the
                            // server's "reason" text is shown and the user stays on the screen.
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

                    // onComplete is not called after onError, so the indicator has to be closed
                    // here as well.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // Closes the upload indicator first, so the failure toast or the next "publishing"
        // indicator replaces it.
        hideLoading()
        // Every upload result is checked. If one is empty, the whole batch is treated as failed.
        if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val params: MutableMap<String, String> = LinkedHashMap()
        // Values are read back from the displayed text with the unit removed. For example, "170cm"
        // becomes "170". A placeholder is sent empty.
        params["cardID"] = mokaBean!!.id.toString()
        // The name is sent exactly as displayed, with no unit or placeholder stripping.
        params["modelName"] = view?.findViewById<TextView>(R.id.tv_name)!!.text.toString()
        params["height"] = view?.findViewById<TextView>(R.id.tv_height)!!.text.toString().replace("cm", "").replace("未完善", "")
        params["weight"] = view?.findViewById<TextView>(R.id.tv_weight)!!.text.toString().replace("kg", "").replace("未完善", "")
        params["bust"] = view?.findViewById<TextView>(R.id.tv_bust)!!.text.toString().replace("cm", "").replace("未完善", "")
        params["waist"] = view?.findViewById<TextView>(R.id.tv_waist)!!.text.toString().replace("cm", "").replace("未完善", "")
        params["hips"] = view?.findViewById<TextView>(R.id.tv_hips)!!.text.toString().replace("cm", "").replace("未完善", "")
        params["shoes"] = view?.findViewById<TextView>(R.id.tv_shoes)!!.text.toString().replace("码", "").replace("未完善", "")
        // Birthday is taken from the stored values rather than the screen: the event first, then
        // the stored user, then an empty string.
        params["birthday"] = eventModelInfoChanged?.birthDay
                ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        val size = fileUpBeans.size
        if (size > 0) {
            // Keys are one-based, so fileUpBeans[0] becomes info1 and fileUpBeans[12] becomes
            // info13.
            for (i in 0 until size) {
                params["info${i + 1}"] = fileUpBeans[i].info
            }
        }
        // StringUtil.buildMap turns the ordered map into the request string. The LinkedHashMap
        // keeps the insertion order shown above.
        post(StringUtil.buildMap(params))
    }

    /**
     * Each ReleaseMokaEvent starts a new validation and upload. Two events in a row would upload
     * twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Tells BaseMakeFrag that this layout needs model info; the value is fixed at true.
     */
    override fun needModelInfo(): Boolean {
        return true
    }
}
