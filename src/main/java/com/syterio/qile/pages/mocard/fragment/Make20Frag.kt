/*
 * Builds a model card from eleven chosen photos plus the model's profile figures, then publishes
 * it. Each tv_N click stores N in chooseIndex and opens a single-image picker. The picker result
 * is drawn into img_N, and its local path is kept in that ImageView's tag. A ReleaseMokaEvent runs
 * save(), which requires all eleven tags and hands the paths to PhotoListUploadUtil.
 * uploadCallback then reads the profile TextViews back into a form with one info entry per upload
 * and sends it through post(), which finishes the activity when the server reports success.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class Make20Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Shared between the tv_N click handlers and the picker result handler, so it must be set
     * before choosePhoto() runs. It starts at 0, and getImg maps 0 or any value outside 1..11 to
     * img_1.
     */
    var chooseIndex = 0
    /**
     * Read from the "moka" argument in onCreateView. uploadCallback dereferences it with !!, so a
     * fragment created without that argument fails at publish time.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Only the most recent request is held, and it is disposed in onDestroy so a late response is
     * not delivered to a destroyed fragment.
     */
    private var postDisposable: Disposable? = null

    companion object {
        /**
         * Both objects must be Serializable. onCreateView reads the "moka" key back from the
         * arguments.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make20Frag {
            val frag = Make20Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is to a nullable type, so a missing argument gives null here rather than an
        // exception.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_20, container, false)
        // Swap the measured width and height once the layout has been measured
        view.post {
            // For example, a view measured 300 wide and 500 tall gets layout params of width 500
            // and height 300.
            val width = view.measuredWidth
            val height = view.measuredHeight
            val params = view.layoutParams
            params.width = height
            params.height = width
            view.layoutParams = params
        }
        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so both @Subscribe methods receive
        // events for the whole fragment lifetime, not only while it is visible.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored. Otherwise the event replaces the inherited model info, which
        // the edit screen and the birthday field in uploadCallback use later, and the labels are
        // redrawn from it.
        if (eventModelInfoChanged != null) {
            setEventModelInfoChanged(eventModelInfoChanged)
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        postDisposable?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun needModelInfo(): Boolean {
        return true
    }

    override fun initData() {
        // When event info is already set, the locally stored profile is not read, so it cannot
        // overwrite the labels drawn from the event.
        if (eventModelInfoChanged != null) {
            return
        }
        initUserInfo()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        requireView().findViewById<View>(R.id.ll_userinfo).setOnClickListener {
            context?.let { it1 ->
                EditModelInfoActivity.jump(
                        it1, eventModelInfoChanged)
            }
        }
        requireView().findViewById<View>(R.id.tv_1).setOnClickListener {
            // Each slot button records its own number, from 1 to 11, before opening the picker.
            // The result handler relies on that number to know which ImageView to fill.
            chooseIndex = 1
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }
        requireView().findViewById<View>(R.id.tv_11).setOnClickListener {
            chooseIndex = 11
            choosePhoto()
        }
    }

    fun choosePhoto() {
        // Opens a picker limited to images. The chosen file comes back through
        // onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // 188: picture selector request code
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used. The tag holds its real path, which save()
            // treats both as the "photo chosen" flag and as the file to upload.
            val result = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, result[0].realPath, getImg(chooseIndex))
            getImg(chooseIndex).tag = result[0].realPath
        }
    }

    /**
     * Looks each slot up through requireView(), so calling it after the view is destroyed throws.
     * Unknown indexes fall back to img_1.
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
            8 -> requireView().findViewById(R.id.img_8)
            9 -> requireView().findViewById(R.id.img_9)
            10 -> requireView().findViewById(R.id.img_10)
            11 -> requireView().findViewById(R.id.img_11)
            else -> requireView().findViewById(R.id.img_1)
        }
    }

    /**
     * 初始化用户信息
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text = user?.modelName.toString()
        // Each value gets its unit appended, or the placeholder when it is absent. uploadCallback
        // strips the unit and the placeholder back off.
        requireView().findViewById<TextView>(R.id.tv_height).text = if (user?.height != null) user.height + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = if (user?.weight != null) user.weight + "kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = if (user?.bust != null) user.bust + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = if (user?.waist != null) user.waist + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = if (user?.hips != null) user.hips + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = if (user?.shoes != null) user.shoes + "码" else "未完善"
        // The birthday text comes from getBirthdayText, not a fixed unit suffix. uploadCallback
        // therefore reads the birthday from the model info rather than from this label.
        requireView().findViewById<TextView>(R.id.tv_birthday).text = getBirthdayText(user?.birthDay)
    }

    /**
     * 初始化用户信息
     */
    fun initUserInfo() {
        // Nothing is drawn when no profile is stored, and the labels keep their layout text.
        val info = UserInfoDBHelper.getInfo() ?: return
        requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text = if (info.height != null) info.height + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text = if (info.weight != null) info.weight + "kg" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text = if (info.bust != null) info.bust + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text = if (info.waist != null) info.waist + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text = if (info.hips != null) info.hips + "cm" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text = if (info.shoes != null) info.shoes + "码" else "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text = getBirthdayText(info.birthday.toString())
    }

    fun save() {
        // The slots are checked in order, and only the first missing one is reported. For example,
        // with slots 3 and 7 empty, only the message for the 3rd image appears.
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
        if (requireView().findViewById<ImageView>(R.id.img_10).tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_11).tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }
        // The path list keeps slot order, img_1 first and img_11 last.
        val ps = ArrayList<String>()
        ps.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_10).tag.toString())
        ps.add(requireView().findViewById<ImageView>(R.id.img_11).tag.toString())
        // The loading indicator stays up until the uploader calls uploadCallback, which hides it.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(ps)
    }

    fun post(p: String) {
        // The request body is built from the encoded form string. The network call runs on the io
        // scheduler, and results are observed on the main thread so the toasts and finish() touch
        // the UI safely.
        postDisposable = HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(s: ResponseBody) {
                        try {
                            val res = JSONObject(s.string())
                            // A missing "result" field reads as false, so the reason is shown
                            // instead. optString gives an empty string when "reason" is absent.
                            if (res.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                // The activity is dereferenced with !!, so a response arriving
                                // after the fragment detaches would throw here.
                                activity!!.finish()
                            } else {
                                ToastUtils.showToast(res.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            // A parse or read failure is printed and shown to the user. The
                            // loading indicator is still hidden in onComplete.
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        }
                    }

                    // On error onComplete is not called, so the loading indicator has to be hidden
                    // here as well.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // The upload loading indicator is hidden first. A second one is shown for the publish step
        // only once every upload has returned an info value.
        hideLoading()
        // Every upload result is checked. An empty info counts as a failed upload.
        if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps the keys in insertion order when the map is passed to
        // StringUtil.buildMap.
        val map = LinkedHashMap<String, String>()
        map["cardID"] = mokaBean!!.id.toString()
        map["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // Only the unit suffix is removed, for example "170cm" becomes "170". The placeholder text
        // is sent empty.
        map["height"] = requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", "")
        map["weight"] = requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", "")
        map["bust"] = requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        map["waist"] = requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        map["hips"] = requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        map["shoes"] = requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // Prefers the birthday from the event info, then the stored profile. If neither has one,
        // an empty string is sent.
        map["birthday"] = eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        val size = fileUpBeans.size
        if (size > 0) {
            // Keys are numbered from 1 by position in the returned list. For example, eleven
            // results give info1 through info11.
            for (i in 0 until size) map["info" + (i + 1)] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }
}
