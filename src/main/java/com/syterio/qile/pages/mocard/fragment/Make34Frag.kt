/*
 * Builds a model card from eight photos plus the model's profile text. Tapping a slot button opens
 * a single-image picker, and the chosen path goes into the tag of the matching ImageView. A
 * ReleaseMokaEvent from EventBus runs save, which requires all eight tags and uploads them through
 * PhotoListUploadUtil. uploadCallback then merges the card ID, the body measurements and the
 * uploaded info values into a form and posts it to addModelCard. State is shared through
 * chooseIndex, which links a tapped slot to the picker result, and through eventModelInfoChanged,
 * which bus events replace and which takes priority over stored user info.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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

class Make34Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {

    companion object {
        /**
         * Both values go into the arguments as Serializable; the "moka" key must match the one
         * read in onCreateView, and eventModelInfoChanged may be null.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make34Frag {
            val make34Frag = Make34Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            make34Frag.arguments = bundle
            return make34Frag
        }
    }

    /**
     * Filled from the arguments in onCreateView; uploadCallback dereferences it with !!, so a
     * fragment built without "moka" fails there.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_34, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime and released in onDestroy, so both bus
        // subscribers below receive events on the main thread until then.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(modelInfo: EventModelInfoChanged?) {
        modelInfo?.let {
            eventModelInfoChanged = modelInfo
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Lookups go through the fragment's own view rather than rootView, so they only find widgets
     * once onCreateView has returned.
     */
    override fun initView(rootView: View?) {
        view?.findViewById<TextView>(R.id.tv_name)?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tv_info)?.setOnClickListener(this)

        // Each slot button records its number before opening the picker; the result handler reads
        // chooseIndex back to pick the ImageView, so only the most recent tap decides where a
        // result lands.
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
    }

    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    /**
     * Starts at 0, which getImg maps to img_1 like any value outside 1..8.
     */
    var chooseIndex = 0

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled pick fails this check, so the slot keeps its earlier image and tag.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used. Tapping tv_3 sets chooseIndex to 3, so
                    // img_3 shows the image and stores its realPath as the tag that save later
                    // checks.
                    val imgList = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, imgList[0].realPath, getImg(chooseIndex))
                    getImg(chooseIndex).tag = imgList[0].realPath
                }
            }
        }
    }

    /**
     * Maps 1..8 to img_1..img_8 and anything else to img_1; the non-null cast throws if the
     * fragment has no view.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> {
                view?.findViewById(R.id.img_1) as ImageView
            }
            2 -> {
                view?.findViewById(R.id.img_2) as ImageView
            }
            3 -> {
                view?.findViewById(R.id.img_3) as ImageView
            }
            4 -> {
                view?.findViewById(R.id.img_4) as ImageView
            }
            5 -> {
                view?.findViewById(R.id.img_5) as ImageView
            }
            6 -> {
                view?.findViewById(R.id.img_6) as ImageView
            }
            7 -> {
                view?.findViewById(R.id.img_7) as ImageView
            }
            8 -> {
                view?.findViewById(R.id.img_8) as ImageView
            }
            else -> {
                view?.findViewById(R.id.img_1) as ImageView
            }
        }
    }

    fun initUserInfo() {
        // With no stored user info the method returns without touching the text, even when
        // eventModelInfoChanged is set.
        UserInfoDBHelper.getInfo() ?: return
        val info = UserInfoDBHelper.getInfo()!!
        // A received event takes priority over stored info for both name and details.
        if (eventModelInfoChanged != null) {
            view?.findViewById<TextView>(R.id.tv_name)?.text = eventModelInfoChanged?.modelName
            // Every field is shown, and an empty one reads "未完善". Height "170" with the rest empty
            // gives "身高 170cm 体重 未完善 胸围 未完善 腰围 未完善 臀围 未完善 鞋码 未完善".
            view?.findViewById<TextView>(R.id.tv_info)?.text = "身高 ${if (!TextUtils.isEmpty(eventModelInfoChanged?.height)) "${eventModelInfoChanged?.height}cm" else "未完善"} 体重 ${if (!TextUtils.isEmpty(eventModelInfoChanged?.weight)) "${eventModelInfoChanged?.weight}kg" else "未完善"} 胸围 ${if (!TextUtils.isEmpty(eventModelInfoChanged?.bust)) "${eventModelInfoChanged?.bust}" else "未完善"} 腰围 ${if (!TextUtils.isEmpty(eventModelInfoChanged?.waist)) "${eventModelInfoChanged?.waist}" else "未完善"} 臀围 ${if (!TextUtils.isEmpty(eventModelInfoChanged?.hips)) "${eventModelInfoChanged?.hips}" else "未完善"} 鞋码 ${if (!TextUtils.isEmpty(eventModelInfoChanged?.shoes)) "${eventModelInfoChanged?.shoes}" else "未完善"}"
        } else {
            view?.findViewById<TextView>(R.id.tv_name)?.text = info.modelName
            // This is the same line for stored info, but it tests for null rather than empty, so
            // an empty string here counts as filled.
            view?.findViewById<TextView>(R.id.tv_info)?.text =
                "身高 ${if (info.height != null) "${info.height}cm" else "未完善"} 体重 ${if (info.weight != null) "${info.weight}kg" else "未完善"} 胸围 ${if (info.bust != null) info.bust.toString() else "未完善"} 腰围 ${if (info.waist != null) info.waist.toString() else "未完善"} 臀围 ${if (info.hips != null) info.hips.toString() else "未完善"} 鞋码 ${if (info.shoes != null) info.shoes.toString() else "未完善"}"
        }
    }

    /**
     * Runs when a release event arrives. Slots are checked in order 1 to 8, and the first one
     * without a tag stops the save with a toast naming its number.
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

        // Paths are collected in slot order, and uploadCallback numbers the form fields by their
        // position in the returned list.
        val list = ArrayList<String>()
        list.add(view?.findViewById<ImageView>(R.id.img_1)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_2)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_3)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_4)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_5)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_6)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_7)?.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_8)?.tag.toString())

        // This loading indicator is hidden at the start of uploadCallback, whatever the upload
        // outcome.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    /**
     * Sends the prepared form string to addModelCard. The request runs on the IO scheduler and
     * results arrive on the main thread, and a successful save closes the host activity.
     */
    fun post(p: String) {
        HttpApiHelper
            .addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        // The save succeeded only when "result" is true; otherwise the server's
                        // "reason" is shown. A body that fails to parse is logged and reported,
                        // and onComplete still hides the loading.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            // finish is skipped when the fragment is no longer attached to an
                            // activity.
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

                // RxJava ends a stream with either onError or onComplete, never both, so the
                // loading indicator is hidden once on each path.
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
     * Called with the upload results. It always clears the upload indicator first, so the publish
     * indicator shown below is the only one left while posting.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        // Every upload result is checked for an empty info.
        if (fileUpBeans.any { it.info.length == 0 }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")

        val map: MutableMap<String, String> = mutableMapOf()
        // The card ID comes from the bean passed to getInstance.
        map["cardID"] = "${mokaBean!!.id}" //卡模ID

        // Without stored info the publish indicator is hidden here too, and no request is made.
        UserInfoDBHelper.getInfo() ?: run {
            hideLoading()
            return
        }
        val info = UserInfoDBHelper.getInfo()!!
        // Each field takes the event's value only when both the event and that field are non-null.
        // With event height null and stored height "170", the form gets "170", but an empty event
        // value is sent as it stands.
        map["modelName"] = eventModelInfoChanged?.modelName ?: info.modelName // 模特名字
        map["height"] = eventModelInfoChanged?.height ?: info.height
        map["weight"] = eventModelInfoChanged?.weight ?: info.weight
        map["bust"] = eventModelInfoChanged?.bust ?: info.bust
        map["waist"] = eventModelInfoChanged?.waist ?: info.waist
        map["hips"] = eventModelInfoChanged?.hips ?: info.hips
        map["shoes"] = eventModelInfoChanged?.shoes ?: info.shoes
        // Falls back to stored info as above and becomes an empty string when both sources are
        // null.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""

        // Eight uploaded photos give info1 to info8, in the order the callback list returns them.
        val size = fileUpBeans.size
        if (size > 0) {
            for (i in 0 until size) {
                map["info${i + 1}"] = fileUpBeans[i].info

            }
        }
        post(StringUtil.buildMap(map))
    }

    /**
     * Every registered instance of this fragment receives the event and runs its own save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun onClick(v: View?) {
        // Both the name and the details text open the profile editor, which is passed the current
        // event data, possibly null.
        if (v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(R.id.tv_info)) {
            context?.let {
                EditModelInfoActivity.jump(it, eventModelInfoChanged)
            }
        }
    }
}
