/*
 * Builds one mocard layout with thirteen photo slots and the model's profile text, then publishes
 * it. Tapping a slot's label sets chooseIndex and opens the image picker. The picked file is
 * previewed, and its path is kept in that slot's ImageView tag. Profile labels come from the
 * stored user, overridden by an EventModelInfoChanged from the event bus. A ReleaseMokaEvent runs
 * save(), which needs all thirteen tags and uploads the paths through PhotoListUploadUtil.
 * uploadCallback then builds the form map, and post() sends it, finishing the activity when the
 * server reports success.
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
import com.syterio.qile.db.UserBean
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
 * Also receives upload results through OnFileUploadCallback and handles clicks on the name and
 * info labels.
 */
class Make39Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Card being filled. Its id is sent as cardID, so it must be set from the arguments before
     * uploadCallback runs.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the card that getInstance stored under the same key, each time the view is
        // created.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_39, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the fragment receives profile-change
        // and release events between those two calls.
        EventBus.getDefault().register(this)
    }


    /**
     * Runs on the main thread because it touches views. A null event is ignored; otherwise it
     * replaces the held profile and redraws the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        eventModelInfoChanged?.let {
            this.eventModelInfoChanged = it
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // The name and info labels go through onClick. Each numbered label below records its slot
        // before opening the picker, so the result lands in the matching image.
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener { chooseIndex = 1; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener { chooseIndex = 2; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener { chooseIndex = 3; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener { chooseIndex = 4; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener { chooseIndex = 5; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener { chooseIndex = 6; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener { chooseIndex = 7; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener { chooseIndex = 8; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_9).setOnClickListener { chooseIndex = 9; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_10).setOnClickListener { chooseIndex = 10; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_11).setOnClickListener { chooseIndex = 11; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_12).setOnClickListener { chooseIndex = 12; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_13).setOnClickListener { chooseIndex = 13; choosePhoto() }
    }

    /**
     * Slot that the next picker result fills. It stays 0 until a label is tapped, and getImg maps
     * 0 to img_1.
     */
    var chooseIndex = 0
    fun choosePhoto() {
        // Opens a single-image picker. The result comes back through onActivityResultNestedCompat
        // with PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so the slot keeps its previous
        // image and tag.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //单选图片
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    // This is a single choice, so only the first selected item is used.
                    val media = selectList[0]
                    LoadImageUtil.loadImgFitWidth(context, media.realPath, getImg(chooseIndex))
                    // the tag holds the local path that save() uploads
                    val path: String = media.realPath
                    getImg(chooseIndex).tag = path
                }
            }
        }
    }

    /**
     * Maps slot numbers 1 to 13 to their ImageView. Any other value, such as 0 or 14, falls back
     * to img_1.
     */
    fun getImg(integer: Int): ImageView {
        when (integer) {
            1 -> return requireView().findViewById<ImageView>(R.id.img_1)
            2 -> return requireView().findViewById<ImageView>(R.id.img_2)
            3 -> return requireView().findViewById<ImageView>(R.id.img_3)
            4 -> return requireView().findViewById<ImageView>(R.id.img_4)
            5 -> return requireView().findViewById<ImageView>(R.id.img_5)
            6 -> return requireView().findViewById<ImageView>(R.id.img_6)
            7 -> return requireView().findViewById<ImageView>(R.id.img_7)
            8 -> return requireView().findViewById<ImageView>(R.id.img_8)
            9 -> return requireView().findViewById<ImageView>(R.id.img_9)
            10 -> return requireView().findViewById<ImageView>(R.id.img_10)
            11 -> return requireView().findViewById<ImageView>(R.id.img_11)
            12 -> return requireView().findViewById<ImageView>(R.id.img_12)
            13 -> return requireView().findViewById<ImageView>(R.id.img_13)
            else -> {}
        }
        return requireView().findViewById<ImageView>(R.id.img_1)
    }

    fun initUserInfo() {
        // Without a stored user nothing is drawn, and the labels keep their layout text.
        if (UserInfoDBHelper.getInfo() == null) {
            return
        }
        val userBean: UserBean = UserInfoDBHelper.getInfo()!!
        // Set first from the stored user, then replaced below when an edited profile is held.
        requireView().findViewById<TextView>(R.id.tv_name).text = userBean.modelName
        if (eventModelInfoChanged != null) {
            requireView().findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged?.modelName
            // Edited values count as missing when null or empty and show the placeholder text.
            // Height gets a cm suffix and weight gets kg; the other fields have no unit. For
            // example, height "170" with an empty weight gives 身高 170cm 体重 未完善.
            requireView().findViewById<TextView>(R.id.tv_info).text = StringBuilder()
                    .append("身高 ").append(
                            (if (!TextUtils.isEmpty(eventModelInfoChanged?.height)) eventModelInfoChanged?.height.toString() + "cm" else "未完善") +
                            " 体重 " + (if (!TextUtils.isEmpty(eventModelInfoChanged?.weight)) eventModelInfoChanged?.weight.toString() + "kg" else "未完善") +
                            " 胸围 " + (if (!TextUtils.isEmpty(eventModelInfoChanged?.bust)) eventModelInfoChanged?.bust.toString() else "未完善")
                    ).toString()
            requireView().findViewById<TextView>(R.id.tv_info1).text = StringBuilder()
                    .append(" 腰围 ").append(
                            (if (!TextUtils.isEmpty(eventModelInfoChanged?.waist)) eventModelInfoChanged?.waist.toString() else "未完善") +
                            " 臀围 " + (if (!TextUtils.isEmpty(eventModelInfoChanged?.hips)) eventModelInfoChanged?.hips.toString() else "未完善") +
                            " 鞋码 " + (if (!TextUtils.isEmpty(eventModelInfoChanged?.shoes)) eventModelInfoChanged?.shoes.toString() else "未完善")
                    ).toString()
        } else {
            // Stored-user values are checked only for null. An empty string therefore shows as
            // blank, or as just the unit for height and weight.
            requireView().findViewById<TextView>(R.id.tv_info).text = "身高 " +
                    (if (userBean.height != null) userBean.height.toString() + "cm" else "未完善") + " 体重 " +
                                    (if (userBean.weight != null) userBean.weight + "kg" else "未完善") + " 胸围 " + (if (userBean.bust != null) userBean.bust.toString() else "未完善")
            requireView().findViewById<TextView>(R.id.tv_info1).text = "腰围 " + (if (userBean.waist != null) userBean.waist.toString() else "未完善") + " 臀围 " + (if (userBean.hips != null) userBean.hips.toString() else "未完善") + " 鞋码 " + (if (userBean.shoes != null) userBean.shoes.toString() else "未完善")
        }
    }

    /**
     * Triggered by clickRelease. It checks the slots in order and stops at the first one whose tag
     * is unset, naming that slot number in the toast. Nothing uploads until all thirteen slots
     * have a picked path.
     */
    fun save() {
        if (requireView().findViewById<ImageView>(R.id.img_1)!!.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_2)!!.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_3)!!.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_4)!!.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_5)!!.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_6)!!.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_7)!!.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_8)!!.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_9)!!.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_10)!!.tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_11)!!.tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_12)!!.tag == null) {
            ToastUtils.showToast("请上传第12张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_13)!!.tag == null) {
            ToastUtils.showToast("请上传第13张图片")
            return
        }
        // Paths are added in slot order 1 to 13, so a path's position in this list gives the infoN
        // number used in uploadCallback.
        val strings = ArrayList<String?>()
        strings.add(requireView().findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_4)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_5)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_6)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_7)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_8)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_9)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_10)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_11)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_12)!!.tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_13)!!.tag.toString())
        // This loading indicator is cleared at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(strings)
    }

    /**
     * Sends the encoded form string built in uploadCallback. The request runs on the IO scheduler,
     * and the response is handled on the main thread.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val resultJson = JSONObject(responseBody.string())
                    // A true result confirms the save and closes the host activity. Otherwise the
                    // server's reason text is shown and the screen stays open.
                    if (resultJson.optBoolean("result")) {
                        ToastUtils.showToast("保存成功")
                        activity?.finish()
                    } else {
                        ToastUtils.showToast(resultJson.optString("reason"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showToast("保存失败,请重试")
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastUtils.showToast("保存失败,请重试")
                }
            }

            // The publish loading indicator is cleared when the stream ends, through either
            // onError or onComplete; onNext itself does not clear it.
            override fun onError(e: Throwable) {
                hideLoading()
            }

            override fun onComplete() {
                hideLoading()
            }
        })
    }

    /**
     * Called by PhotoListUploadUtil after uploadPhotoList. It hides the upload indicator before
     * checking the results.
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean?>) {
        hideLoading()
        // Upload success needs a non-empty info in every entry.
        if (fileUpBeans.any { it!!.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // Insertion order is kept, so the encoded string lists cardID, then the profile fields,
        // then info1 onward.
        val hashMap = LinkedHashMap<String?, String?>()

        hashMap["cardID"] = java.lang.String.valueOf(mokaBean!!.id)
        // With no stored user, the publish indicator is removed and nothing is sent.
        if (UserInfoDBHelper.getInfo() == null) {
            hideLoading()
            return
        }
        val userBean: UserBean = UserInfoDBHelper.getInfo()!!
        // Each profile field prefers the held edited value. It falls back to the stored user when
        // the edited value is null or no edited profile is held.
        hashMap["modelName"] = eventModelInfoChanged?.modelName ?: userBean.modelName
        hashMap["height"] = eventModelInfoChanged?.height ?: userBean.height
        hashMap["weight"] = eventModelInfoChanged?.weight ?: userBean.weight
        hashMap["bust"] = eventModelInfoChanged?.bust ?: userBean.bust
        hashMap["waist"] = eventModelInfoChanged?.waist ?: userBean.waist
        hashMap["hips"] = eventModelInfoChanged?.hips ?: userBean.hips
        hashMap["shoes"] = eventModelInfoChanged?.shoes ?: userBean.shoes
        // Birthday is converted to a string, and becomes an empty string when both sources are
        // null.
        hashMap["birthday"] = (eventModelInfoChanged?.birthDay ?: userBean.birthday)?.toString() ?: ""
        val size = fileUpBeans.size
        var i = 0
        // Numbers the entries from 1. With thirteen results, fileUpBeans[0] becomes info1 and
        // fileUpBeans[12] becomes info13. An empty list adds no info keys.
        if (size > 0) {
            do {
                hashMap["info" + (i + 1)] = fileUpBeans[i]!!.info
                ++i
            } while (i < size)
        }
        // Response handling, the success toast and finishing the activity all happen in post.
        post(StringUtil.buildMap(hashMap))
    }

    /**
     * Every registered fragment of this class receives the release event and runs save() on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Only the name and info labels open the editor. It is passed the held edited profile, which
     * is null if none has arrived.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<TextView>(R.id.tv_name)
                        || v == requireView().findViewById<TextView>(R.id.tv_info)){
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }
    }

    companion object {
        /**
         * Stores the card under the key that onCreateView reads. The profile goes into the bundle
         * under its own key.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make39Frag {
            val frag = Make39Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }
}
