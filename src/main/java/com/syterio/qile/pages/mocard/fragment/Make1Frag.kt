/*
 * Builds a five-photo card from the model's profile and publishes it. The profile fields come
 * either from an EventModelInfoChanged or from the locally stored user record, and are refreshed
 * whenever a new event arrives over EventBus. Tapping one of tv_1 to tv_5 records the slot in
 * chooseIndex and opens the image picker. The picked file path is shown in the matching ImageView
 * and stored in its tag. A ReleaseMokaEvent calls save, which checks all five tags and uploads the
 * paths. uploadCallback then reads the profile back from the displayed text, adds the upload
 * results and posts the form, finishing the activity on success.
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
 * Passing this to PhotoListUploadUtil.getInstance in save makes uploadCallback the continuation of
 * the upload step, so publishing only begins after the files come back.
 */
class Make1Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Set from the "moka" argument in onCreateView; uploadCallback dereferences it with !!, so
     * publishing fails if the fragment was created without that argument.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * eventModelInfoChanged may be null; the "moka" key must match the one read in
         * onCreateView.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make1Frag {
            val makeFrag = Make1Frag()
            val bundle = Bundle().apply {
                putSerializable("moka", moka)
                putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            }
            makeFrag.arguments = bundle
            return makeFrag
        }
    }

    override fun initData() {
        // Event data takes priority over the stored user record, so values the user has just
        // edited are shown instead of the saved ones.
        if(getEventModelInfoChanged() != null) {
            initUserInfo(getEventModelInfoChanged())
        }else{
            initUserInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is to a nullable type, so a missing argument yields null here rather than
        // throwing.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val v = inflater.inflate(R.layout.frag_moka_make_1, container, false)
        // post runs after the first layout pass, when measured sizes are known; width and height
        // are then swapped, e.g. a 1080×600 view is given 1080 height and 600 width.
        v.post {
            val w = v.measuredWidth
            val h = v.measuredHeight
            val layoutParams = v.layoutParams
            layoutParams.apply {
                width = h
                height = w
            }
            v.layoutParams = layoutParams
        }
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistration in onDestroy, so modifyModelInfo and
        // clickRelease receive events for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            context?.let {
                EditModelInfoActivity.jump(it, getEventModelInfoChanged(), false, false)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            // The slot number must be set before the picker opens, because
            // onActivityResultNestedCompat reads chooseIndex to decide which ImageView receives
            // the picked image.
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

    fun choosePhoto(){
        CameraUtil.getInstance().imgSingleOnclick(this,PictureMimeType.ofImage())
    }

    /**
     * Starts at 0, which getImg maps to img_1 like any other value outside 1..5.
     */
    var chooseIndex = 0

    override fun onActivityResultNestedCompat(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Only a successful result from the picker's request code is handled; the first selected
        // item is used.
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val list = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context,list[0].realPath,getImg(chooseIndex))
            // The tag holds the local file path; save treats a non-null tag as "slot filled" and
            // uploads these paths.
            getImg(chooseIndex).tag = list[0].realPath
        }
    }

    /**
     * Maps 1..5 to img_1..img_5; every other value falls back to img_1.
     */
    fun getImg(choose:Int): ImageView{
        if(choose == 1) {
            return requireView().findViewById<ImageView>(R.id.img_1)
        }else if(choose == 2) {
            return requireView().findViewById<ImageView>(R.id.img_2)
        }else if(choose == 3) {
            return requireView().findViewById<ImageView>(R.id.img_3)
        }else if(choose == 4) {
            return requireView().findViewById<ImageView>(R.id.img_4)
        }else if(choose == 5) {
            return requireView().findViewById<ImageView>(R.id.img_5)
        }else{
            return requireView().findViewById<ImageView>(R.id.img_1)
        }
    }

    fun initUserInfo(){
        // With no stored record the views keep whatever they already show.
        val userBean = UserInfoDBHelper.getInfo() ?: return
        requireView().findViewById<TextView>(R.id.tv_name).setText(userBean.modelName)
        requireView()
            .findViewById<TextView>(R.id.tv_height)
            .text = if(userBean.height == null) "未完善" else "${userBean.height}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_weight)
            .text = if(userBean.weight == null) "未完善" else "${userBean.weight}kg"
        requireView()
            .findViewById<TextView>(R.id.tv_bust)
            .text = if(userBean.bust == null) "未完善" else "${userBean.bust}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_waist)
            .text = if(userBean.waist == null) "未完善" else "${userBean.waist}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_hips)
            .text = if(userBean.hips == null) "未完善" else "${userBean.hips}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_shoes)
            .text = if(userBean.shoes == null) "未完善" else "${userBean.shoes}码"
        requireView()
            .findViewById<TextView>(R.id.tv_birthday)
            .text = getBirthdayText("${userBean.birthday}")
    }

    /**
     * Runs on the main thread because it writes to views; storing the event also makes
     * uploadCallback prefer its birthDay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?){
        if(eventModelInfoChanged != null) {
            setEventModelInfoChanged(eventModelInfoChanged)
            initUserInfo(eventModelInfoChanged)
        }
    }

    fun initUserInfo(user: EventModelInfoChanged?){
        // Interpolation turns a null user or name into the text "null".
        requireView().findViewById<TextView>(R.id.tv_name).text = "${user?.modelName}"
        requireView()
            .findViewById<TextView>(R.id.tv_height)
            .text = if(user?.height == null) "未完善" else "${user?.height}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_weight)
            .text = if(user?.weight == null) "未完善" else "${user?.weight}kg"
        requireView()
            .findViewById<TextView>(R.id.tv_bust)
            .text = if(user?.bust == null) "未完善" else "${user?.bust}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_waist)
            .text = if(user?.waist == null) "未完善" else "${user?.waist}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_hips)
            .text = if(user?.hips == null) "未完善" else "${user?.hips}cm"
        requireView()
            .findViewById<TextView>(R.id.tv_shoes)
            .text = if(user?.shoes == null) "未完善" else "${user?.shoes}码"
        requireView()
            .findViewById<TextView>(R.id.tv_birthday)
            .text = getBirthdayText(user?.birthDay)
    }

    fun save(){
        // Slots are checked in order and the first empty one stops the save with a message naming
        // its number.
        if(requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        // This order fixes which upload result becomes info1 to info5 in uploadCallback.
        val imgs = arrayListOf<String>(
            requireView().findViewById<ImageView>(R.id.img_1).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_2).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_3).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_4).tag.toString(),
            requireView().findViewById<ImageView>(R.id.img_5).tag.toString()
        )
        // The loading view is hidden again when uploadCallback runs.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(imgs)
    }

    fun post(p:String){
        // The request runs on the IO scheduler, and results are delivered on the main thread so
        // views and toasts can be touched.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p)).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ResponseBody>(){
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val json = JSONObject(responseBody.string())
                    val result = json.optBoolean("result")
                    // A missing or false "result" is treated as failure and shows the server's
                    // "reason"; on success the hosting activity is closed.
                    if(result){
                        ToastUtils.showToast("保存成功")
                        activity?.finish()
                    }else{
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
                // Loading is hidden in both terminal callbacks, since either onError or onComplete
                // ends the stream.
                hideLoading()
                ToastUtils.errorToast(e)
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // The upload's loading view is closed first; a new one is shown only if every upload
        // returned info.
        hideLoading()
        // Results are read by position 0..4, so five results in upload order are expected; every
        // result's info is checked for emptiness.
        val fileId: String = fileUpBeans[0].info
        if(fileId.isEmpty() || fileUpBeans.any { it.info.isNullOrEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // A linked map keeps keys in insertion order for StringUtil.buildMap.
        val map = linkedMapOf<String,String>()
        map.put("modelName",requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        // Values are read back from the displayed text with the unit removed, e.g. "170cm" becomes
        // "170"; the placeholder text is sent as an empty value.
        map.put("height",requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm","").replace("未完善",""))
        // The same unit stripping applies to each measurement: "kg" for weight, "cm" for the body
        // sizes and "码" for shoes.
        map.put("weight",requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg","").replace("未完善",""))
        map.put("bust",requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm","").replace("未完善",""))
        map.put("waist",requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm","").replace("未完善",""))
        map.put("hips",requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm","").replace("未完善",""))
        map.put("shoes",requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码","").replace("未完善",""))
        // Birthday comes from the latest event, then the stored record, then an empty string,
        // because the displayed birthday text is formatted and cannot be sent back.
        val birthday = getEventModelInfoChanged()?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday ?: ""
        map.put("birthday","${birthday}")
        // Ties the published form to the card that was passed to getInstance.
        map.put("cardID","${mokaBean!!.id}")
        // Upload results are read by index and stored as info1 to info5.
        map.put("info1",fileUpBeans[0].info)
        map.put("info2",fileUpBeans[1].info)
        map.put("info3",fileUpBeans[2].info)
        map.put("info4",fileUpBeans[3].info)
        map.put("info5",fileUpBeans[4].info)
        post(StringUtil.buildMap(map))
    }

    // 告知基类是否需要模特信息
    override fun needModelInfo(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }
}
