/*
 * Builds a model card from six chosen photos plus the model's profile, then publishes it. Each
 * numbered button records a slot in chooseIndex and opens the picker. The picked path is kept on
 * that slot's ImageView tag. A ReleaseMokaEvent runs save, which requires all six tags and uploads
 * them. uploadCallback then combines the returned values with the profile into a form that post
 * sends. The profile comes from the inherited eventModelInfoChanged when it is set, otherwise from
 * the stored user info, and it is re-rendered whenever an EventModelInfoChanged event arrives.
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
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.android.synthetic.main.frag_moka_make_31.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class Make31Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback,
    View.OnClickListener {

    /**
     * Read from the arguments in onCreateView. uploadCallback dereferences it with !! to send its
     * id as cardID, so the fragment must be created with a "moka" argument.
     */
    var mokaBean: MokaHorBean? = null


    companion object {

        /**
         * Packs both values as Serializable arguments. Only "moka" is read back within this class,
         * in onCreateView.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make31Frag {
            val make31Frag = Make31Frag()
            val args = Bundle()
            args.putSerializable("moka", moka)
            args.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            make31Frag.arguments = args
            return make31Frag
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The nullable cast yields null when the key is absent, rather than throwing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_31, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate until onDestroy. Both subscribers in this class run on
        // the main thread.
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // Null events are ignored. Otherwise the new profile replaces the current one and the
        // labels are rebuilt from it.
        if (null != eventModelInfoChanged) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initView(rootView: View?) {
        tv_name.setOnClickListener(this)
        tv_info.setOnClickListener(this)
        //每个按钮选择对应位置的图片
        tv_1.setOnClickListener {
            // The picker result handler reads chooseIndex to decide which slot receives the image.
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
    }


    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }


    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks are ignored. Only the first selected item is used, and its realPath is
        // both displayed and stored as the tag that save later checks and uploads.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                    getImg(chooseIndex).tag = selectList[0].realPath
                }

            }
        }
    }


    /**
     * For example, 4 maps to img_4. Any value outside 1 to 6, including the initial 0, falls back
     * to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> img_1
            2 -> img_2
            3 -> img_3
            4 -> img_4
            5 -> img_5
            6 -> img_6
            else -> {
                img_1
            }
        }
    }


    /**
     * Starts at 0, which getImg treats as slot 1.
     */
    var chooseIndex = 0
    fun initUserInfo() {
        // Without stored user info, the labels are left as the layout defines them.
        if (null == UserInfoDBHelper.getInfo()) return
        val info = UserInfoDBHelper.getInfo()!!
        // Event fields fall back to the placeholder when null or empty. Height gets "cm" and
        // weight gets "kg", while the other measurements are shown as-is. For example, height
        // "170" with an empty weight renders "身高 170cm 体重 未完善 …".
        if (eventModelInfoChanged != null) {
            tv_name.text = eventModelInfoChanged?.modelName
            tv_info.text =
                "身高 " +
                        (if (!eventModelInfoChanged?.height.isNullOrEmpty()) eventModelInfoChanged?.height + "cm" else "未完善") +
                        " 体重 " +
                        (if (!eventModelInfoChanged?.weight.isNullOrEmpty()) eventModelInfoChanged?.weight + "kg" else "未完善") +
                        " 胸围 " +
                        (if (!eventModelInfoChanged?.bust.isNullOrEmpty()) eventModelInfoChanged?.bust.toString() else "未完善") +
                        " 腰围 " +
                        (if (!eventModelInfoChanged?.waist.isNullOrEmpty()) eventModelInfoChanged?.waist.toString() else "未完善") +
                        " 臀围 " +
                        (if (!eventModelInfoChanged?.hips.isNullOrEmpty()) eventModelInfoChanged?.hips.toString() else "未完善") +
                        " 鞋码 " +
                        (if (!eventModelInfoChanged?.shoes.isNullOrEmpty()) eventModelInfoChanged?.shoes.toString() else "未完善")
        } else {
            // This branch tests stored fields only for null, unlike the event branch, which also
            // treats empty strings as missing.
            tv_name.text = info.modelName
            tv_info.text = "身高 " +
                    (if (null != info.height) info.height + "cm" else "未完善") +
                    " 体重 " +
                    (if (null != info.weight) info.weight + "kg" else "未完善") +
                    " 胸围 " +
                    (if (null != info.bust) info.bust.toString() else "未完善") +
                    " 腰围 " +
                    (if (null != info.waist) info.waist.toString() else "未完善") +
                    " 臀围 " +
                    (if (null != info.hips) info.hips.toString() else "未完善") +
                    " 鞋码 " +
                    (if (null != info.shoes) info.shoes.toString() else "未完善")
        }
    }


    /**
     * Slots are checked in order 1 to 6, and the toast names only the first empty one.
     */
    fun save() {
        if (null == img_1.tag) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (null == img_2.tag) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (null == img_3.tag) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (null == img_4.tag) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (null == img_5.tag) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (null == img_6.tag) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        // Paths are added in slot order because uploadCallback numbers the results by their
        // position in the returned list.
        val paths = ArrayList<String?>()
        paths.add(img_1.tag.toString())
        paths.add(img_2.tag.toString())
        paths.add(img_3.tag.toString())
        paths.add(img_4.tag.toString())
        paths.add(img_5.tag.toString())
        paths.add(img_6.tag.toString())

        // This dialog is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(paths)
    }

    fun post(p: String) {
        // The request runs on the io scheduler and its result is handled on the main thread. p is
        // the form string built by StringUtil.buildMap.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        // A true "result" closes the host activity. Otherwise the server's
                        // "reason" text is shown and the user stays on the page.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }

                    } catch (e: JSONException) {
                        // Parse and read errors are logged and shown; onComplete still hides the
                        // loading dialog.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // The dialog is hidden here on failure and in onComplete on success.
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
        hideLoading()
        // Every upload result is checked for failure.
        if (fileUpBeans.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        } else {
            // This dialog is closed by post's onError or onComplete, or right away below when no
            // user info exists.
            showLoading("正在发布...")
            val map = mutableMapOf<String, String>()
            // The !! throws if the fragment was built without a "moka" argument.
            map["cardID"] = mokaBean!!.id.toString()

            if (null == UserInfoDBHelper.getInfo()) {
                hideLoading()
                return
            }

            val info = UserInfoDBHelper.getInfo()!!

            // Each field prefers the event value and falls back to the stored info only when that
            // value is null. An empty string from the event is therefore sent as empty.
            map["modelName"] = eventModelInfoChanged?.modelName
                ?: info.modelName
            map["height"] = eventModelInfoChanged?.height ?: info.height
            map["weight"] = eventModelInfoChanged?.weight ?: info.weight
            map["bust"] = eventModelInfoChanged?.bust ?: info.bust
            map["waist"] = eventModelInfoChanged?.waist ?: info.waist
            map["hips"] = eventModelInfoChanged?.hips ?: info.hips
            map["shoes"] = eventModelInfoChanged?.shoes ?: info.shoes
            // Birthday is taken from the event or the stored info and converted with toString. It
            // becomes an empty string when both are null.
            map["birthday"] =
                (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""

            // Six successful uploads produce keys info1 through info6, matching slots 1 to 6 in
            // the order save queued them.
            for ((index, b) in fileUpBeans.withIndex()) {
                //下标 index 的上传结果放在 info(index + 1) 字段
                map["info${index + 1}"] = b.info
            }
            post(StringUtil.buildMap(map))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Every registered instance of this fragment reacts to the release event by validating and
        // uploading its own slots.
        save()
    }

    //点击模特资料编辑
    override fun onClick(v: View?) {
        // Tapping either the name or the measurements line opens the profile editor with the
        // current event data, which may be null.
        if (v == tv_name || v == tv_info) {
            context?.also {
                EditModelInfoActivity.jump(it, eventModelInfoChanged)
            }
        }
    }


}
