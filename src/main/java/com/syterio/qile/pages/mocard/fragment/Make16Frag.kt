/*
 * Builds a landscape card from seven user-picked photos plus the profile measurements, and submits
 * it. Each tv_N click stores its slot in chooseIndex and opens the image picker. The picked
 * image's local path is shown in img_N and kept as that view's tag, and save() requires all seven
 * tags. save() runs on a ReleaseMokaEvent and uploads the paths through PhotoListUploadUtil;
 * uploadCallback then builds a form map from the returned infos and the displayed measurement
 * texts, and post() sends it. Profile text comes from an EventModelInfoChanged when one is held,
 * otherwise from UserInfoDBHelper.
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

class Make16Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Read from the arguments in onCreateView. uploadCallback force-unwraps it to send its id as
     * cardID, so the arguments must carry "moka".
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot 1..7 of the last button tapped. It is read again only when the picker result returns,
     * so it ties that result to the right image. Any other value falls back to img_1 in getImg.
     */
    var chooseIndex = 0

    companion object {
        /**
         * Both values go into the arguments as Serializable. eventModelInfoChanged may be null
         * here.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?,
        ): Make16Frag {
            val frag = Make16Frag()
            val b = Bundle()
            b.putSerializable("moka", moka)
            b.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = b
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.frag_moka_make_16, container, false)
        // Swap the measured dimensions so the card is laid out rotated
        view.post {
            val width = view.measuredWidth
            val height = view.measuredHeight

            val layoutParams = view.layoutParams

            layoutParams.width = height
            layoutParams.height = width

            view.layoutParams = layoutParams
        }
        // The cast is to a nullable type, so a missing "moka" argument leaves mokaBean null
        // instead of failing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime and paired with the unregister in
        // onDestroy. Both subscriber methods below reach the views through requireView.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // Null events are ignored. A non-null one replaces the held info, so later initData calls
        // and the birthday in uploadCallback use it.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Held event info takes precedence over the locally stored user record.
     */
    override fun initData() {
        if ((eventModelInfoChanged != null)) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            // Passes the currently held info, which may be null, to the edit screen.
            context?.let { it1 -> EditModelInfoActivity.jump(it1, eventModelInfoChanged) }
        }
        // Each of the seven buttons sets chooseIndex before opening the picker, so the returned
        // image lands in the matching img_N.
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
    }

    fun choosePhoto() {
        // Opens a single-image picker limited to images; the selection is handled in
        // onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Only OK results with the picker's request code are handled. A cancelled pick leaves the
        // slot's image and tag unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used. Its realPath both drives the displayed
                // image and, as the tag, is what save() checks and uploads.
                LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                getImg(chooseIndex).tag = selectList[0].realPath
            }
        }
    }

    /**
     * Looks the view up again on every call. Values 1..7 map to img_1..img_7; anything else
     * returns img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.img_1)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.img_2)
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.img_3)
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.img_4)
            }
            5 -> {
                requireView().findViewById<ImageView>(R.id.img_5)
            }
            6 -> {
                requireView().findViewById<ImageView>(R.id.img_6)
            }
            7 -> {
                requireView().findViewById<ImageView>(R.id.img_7)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.img_1)
            }
        }
    }

    /**
     * Each measurement gets its unit suffix when present, or the placeholder text when it or the
     * whole user is null. uploadCallback later strips both back out.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        requireView().findViewById<TextView>(R.id.tv_height).text =
            user?.height?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            user?.weight?.let { "${it}kg" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            user?.bust?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            user?.waist?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            user?.hips?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            user?.shoes?.let { "${it}码" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    /**
     * With no stored record this returns and leaves the layout's default texts in place.
     */
    fun initUserInfo() {
        if (UserInfoDBHelper.getInfo() == null) {
            return
        }
        UserInfoDBHelper.getInfo()!!.apply {
            requireView().findViewById<TextView>(R.id.tv_name).text = modelName
            requireView().findViewById<TextView>(R.id.tv_height).text =
                height?.let { "${it}cm" } ?: "未完善"
            requireView().findViewById<TextView>(R.id.tv_weight).text =
                weight?.let { "${it}kg" } ?: "未完善"
            requireView().findViewById<TextView>(R.id.tv_bust).text =
                bust?.let { "${it}cm" } ?: "未完善"
            requireView().findViewById<TextView>(R.id.tv_waist).text =
                waist?.let { "${it}cm" } ?: "未完善"
            requireView().findViewById<TextView>(R.id.tv_hips).text =
                hips?.let { "${it}cm" } ?: "未完善"
            requireView().findViewById<TextView>(R.id.tv_shoes).text =
                shoes?.let { "${it}码" } ?: "未完善"
            requireView().findViewById<TextView>(R.id.tv_birthday).text =
                getBirthdayText(birthday.toString())
        }
    }

    /**
     * Slots are checked in order 1 to 7, and the first one with no tag stops the save with a toast
     * naming it. For example, with slots 1 and 2 filled and 3 empty, the toast names 3 and nothing
     * is uploaded.
     */
    fun save() {
        if ((requireView().findViewById<ImageView>(R.id.img_1).tag == null)) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if ((requireView().findViewById<ImageView>(R.id.img_2).tag == null)) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if ((requireView().findViewById<ImageView>(R.id.img_3).tag == null)) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if ((requireView().findViewById<ImageView>(R.id.img_4).tag == null)) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if ((requireView().findViewById<ImageView>(R.id.img_5).tag == null)) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if ((requireView().findViewById<ImageView>(R.id.img_6).tag == null)) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if ((requireView().findViewById<ImageView>(R.id.img_7).tag == null)) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }

        // The list order is img_1 to img_7, and uploadCallback numbers the results by their
        // position in the returned list.
        val photos = ArrayList<String>()
        photos.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        // This loading indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        // This fragment is passed in as the callback, so uploadCallback receives the results.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photos)
    }

    /**
     * p is the string built by StringUtil.buildMap. The request runs on the io scheduler, and its
     * result is handled on the main thread.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody?>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // Reading the body can throw IOException, and the JSON parse can throw
                        // JSONException; both are caught below and shown as error toasts.
                        val json = JSONObject(responseBody.string())
                        // On success the host activity is closed. In every case loading is hidden
                        // by onComplete or onError, including when parsing fails.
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

                // Hides the loading shown in uploadCallback when the request itself fails.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                // Hides the loading shown in uploadCallback once the response has been handled,
                // whatever its result.
                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * The loading from save() ends here. Every result's info is checked: if one is empty,
     * the whole batch counts as failed and nothing is posted. An empty list makes fileUpBeans[0]
     * throw.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        val info = fileUpBeans[0].info
        if (info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        // A second loading phase begins here. It is ended by onComplete or onError in post.
        showLoading("正在发布...")
        val map = mutableMapOf<String, String>()
        map["cardID"] = mokaBean!!.id.toString()
        map["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // Unit suffixes added in initUserInfo are stripped back off, e.g. "170cm" becomes "170".
        // The placeholder text is sent as an empty value.
        map["height"] =
            requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", "")
        map["weight"] =
            requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", "")
        map["bust"] =
            requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        map["waist"] =
            requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        map["hips"] =
            requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        map["shoes"] =
            requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // The birthday comes from the data, not the displayed text. The held event's birthDay is
        // used first, then the stored record's birthday, else an empty string.
        map["birthday"] = eventModelInfoChanged?.birthDay
            ?: (UserInfoDBHelper.getInfo()?.birthday?.toString() ?: "")
        // Keys are numbered from 1 by list position, so seven results become info1 through info7.
        for (i in fileUpBeans.indices) {
            map["info" + (i + 1)] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Always answers true to the base class's query.
     */
    override fun needModelInfo(): Boolean {
        return true
    }
}
