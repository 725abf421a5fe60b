/*
 * Lets the user fill four photo slots of a model card and publish them with the model's
 * measurements. Tapping a slot stores its number in chooseIndex and opens the picker. The picked
 * path is shown in that slot and kept in the image view's tag, which later marks that slot as
 * filled. A ReleaseMokaEvent on the EventBus starts save. save requires all four tags and uploads
 * the paths. uploadCallback then combines the returned info strings with the card id and
 * measurements and posts them. Measurements come from the last EventModelInfoChanged received, and
 * when publishing each field falls back to UserInfoDBHelper.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity.RESULT_OK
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
 * 模卡制作页（4张图片）
 */
class Make28Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {

    /**
     * Card being made, read from the "moka" argument; its id is sent as cardID when publishing.
     */
    var mokaBean: MokaHorBean? = null

    /**
     * Reads the card before inflating; requireArguments throws if the fragment was created without
     * arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mokaBean = (requireArguments().getSerializable("moka") as MokaHorBean?)
        return inflater.inflate(R.layout.frag_moka_make_28, container, false)
    }

    /**
     * Registration here pairs with the unregister in onDestroy, so both subscriber methods receive
     * events between these two calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Keeps the latest model info, which then overrides the database values both on screen and in
     * the published fields; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(data: EventModelInfoChanged?) {
        if (data != null) {
            eventModelInfoChanged = data;
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Name and info lines open the editor through onClick; each slot label sets chooseIndex before
     * opening the picker, so the result lands in that slot.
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

    }

    /**
     * Slot the next picker result goes to, 1 to 4; its initial 0 maps to img_1 in getImg.
     */
    var chooseIndex = 0

