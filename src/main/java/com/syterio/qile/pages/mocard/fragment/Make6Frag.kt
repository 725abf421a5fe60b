/*
 * Lets the user fill ten photo slots on a landscape card, shows the model's measurements beside
 * them and publishes the card. Tapping tv_n stores n in chooseIndex and opens an image picker; the
 * picked file's local path is shown in img_n and kept as that view's tag. A ReleaseMokaEvent on
 * the EventBus calls save, which requires all ten tags, uploads the paths through
 * PhotoListUploadUtil and gets the results back in uploadCallback. That callback rebuilds the form
 * from the shown measurement text, the birthday, the card id and the upload infos, and post sends
 * it, closing the activity on success. EventModelInfoChanged events refresh the measurements;
 * without one, initData falls back to UserInfoDBHelper.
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
 * 模卡制作页，10张图片
 */
class Make6Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Set from the "moka" argument each time the view is created; its id is sent as cardID, and
     * uploadCallback asserts it is non-null.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * Both values go into the arguments bundle, but onCreateView reads back only "moka", so
         * the eventModelInfoChanged argument is not used by the code here.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make6Frag {
            val frag = Make6Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_6, container, false)
        // The posted block runs after the view has been measured, so the measured sizes are real;
        // a view measured 1080 wide and 600 tall is then given 600 width and 1080 height.
        view.post {
            val width: Int = view.measuredWidth
            val height: Int = view.measuredHeight

            val layoutParams = view.layoutParams
            // 宽高互换，横向排版
            layoutParams.width = height
            layoutParams.height = width

            view.layoutParams = layoutParams

        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy rather than with the view, so
        // onModifyModelInfo and clickRelease keep receiving events while the view is rebuilt;
        // EventBus rejects a second register of the same object.
        EventBus.getDefault().register(this)
    }

    /**
     * 更新模特信息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored; otherwise it is stored in the inherited field, so that
        // initData, the edit screen and uploadCallback's birthday all use the latest values.
        eventModelInfoChanged ?: return
        this.eventModelInfoChanged = eventModelInfoChanged
        initUserInfo(eventModelInfoChanged)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // Event data wins over the stored user info, so a rebuilt view keeps values received from
        // an earlier EventModelInfoChanged.
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }

    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            // The context is null once the fragment is detached, and then the tap does nothing.
            context?.let { it1 -> EditModelInfoActivity.jump(it1, eventModelInfoChanged) }
        }

        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            // The picker result arrives later in onActivityResultNestedCompat, which reads
            // chooseIndex to pick the slot, so the index has to be set before choosePhoto runs.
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
        requireView().findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }
    }

    /**
     * Stays 0 until a slot is tapped; getImg maps 0, like any value outside 1 to 10, to img_1.
     */
    var chooseIndex = 0

    fun choosePhoto() {
        // Opens a single-image picker for images only; the result is handled under
        // PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance()
            .imgSingleOnclick(this, PictureMimeType.ofImage())
    }


    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Anything other than RESULT_OK with CHOOSE_REQUEST leaves the slot unchanged, so
        // cancelling the picker keeps the earlier photo.
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        LoadImageUtil.loadImgFitWidth(
                            context,
                            selectList[0].realPath,
                            getImg(chooseIndex)
                        )
                        // The tag is what marks a slot as filled: save checks it and sends it as
                        // the file path. Only the first selected item is used.
                        getImg(chooseIndex).tag = selectList[0].realPath
                    }
                }
        }
    }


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
            9 -> requireView().findViewById(R.id.img_9)
            10 -> requireView().findViewById(R.id.img_10)
            else -> requireView().findViewById(R.id.img_1)
        }
    }


    /**
     * Each measurement is shown as its value plus a unit, or the placeholder when null; for
     * example height "170" shows "170cm". uploadCallback strips exactly these units and the
     * placeholder back out, so the formats here and there must stay in step.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        requireView().findViewById<TextView>(R.id.tv_height).text =
            if (user?.height != null) user.height + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            if (user?.weight != null) user.weight + "kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            if (user?.bust != null) user.bust + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            if (user?.waist != null) user.waist + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            if (user?.hips != null) user.hips + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            if (user?.shoes != null) user.shoes + "码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    fun initUserInfo() {
        // With no stored info the fields keep whatever text they already have.
        if (UserInfoDBHelper.getInfo() == null) return
        val info = UserInfoDBHelper.getInfo()!!
        requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text =
            if (info.height != null) info.height + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            if (info.weight != null) info.weight + "kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            if (info.bust != null) info.bust + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            if (info.waist != null) info.waist + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            if (info.hips != null) info.hips + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            if (info.shoes != null) info.shoes + "码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(info.birthday.toString())
    }

    /**
     * 保存
     * */
    fun save() {
        // The checks run from slot 1 to 10 and stop at the first empty one; with slots 1 to 3
        // filled and slot 4 empty, only the toast for picture 4 appears.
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
        // Paths are added in slot order 1 to 10, and uploadCallback numbers the returned results
        // in list order as info1, info2 and so on.
        val photoList = ArrayList<String>()
        photoList.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        photoList.add(requireView().findViewById<ImageView>(R.id.img_10).tag.toString())

        // This loading indicator is hidden as the first step of uploadCallback.
        showLoading("正在上传图片...")
        // The fragment is the upload callback, so results come back through uploadCallback.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photoList)

    }

    /**
     * p is the string from StringUtil.buildMap, turned into a request body by
     * HttpApiHelper.toRequestBody. The request runs on the IO scheduler and results are observed
     * on the main thread, where the toasts and activity?.finish() run.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val json = JSONObject(t.string())
                        // On success the hosting activity is closed; otherwise the server's reason
                        // text is shown. Parse and read errors are logged and shown, and onComplete
                        // still hides the loading.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else
                            ToastUtils.showToast(json.optString("reason"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // RxJava delivers either onError or onComplete, not both, so the loading is hidden
                // here too.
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
        // Closes the "正在上传图片..." indicator from save before the results are checked, so a failed
        // upload leaves no spinner behind.
        hideLoading()
        // Every upload result is checked; an empty info there stops publishing.
        if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        // This second indicator is hidden by post's onError or onComplete.
        showLoading("正在发布...")
        val param = LinkedHashMap<String, String>()
        // Values are read back from the displayed text with the unit suffix removed, e.g. "170cm"
        // becomes "170". The placeholder "未完善" is sent empty.
        param["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        param["height"] =
            requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", "")
        param["weight"] =
            requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", "")
        param["bust"] =
            requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        param["waist"] =
            requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        param["hips"] =
            requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        param["shoes"] =
            requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // The birthday is not read back from tv_birthday, whose text comes from getBirthdayText.
        // It uses the event value, then the stored info, then an empty string.
        param["birthday"] = eventModelInfoChanged?.birthDay
            ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        param["cardID"] = mokaBean!!.id.toString()

        // Numbering starts at 1. With ten results, the loop writes info1 to info10 from
        // fileUpBeans[0] to fileUpBeans[9]; an empty list would skip the loop, but the check above
        // already reads fileUpBeans[0].
        var index = 0
        val size = fileUpBeans.size
        if (size > 0) {
            do {
                index++
                param["info$index"] = fileUpBeans[index - 1].info
            } while (index < size)
        }
        post(StringUtil.buildMap(param))
    }

    /**
     * 点击发布事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Publishing starts only through this event, so every ReleaseMokaEvent posted while this
        // fragment is registered runs the full check and upload.
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }

}
