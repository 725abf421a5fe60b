/*
 * Builds a nine-photo card with a profile block, then uploads the photos and publishes the card.
 * Each of the nine labels stores its slot number in chooseIndex and opens the single-image picker.
 * The picked path is shown in the matching ImageView and kept in that view's tag. A
 * ReleaseMokaEvent calls save(), which requires all nine tags and hands their paths to
 * PhotoListUploadUtil. uploadCallback then builds the request map from the on-screen profile text
 * plus each upload's info, and post() sends it. EventBus registration runs from onCreate to
 * onDestroy, so both subscribers receive events for the fragment's whole lifetime.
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class Make18Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    companion object {
        /**
         * Packs the card and the optional profile event into the arguments as Serializable values;
         * of the two keys, only "moka" is read back in this class.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make18Frag {
            val frag = Make18Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Set from the arguments in onCreateView; uploadCallback dereferences it with !!, so the
     * "moka" argument must be present before publishing.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Holds the slot, 1 to 9, that is waiting for a picker result; it is 0 before any tap, and
     * getImg maps 0 to img_1. Only one pending pick is tracked, so a second tap before the result
     * arrives overwrites the first.
     */
    var chooseIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val root = inflater.inflate(R.layout.frag_moka_make_18, container, false)
        // swap the measured width and height once the view is laid out
        root.post {
            val width = root.measuredWidth
            val height = root.measuredHeight
            val lp = root.layoutParams
            // For example, a measured size of 1080 by 600 becomes layout params of width 600 and
            // height 1080.
            lp.width = height
            lp.height = width
            root.layoutParams = lp
        }
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy; registering twice without unregistering
        // would make EventBus throw.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored; otherwise it replaces the stored event, so the editor link and
        // the birthday parameter in uploadCallback use the edited values.
        eventModelInfoChanged?.let {
            this.eventModelInfoChanged = it
            initUserInfo(it)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // Prefers the profile event over the locally stored user record.
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Opens the profile editor with the current event; edited values come back through
        // onModifyModelInfo.
        view?.findViewById<LinearLayout>(R.id.ll_userinfo)!!.setOnClickListener {
            context?.let {
                EditModelInfoActivity.jump(
                    it,
                    eventModelInfoChanged
                )
            }
        }
        // Labels tv_1 to tv_9 map one-to-one to img_1 to img_9 through chooseIndex and getImg.
        view?.findViewById<TextView>(R.id.tv_1)!!.setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_2)!!.setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_3)!!.setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_4)!!.setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_5)!!.setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_6)!!.setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_7)!!.setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_8)!!.setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_9)!!.setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
    }

    fun choosePhoto() {
        // The result handler below acts only on PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used, and it fills the slot recorded in
                    // chooseIndex.
                    val selectData = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(
                        context,
                        selectData[0].realPath,
                        getImg(chooseIndex)
                    )
                    // The tag holds the local path; save() treats a non-null tag as a filled slot
                    // and uploads the tags in slot order.
                    getImg(chooseIndex).tag = selectData[0].realPath
                }
            }
        }
    }

    /**
     * Any index outside 1 to 9 falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> view?.findViewById<ImageView>(R.id.img_1)!!
            2 -> view?.findViewById<ImageView>(R.id.img_2)!!
            3 -> view?.findViewById<ImageView>(R.id.img_3)!!
            4 -> view?.findViewById<ImageView>(R.id.img_4)!!
            5 -> view?.findViewById<ImageView>(R.id.img_5)!!
            6 -> view?.findViewById<ImageView>(R.id.img_6)!!
            7 -> view?.findViewById<ImageView>(R.id.img_7)!!
            8 -> view?.findViewById<ImageView>(R.id.img_8)!!
            9 -> view?.findViewById<ImageView>(R.id.img_9)!!
            else -> {
                view?.findViewById<ImageView>(R.id.img_1)!!
            }
        }
    }

    /**
     * Each measurement gets its unit suffix, or the placeholder text when it is null;
     * uploadCallback later strips those suffixes and the placeholder, so this displayed text is
     * the source of the submitted values.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        view?.findViewById<TextView>(R.id.tv_name)!!.text = "${user?.modelName}"
        view?.findViewById<TextView>(R.id.tv_height)!!.text =
            if (user?.height != null) user.height + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)!!.text =
            if (user?.weight != null) user.weight + "kg" else "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)!!.text =
            if (user?.bust != null) user.bust + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)!!.text =
            if (user?.waist != null) user.waist + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)!!.text =
            if (user?.hips != null) user.hips + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)!!.text =
            if (user?.shoes != null) user.shoes + "码" else "未完善"
        view?.findViewById<TextView>(R.id.tv_birthday)!!.text = getBirthdayText(user?.birthDay)
    }

    /**
     * Applies the same formatting from the stored user record, and returns without touching the
     * views when no record exists.
     */
    fun initUserInfo() {
        if (UserInfoDBHelper.getInfo() == null) return
        val user = UserInfoDBHelper.getInfo()!!
        view?.findViewById<TextView>(R.id.tv_name)!!.text =
            user.modelName
        view?.findViewById<TextView>(R.id.tv_height)!!.text =
            if (user.height != null) user.height + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)!!.text =
            if (user.weight != null) user.weight + "kg" else "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)!!.text =
            if (user.bust != null) user.bust + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)!!.text =
            if (user.waist != null) user.waist + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)!!.text =
            if (user.hips != null) user.hips + "cm" else "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)!!.text =
            if (user.shoes != null) user.shoes + "码" else "未完善"
        view?.findViewById<TextView>(R.id.tv_birthday)!!.text =
            getBirthdayText("${user.birthday}")
    }


    /**
     * Checks slots 1 to 9 in order and stops at the first empty one with a toast naming that slot.
     * For example, with slots 1 to 3 filled and slot 4 empty, the message asks for photo 4 and
     * nothing is uploaded.
     */
    fun save() {
        if (view?.findViewById<ImageView>(R.id.img_1)!!.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_2)!!.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_3)!!.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_4)!!.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_5)!!.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_6)!!.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_7)!!.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_8)!!.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        } else if (view?.findViewById<ImageView>(R.id.img_9)!!.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        // List order equals slot order; uploadCallback numbers the returned entries by their
        // position.
        val photoList = mutableListOf<String>()
        photoList.add(view?.findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_4)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_5)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_6)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_7)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_8)!!.tag.toString())
        photoList.add(view?.findViewById<ImageView>(R.id.img_9)!!.tag.toString())

        // The indicator stays up until uploadCallback calls hideLoading.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photoList)
    }

    /**
     * p is the string built by StringUtil.buildMap. The request runs on the IO scheduler and its
     * result is handled on the main thread. The publishing indicator shown in uploadCallback is
     * hidden in onError or onComplete.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    try {
                        // On result=true the hosting activity is finished. Otherwise the server's
                        // reason is shown. Parse or read failures are printed and shown.
                        val jsonObject = JSONObject(body.string())
                        // A missing "result" key reads as false, so the else branch shows
                        // "reason", which becomes an empty string if that key is also absent.
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // An error only hides the indicator; no message is shown here.
                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Hides the upload indicator before validating, so a rejected upload does not leave it
     * showing.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()

        //开始发布
        val zs = fileUpBeans[0].info
        // Every uploaded file's info is checked before publishing.
        if (zs.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val param = mutableMapOf<String, String>()
        // Identifies the card template being filled.
        param["cardID"] = mokaBean!!.id.toString()

        param["modelName"] = view?.findViewById<TextView>(R.id.tv_name)!!.text.toString()
        // Reverses initUserInfo's formatting: "170cm" becomes "170", and the placeholder becomes
        // an empty string.
        param["height"] =
            view?.findViewById<TextView>(R.id.tv_height)!!.text.toString().replace("cm", "").replace("未完善", "")
        param["weight"] =
            view?.findViewById<TextView>(R.id.tv_weight)!!.text.toString().replace("kg", "").replace("未完善", "")
        param["bust"] =
            view?.findViewById<TextView>(R.id.tv_bust)!!.text.toString().replace("cm", "").replace("未完善", "")
        param["waist"] =
            view?.findViewById<TextView>(R.id.tv_waist)!!.text.toString().replace("cm", "").replace("未完善", "")
        param["hips"] =
            view?.findViewById<TextView>(R.id.tv_hips)!!.text.toString().replace("cm", "").replace("未完善", "")
        param["shoes"] = view?.findViewById<TextView>(R.id.tv_shoes)!!.text.toString().replace("码", "").replace("未完善", "")
        // Birthday is taken from the event or the stored record rather than from tv_birthday,
        // whose text goes through getBirthdayText; it falls back to an empty string when both are
        // absent.
        param["birthday"] =
            eventModelInfoChanged?.birthDay ?: (UserInfoDBHelper.getInfo()?.birthday?.toString()
                ?: "")

        // Keys are 1-based, so nine uploads produce info1 through info9.
        for (i in fileUpBeans.indices) {
            param["info${i + 1}"] = fileUpBeans[i].info
        }

        //提交参数
        post(StringUtil.buildMap(param))
    }

    //模卡发布
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // A release triggered outside the fragment runs the same validation and upload path as a
        // direct call to save.
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }

}