    /**
     * The selection is handled in onActivityResultNestedCompat, which only acts on OK results for
     * PictureConfig.CHOOSE_REQUEST.
     */
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this@Make28Frag, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used; picking again for the same slot replaces
                // both the shown image and the stored path.
                val selectList = PictureSelector.obtainMultipleResult(data)
                LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                // This tag is what save checks and uploads, so a slot counts as filled only after
                // a successful pick.
                getImg(chooseIndex).tag = selectList[0].realPath
            }
        }

    }

    /**
     * Example: 3 gives img_3, while 0 or 5 fall through to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return view!!.findViewById(
                when (choose) {
                    1 -> R.id.img_1
                    2 -> R.id.img_2
                    3 -> R.id.img_3
                    4 -> R.id.img_4
                    else -> R.id.img_1
                }
        )
    }

    fun initUserInfo() {
        // Nothing is shown when the database holds no user info, even if an event has arrived.
        val modelCardBean = UserInfoDBHelper.getInfo() ?: return
        if (eventModelInfoChanged != null) {
            // Event values count as missing when null or empty and then show 未完善; only height and
            // weight get a unit, e.g. height "170" shows as 身高 170cm.
            view!!.findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged?.modelName.toString()
            view!!.findViewById<TextView>(R.id.tv_info).text =
                    "身高 " +
                            (if (!eventModelInfoChanged?.height.isNullOrEmpty()) eventModelInfoChanged?.height + "cm"
                            else "未完善") + " 体重 " + (if (!eventModelInfoChanged?.weight.isNullOrEmpty())
                                eventModelInfoChanged?.weight + "kg"
                            else "未完善") + " 胸围 " + (if (!eventModelInfoChanged?.bust.isNullOrEmpty())
                                eventModelInfoChanged?.bust.toString()
                            else "未完善") + " 腰围 " + (if (!eventModelInfoChanged?.waist.isNullOrEmpty())
                                eventModelInfoChanged?.waist.toString()
                            else "未完善") + " 臀围 " + (if (!eventModelInfoChanged?.hips.isNullOrEmpty())
                                eventModelInfoChanged?.hips.toString()
                            else "未完善") + " 鞋码 " + (if (!eventModelInfoChanged?.shoes.isNullOrEmpty())
                                eventModelInfoChanged?.shoes.toString()
                            else "未完善")
        } else {
            // Database values fall back to 未完善 only when null; an empty string is shown as is.
            view!!.findViewById<TextView>(R.id.tv_name).text = modelCardBean.modelName
            view!!.findViewById<TextView>(R.id.tv_info).text =
                    "身高 " +
                            (modelCardBean.height?.plus("cm") ?: "未完善") +
                                    " 体重 " + (modelCardBean.weight?.plus("kg") ?: "未完善") +
                                    " 胸围 " + (modelCardBean.bust ?: "未完善") +
                                    " 腰围 " + (modelCardBean.waist ?: "未完善") +
                                    " 臀围 " + (modelCardBean.hips ?: "未完善") +
                                    " 鞋码 " + (modelCardBean.shoes ?: "未完善")
        }

    }

    fun save() {
        // Slots are checked in order 1 to 4, and only the first missing one is reported.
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

        // The list keeps slot order 1 to 4; this fragment is passed as the OnFileUploadCallback,
        // and uploadCallback hides the loading again.
        val imgList: MutableList<String> = mutableListOf()
        imgList.add(getImg(1).tag.toString())
        imgList.add(getImg(2).tag.toString())
        imgList.add(getImg(3).tag.toString())
        imgList.add(getImg(4).tag.toString())
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(imgList)
    }

    /**
     * 发布
     */
    fun post(param: String) {
        // The request runs on the IO scheduler and its result is handled on the main thread;
        // loading is hidden in onError and onComplete, not in onNext.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val res = JSONObject(responseBody.string())
                            // A true "result" finishes the host activity; otherwise the server's
                            // "reason" is shown and the screen stays open for another release.
                            if (res.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                activity?.finish()
                            } else {
                                ToastUtils.showToast(res.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            // Unreadable bodies and bad JSON are only reported by toast; the
                            // activity stays open.
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        }
                    }

                    // Errors are not shown to the user; only the loading is cleared.
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    /**
     * 上传结果
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // Hiding the upload loading first means the early return for failed uploads leaves no
        // dialog.
        hideLoading()
        // Every upload result is checked. An empty info in any of them stops the flow before
        // anything is published.
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so fields reach buildMap in the order they are
        // added.
        val fileMap: MutableMap<String, String> = LinkedHashMap()
        fileMap["cardID"] = mokaBean!!.id.toString()
        // If the user info is gone, loading is hidden and nothing is posted, with no message.
        if (UserInfoDBHelper.getInfo() == null) {hideLoading(); return }
        val info = UserInfoDBHelper.getInfo()!!
        // Each field prefers the event value and falls back to the database value separately.
        fileMap["modelName"] = eventModelInfoChanged?.modelName ?: info.modelName
        fileMap["height"] = eventModelInfoChanged?.height ?: info.height
        fileMap["weight"] = eventModelInfoChanged?.weight ?: info.weight
        fileMap["bust"] = eventModelInfoChanged?.bust ?: info.bust
        fileMap["waist"] = eventModelInfoChanged?.waist ?: info.waist
        fileMap["hips"] = eventModelInfoChanged?.hips ?: info.hips
        fileMap["shoes"] = eventModelInfoChanged?.shoes ?: info.shoes
        // Birthday becomes an empty string when neither source has one.
        fileMap["birthday"] = (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""
        // Keys are numbered from 1 by position in the callback list, e.g. four results give info1
        // to info4.
        for (i in 0 until fileUpBeans.size) {
            fileMap["info" + (i + 1)] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(fileMap)!!)
    }

    /**
     * 发布模卡事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // A release event posted on the default bus triggers save in each registered instance of
        // this fragment.
        save()
    }

    override fun onClick(v: View?) {
        // Both lines open the editor with the current event data, which may be null.
        if (v == view?.findViewById<TextView>(R.id.tv_name) || v == view?.findViewById<TextView>(R.id.tv_info)) {
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }

    }

    companion object {

        /**
         * @param moka 模卡信息
         * @param eventModelInfoChanged 模特信息(如果不传 使用UserInfoDBHelper里面的)
         **/
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make28Frag {
            // Creating the fragment through this method puts the "moka" argument in place before
            // onCreateView reads it.
            val fragment = Make28Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            fragment.arguments = bundle
            return fragment
        }
    }
}
