/*
 * Builds a model card from seven chosen photos plus the model's name and measurements, then
 * uploads the photos and posts the card. Tapping tv_1 to tv_7 records a slot in chooseIndex and
 * opens the image picker. The picked path is shown in the matching ImageView and kept in its tag,
 * which marks the slot as filled. A ReleaseMokaEvent runs save, which uploads all seven paths;
 * uploadCallback then builds a form map from the returned info values and sends it through post.
 * Profile values come from the base class's EventModelInfoChanged when one is held, otherwise from
 * the stored user record.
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Serves as its own upload callback and click listener, so upload results and taps on the name and
 * info lines come back into this instance.
 */
class Make25Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Card being filled in, read from the "moka" argument; its id is sent as cardID.
     */
    var mokaBean: MokaHorBean? = null

    /**
     * Slot, 1 to 7, that the next picker result is written into; it stays 0 until a slot is
     * tapped, and getImg maps 0 to img_1.
     */
    var chooseIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // requireArguments throws if no arguments were set; a missing "moka" entry gives null.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?

        var view: View = inflater.inflate(R.layout.frag_moka_make_25, container, false)
        // Swap the measured width and height once the layout has been measured
        view.post(Runnable {

            val width = view.measuredWidth
            val height = view.measuredHeight
            val params = view.layoutParams
            params.width = height
            params.height = width
            view.layoutParams = params

        })


        return view

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps both @Subscribe methods active for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null) { //            修改模特资料成功
            // Stored in the base class first, because initUserInfo reads it back through
            // getEventModelInfoChanged.
            setEventModelInfoChanged(eventModelInfoChanged)
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initView(rootView: View?) {
        // Lookups go through requireView, so initView must run after onCreateView has returned a
        // view; rootView is not used.
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
        // The seven slot buttons differ only in the slot number stored before the picker opens.
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener { v ->
            chooseIndex = 1
            choosePhoto()
        }

        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener { v ->
            chooseIndex = 2
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener { v ->
            chooseIndex = 3
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener { v ->
            chooseIndex = 4
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener { v ->
            chooseIndex = 5
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener { v ->
            chooseIndex = 6
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener { v ->
            chooseIndex = 7
            choosePhoto()
        }

    }

    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this@Make25Frag, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled pick matches no branch, so the slot keeps its earlier image and tag.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {

                PictureConfig.CHOOSE_REQUEST -> {

                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    // Only the first selected item is used; for example, chooseIndex 3 sends it to
                    // img_3.
                    LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))

                    // save treats a non-null tag as a filled slot and uploads exactly this path
                    // string.
                    getImg(chooseIndex).tag = selectList[0].realPath
                }
            }
        }
    }

    /**
     * Any value outside 1 to 7 falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> requireView().findViewById(R.id.img_1)
            2 -> requireView().findViewById(R.id.img_2)
            3 -> requireView().findViewById(R.id.img_3)
            4 -> requireView().findViewById(R.id.img_4)
            5 -> requireView().findViewById(R.id.img_5)
            6 -> requireView().findViewById(R.id.img_6)
            7 -> requireView().findViewById(R.id.img_7)
            else -> requireView().findViewById(R.id.img_1)
        }
    }


    fun initUserInfo() {
        // With no stored user record the text views are left unchanged.
        if (UserInfoDBHelper.getInfo() == null) return
        val userBean = UserInfoDBHelper.getInfo()!!
        // A held edit event takes precedence over the stored record.
        if (getEventModelInfoChanged() != null) {
            requireView().findViewById<TextView>(R.id.tv_name).setText("${getEventModelInfoChanged()?.modelName}")
            // For example, height "170" alone shows "身高 170cm 体重 未完善". An empty height with weight
            // "50" shows "身高 未完善 体重 50kg".
            val weightSpan = if (getEventModelInfoChanged()?.weight.isNullOrEmpty()) "未完善"  else "${getEventModelInfoChanged()?.weight}kg"
            requireView().findViewById<TextView>(R.id.tv_info).setText("身高 " + (if (getEventModelInfoChanged()?.height.isNullOrEmpty()) "未完善" else "${getEventModelInfoChanged()?.height}cm") + " 体重 " + weightSpan)
        } else {
            requireView().findViewById<TextView>(R.id.tv_name).setText(userBean.modelName)
            // Only null counts as missing here, so an empty height shows "身高 cm", unlike the event
            // branch, which also checks for empty strings.
            requireView().findViewById<TextView>(R.id.tv_info).setText("身高 " + (if (userBean.height == null) "未完善" else userBean.height + "cm") + " 体重 " + (if (userBean.weight == null) "未完善" else userBean.weight + "kg"))
        }
    }

    fun save() {
        // Slots are checked in order and only the first empty one is reported: with slots 2 and 5
        // empty, the message for slot 2 appears.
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

        // uploadCallback numbers results by position, so this order decides which photo becomes
        // info1 through info7.
        val list = ArrayList<String>()

        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())


        // The dialog stays up until uploadCallback hides it.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    fun post(p: String) {
        // Subscribed on the io scheduler and observed on the main thread, because the handlers
        // show toasts and may finish the activity.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // A true "result" closes the hosting activity; otherwise the server's
                        // "reason" text is shown and the screen stays open.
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

                override fun onError(e: Throwable) {
                    // Either onError or onComplete closes the publishing dialog opened in
                    // uploadCallback.
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Every result is checked. An empty info string is treated as a failed upload,
     * and nothing is posted.
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // Closed before the check, so a failed upload leaves no dialog on screen.
        hideLoading()
        if (fileUpBeans[0].info.length == 0 || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap iterates in insertion order, so buildMap sees cardID, then the profile
        // fields, then the info entries.
        val map = LinkedHashMap<String, String>();

        map["cardID"] = "${mokaBean!!.id}"
        // Also closes the publishing dialog when the user record is missing.
        if (UserInfoDBHelper.getInfo() == null) { hideLoading(); return }
        val userBean = UserInfoDBHelper.getInfo()!!
        // The stored value is used only when the event or that field is null; an empty string from
        // the event is kept.
        map["modelName"] = getEventModelInfoChanged()?.modelName ?: userBean.modelName
        map["height"] = getEventModelInfoChanged()?.height ?: userBean.height
        map["weight"] = getEventModelInfoChanged()?.weight ?: userBean.weight
        map["bust"] = getEventModelInfoChanged()?.bust ?: userBean.bust
        map["waist"] = getEventModelInfoChanged()?.waist ?: userBean.waist
        map["hips"] = getEventModelInfoChanged()?.hips ?: userBean.hips
        map["shoes"] = getEventModelInfoChanged()?.shoes ?: userBean.shoes
        // Becomes an empty string when both sources are null.
        map["birthday"] = (getEventModelInfoChanged()?.birthDay ?: userBean.birthday)?.toString() ?: ""

        //        添加上传的图片
        val size = fileUpBeans.size
        if (size > 0) {
            for (i in 0 until size) {
                // Keys start at 1: the third result becomes info3.
                map["info" + (i + 1)] = fileUpBeans[i].info
            }
        }

        post(StringUtil.buildMap(map))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun onClick(v: View?) {
        // Either text view opens the edit screen with the event currently held, which may be null.
        if (v == requireView().findViewById<TextView>(R.id.tv_name) || v == requireView().findViewById<TextView>(R.id.tv_info)) {
            context?.let { EditModelInfoActivity.jump(it, getEventModelInfoChanged()) }

        }
    }

    companion object {
        /**
         * Both the card and the possibly null edit event go into the arguments; this class reads
         * only "moka" itself.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make25Frag {
            val mokaMake25Frag = Make25Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            mokaMake25Frag.arguments = bundle

            return mokaMake25Frag
        }
    }
}
