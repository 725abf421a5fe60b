/*
 * Collects twelve picked images plus the model's profile, uploads the images, then publishes them
 * with the profile as one card request. Each tv_N button records its slot in chooseIndex and opens
 * the picker. The picked path is shown in img_N and kept in that view's tag, so the ImageViews
 * themselves hold the selection. A ReleaseMokaEvent starts save(), which needs all twelve tags and
 * hands the paths to PhotoListUploadUtil; uploadCallback then builds the request and post() sends
 * it. Profile text comes from eventModelInfoChanged when one is present, else from stored user
 * info.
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

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 发布12张图片的moka
 *
 */
class Make27Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {

    /**
     * Card passed through getInstance; its id becomes the cardID field of the publish request, so
     * uploadCallback needs it set.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * Both values are stored as Serializable arguments, so they are kept when Android
         * re-creates the fragment; eventModelInfoChanged may be null. This class reads back "moka"
         * in onCreateView.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make27Frag {
            val frag = Make27Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The nullable cast turns a missing "moka" key into null rather than throwing.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_27, container, false)
        // 交换宽高，使布局横向显示
        view.post {
            // Runs after layout, so the measured sizes are real; e.g. a 1080 x 1920 measurement
            // becomes width 1920 and height 1080.
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            val params = view.layoutParams
            params.width = measuredHeight
            params.height = measuredWidth
            view.layoutParams = params
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, matching the unregister there; both @Subscribe
        // methods receive events only in that window.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        eventModelInfoChanged?.let {
            this.eventModelInfoChanged = it
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Uses the fragment's view, not rootView. Each slot button sets chooseIndex before opening the
     * picker, because the result handler reads that field to decide which ImageView gets the
     * picture.
     */
    override fun initView(rootView: View?) {
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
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
        view!!.findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_11).setOnClickListener {
            chooseIndex = 11
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_12).setOnClickListener {
            chooseIndex = 12
            choosePhoto()
        }
    }

    /**
     * Opens a single-pick selector limited to images; onActivityResultNestedCompat uses the result
     * only for CHOOSE_REQUEST with RESULT_OK.
     */
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks fall through, so the slot keeps its previous image and tag.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used. Its realPath is both displayed and stored
                // in the tag, and the tag is what save() checks and uploads; picking again for a
                // slot overwrites both.
                val selectList = PictureSelector.obtainMultipleResult(data)
                //图片选择结果回调
                LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                getImg(chooseIndex).tag = selectList[0].realPath
            }
        }
    }

    /**
     * Slot number 1 to 12 of the last tapped button; 0 until the first tap.
     */
    var chooseIndex: Int = 0

    /**
     * Looks the view up on each call instead of caching it. Any number outside 1 to 12 falls back
     * to img_1, e.g. getImg(0) returns the first slot.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> view!!.findViewById(R.id.img_1)
            2 -> view!!.findViewById(R.id.img_2)
            3 -> view!!.findViewById(R.id.img_3)
            4 -> view!!.findViewById(R.id.img_4)
            5 -> view!!.findViewById(R.id.img_5)
            6 -> view!!.findViewById(R.id.img_6)
            7 -> view!!.findViewById(R.id.img_7)
            8 -> view!!.findViewById(R.id.img_8)
            9 -> view!!.findViewById(R.id.img_9)
            10 -> view!!.findViewById(R.id.img_10)
            11 -> view!!.findViewById(R.id.img_11)
            12 -> view!!.findViewById(R.id.img_12)
            else -> view!!.findViewById(R.id.img_1)
        }
    }

    /**
     * 初始化个人信息
     */
    fun initUserInfo() {
        // Returns without touching the views when no stored user info exists, even if an event
        // profile is present.
        val info = UserInfoDBHelper.getInfo() ?: return
        val et = eventModelInfoChanged
        if (et != null) {
            view!!.findViewById<TextView>(R.id.tv_name).text = et.modelName.toString()
            // This shows "身高 170cm 体重 50kg", with "未完善" for an empty height or weight.
            val height = if (!et.height.isNullOrEmpty()) "${et.height}cm" else "未完善"
            val weight = if (et.weight.isNullOrEmpty()) "未完善" else {
                "${et.weight}kg"
            }
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 $height 体重 $weight"
        } else {
            // Stored values are tested only for null, so any non-null value, even an empty one,
            // gets its unit appended.
            view!!.findViewById<TextView>(R.id.tv_name).text = info.modelName
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 ${if (info.height != null) {
                "${info.height}cm"
            } else {
                "未完善"
            }} 体重 ${if (info.weight != null) "${info.weight}kg" else "未完善"}"
        }

    }

    /**
     * Checks slots 1 to 12 in order and stops at the first untagged one, naming its number in the
     * toast, so one missing slot is reported at a time. Upload starts only when all twelve paths
     * exist.
     */
    fun save() {
        if (getImg(1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (getImg(2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (getImg(3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (getImg(4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (getImg(5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (getImg(6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (getImg(7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (getImg(8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (getImg(9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (getImg(10).tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (getImg(11).tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }
        if (getImg(12).tag == null) {
            ToastUtils.showToast("请上传第12张图片")
            return
        }
        // Paths are added in slot order, 1 to 12.
        val uploadList = ArrayList<String>()
        uploadList.add(getImg(1).tag.toString())
        uploadList.add(getImg(2).tag.toString())
        uploadList.add(getImg(3).tag.toString())
        uploadList.add(getImg(4).tag.toString())
        uploadList.add(getImg(5).tag.toString())
        uploadList.add(getImg(6).tag.toString())
        uploadList.add(getImg(7).tag.toString())
        uploadList.add(getImg(8).tag.toString())
        uploadList.add(getImg(9).tag.toString())
        uploadList.add(getImg(10).tag.toString())
        uploadList.add(getImg(11).tag.toString())
        uploadList.add(getImg(12).tag.toString())
        // This dialog stays up until uploadCallback hides it.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(uploadList)
    }

    /**
     *
     * 发布模卡
     *
     */
    fun post(p: String) {
        // The request runs on the io scheduler; all callbacks below run on the main thread.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                // Hides the publishing dialog after a normal end; onError hides it on failure.
                override fun onComplete() {
                    hideLoading()
                }

                // Success is the boolean "result" field. false or missing shows the server's
                // "reason" text and leaves the page open; an unparseable or unreadable body
                // reports the exception.
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        if (json.optBoolean("result")) {
                            //保存成功
                            ToastUtils.showToast("保存成功")
                            // The host activity closes only after a successful publish.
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

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

            })
    }

    /**
     * Receives the results of the upload started in save(). The upload dialog is hidden first,
     * then a publishing dialog is shown; if stored info is missing it is hidden again and nothing
     * is sent.
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        hideLoading()
        // Every result is checked for an empty info before publishing.
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        //组装请求参数
        val request = LinkedHashMap<String, String>()
        // mokaBean must be non-null here; the id is sent as text.
        request["cardID"] = mokaBean!!.id.toString()
        val info = UserInfoDBHelper.getInfo() ?: run {
            hideLoading()
            return
        }
        // Each profile field prefers the event value and falls back to stored info field by field;
        // e.g. event height null and stored height "168" sends "168".
        val et = eventModelInfoChanged
        //名称
        request["modelName"] = et?.modelName ?: info.modelName
        //身高 体重 胸围 腰围 臀围 鞋码
        request["height"] = et?.height ?: info.height
        request["weight"] = et?.weight ?: info.weight
        request["bust"] = et?.bust ?: info.bust
        request["waist"] = et?.waist ?: info.waist
        request["hips"] = et?.hips ?: info.hips
        request["shoes"] = et?.shoes ?: info.shoes
        // Birthday is converted to text, and an absent value in both sources becomes an empty
        // string.
        request["birthday"] = (et?.birthDay ?: info.birthday)?.toString() ?: ""
        // Results are numbered from 1 in the order they come back, e.g. the third FileUpBean
        // becomes info3; twelve results give info1 to info12.
        val size = fileUpBeans.size
        for (index in 0 until size) {
            request["info${index + 1}"] = fileUpBeans[index].info
        }

        // LinkedHashMap keeps insertion order, so fields reach StringUtil.buildMap in the order
        // added above.
        post(StringUtil.buildMap(request))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Compares the clicked view by identity with fresh lookups of tv_name and tv_info; both open
     * the profile editor with the current event profile, which may be null.
     */
    override fun onClick(v: View?) {
        when (v) {
            view?.findViewById<View>(R.id.tv_name), view?.findViewById<View>(R.id.tv_info) -> {
                context?.let {
                    //跳转个人信息修改界面
                    EditModelInfoActivity.jump(it, eventModelInfoChanged)
                }
            }
        }
    }


}
