/*
 * Shows a card-making screen with eight photo slots and the model's measurements, and publishes
 * the card when a ReleaseMokaEvent arrives. Tapping a numbered label records the slot in
 * chooseIndex and opens a single-image picker. The picked image's local path is then shown in that
 * slot and kept in the ImageView's tag. save() requires all eight tags, shows a loading dialog and
 * uploads the paths. uploadCallback() rebuilds the form from the displayed text and the returned
 * info values, and post() sends it and closes the activity on success.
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

class Make17Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Filled from the "moka" argument in onCreateView; uploadCallback sends its id as cardID and
     * throws if it is still null at that point.
     */
    var mokaBean: MokaHorBean? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads the key that getInstance writes, so the two key strings must stay the same.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val rootView: View = inflater.inflate(R.layout.frag_moka_make_17, container, false)

        //调整宽高
        rootView.post {
            // The runnable runs after the view has been laid out, so the measured sizes are
            // already set; e.g. a 1080x600 measurement becomes a 600-wide, 1080-tall layout.
            val width = rootView.measuredWidth
            val height = rootView.measuredHeight
            val newLP = rootView.layoutParams
            newLP.width = height //原先高度作为宽
            newLP.height = width //原先宽度作为高
            rootView.layoutParams = newLP
        }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistration in onDestroy; it delivers both
        // EventModelInfoChanged and ReleaseMokaEvent to this fragment.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged == null) {
            return
        }
        // Kept so that later initData calls and the birthday lookup in uploadCallback use the
        // latest edited values rather than the stored user record.
        this.eventModelInfoChanged = eventModelInfoChanged
        initUserInfo(eventModelInfoChanged)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // An event from an edit takes priority; otherwise the text views are filled from the
        // stored user info.
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged!!)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            context?.let { it1 ->
                EditModelInfoActivity.jump(
                    it1,
                    eventModelInfoChanged
                )
            }
        }
        // Each label sets chooseIndex before opening the picker, because
        // onActivityResultNestedCompat reads it to decide which ImageView receives the result.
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
     * Starts at 0, which getImg maps to img_1 through its else branch.
     */
    var chooseIndex = 0
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage());
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Only successful picker results are handled; cancellations leave the slot and its tag as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker is opened in single mode, so only the first entry of the result
                    // list is used.
                    val previewImg = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(
                        context,
                        previewImg[0].realPath,
                        getImg(chooseIndex)
                    )
                    // The tag is the only record of the chosen file; save checks it for null and
                    // uploads it, and choosing again for a slot overwrites it.
                    getImg(chooseIndex).tag = previewImg[0].realPath
                }
            }
        }
    }

    fun getImg(choose: Int): ImageView {
        // Maps slot numbers 1..8 to their ImageViews; any other value falls back to img_1.
        return when (choose) {
            1 -> requireView().findViewById<ImageView>(R.id.img_1)
            2 -> requireView().findViewById<ImageView>(R.id.img_2)
            3 -> requireView().findViewById<ImageView>(R.id.img_3)
            4 -> requireView().findViewById<ImageView>(R.id.img_4)
            5 -> requireView().findViewById<ImageView>(R.id.img_5)
            6 -> requireView().findViewById<ImageView>(R.id.img_6)
            7 -> requireView().findViewById<ImageView>(R.id.img_7)
            8 -> requireView().findViewById<ImageView>(R.id.img_8)
            else -> requireView().findViewById<ImageView>(R.id.img_1)
        }
    }

    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        // Units are appended here and placeholder text is used for missing values; uploadCallback
        // strips exactly these strings, so changing a suffix here requires the same change there.
        requireView().findViewById<TextView>(R.id.tv_height).text =
            if (user?.height != null) user.height.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            if (user?.weight != null) user.weight.toString() + "kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            if (user?.bust != null) user.bust.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            if (user?.waist != null) user.waist.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            if (user?.hips != null) user.hips.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            if (user?.shoes != null) user.shoes.toString() + "码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    fun initUserInfo() {
        // With no stored user info the method returns and leaves the text views as they are.
        if (UserInfoDBHelper.getInfo() == null) {
            return
        }
        val user = UserInfoDBHelper.getInfo()
        requireView().findViewById<TextView>(R.id.tv_name).text = user.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text =
            if (user.height != null) user.height.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            if (user.weight != null) user.weight.toString() + "kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            if (user.bust != null) user.bust.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            if (user.waist != null) user.waist.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            if (user.hips != null) user.hips.toString() + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            if (user.shoes != null) user.shoes.toString() + "码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user.birthday.toString())
    }

    fun save() {
        // Slots are checked in order and only the first empty one is reported; e.g. with slots 1
        // and 3 filled the toast asks for image 2.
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
        // The list order is the slot order; uploadCallback numbers info1..info8 by position in the
        // upload results.
        val urlList = arrayListOf(
            requireView().findViewById<ImageView>(R.id.img_1).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_2).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_3).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_4).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_5).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_6).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_7).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_8).tag.toString(),
        )
        // This loading dialog is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(urlList)
    }

    fun post(p: String) {
        // The string is the form built by StringUtil.buildMap. A true "result" field counts as
        // success and closes the host activity; otherwise the server's "reason" text is shown.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val js = JSONObject(responseBody.string())
                        if (js.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(js.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // A body that cannot be read or parsed shows an error toast; the loading
                        // dialog is still hidden by onComplete.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // Network or server errors end the stream here instead of onComplete, so this path
                // must hide the loading dialog itself.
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
        // The upload dialog is closed first; a second dialog is opened below only when every
        // result carries info.
        hideLoading()
        // Every result's info is checked. An empty value aborts the publish with a retry message.
        val info = fileUpBeans[0].info
        if (info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val params = java.util.LinkedHashMap<String, String>()
        params["cardID"] = mokaBean!!.id.toString()
        params["modelName"] =
            requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // Strips the unit suffix that initUserInfo appended, so "170cm" is sent as "170". The
        // placeholder "未完善" is sent empty.
        params["height"] =
            requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace(
                "cm",
                ""
            ).replace("未完善", "")
        params["weight"] =
            requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace(
                "kg",
                ""
            ).replace("未完善", "")
        params["bust"] =
            requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        params["waist"] =
            requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        params["hips"] =
            requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        params["shoes"] =
            requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // The birthday comes from the latest edit event first, then from stored user info, and
        // falls back to an empty string when neither exists.
        var birthDay = eventModelInfoChanged?.birthDay
        if (birthDay == null) {
            val user = UserInfoDBHelper.getInfo()
            birthDay = user?.birthday?.toString() ?: ""
        }
        params["birthday"] = birthDay.toString()
        // Keys are 1-based, so the result at index 0 is sent as info1 and index 7 as info8.
        for (i in fileUpBeans.indices) {
            params["info${i + 1}"] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(params))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Publishing is triggered only through this event; save() does the validation and upload
        // in order.
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }
    companion object {
        /**
         * Builds the fragment with both values in its arguments; the "moka" entry must be present
         * because onCreateView reads it through requireArguments.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make17Frag {
            val frag = Make17Frag()
            val bnd = Bundle()
            bnd.putSerializable("moka", moka)
            bnd.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bnd
            return frag
        }
    }
}
