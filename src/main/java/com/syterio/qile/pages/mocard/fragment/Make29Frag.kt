/*
 * A fragment that builds one card from five user-picked photos plus the model's profile and
 * publishes it. Each photo slot's click records the slot number in chooseIndex before opening the
 * picker, and the picker result shows the chosen file in that slot's ImageView and stores its path
 * as the view's tag. A ReleaseMokaEvent triggers save(), which requires all five tags, uploads the
 * paths, and receives the results in uploadCallback. That callback merges profile fields with the
 * image URLs and posts them, and the activity finishes when the server reports success.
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

class Make29Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    companion object {
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make29Frag {
            // The moka bean is read back in onCreateView, so this factory must be used rather than
            // the bare constructor.
            val frag = Make29Frag()
            val bundle =
                Bundle().apply {
                    putSerializable("moka", moka)
                    putSerializable(
                        "eventModelInfoChanged",
                        eventModelInfoChanged
                    )
                }
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Shared between the slot click listeners and the picker result. It starts at 0, which getImg
     * treats as slot 1.
     */
    var chooseIndex = 0
    var mokaBean: MokaHorBean? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mokaBean =
            requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_29, container, false)
    }

    /**
     * Registration here pairs with the unregister in onDestroy, so both event subscribers live for
     * the whole fragment lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged == null) {
            return
        }
        // The edited profile replaces the one shown and is also what uploadCallback later prefers
        // over stored data.
        this.eventModelInfoChanged = eventModelInfoChanged
        initUserInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // The view must already exist here; both text fields open the profile editor through
        // onClick.
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
        // Each slot first sets chooseIndex and then opens the picker, so the result handler knows
        // which ImageView to fill.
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
    }

    fun choosePhoto() {
        CameraUtil.getInstance()
            .imgSingleOnclick(this@Make29Frag, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the slots untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // request code used by the picture selector
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(
                        context,
                        selectList[0].realPath,
                        getImg(chooseIndex)
                    )
                    // The tag holds the local file path and is the marker save() checks for a
                    // filled slot.
                    getImg(chooseIndex).tag = selectList[0].realPath
                }
            }
        }
    }

    /**
     * Maps a slot number to its ImageView. Anything other than 2 to 5, including 0 and 1, falls to
     * img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            2 -> view?.findViewById(R.id.img_2)!!
            3 -> view?.findViewById(R.id.img_3)!!
            4 -> view?.findViewById(R.id.img_4)!!
            5 -> view?.findViewById(R.id.img_5)!!
            else -> view?.findViewById(R.id.img_1)!!
        }
    }

    // Each line shows every field of its group; an empty one is marked incomplete
    fun initUserInfo() {
        // Without stored user info nothing is drawn, even when an edited profile is present.
        val info = UserInfoDBHelper.getInfo() ?: return
        // Edited values are checked with isNullOrEmpty, so an empty string also shows the
        // incomplete placeholder. Height "170" renders as "170cm", and weight gets a "kg" suffix;
        // the other fields are shown bare.
        if (eventModelInfoChanged != null) {
            view?.findViewById<TextView>(R.id.tv_name)!!.text =
                eventModelInfoChanged?.modelName.toString()
            view?.findViewById<TextView>(R.id.tv_info)!!.text = "身高 ${
                if (!eventModelInfoChanged?.height.isNullOrEmpty()) "${eventModelInfoChanged?.height}cm" else "未完善"
            } 体重 ${
                if (!eventModelInfoChanged?.weight.isNullOrEmpty()) "${eventModelInfoChanged?.weight}kg" else "未完善"
            } 胸围 ${
                if (!eventModelInfoChanged?.bust.isNullOrEmpty()) eventModelInfoChanged?.bust.toString() else "未完善"
            }"
            view?.findViewById<TextView>(R.id.tv_info1)!!.text = "腰围 ${
                if (!eventModelInfoChanged?.waist.isNullOrEmpty()) eventModelInfoChanged?.waist.toString() else "未完善"
            } 臀围 ${
                if (!eventModelInfoChanged?.hips.isNullOrEmpty()) eventModelInfoChanged?.hips.toString() else "未完善"
            } 鞋码 ${
                if (!eventModelInfoChanged?.shoes.isNullOrEmpty()) eventModelInfoChanged?.shoes.toString() else "未完善"
            }"
        } else {
            // Stored values are tested only for null.
            view?.findViewById<TextView>(R.id.tv_name)!!.text = info.modelName
            view?.findViewById<TextView>(R.id.tv_info)!!.text = "身高 ${
                if (info.height != null) "${info.height}cm" else "未完善"
            } 体重 ${
                if (info.weight != null) "${info.weight}kg" else "未完善"
            } 胸围 ${info.bust?.toString() ?: "未完善"}"
            view?.findViewById<TextView>(R.id.tv_info1)!!.text = "腰围 ${
                info.waist?.toString() ?: "未完善"
            } 臀围 ${
                info.hips?.toString() ?: "未完善"
            } 鞋码 ${info.shoes?.toString() ?: "未完善"}"
        }
    }

    fun save() {
        // Slots are checked from 1 to 5. Only the first empty one is reported, and nothing is
        // uploaded.
        if (getImg(1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        } else if (getImg(2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        } else if (getImg(3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        } else if (getImg(4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        } else if (getImg(5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        // Paths are added in slot order, which later decides the info1 to info5 keys.
        val files = arrayListOf<String>()
        files.add(getImg(1).tag.toString())
        files.add(getImg(2).tag.toString())
        files.add(getImg(3).tag.toString())
        files.add(getImg(4).tag.toString())
        files.add(getImg(5).tag.toString())
        showLoading("正在上传图片...")
        // The result arrives asynchronously in uploadCallback, which hides this loading indicator.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(files)
    }

    fun post(p: String) {
        // The request is built on the IO thread and handled on the main thread, so the UI work in
        // onNext is allowed.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val obj = JSONObject(responseBody.string())
                        // When result is true the host activity finishes. Otherwise the server's
                        // reason text is shown and the user stays on the screen.
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(obj.optString("reason"))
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
        // The upload indicator is hidden before validation, so a failed upload leaves no spinner
        // behind.
        hideLoading()
        fileUpBeans.let { files: List<FileUpBean> ->
            val newUrl = files[0].info
            // Every upload result is checked. An empty URL in any of them stops publishing before
            // any request is sent.
            if (newUrl.isEmpty() || files.any { it.info.isEmpty() }) {
                ToastUtils.showToast("图片上传失败,请重试")
                return
            }
            showLoading("正在发布...")
            // LinkedHashMap keeps the insertion order of keys when StringUtil.buildMap serializes
            // them.
            val map: MutableMap<String, String> =
                LinkedHashMap()
            map["cardID"] = mokaBean!!.id.toString()
            // If the stored profile has vanished, the publishing indicator is cleared and nothing
            // is posted.
            val info = UserInfoDBHelper.getInfo() ?: run {
                hideLoading()
                return
            }
            // Each field falls back separately, so an edited profile with a null height still
            // sends the stored height.
            map["modelName"] = eventModelInfoChanged?.modelName ?: info.modelName
            map["height"] = eventModelInfoChanged?.height ?: info.height
            map["weight"] = eventModelInfoChanged?.weight ?: info.weight
            map["bust"] =
                eventModelInfoChanged?.bust ?: info.bust
            map["waist"] =
                eventModelInfoChanged?.waist ?: info.waist
            map["hips"] =
                eventModelInfoChanged?.hips ?: info.hips
            map["shoes"] =
                eventModelInfoChanged?.shoes ?: info.shoes
            // The birthday is sent as an empty string when neither source has one.
            map["birthday"] =
                (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""
            // Keys follow upload-result order, so five results give info1 to info5.
            for (i in files.indices) {
                map["info" + (i + 1)] = files[i].info
            }
            post(StringUtil.buildMap(map))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Publishing is started from outside the fragment by posting a ReleaseMokaEvent.
        save()
    }

    override fun onClick(v: View?) {
        // Compared by reference against the two profile TextViews registered in initView.
        if (v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(R.id.tv_info)) {
            context?.let {
                // The current edited profile is handed to the editor so editing continues from the
                // values shown.
                EditModelInfoActivity.jump(it, eventModelInfoChanged)
            }
        }
    }
}
