/*
 * A fragment that builds a nine-photo model card, shows the model's name, height and weight, and
 * publishes the card when a ReleaseMokaEvent arrives. Tapping tv_1..tv_9 records the slot in
 * chooseIndex and opens the picker. The picker result loads the chosen image into that slot and
 * stores its path in the ImageView tag, which save() later checks and collects. save() uploads the
 * nine paths through PhotoListUploadUtil. uploadCallback then merges the model data from the event
 * or the stored user info with the upload results, and post() sends the form and closes the
 * activity on success.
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
import com.luck.picture.lib.entity.LocalMedia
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
 * Implements the upload callback so PhotoListUploadUtil can report results back here, and the
 * click listener so the name and info labels share one handler.
 */
class Make26Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Set from the "moka" argument in onCreateView; its id becomes the cardID field, so
     * uploadCallback depends on onCreateView having run.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * The slot (1..9) most recently tapped, read when the picker result returns; the initial 0
     * falls through getImg's else branch to img_1.
     */
    var chooseIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_26, container, false)

        //翻转view宽高
        view.post {
            // Posted so it runs after layout, when measured sizes are known; a root measured 1080
            // wide by 600 high gets params of 600 wide and 1080 high.
            val width: Int = view.getMeasuredWidth()
            val height: Int = view.getMeasuredHeight()
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            layoutParams.width = height
            layoutParams.height = width
            view.setLayoutParams(layoutParams)
        }

        return view
    }

    companion object {
        /**
         * Both values go into the fragment's arguments bundle as Serializable, so they are kept
         * when the framework recreates the fragment.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make26Frag {
            val frag = Make26Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, so both the model-info and release events
        // can arrive even while the view is being rebuilt; unregistered before super.onDestroy in
        // the matching callback.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null) {
            setEventModelInfoChanged(eventModelInfoChanged)
            initUserInfo()
        }
    }

    /**
     * Looks views up through requireView rather than rootView; each tv_N handler sets chooseIndex
     * before opening the picker so the returned image lands in the matching slot.
     */
    override fun initView(rootView: View?) {
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener(this)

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
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
    }

    fun choosePhoto() {
        // Passes this fragment and an image-only mime type to CameraUtil; the chosen image is
        // handled under PictureConfig.CHOOSE_REQUEST in onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this@Make26Frag, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled or failed picks leave the slot and its tag unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // Only the first selected item is used, and it fills the slot chosen before the
                // picker opened.
                val pictureBeans: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                LoadImageUtil.loadImgFitWidth(
                    getContext(),
                    pictureBeans[0].realPath,
                    getImg(chooseIndex)
                )

                // The tag is the only record that a slot is filled: save() checks it for null and
                // uploads its string value.
                getImg(chooseIndex).tag = pictureBeans[0].realPath
            }
        }
    }

    /**
     * Maps 1..9 to img_1..img_9 with a fresh lookup on each call; any other value, such as 0,
     * returns img_1.
     */
    fun getImg(choose: Int): ImageView {
        when (choose) {
            1 -> return requireView().findViewById(R.id.img_1)
            2 -> return requireView().findViewById(R.id.img_2)
            3 -> return requireView().findViewById(R.id.img_3)
            4 -> return requireView().findViewById(R.id.img_4)
            5 -> return requireView().findViewById(R.id.img_5)
            6 -> return requireView().findViewById(R.id.img_6)
            7 -> return requireView().findViewById(R.id.img_7)
            8 -> return requireView().findViewById(R.id.img_8)
            9 -> return requireView().findViewById(R.id.img_9)
            else -> {
                return requireView().findViewById(R.id.img_1)
            }
        }
    }

    fun initUserInfo() {
        // Without stored user info the labels are not touched at all, even when an event is
        // present.
        val userInfoBean = UserInfoDBHelper.getInfo() ?: return
        // Event values take priority. Blank height or weight shows the placeholder text, so height
        // "170" with weight "" reads as 170cm for height and the placeholder for weight.
        if (getEventModelInfoChanged() != null) {
            requireView().findViewById<TextView>(R.id.tv_name)
                .setText(getEventModelInfoChanged()?.modelName.toString())
            requireView().findViewById<TextView>(R.id.tv_info)
                .setText(
                    "身高 ${
                        if (!getEventModelInfoChanged()?.height.isNullOrEmpty()) {
                            "${getEventModelInfoChanged()?.height}cm"
                        } else {
                            "未完善"
                        }
                    } 体重 ${if (!getEventModelInfoChanged()?.weight.isNullOrEmpty()) "${getEventModelInfoChanged()?.weight}kg" else "未完善"}"
                )
        } else {
            // The stored-info branch tests only for null, not for empty strings.
            requireView().findViewById<TextView>(R.id.tv_name).setText(userInfoBean.modelName)
            requireView().findViewById<TextView>(R.id.tv_info).setText(
                "身高 ${
                    if (userInfoBean.height != null) {
                        "${userInfoBean.height}cm"
                    } else {
                        "未完善"
                    }
                } 体重 ${if (userInfoBean.weight != null) "${userInfoBean.weight}kg" else "未完善"}"
            )
        }
    }

    fun save() {
        // Slots are checked in order 1..9. The first empty one stops the save with a toast naming
        // its number, so nothing is uploaded until all nine are set.
        if (requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }

        // The list keeps slot order 1..9, and uploadCallback numbers its results info1, info2 and
        // so on by position.
        val list: MutableList<String> = ArrayList<String>()
        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        // This loading indicator stays up until uploadCallback hides it.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    fun post(p: String) {
        // The request runs on the IO scheduler and the response is handled on the main thread, so
        // the toasts and activity.finish() are safe to call from the observer.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        // On success the host activity is closed. Otherwise the server's "reason"
                        // text is shown. Parse failures are logged and shown, and onComplete still
                        // hides the loading indicator.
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
                    // RxJava calls either onError or onComplete, never both, so each of them hides
                    // the loading indicator.
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * 上传完毕
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // The upload indicator is hidden before the results are checked, and the publishing
        // indicator is shown only if every result has an info value.
        hideLoading()
        // Every upload result is checked for an empty info value.
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so the fields iterate as cardID, the model fields,
        // then info1..infoN.
        val params = LinkedHashMap<String, String>()
        params["cardID"] = mokaBean!!.id.toString()
        // With no stored user info the publishing indicator is hidden and the method returns
        // without posting anything.
        val userInfoBean = UserInfoDBHelper.getInfo() ?: run {
            hideLoading()
            return
        }
        // Each model field prefers a non-null event value over the stored one; with an event
        // height of null and a stored height of "168", height is sent as "168".
        val modelName = getEventModelInfoChanged()?.modelName ?: userInfoBean.modelName
        params["modelName"] = modelName
        val height = getEventModelInfoChanged()?.height ?: userInfoBean.height
        params["height"] = height
        val weight = getEventModelInfoChanged()?.weight ?: userInfoBean.weight
        params["weight"] = weight
        val bust = getEventModelInfoChanged()?.bust ?: userInfoBean.bust
        params["bust"] = bust
        val waist = getEventModelInfoChanged()?.waist ?: userInfoBean.waist
        params["waist"] = waist
        val hips = getEventModelInfoChanged()?.hips ?: userInfoBean.hips
        params["hips"] = hips
        val shoes = getEventModelInfoChanged()?.shoes ?: userInfoBean.shoes
        params["shoes"] = shoes
        val birthDay = getEventModelInfoChanged()?.birthDay ?: userInfoBean.birthday
        // A null birthday is sent as an empty string rather than omitted.
        params["birthday"] = birthDay?.toString() ?: ""
        var size = 0
        // The size check keeps an empty result list from adding any info keys. Nine results
        // produce info1..info9 in the order the callback delivers them.
        if (fileUpBeans.size > 0)
            do {
                params["info${size + 1}"] = fileUpBeans[size].info
                size += 1
            } while (size < fileUpBeans.size)
        post(StringUtil.buildMap(params))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        //发布名模卡
        save()
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with the two labels, which are looked up again on each
        // click; when the fragment has no context, nothing opens.
        if (v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(
                R.id.tv_info
            )
        ) {
            getContext()?.let { EditModelInfoActivity.jump(it, getEventModelInfoChanged()) }
        }
    }
}
