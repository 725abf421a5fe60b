/*
 * Builds a thirteen-photo card and publishes it. Tapping label tv_N stores N in chooseIndex and
 * opens the picker. The picked file's path is shown in img_N and kept as that view's tag. A
 * ReleaseMokaEvent runs save, which checks all thirteen tags and passes the paths to
 * PhotoListUploadUtil. Its uploadCallback then sends the card id, the model's measurements and
 * each upload's info through addModelCard. An EventModelInfoChanged event replaces the stored user
 * record as the source for both the displayed text and the posted fields.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity
import android.content.Context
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class Make45Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The card read from the "moka" argument that getInstance puts in the bundle;
        // uploadCallback later reads its id as cardID with !!, so publishing needs this argument.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val rootView = inflater.inflate(R.layout.frag_moka_make_45, container, false)
        // Swap the measured width and height once the layout has been measured
        rootView.post {
            // For example, a view measured at 1080 wide and 600 high is given layout params of 600
            // wide and 1080 high; both values are read in the posted runnable, when measurement is
            // done.
            val width = rootView.measuredWidth
            val height = rootView.measuredHeight
            val lp = rootView.layoutParams
            lp.width = height
            lp.height = width
            rootView.layoutParams = lp
        }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so both @Subscribe methods get
        // events for the whole fragment lifetime, not just while the view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it updates views. The stored event makes initUserInfo and
     * uploadCallback prefer its values to the saved record; a null event is ignored and the
     * earlier one stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Each of the thirteen labels sets chooseIndex before opening the picker. That number tells
     * onActivityResultNestedCompat which image slot gets the result, so the slot number and the
     * img_N id must match.
     */
    override fun initView(rootView: View?) {
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvUserInfo).setOnClickListener(this)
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
        view!!.findViewById<TextView>(R.id.tv_13).setOnClickListener {
            chooseIndex = 13
            choosePhoto()
        }
    }

    /**
     * Slot of the most recently tapped label, 1 to 13; it is 0 before any tap, which getImg treats
     * as slot 1.
     */
    var chooseIndex = 0

    /**
     * Passes this fragment to the picker helper; onActivityResultNestedCompat acts only on a
     * result with request code PictureConfig.CHOOSE_REQUEST and RESULT_OK.
     */
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the slot's image and tag as they were.
        if (Activity.RESULT_OK == resultCode && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // Only the first selected item is used. Its realPath is both loaded into the slot and
            // saved as the tag, and picking again for the same slot overwrites both.
            LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
            getImg(chooseIndex).tag = selectList[0].realPath
        }
    }

    /**
     * Maps slots 1 to 13 to img_1 to img_13; any other value, such as 0, falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        var image: ImageView? = null
        when (choose) {
            1 -> image = view?.findViewById<ImageView>(R.id.img_1)
            2 -> image = view?.findViewById<ImageView>(R.id.img_2)
            3 -> image = view?.findViewById<ImageView>(R.id.img_3)
            4 -> image = view?.findViewById<ImageView>(R.id.img_4)
            5 -> image = view?.findViewById<ImageView>(R.id.img_5)
            6 -> image = view?.findViewById<ImageView>(R.id.img_6)
            7 -> image = view?.findViewById<ImageView>(R.id.img_7)
            8 -> image = view?.findViewById<ImageView>(R.id.img_8)
            9 -> image = view?.findViewById<ImageView>(R.id.img_9)
            10 -> image = view?.findViewById<ImageView>(R.id.img_10)
            11 -> image = view?.findViewById<ImageView>(R.id.img_11)
            12 -> image = view?.findViewById<ImageView>(R.id.img_12)
            13 -> image = view?.findViewById<ImageView>(R.id.img_13)
            else -> image = view?.findViewById<ImageView>(R.id.img_1)
        }
        // Throws if the fragment has no view, since every lookup goes through view?.
        return image!!
    }

    /**
     * The card being filled; its id is sent as cardID.
     */
    var mokaBean: MokaHorBean? = null

    /**
     * Does nothing when no user record is stored. Every field is shown, and a missing one reads
     * "未完善", e.g. height "170" alone gives "身高 170cm 体重 未完善 胸围 未完善 腰围 未完善 臀围 未完善
     * 鞋码 未完善".
     */
    fun initUserInfo() {
        if (UserInfoDBHelper.getInfo() == null) {
            return
        }
        val userInfoBean = UserInfoDBHelper.getInfo()!!
        // The event, when one has arrived, replaces the saved record for every field. In the event
        // branch an empty string counts as missing. In the saved-record branch only null does, so
        // a saved weight of "" shows as "体重 kg".
        if (eventModelInfoChanged != null) {
            val tvName = view?.findViewById<TextView>(R.id.tv_name)
            tvName!!.text = eventModelInfoChanged?.modelName
            // Here an empty string counts as missing.
            val index5 = if (!eventModelInfoChanged?.shoes.isNullOrEmpty()) {
                eventModelInfoChanged?.shoes.toString()
            } else {
                "未完善"
            }
            val index4 = if (!eventModelInfoChanged?.hips.isNullOrEmpty()) {
                eventModelInfoChanged?.hips.toString()
            } else {
                "未完善"
            }
            val index3 = if (!eventModelInfoChanged?.waist.isNullOrEmpty()) {
                eventModelInfoChanged?.waist.toString()
            } else {
                "未完善"
            }
            val index2 = if (!eventModelInfoChanged?.bust.isNullOrEmpty()) {
                eventModelInfoChanged?.bust.toString()
            } else {
                "未完善"
            }
            val index1 = if (!eventModelInfoChanged?.weight.isNullOrEmpty()) {
                "${eventModelInfoChanged?.weight}kg"
            } else {
                "未完善"
            }
            val heightStr = if (!eventModelInfoChanged?.height.isNullOrEmpty()) {
                "${eventModelInfoChanged?.height}cm"
            } else {
                "未完善"
            }
            val tvUserInfo = view?.findViewById<TextView>(R.id.tvUserInfo)
            // Only weight and height get units (kg, cm); bust, waist, hips and shoes are shown as
            // the bare value.
            tvUserInfo!!.text = "身高 $heightStr 体重 $index1 胸围 $index2 腰围 $index3 臀围 $index4 鞋码 $index5"
        } else {
            val tvName = view?.findViewById<TextView>(R.id.tv_name)
            tvName!!.text = userInfoBean.modelName
            // Unlike the event branch, this test is only for null.
            val index5 = if (userInfoBean.shoes != null) {
                userInfoBean.shoes.toString()
            } else {
                "未完善"
            }
            val index4 = if (userInfoBean.hips != null) {
                userInfoBean.hips.toString()
            } else {
                "未完善"
            }
            val index3 = if (userInfoBean.waist != null) {
                userInfoBean.waist.toString()
            } else {
                "未完善"
            }
            val index2 = if (userInfoBean.bust != null) {
                userInfoBean.bust.toString()
            } else {
                "未完善"
            }
            val index1 = if (userInfoBean.weight != null) {
                userInfoBean.weight + "kg"
            } else {
                "未完善"
            }
            val heightStr = if (userInfoBean.height != null) {
                userInfoBean.height + "cm"
            } else {
                "未完善"
            }
            val tvUserInfo = view?.findViewById<TextView>(R.id.tvUserInfo)
            tvUserInfo!!.text = "身高 $heightStr 体重 $index1 胸围 $index2 腰围 $index3 臀围 $index4 鞋码 $index5"
        }
    }

    /**
     * Checks slots 1 to 13 in order and stops at the first slot with no tag, naming it in a toast.
     * If slots 4 and 9 are both empty, only slot 4 is reported.
     */
    fun save() {
        if (view!!.findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_10).tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_11).tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_12).tag == null) {
            ToastUtils.showToast("请上传第12张图片")
            return
        }
        if (view!!.findViewById<ImageView>(R.id.img_13).tag == null) {
            ToastUtils.showToast("请上传第13张图片")
            return
        }
        // The list holds the paths in slot order. uploadCallback numbers its results info1, info2
        // and so on by their position in the list it receives.
        val imagesList = ArrayList<String>()
        imagesList.add(view?.findViewById<ImageView>(R.id.img_1)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_2)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_3)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_4)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_5)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_6)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_7)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_8)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_9)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_10)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_11)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_12)?.tag.toString())
        imagesList.add(view?.findViewById<ImageView>(R.id.img_13)?.tag.toString())
        showLoading("正在上传图片...")
        // The loading shown above is hidden at the start of uploadCallback.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(imagesList)
    }

    /**
     * Sends the encoded form string. Success is shown by a true "result" field, which finishes the
     * hosting activity; otherwise the server's "reason" text is shown.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // A JSON or read failure is logged and shown. onComplete still hides the
                        // loading state.
                        val jsonObject = JSONObject(responseBody.string())
                        // optBoolean gives false when "result" is absent, so a reply without it
                        // counts as a failure.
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

                // The stream ends in either onError or onComplete, so each of them hides the
                // loading state.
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
     * Hides the upload loading before showing the publishing loading, so only one of them is on
     * screen at a time.
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        hideLoading()
        // Every result's info is tested. An empty value there is treated as a failed
        // upload, and nothing is posted.
        if(fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }){
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val paramsMap = LinkedHashMap<String, String>()
        // cardID is set before the user record is checked; when no record exists, loading is
        // hidden and nothing is posted.
        paramsMap["cardID"] =  mokaBean!!.id.toString()
        if (UserInfoDBHelper.getInfo() == null) {
            hideLoading()
            return
        }
        val userInfoBean = UserInfoDBHelper.getInfo()!!
        // Each field takes the event value when it is non-null and the saved value otherwise. An
        // empty event value is still sent as it is: if the event height is "" and the saved height
        // is "170", "" is sent.
        val modelName =
            eventModelInfoChanged?.modelName ?: userInfoBean.modelName
        paramsMap["modelName"] =  modelName
        val height =
            eventModelInfoChanged?.height ?: userInfoBean.height
        paramsMap["height"] =  height
        val weight = eventModelInfoChanged?.weight ?: userInfoBean.weight
        paramsMap["weight"] =  weight
        val bust = eventModelInfoChanged?.bust ?: userInfoBean.bust
        paramsMap["bust"] =  bust
        val waist = eventModelInfoChanged?.waist ?: userInfoBean.waist
        paramsMap["waist"] =  waist
        val hips = eventModelInfoChanged?.hips ?: userInfoBean.hips
        paramsMap["hips"] =  hips
        val shoes = eventModelInfoChanged?.shoes ?: userInfoBean.shoes
        paramsMap["shoes"] =  shoes
        val birthday = eventModelInfoChanged?.birthDay ?: userInfoBean.birthday

        // A missing birthday is sent as an empty string.
        paramsMap["birthday"] = birthday?.toString() ?: ""
        // Upload results are numbered from 1, so thirteen results become info1 through info13.
        val len: Int = fileUpBeans.size
        for (i in 0 until len) {
            paramsMap["info" + (i + 1)] = fileUpBeans[i].info
        }
        // The LinkedHashMap keeps insertion order (cardID, the profile fields, birthday, then
        // info1 onward) for whatever iterates it in StringUtil.buildMap.
        post(StringUtil.buildMap(paramsMap))
    }

    /**
     * Any ReleaseMokaEvent starts save on the main thread, so each registered instance of this
     * fragment validates and uploads its own slots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Matches the clicked view against fresh lookups by identity. The name label and the info
     * label both open the editor with the current event, which may be null.
     */
    override fun onClick(v: View?) {
        when (v) {
            view?.findViewById<View>(R.id.tv_name) -> {
                if (this.context != null) {
                    EditModelInfoActivity.jump(this.context as Context, eventModelInfoChanged)
                }
            }
            view?.findViewById<View>(R.id.tvUserInfo) -> {
                if (this.context != null) {
                    EditModelInfoActivity.jump(this.context as Context, eventModelInfoChanged)
                }
            }
        }
    }

    companion object {
        /**
         * Puts the card under "moka" and the event under "eventModelInfoChanged" as Serializable
         * arguments; onCreateView reads "moka" back into mokaBean.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make45Frag {
            val fragment = Make45Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            fragment.arguments = bundle
            return fragment
        }
    }
}
