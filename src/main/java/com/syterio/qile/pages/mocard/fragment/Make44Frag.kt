/*
 * Builds a ten-photo model card: each of ten tiles records its slot in chooseIndex and opens an
 * image picker, and the returned file path is both shown in that slot's ImageView and kept in its
 * tag. Profile text is drawn from eventModelInfoChanged when set, otherwise from UserInfoDBHelper,
 * and is redrawn when an EventModelInfoChanged arrives over EventBus. A ReleaseMokaEvent starts
 * save, which checks all ten tags and uploads the paths through PhotoListUploadUtil.
 * uploadCallback then assembles the card id, profile fields and upload results into a form that
 * post sends to addModelCard. EventBus registration spans onCreate to onDestroy.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import kotlinx.android.synthetic.main.frag_moka_make_44.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

class Make44Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Card whose id is sent as cardID; uploadCallback dereferences it with !!, so it must be set
     * by the time uploads finish.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot waiting for a picker result; it stays 0 until a tile is tapped, and getImg sends 0 or
     * any value outside 1..10 to img_1.
     */
    var chooseIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws if no bundle was set; getInstance always sets one, and a missing
        // "moka" entry casts to null here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val rootView = inflater.inflate(R.layout.frag_moka_make_44, container, false)
        // Swap the measured width and height once laid out
        rootView.post(Runnable {
            val width = rootView.measuredWidth
            val height = rootView.measuredHeight
            val layoutParams = rootView.layoutParams
            // Posted so it runs after layout, when the measured size is known; a view measured
            // 1080 wide by 600 high ends up 600 wide by 1080 high.
            layoutParams.width = height
            layoutParams.height = width
            rootView.layoutParams = layoutParams
        })
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so both subscribers receive events for
        // the fragment's whole lifetime, including while its view is gone.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored and leaves the previous values shown; a non-null one replaces
        // the stored event and redraws the labels.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Packs the card and the optional profile event as serializable arguments; the card is
         * read back in onCreateView.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make44Frag {
            val frag = Make44Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun initView(rootView: View?) {
        tv_name.setOnClickListener(this@Make44Frag)
        tvUserInfo.setOnClickListener(this@Make44Frag)
        // Each tile sets chooseIndex before opening the picker, so onActivityResultNestedCompat
        // can route the picked image into the matching ImageView.
        tv_1.setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        tv_2.setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        tv_3.setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        tv_4.setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        tv_5.setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        tv_6.setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
        tv_7.setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
        tv_8.setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        tv_9.setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
        tv_10.setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }

    }

    fun choosePhoto() {
        // Single-image picker limited to images; only a result with PictureConfig.CHOOSE_REQUEST
        // and RESULT_OK is handled below.
        CameraUtil.getInstance().imgSingleOnclick(this@Make44Frag, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used; its realPath goes into the tag that
                    // save later reads, and picking again for a slot overwrites it.
                    val resultList = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, resultList[0].realPath, getImg(chooseIndex))
                    getImg(chooseIndex).tag = resultList[0].realPath
                }
            }
        }
    }

    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> img_1
            2 -> img_2
            3 -> img_3
            4 -> img_4
            5 -> img_5
            6 -> img_6
            7 -> img_7
            8 -> img_8
            9 -> img_9
            10 -> img_10
            else -> img_1
        }
    }

    fun initUserInfo() {
        // With no stored user info it returns before touching any view, even when an event is
        // present.
        if (UserInfoDBHelper.getInfo() == null) return
        val info = UserInfoDBHelper.getInfo()!!
        if (eventModelInfoChanged != null) {
            tv_name.text = eventModelInfoChanged?.modelName
            // Empty or null event fields become the placeholder; height gets "cm" and weight "kg",
            // the rest have no unit. Height "170" with weight "" gives "身高 170cm 体重 未完善 ...".
            val userInfo = ("身高 " + (eventModelInfoChanged?.height?.takeIf { it.isNotEmpty() }?.let { "$it" + "cm" }
                    ?: "未完善") + " 体重 " + (eventModelInfoChanged?.weight?.takeIf { it.isNotEmpty() }?.let { "$it" + "kg" }
                    ?: "未完善") + " 胸围 " + (eventModelInfoChanged?.bust?.takeIf { it.isNotEmpty() }?.toString()
                    ?: "未完善") + " 腰围 " + (eventModelInfoChanged?.waist?.takeIf { it.isNotEmpty() }?.toString()
                    ?: "未完善") + " 臀围 " + (eventModelInfoChanged?.hips?.takeIf { it.isNotEmpty() }?.toString()
                    ?: "未完善") + " 鞋码 " + (eventModelInfoChanged?.shoes?.takeIf { it.isNotEmpty() }?.toString() ?: "未完善"))
            tvUserInfo.text = userInfo
        } else {
            tv_name.text = info.getModelName()
            // This branch checks only for null, not empty, so an empty stored height would render
            // as just "cm".
            val userInfo = ("身高 " + (info.getHeight()?.let { "$it" + "cm" }
                    ?: "未完善") + " 体重 " + (info.getWeight()?.let { "$it" + "kg" }
                    ?: "未完善") + " 胸围 " + (info.getBust()?.toString()
                    ?: "未完善") + " 腰围 " + (info.getWaist()?.toString()
                    ?: "未完善") + " 臀围 " + (info.getHips()?.toString()
                    ?: "未完善") + " 鞋码 " + (info.getShoes()?.toString() ?: "未完善"))
            tvUserInfo.text = userInfo
        }
    }

    fun save() {
        // Slots are checked in order 1 to 10, and the first empty one stops the save with a toast
        // naming that slot.
        if (img_1.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (img_2.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (img_3.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (img_4.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (img_5.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (img_6.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (img_7.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (img_8.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (img_9.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (img_10.tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        // Paths are listed in slot order; uploadCallback numbers the returned results info1,
        // info2, ... by their position in its list.
        val list: MutableList<String> = ArrayList()
        list.add(img_1.tag.toString())
        list.add(img_2.tag.toString())
        list.add(img_3.tag.toString())
        list.add(img_4.tag.toString())
        list.add(img_5.tag.toString())
        list.add(img_6.tag.toString())
        list.add(img_7.tag.toString())
        list.add(img_8.tag.toString())
        list.add(img_9.tag.toString())
        list.add(img_10.tag.toString())
        // The loading dialog opened here is closed at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    fun post(p: String) {
        // The request runs on the io scheduler and its callbacks on the main thread; the dialog is
        // closed in onError and onComplete, not in onNext.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val json = JSONObject(responseBody.string())
                            // optBoolean yields false when "result" is absent, so such a reply
                            // shows the "reason" text (or an empty string) instead of finishing.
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
        hideLoading()
        // Reads the first result, so the callback needs at least one entry; any entry with empty
        // info rejects the whole batch.
        val firstInfo = fileUpBeans[0].info
        // Every upload result is checked. An empty info there is treated as a failed
        // batch, and nothing is posted.
        if (firstInfo.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
        } else {
            showLoading("正在发布...")
            val map = LinkedHashMap<String, String>()
            // Card id from the arguments leads the form, ahead of the profile fields.
            map["cardID"] = mokaBean!!.getId().toString()
            // Without stored user info the dialog is closed and nothing is posted, even if the
            // event holds every field.
            if (UserInfoDBHelper.getInfo() == null) {
                hideLoading()
                return
            }
            val info = UserInfoDBHelper.getInfo()
            // Each field prefers the event's value; ?: only replaces null, so an empty string from
            // the event is sent as is.
            map["modelName"] = eventModelInfoChanged?.modelName ?: info!!.modelName!!
            map["height"] = eventModelInfoChanged?.height ?: info!!.height!!
            map["weight"] = eventModelInfoChanged?.weight ?: info!!.weight!!
            map["bust"] = eventModelInfoChanged?.bust ?: info!!.bust!!
            map["waist"] = eventModelInfoChanged?.waist ?: info!!.waist!!
            map["hips"] = eventModelInfoChanged?.hips ?: info!!.hips!!
            map["shoes"] = eventModelInfoChanged?.shoes ?: info!!.shoes!!
            // Birthday is converted with toString and becomes an empty string when neither source
            // has one.
            map["birthday"] = (eventModelInfoChanged?.birthDay ?: info!!.birthday)?.toString() ?: ""

            // With ten results the keys run info1 to info10; the LinkedHashMap keeps cardID,
            // profile fields and then these keys in insertion order for buildMap.
            for (i in 0 until fileUpBeans.size) {
                map["info" + (i + 1)] = fileUpBeans[i].info
            }
            post(StringUtil.buildMap(map))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Delivered on the main thread, where save reads the ImageView tags.
        save()
    }

    override fun onClick(v: View?) {
        // Tapping the name or the measurements summary opens the profile editor with the current
        // event; nothing happens while the fragment has no context.
        if (v == tv_name || v == tvUserInfo) {
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }
    }
}
