/*
 * Lets the user fill ten photo slots and shows the model's measurements, then publishes them as a
 * card when a release event arrives. Tapping tv_N stores N in chooseIndex and opens the picker.
 * The picked image is shown in img_N, and its local path is kept in that view's tag. On
 * ReleaseMokaEvent, save checks all ten tags and hands the paths to PhotoListUploadUtil.
 * uploadCallback then builds a form with the card id, measurements, birthday and info1..infoN, and
 * post sends it. EventBus registration spans onCreate to onDestroy, and EventModelInfoChanged
 * events refresh the measurement texts.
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

/**
 * Implements the upload callback so that PhotoListUploadUtil, started in save with this fragment,
 * reports its results to uploadCallback.
 */
class Make19Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    companion object {
        /**
         * Packs the card and the optional model info into arguments under "moka" and
         * "eventModelInfoChanged"; only "moka" is read back in this class, in onCreateView.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make19Frag {
            val frag = Make19Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Filled from arguments in onCreateView; uploadCallback dereferences it with !!, so it must be
     * set before any upload finishes.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot number (1..10) of the photo currently being picked, or 0 before any tap; it must be set
     * before choosePhoto because the picker result is routed by it.
     */
    var chooseIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view: View = inflater.inflate(R.layout.frag_moka_make_19, container, false)
        // swap the measured width and height once the view is laid out
        view.post {
            // Runs after layout, so measured sizes are real; e.g. measured 1080 wide by 600 high
            // gives layout params width 600 and height 1080.
            val w = view.measuredWidth
            val h = view.measuredHeight
            val layoutParams = view.layoutParams
            layoutParams.width = h
            layoutParams.height = w
            view.layoutParams = layoutParams
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscriber methods receive events
        // for the whole fragment lifetime, even while the view is being recreated.
        EventBus.getDefault().register(this)
    }

