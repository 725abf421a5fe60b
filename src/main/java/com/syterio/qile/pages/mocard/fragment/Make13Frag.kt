/*
 * Shows a twelve-photo card layout alongside the model's measurements, then uploads the photos and
 * posts the card. Tapping a numbered text records its slot in chooseIndex and opens a single-image
 * picker. The picked image is drawn into the matching image view, and its local path is kept as
 * that view's tag. A ReleaseMokaEvent runs save, which requires all twelve tags and uploads them
 * in slot order; uploadCallback then builds the request from the displayed measurement texts plus
 * the returned upload infos, and post sends it. EventBus registration in onCreate and
 * unregistration in onDestroy bracket both event handlers.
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

class Make13Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Card read from the "moka" argument; its id is sent as cardID when the card is posted.
     */
    var mokaBean: MokaHorBean? = null

    /**
     * Slot (1–12) of the last tapped text, read back when the picker result arrives; it starts at
     * 0, which getImg maps to img_1.
     */
    var chooseIndex = 0;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reads the argument written by getInstance; the nullable cast yields null rather than
        // throwing when the argument is absent.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        var view = inflater.inflate(R.layout.frag_moka_make_13, container, false)
        // swap width and height once the view has been measured
        view.post {
            // Read inside post so the view has been measured; for example a 1080×600 measurement
            // becomes 600 wide and 1080 tall.
            var vWidth = view.measuredWidth
            var vHeight = view.measuredHeight
            var layoutParam = view.layoutParams
            layoutParam.width = vHeight
            layoutParam.height = vWidth
            view.layoutParams = layoutParam
        }

        return view;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this);
    }
    /**
     * Runs on the main thread because it writes to views; keeping the event lets initData and the
     * birthday parameter in uploadCallback reuse it. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?){
        if(eventModelInfoChanged!=null){
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event handler runs on a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    /**
     * Data from a received event takes priority; only without one is the locally stored user info
     * shown.
     */
    override fun initData() {
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    /**
     * Wires the info row to the editor and each tv_N to its slot; the number given to chooseIndex
     * must match the img_N that getImg returns.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)

        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            if (context != null)
                // Passes the current event data, which may be null.
                EditModelInfoActivity.jump(context!!, eventModelInfoChanged)
        }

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

        requireView().findViewById<TextView>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }

        requireView().findViewById<TextView>(R.id.tv_11).setOnClickListener {
            chooseIndex = 11
            choosePhoto()
        }

        requireView().findViewById<TextView>(R.id.tv_12).setOnClickListener {
            chooseIndex = 12
            choosePhoto()
        }
    }

    /**
     * The picked image comes back through onActivityResultNestedCompat, which accepts only
     * PictureConfig.CHOOSE_REQUEST.
     */
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave every slot unchanged; only the first
        // selected item is used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                var localMedia: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)

                //加载图片
                LoadImageUtil.loadImgFitWidth(context, localMedia[0].realPath, getImg(chooseIndex))
                // The tag holds the local path; save treats a non-null tag as a filled slot, and
                // picking again for the same slot overwrites it.
                getImg(chooseIndex).tag = localMedia[0].realPath
            }
        }
    }

    /**
     * Looks the view up again on each call; any value outside 1–12, including the initial 0, falls
     * back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        when (choose) {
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
            else -> return requireView().findViewById<ImageView>(R.id.img_1)
        }
    }

    /**
     * Each measurement gets its unit appended, e.g. height "170" shows as "170cm"; a null value or
     * null event shows the placeholder text instead.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = "${user?.modelName.toString()}"
        requireView().findViewById<TextView>(R.id.tv_height).text = user?.height?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = user?.weight?.plus("kg") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = user?.bust?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = user?.waist?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = user?.hips?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = user?.shoes?.plus("码") ?: "未完善"

        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    /**
     * Returns without touching any view when no user info is stored.
     */
    fun initUserInfo() {
        var user = UserInfoDBHelper.getInfo() ?: return

        requireView().findViewById<TextView>(R.id.tv_name).text = user.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text = user.height?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = user.weight?.plus("kg") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = user.bust?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = user.waist?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = user.hips?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = user.shoes?.plus("码") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user.birthday.toString())
    }

    /**
     * Checks the slots in order 1 to 12 and reports only the first empty one, so nothing is
     * uploaded until all twelve are filled.
     */
    fun save() {
        if (requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_10).tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_11).tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return;
        }
        if (requireView().findViewById<ImageView>(R.id.img_12).tag == null) {
            ToastUtils.showToast("请上传第12张图片")
            return;
        }

        // List order is slot order, and uploadCallback numbers the returned infos by position, so
        // slot 1 becomes info1.
        var list: MutableList<String> = java.util.ArrayList()
        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_10).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_11).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_12).tag.toString())
        // This loading dialog is hidden in uploadCallback, before the publish dialog is shown.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this)
            .uploadPhotoList(list)

    }


    /**
     * Sends the request on the io scheduler and handles the reply on the main thread. A JSON reply
     * whose "result" is true shows a success toast and finishes the host activity; otherwise its
     * "reason" text is shown.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        var obj = JSONObject(responseBody.string())
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(obj.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Parse failures are logged and shown to the user. onComplete still hides
                        // the loading dialog.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // Hides the loading dialog here too, because RxJava calls onComplete only when no
                // error occurs.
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
     * Called by PhotoListUploadUtil once the list upload ends; it replaces the upload dialog with
     * the publish dialog only when every entry has a non-empty info.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        // Every entry is inspected. An empty info is treated as a failed upload, and nothing is
        // posted.
        if (fileUpBeans[0].info.length == 0 || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试");
            return;
        }
        // Birthday comes from the received event, else from stored user info, else is sent empty;
        // it is not read from the displayed text.
        showLoading("正在发布...")
        // Values are read back from the displayed text with the unit stripped, e.g. "170cm"
        // becomes "170". The placeholder 未完善 is sent empty.
        var parmaMap = mapOf<String, String>(
            "cardID" to mokaBean!!.id.toString(),
            "modelName" to requireView().findViewById<TextView>(R.id.tv_name).text.toString(),
            "height" to requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", ""),
            "weight" to requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", ""),
            "bust" to requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", ""),
            "waist" to requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", ""),
            "hips" to requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", ""),
            "shoes" to requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", ""),
            "birthday" to (eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()
                ?.birthday?.toString() ?: "")
        );

        // The immutable map is copied so the per-photo keys can be added.
        var mutaMap = mutableMapOf<String, String>()
        mutaMap.putAll(parmaMap)
        for ((i, item) in fileUpBeans.withIndex()) {
            // Keys are 1-based: the entry at index 0 becomes info1 and the one at index 11 becomes
            // info12.
            mutaMap["info" + (i + 1)] = item.info
        }

        // StringUtil.buildMap turns the map into the string that post wraps in a request body.
        post(StringUtil.buildMap(mutaMap))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun clickRelease(event: ReleaseMokaEvent) {
        save();
    }

    companion object {
        /**
         * Stores the card under "moka", which onCreateView reads back, and the optional model info
         * under "eventModelInfoChanged"; both must be Serializable to go into the Bundle.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make13Frag {
            var fragment = Make13Frag();
            var bundle = Bundle();
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            fragment.arguments = bundle
            return fragment;
        }
    }

    override fun needModelInfo(): Boolean = true

}
