/*
 * Builds a model card from seven chosen photos and the user's measurements, then publishes it when
 * a ReleaseMokaEvent arrives. Tapping tv_1 to tv_7 records a slot in chooseIndex and opens the
 * image picker, and the picked path is shown in that slot's ImageView and kept in its tag. On
 * release, save checks that all seven tags are set and uploads the paths through
 * PhotoListUploadUtil. uploadCallback then reads the upload results and the displayed measurements
 * into a map, and post sends it, finishing the host activity when the server reports success. The
 * fragment is registered with EventBus from onCreate to onDestroy so that measurement changes and
 * the release request reach it.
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
 * Implements OnFileUploadCallback because save passes this fragment to
 * PhotoListUploadUtil.getInstance, and the upload results come back through uploadCallback.
 */
class Make3Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Read from the arguments in onCreateView. uploadCallback dereferences it with !!, so a card
     * can only be posted after the fragment's view was created with a "moka" argument.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot number from 1 to 7, written by a tv_ click just before the picker opens and read back
     * when the picker result arrives. Its initial 0 makes getImg fall back to img_1.
     */
    var chooseIndex: Int = 0

    companion object {
        /**
         * The "moka" key must match the one read in onCreateView.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make3Frag {
            val frag = Make3Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun needModelInfo(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before initData and initView, so mokaBean is set before any card data is built.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_3, container, false)
        // Swap the measured width and height of the root view
        view.post {
            val w = view.measuredWidth
            val h = view.measuredHeight
            val params = view.layoutParams
            params.width = h
            params.height = w
            view.layoutParams = params
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before any EventModelInfoChanged or ReleaseMokaEvent is posted,
        // or those events are not delivered to this fragment.
        EventBus.getDefault().register(this)
    }

    /**
     * A non-null event replaces the stored model info and refreshes the labels. The stored event
     * also supplies the birthday in uploadCallback. A null event is ignored. initUserInfo uses
     * requireView, which throws when the fragment has no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (null != eventModelInfoChanged) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Prefers the model info passed as an event over the info stored in UserInfoDBHelper.
     */
    override fun initData() {
        if (null != eventModelInfoChanged) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // context is null when the fragment is detached, and in that case the tap does nothing.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            context?.let {
                EditModelInfoActivity.jump(
                    it,
                    eventModelInfoChanged
                )
            }
        }

        // Each of the seven listeners sets its own slot number before choosePhoto, which is what
        // ties the picker result to the right ImageView.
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
    }

    fun choosePhoto() {
        // The picker's result returns through onActivityResultNestedCompat with
        // PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Any other request code, or a cancelled pick, leaves the slot and its tag unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex));
            // The tag serves both as the marker that save checks and as the local path that save
            // uploads.
            getImg(chooseIndex).tag = selectList[0].realPath
        }
    }

    /**
     * Maps 1 to 7 to img_1 to img_7. Any other number falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> requireView().findViewById<ImageView>(R.id.img_1)
            2 -> requireView().findViewById<ImageView>(R.id.img_2)
            3 -> requireView().findViewById<ImageView>(R.id.img_3)
            4 -> requireView().findViewById<ImageView>(R.id.img_4)
            5 -> requireView().findViewById<ImageView>(R.id.img_5)
            6 -> requireView().findViewById<ImageView>(R.id.img_6)
            7 -> requireView().findViewById<ImageView>(R.id.img_7)
            else -> requireView().findViewById<ImageView>(R.id.img_1)
        }
    }

    /**
     * Each present value gets its unit appended, for example a height of "170" is shown as
     * "170cm". A missing value, or a null user, shows "未完善". uploadCallback later strips these
     * suffixes back off.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        requireView().findViewById<TextView>(R.id.tv_height).text =
            if (user?.height != null) (user.height + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            if (user?.weight != null) (user.weight + "kg") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            if (user?.bust != null) (user.bust + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            if (user?.waist != null) (user.waist + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            if (user?.hips != null) (user.hips + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            if (user?.shoes != null) (user.shoes + "码") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    /**
     * When no info is stored, returns early and leaves the labels as they were.
     */
    fun initUserInfo() {
        if (null == UserInfoDBHelper.getInfo())
            return
        val info = UserInfoDBHelper.getInfo()!!
        requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text =
            if (info.height != null) (info.height + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            if (info.weight != null) (info.weight + "kg") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            if (info.bust != null) (info.bust + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            if (info.waist != null) (info.waist + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            if (info.hips != null) (info.hips + "cm") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            if (info.shoes != null) (info.shoes + "码") else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(info.birthday.toString())
    }

    /**
     * Checks the slots in order and stops at the first empty one. For example, with slots 1 and 2
     * filled and slot 3 empty, only the toast for picture 3 is shown.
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

        // The order of this list is img_1 to img_7. uploadCallback maps result index i to key
        // info(i+1), so the results must follow this order.
        val list = mutableListOf<String>()
        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        // This loading dialog is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    /**
     * Sends the request on the IO scheduler and handles the response on the main thread, because
     * the handlers show toasts and finish the activity.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // A JSON or IO error is printed and shown here. The loading dialog is still
                        // closed by onComplete.
                        val json = JSONObject(responseBody.string())
                        // On success, the host activity is finished. Otherwise, the server's
                        // "reason" text is shown.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else ToastUtils.showToast(json.optString("reason"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // onError and onComplete each hide the "正在发布..." dialog that uploadCallback
                // opened.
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
     * If any result has an empty info, the whole publish is abandoned with a retry toast. Nothing
     * is posted in that case, and the chosen tags stay set, so calling save again re-uploads all
     * seven files.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        val info = fileUpBeans[0].info
        // Every result is tested for an empty info.
        if(info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }){
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps the keys in insertion order, so buildMap receives them in the order
        // they are put here.
        val map = LinkedHashMap<String, String>()
        map["cardID"] = mokaBean!!.id.toString()
        map["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // Each value is the displayed text with the unit suffix added by initUserInfo removed. For
        // example, "170cm" is sent as "170". A field still showing "未完善" is sent empty.
        map["height"] = requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm","").replace("未完善","")
        map["weight"] = requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg","").replace("未完善","")
        map["bust"] = requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm","").replace("未完善","")
        map["waist"] = requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm","").replace("未完善","")
        map["hips"] = requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm","").replace("未完善","")
        map["shoes"] = requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码","").replace("未完善","")
        // The birthday is taken from the event, then from the stored info, and is otherwise empty.
        // It is not read from tv_birthday, which shows the text formatted by getBirthdayText
        // rather than the raw value.
        map["birthday"] = eventModelInfoChanged?.birthDay ?: (UserInfoDBHelper.getInfo()?.birthday?.toString()?:"")

        // Reads indices 0 to 6, so seven results are required.
        map["info1"] = fileUpBeans[0].info
        map["info2"] = fileUpBeans[1].info
        map["info3"] = fileUpBeans[2].info
        map["info4"] = fileUpBeans[3].info
        map["info5"] = fileUpBeans[4].info
        map["info6"] = fileUpBeans[5].info
        map["info7"] = fileUpBeans[6].info
        post(StringUtil.buildMap(map))
    }

    /**
     * Each ReleaseMokaEvent starts a full save, so a second event during an upload starts another
     * upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun clickRelease(event: ReleaseMokaEvent){
        save()
    }
}