    /**
     * Null events are ignored; the event is stored first so later reads of
     * getEventModelInfoChanged, such as the birthday in uploadCallback, see the new data, then the
     * texts are redrawn.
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
     * Info held from an event takes priority; otherwise the texts come from the locally stored
     * user info.
     */
    override fun initData() {
        if (getEventModelInfoChanged() != null) {
            initUserInfo(getEventModelInfoChanged())
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        view?.findViewById<LinearLayout>(R.id.ll_userinfo)?.setOnClickListener {
            context?.let {
                EditModelInfoActivity.jump(it, getEventModelInfoChanged())
            }
        }
        // Each tv_N writes its own slot number before opening the picker; getImg later turns that
        // number into img_N.
        view?.findViewById<TextView>(R.id.tv_1)?.setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_2)?.setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_3)?.setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_4)?.setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_5)?.setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_6)?.setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_7)?.setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_8)?.setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_9)?.setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_10)?.setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }
    }

    fun choosePhoto() {
        // Opens a single-selection picker limited to images, with this fragment as the result
        // target.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave every slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val list: MutableList<LocalMedia> =
                            PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, list[0].realPath, getImg(chooseIndex))
                    // The tag doubles as the "slot filled" marker that save checks and as the
                    // source of the upload path; re-picking a slot overwrites it.
                    getImg(chooseIndex).tag = list[0].realPath
                }
            }
        }
    }

    /**
     * Maps 1..10 to img_1..img_10; any other value, including the initial 0, falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> {
                view?.findViewById<ImageView>(R.id.img_1)!!
            }
            2 -> {
                view?.findViewById<ImageView>(R.id.img_2)!!
            }
            3 -> {
                view?.findViewById<ImageView>(R.id.img_3)!!
            }
            4 -> {
                view?.findViewById<ImageView>(R.id.img_4)!!
            }
            5 -> {
                view?.findViewById<ImageView>(R.id.img_5)!!
            }
            6 -> {
                view?.findViewById<ImageView>(R.id.img_6)!!
            }
            7 -> {
                view?.findViewById<ImageView>(R.id.img_7)!!
            }
            8 -> {
                view?.findViewById<ImageView>(R.id.img_8)!!
            }
            9 -> {
                view?.findViewById<ImageView>(R.id.img_9)!!
            }
            10 -> {
                view?.findViewById<ImageView>(R.id.img_10)!!
            }
            else -> {
                view?.findViewById<ImageView>(R.id.img_1)!!
            }
        }
    }


    /**
     * Each measurement gets its unit suffix or the placeholder "未完善" when null; e.g. height 170
     * shows "170cm" and shoes 38 shows "38码". uploadCallback strips these suffixes again, so the
     * suffix and placeholder text must stay in step with it.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        view?.findViewById<TextView>(R.id.tv_name)
                ?.setText("" + user?.modelName)
        view?.findViewById<TextView>(R.id.tv_height)
                ?.setText(user?.height?.let { "${it}cm" } ?: "未完善")
        view?.findViewById<TextView>(R.id.tv_weight)
                ?.setText(user?.weight?.let { "${it}kg" } ?: "未完善")
        view?.findViewById<TextView>(R.id.tv_bust)?.setText(
                user?.bust?.let { "${it}cm" } ?: "未完善"
        )
        view?.findViewById<TextView>(R.id.tv_waist)?.setText(
                user?.waist?.let { "${it}cm" } ?: "未完善"
        )
        view?.findViewById<TextView>(R.id.tv_hips)?.setText(
                user?.hips?.let { "${it}cm" } ?: "未完善"
        )
        view?.findViewById<TextView>(R.id.tv_shoes)?.setText(
                user?.shoes?.let { "${it}码" } ?: "未完善"
        )
        view?.findViewById<TextView>(R.id.tv_birthday)?.setText(
                getBirthdayText(
                        user?.birthDay
                )
        )
    }

    /**
     * Stops without touching any view when no stored info exists; the birthday is converted with
     * toString before formatting, unlike the event variant, which passes birthDay as is.
     */
    fun initUserInfo() {
        val info = UserInfoDBHelper.getInfo() ?: return
        view?.findViewById<TextView>(R.id.tv_name)?.setText(info.modelName)
        view?.findViewById<TextView>(R.id.tv_height)?.text =
                info.height?.let { "${it}cm" } ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)?.text =
                info.weight?.let { "${it}kg" } ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)?.text =
                info.bust?.let { "${it}cm" } ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)?.text =
                info.waist?.let { "${it}cm" } ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)?.text =
                info.hips?.let { "${it}cm" } ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)?.text =
                info.shoes?.let { "${it}码" } ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_birthday)
                ?.setText(getBirthdayText(info.birthday.toString()))
    }

    override fun needModelInfo(): Boolean {
        return true
    }

    /**
     * Checks slots in order from 1 to 10 and stops at the first empty one with a toast naming that
     * number; e.g. with slots 1 to 3 filled, only slot 4 is reported.
     */
    fun save() {
        if (view?.findViewById<ImageView>(R.id.img_1)?.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_2)?.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_3)?.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_4)?.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_5)?.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_6)?.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_7)?.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_8)?.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_9)?.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_10)?.tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        // Paths are added in slot order, so position i in the list holds the photo from img_(i+1).
        val path: MutableList<String> = ArrayList()
        path.add(view?.findViewById<ImageView>(R.id.img_1)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_2)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_3)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_4)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_5)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_6)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_7)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_8)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_9)?.tag.toString())
        path.add(view?.findViewById<ImageView>(R.id.img_10)?.tag.toString())
        // This loading indicator is closed at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(path)
    }

    /**
     * Sends the form on the IO scheduler and handles the reply on the main thread. If the reply's
     * "result" is true, it shows a toast and closes the hosting activity; otherwise it shows the
     * server's "reason". The loading indicator is closed by onComplete or onError.
     */
    fun post(requestBody: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            // Reading the body can throw IOException and parsing can throw
                            // JSONException; both are caught below and shown as an error toast.
                            val result = JSONObject(responseBody.string())
                            if (result.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                activity?.finish()
                            } else {
                                ToastUtils.showToast(result.optString("reason"))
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

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // The upload indicator is hidden before either branch, so a failed upload leaves no
        // loading view behind.
        hideLoading()
        val info1 = fileUpBeans[0].info
        // Every result is checked; when any info is empty the card is not posted at all.
        if (info1.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val map = mutableMapOf<String, String>()
        // Identifies which card template is being filled, taken from the "moka" argument.
        map["cardID"] = mokaBean!!.id.toString()
        // Measurements are read back from the displayed texts, so whatever initUserInfo last
        // rendered is what gets sent.
        map["modelName"] = view?.findViewById<TextView>(R.id.tv_name)!!.text.toString()
        // Only the unit suffix is removed, so "175cm" is sent as "175", while the placeholder
        // "未完善" is sent empty.
        map["height"] = view?.findViewById<TextView>(R.id.tv_height)!!.text.toString().replace("cm", "").replace("未完善", "")
        map["weight"] = view?.findViewById<TextView>(R.id.tv_weight)!!.text.toString().replace("kg", "").replace("未完善", "")
        map["bust"] = view?.findViewById<TextView>(R.id.tv_bust)!!.text.toString().replace("cm", "").replace("未完善", "")
        map["waist"] = view?.findViewById<TextView>(R.id.tv_waist)!!.text.toString().replace("cm", "").replace("未完善", "")
        map["hips"] = view?.findViewById<TextView>(R.id.tv_hips)!!.text.toString().replace("cm", "").replace("未完善", "")
        map["shoes"] = view?.findViewById<TextView>(R.id.tv_shoes)!!.text.toString().replace("码", "").replace("未完善", "")
        // The birthday comes from the event info first, then from stored user info, and finally
        // falls back to empty; it is not parsed back from the tv_birthday text.
        map["birthday"] = getEventModelInfoChanged()?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString()
                ?: ""
        // Each upload result becomes a key info1, info2 and so on in list order; with ten results
        // this yields info1..info10.
        val size = fileUpBeans.size
        if (size > 0) {
            for (i in 0 until size) {
                val info = fileUpBeans[i].info
                map["info" + (i + 1)] = info
            }
        }
        post(StringUtil.buildMap(map))
    }

    /**
     * The release event starts the whole save, upload and post chain; every registered instance of
     * this fragment receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }
}
