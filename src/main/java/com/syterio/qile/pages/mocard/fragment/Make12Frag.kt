/*
 * Builds a model card from ten user-chosen photos plus the model's profile measurements, then
 * publishes it. Each tv_N click stores its slot number in chooseIndex and opens the image picker.
 * The picked file's real path is shown in img_N and kept as that ImageView's tag, and the tags are
 * the only record of the selection. A ReleaseMokaEvent starts the chain: save() checks all ten
 * tags and uploads them. PhotoListUploadUtil then calls uploadCallback, which rebuilds the
 * measurements from the on-screen labels and calls post() to send the card.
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

/**
 * Implementing OnFileUploadCallback is what lets PhotoListUploadUtil.getInstance(this) deliver
 * upload results back to uploadCallback.
 */
class Make12Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Read from the arguments in onCreateView; its id becomes the cardID field when publishing.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot 1..10 that the next picker result belongs to; it is set by the tv_N click just before
     * the picker opens. Before any click it is 0, which getImg maps to img_1.
     */
    var chooseIndex = 0

    companion object {
        /**
         * Stores both objects in the arguments under "moka" and "eventModelInfoChanged"; in this
         * class only "moka" is read back directly.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make12Frag {
            val make12Frag = Make12Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka",moka)
            bundle.putSerializable("eventModelInfoChanged",eventModelInfoChanged)
            make12Frag.arguments = bundle
            return make12Frag
        }
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is to a nullable type, so missing arguments leave mokaBean null instead of
        // failing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val root = inflater.inflate(R.layout.frag_moka_make_12, container, false)
        // 布局完成后交换根视图的宽高
        root.post {
            // Measured sizes are only valid after the layout pass, which is why this runs inside
            // post. For example, a root measured at 1080 wide and 600 high becomes 600 wide and
            // 1080 high.
            val width = root.measuredWidth
            val height = root.measuredHeight
            val layoutParams = root.layoutParams
            layoutParams.width = height
            layoutParams.height = width
            root.layoutParams = layoutParams
        }
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so both @Subscribe methods below can
        // receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * Null events are ignored. Otherwise the new info is stored through setEventModelInfoChanged,
     * so uploadCallback's birthday lookup sees it, and then the labels are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        eventModelInfoChanged?.let {
            setEventModelInfoChanged(it)
            initUserInfo(it)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Info carried by an event takes priority; otherwise the profile comes from the local
     * UserInfoDBHelper record.
     */
    override fun initData() {
        if (getEventModelInfoChanged() != null) {
            initUserInfo(getEventModelInfoChanged()!!)
        } else {
            initUserInfo()
        }
    }

    override fun initView(root: View?) {
        super.initView(root)
        // Opens the profile editor and passes it the current event info, which may be null.
        view!!.findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            context?.let { it1 -> EditModelInfoActivity.jump(it1,getEventModelInfoChanged()) }
        }
        // Every tv_N follows the same pattern: record slot N, then open the picker, so the result
        // lands in img_N.
        view!!.findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex = 1;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9;
            choosePhoto();
        }
        view!!.findViewById<TextView>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10;
            choosePhoto();
        }
    }

    fun choosePhoto() {
        // Opens a single-image picker; this class handles the result in
        // onActivityResultNestedCompat when the request code is PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks are ignored, so the slot keeps its previous image and tag.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(
                        this@Make12Frag.context,
                        selectList[0].realPath,
                        getImg(chooseIndex)
                    )
                    // The tag holds the local path that save() checks and uploads. Picking again
                    // for the same slot overwrites it.
                    getImg(chooseIndex).tag = selectList[0].realPath
                }
            }
        }
    }

    /**
     * Maps 1..10 to img_1..img_10, and any other value falls back to img_1. It requires the view
     * to exist, because the !! throws otherwise.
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
            10 -> view?.findViewById<ImageView>(R.id.img_10)!!
            else -> view?.findViewById<ImageView>(R.id.img_1)!!
        }
    }

    /**
     * The unit suffixes and the 未完善 placeholder written here are stripped again in uploadCallback,
     * so both places must use the same strings. For example, height 170 shows as "170cm" and is
     * sent as "170". A null user or name shows the text "null" for the name.
     */
    fun initUserInfo(user:EventModelInfoChanged?) {
        view!!.findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        view!!.findViewById<TextView>(R.id.tv_height).text = if(user?.height != null){
            "${user.height}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_weight).text = if(user?.weight != null){
            "${user.weight}kg"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_bust).text = if(user?.bust != null){
            "${user.bust}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_waist).text = if(user?.waist != null){
            "${user.waist}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_hips).text = if(user?.hips != null){
            "${user.hips}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_shoes).text = if(user?.shoes != null){
            "${user.shoes}码"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_birthday).text = getBirthdayText(user?.birthDay)
    }

    /**
     * Returns without touching any label if the database has no record. This path reads birthday,
     * while the event path reads birthDay.
     */
    fun initUserInfo() {
        val info = UserInfoDBHelper.getInfo()?:return
        view!!.findViewById<TextView>(R.id.tv_name).text = info.modelName
        view!!.findViewById<TextView>(R.id.tv_height).text = if(info.height != null){
            "${info.height}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_weight).text = if(info.weight != null){
            "${info.weight}kg"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_bust).text = if(info.bust != null){
            "${info.bust}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_waist).text = if(info.waist != null){
            "${info.waist}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_hips).text = if(info.hips != null){
            "${info.hips}cm"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_shoes).text = if(info.shoes != null){
            "${info.shoes}码"
        } else {
            "未完善"
        }
        view!!.findViewById<TextView>(R.id.tv_birthday).text = getBirthdayText(info.birthday.toString())
    }

    /**
     * Slots are checked in order, and only the first empty one is reported. For example, with
     * slots 1–3 filled, the toast names slot 4.
     */
    fun save() {
        if (getImg(1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (getImg(2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (getImg(3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (getImg(4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (getImg(5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (getImg(6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (getImg(7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (getImg(8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (getImg(9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (getImg(10).tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        // Paths are added in slot order, so list index i holds the path for slot i+1.
        val list = ArrayList<String>()
        list.add(getImg(1).tag.toString())
        list.add(getImg(2).tag.toString())
        list.add(getImg(3).tag.toString())
        list.add(getImg(4).tag.toString())
        list.add(getImg(5).tag.toString())
        list.add(getImg(6).tag.toString())
        list.add(getImg(7).tag.toString())
        list.add(getImg(8).tag.toString())
        list.add(getImg(9).tag.toString())
        list.add(getImg(10).tag.toString())
        // The upload runs asynchronously; this dialog is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    /**
     * Sends the card. A true "result" flag shows a toast and finishes the host activity; otherwise
     * the server's "reason" is shown. Loading is hidden in both onError and onComplete, so the
     * dialog closes however the request ends.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json =
                            JSONObject(responseBody.string())
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            this@Make12Frag.activity?.finish()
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
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * Every result's info is checked; if one is empty, nothing is posted and the user is
     * asked to retry.
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean?>) {
        // The upload dialog is hidden before either branch, so a failed upload leaves no spinner
        // behind.
        hideLoading()
        val info = fileUpBeans[0]!!.info
        if (info.isEmpty() || fileUpBeans.any { it!!.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // A LinkedHashMap keeps insertion order, so the fields reach StringUtil.buildMap in the
        // order they are put here.
        val map = LinkedHashMap<String, String>()
        map["cardID"] = mokaBean!!.id.toString() + ""
        map["modelName"] = view!!.findViewById<TextView>(R.id.tv_name).text.toString()
        // Measurements are read back from the labels rather than the model objects: "170cm"
        // becomes "170" and "未完善" becomes an empty string.
        map["height"] = view!!.findViewById<TextView>(R.id.tv_height).text.toString()
            .replace("cm", "").replace("未完善", "")
        map["weight"] = view!!.findViewById<TextView>(R.id.tv_weight).text.toString()
            .replace("kg", "").replace("未完善", "")
        map["bust"] = view!!.findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        map["waist"] = view!!.findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        map["hips"] = view!!.findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        map["shoes"] = view!!.findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // The birthday comes from the event info's birthDay if present, then from the database
        // birthday, and otherwise is empty.
        val birthday = getEventModelInfoChanged()?.birthDay?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        map["birthday"] = birthday.toString()
        // Result index i becomes the key info(i+1), for example index 0 becomes "info1".
        for (i in fileUpBeans.indices) {
            map[("info" + (i + 1)).toString() + ""] = fileUpBeans[i]!!.info
        }
        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }
}
