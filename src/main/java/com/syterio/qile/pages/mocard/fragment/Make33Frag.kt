/*
 * Builds a card from seven picked photos and the model's body measurements, then publishes it.
 * Tapping a slot label records the slot index and opens the image picker; the picked path is shown
 * in that slot's ImageView and stored as the view's tag, so the tags are the fragment's only
 * record of chosen photos. A ReleaseMokaEvent triggers save, which needs all seven tags and hands
 * the paths to PhotoListUploadUtil. Its uploadCallback builds a form from the card id, the
 * measurements and the returned paths, and post sends it. Measurements come from the base class's
 * EventModelInfoChanged when one is set, otherwise from the stored user info.
 */
package com.syterio.qile.pages.mocard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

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
 * Implements the upload callback and the click listener itself, so
 * PhotoListUploadUtil.getInstance(this) and setOnClickListener(this) both call back into this
 * fragment.
 */
class Make33Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback,
    View.OnClickListener {

    /**
     * Read from the arguments in onCreateView; uploadCallback dereferences it with !! to fill
     * cardID, so it must be set before an upload finishes.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * Packs both values as Serializable arguments under "moka" and "eventModelInfoChanged";
         * within this class only "moka" is read back.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make33Frag {
            val frag = Make33Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag;
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Re-read on every view creation, so a recreated view gets the same card from the
        // arguments.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_33, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so onModifyModelInfo and
        // clickRelease receive events for the whole fragment lifetime; registering twice without
        // the unregister would make EventBus throw.
        EventBus.getDefault().register(this)

    }

    /**
     * Runs on the main thread because it rewrites TextViews. A null event is ignored; a non-null
     * one is stored in the base class, and from then on initUserInfo shows its values instead of
     * the stored info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        eventModelInfoChanged?.let {
            setEventModelInfoChanged(eventModelInfoChanged)
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /**
     * Each of the seven labels sets chooseIndex to its slot number before opening the picker; the
     * result handler reads chooseIndex later, so the index must be set first.
     */
    override fun initView(view: View?) {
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
    }

    /**
     * Starts selection through CameraUtil with this fragment as host and only image mime types;
     * the picked file comes back in onActivityResultNestedCompat.
     */
    fun choosePhoto() {
        CameraUtil.getInstance()
            .imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    /**
     * Stays 0 until a label is tapped; getImg maps 0 to img_1.
     */
    var chooseIndex = 0
    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled pick leaves the slot's image and tag unchanged.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                // single picture picked for the slot chosen in chooseIndex
                PictureConfig.CHOOSE_REQUEST -> {

                    val obtainMultipleResult: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)

                    // Only the first selected item is used.
                    LoadImageUtil.loadImgFitWidth(
                        context,
                        obtainMultipleResult[0].realPath,
                        getImg(chooseIndex)
                    )
                    // The tag carries the path. For example, tapping tv_3 and picking a file sets
                    // img_3's tag, and save later reads that tag's text as the third upload path.
                    getImg(chooseIndex).tag = obtainMultipleResult[0].realPath

                }
            }
        }
    }

    /**
     * Maps a slot number to its ImageView: 5 gives img_5, and any value outside 1 to 7, such as 0
     * or 8, falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        val id = when (choose) {
            1 -> R.id.img_1
            2 -> R.id.img_2
            3 -> R.id.img_3
            4 -> R.id.img_4
            5 -> R.id.img_5
            6 -> R.id.img_6
            7 -> R.id.img_7
            else -> R.id.img_1
        }
        return requireView().findViewById(id)
    }

    fun initUserInfo() {
        // With no stored user info, nothing is filled in, whether or not an event is set.
        if (UserInfoDBHelper.getInfo() == null)
            return
        val info = UserInfoDBHelper.getInfo()!!
        // Stored-info branch: a null field prints the placeholder, otherwise the value is printed
        // with cm for height, kg for weight and no unit for the rest. For height 170 and a null
        // weight, the text starts "身高 170cm 体重 未完善".
        if (getEventModelInfoChanged() == null) {
            requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
            requireView().findViewById<TextView>(R.id.tv_info).text =
                "身高 ${
                    (if (info.height != null) "${info.height}cm" else "未完善") +
                            " 体重 ${
                                (if (info.weight != null)
                                    "${info.weight}kg" else "未完善") +
                                        " 胸围 ${
                                            (if (info.bust != null) "${info.bust}" else "未完善") +
                                                    " 腰围 ${
                                                        (if (info.waist != null) "${info.waist}" else "未完善") +
                                                                " 臀围 ${
                                                                    (if (info.hips != null) "${info.hips}" else "未完善") +
                                                                            " 鞋码 ${
                                                                                if (info.shoes != null) "${info.shoes}" else "未完善"
                                                                            }"
                                                                }"
                                                    }"
                                        }"
                            }"
                }"
        } else {
            // Event branch: isNullOrEmpty also turns an empty string into the placeholder, which
            // the stored-info branch only does for null.
            requireView().findViewById<TextView>(R.id.tv_name).text =
                getEventModelInfoChanged()?.modelName

            requireView().findViewById<TextView>(R.id.tv_info).text =
                "身高 ${
                    if (getEventModelInfoChanged()?.height.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.height}cm"
                } 体重 ${
                    if (getEventModelInfoChanged()?.weight.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.weight}kg"
                } 胸围 ${
                    if (getEventModelInfoChanged()?.bust.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.bust}"
                } 腰围 ${
                    if (getEventModelInfoChanged()?.waist.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.waist}"
                } 臀围 ${
                    if (getEventModelInfoChanged()?.hips.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.hips}"
                } 鞋码 ${
                    if (getEventModelInfoChanged()?.shoes.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.shoes}"
                }"
        }
    }


    fun save() {
        // Slots are checked in order 1 to 7, and the toast names the first one with no tag;
        // nothing is uploaded until all seven have a tag.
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
        // The paths are listed in slot order, img_1 first.
        val selectList = ArrayList<String>()
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_1).tag}")
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_2).tag}")
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_3).tag}")
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_4).tag}")
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_5).tag}")
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_6).tag}")
        selectList.add("${requireView().findViewById<ImageView>(R.id.img_7).tag}")

        // This loading indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(selectList);
    }

    /**
     * Sends the encoded form on the io scheduler and handles the reply on the main thread. A JSON
     * "result" of true shows a toast and finishes the host activity; otherwise the server's
     * "reason" is shown. Parse or read failures only produce a toast.
     */
    fun post(p: String) {

        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {


                override fun onNext(t: ResponseBody) {
                    try {
                        val result = JSONObject(t.string())
                        if (result.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(result.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }


                // The loading indicator is hidden on error or completion, not in onNext.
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
     * Receives the upload results, then sends the card.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading();
        // Every returned file is checked; an empty path in any stops the publish before
        // any request is sent.
        if (fileUpBeans.any { it.getInfo().isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试");
            return
        }
        // Second loading phase, hidden by post's onError or onComplete.
        showLoading("正在发布...")

        val params = LinkedHashMap<String, String>()
        params["cardID"] = "${mokaBean!!.id}"

        // Without stored user info, it hides the loading indicator and returns without posting.
        if (UserInfoDBHelper.getInfo() == null) {
            hideLoading()
            return
        }
        val info = UserInfoDBHelper.getInfo()!!
        // Each field prefers the event's value and falls back to the stored info. Birthday is
        // converted to a string and becomes empty when both sources are null.
        params["modelName"] = getEventModelInfoChanged()?.modelName ?:info.modelName
        params["height"] = getEventModelInfoChanged()?.height ?: info.height
        params["weight"] = getEventModelInfoChanged()?.weight ?: info.weight
        params["bust"] = getEventModelInfoChanged()?.bust ?: info.bust
        params["waist"] = getEventModelInfoChanged()?.waist ?: info.waist
        params["hips"] = getEventModelInfoChanged()?.hips ?: info.hips
        params["shoes"] = getEventModelInfoChanged()?.shoes ?: info.shoes
        params["birthday"] = (getEventModelInfoChanged()?.birthDay ?: info.birthday)?.toString() ?: ""


        // Keys are 1-based. Seven results give info1 to info7, with fileUpBeans[0] as info1.
        if (fileUpBeans.isNotEmpty()) {
            val size = fileUpBeans.size
            for (i in 1..size) {
                val picPath: String = fileUpBeans[i - 1].getInfo()
                params["info${i}"] = picPath
            }
        }
        // The LinkedHashMap keeps insertion order, so buildMap sees cardID first and the info keys
        // last.
        post(StringUtil.buildMap(params))
    }

    /**
     * A release event posted elsewhere starts save on the main thread, since save reads views and
     * shows toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Tapping the name or the info text opens the edit screen with the current event, which may be
     * null; the views are looked up again on each click for the comparison.
     */
    override fun onClick(v: View?) {
        if (v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(R.id.tv_info)) {
            context?.let { EditModelInfoActivity.jump(it, getEventModelInfoChanged()) }
        }
    }
}
