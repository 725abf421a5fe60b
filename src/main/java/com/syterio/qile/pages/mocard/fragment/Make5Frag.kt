/*
 * A fragment that builds a ten-photo card: it shows the model's measurements, lets the user pick
 * one image for each of ten slots, and on a release event uploads them and posts the card. The
 * measurements come from a held EventModelInfoChanged if there is one, otherwise from the stored
 * user info. Tapping a label tv_N sets chooseIndex and opens the picker; the picked file is loaded
 * into img_N and its local path is kept as that view's tag. save requires all ten tags, hands the
 * paths to PhotoListUploadUtil, which answers through uploadCallback, and that builds the field
 * map and calls post. The fragment is registered on EventBus from onCreate to onDestroy.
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
 * Implementing OnFileUploadCallback lets save pass this fragment to
 * PhotoListUploadUtil.getInstance, so upload results come back through uploadCallback.
 */
class Make5Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Its id is sent as cardID in uploadCallback, which dereferences it with !! and so needs it
     * set before an upload finishes.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments bundle; getInstance always
        // supplies one with this key.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val ret = inflater.inflate(R.layout.frag_moka_make_5, container, false);
        // post defers the block until after layout so the measured sizes are known; the block then
        // swaps them, e.g. a root measured 1080 wide by 1920 tall gets width 1920 and height 1080.
        ret.post {
            val width = ret.measuredWidth;
            val height = ret.measuredHeight;
            val layoutParams = ret.layoutParams;
            layoutParams.width = height;
            layoutParams.height = width;
            ret.layoutParams = layoutParams
        }
        return ret
    }

    companion object {
        /**
         * Only the "moka" entry is read in this class, in onCreateView.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?) =
            Make5Frag().apply {
                arguments = Bundle().apply {
                    putSerializable("moka", moka)
                    putSerializable("eventModelInfoChanged", eventModelInfoChanged)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so EventBus delivers
        // onModifyModelInfo and clickRelease only during that span.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it writes views. Storing the event through
     * setEventModelInfoChanged means initData, the editor jump and the birthday in uploadCallback
     * all use the latest values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(
            eventModelInfoChanged: EventModelInfoChanged?
    ) {
        if (eventModelInfoChanged != null) {
            eventModelInfoChanged?.let { setEventModelInfoChanged(it) }
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A held event takes precedence over the stored user info.
     */
    override fun initData() {
        var eventModelInfoChanged = getEventModelInfoChanged()
        if (eventModelInfoChanged != null)
            initUserInfo(eventModelInfoChanged)
        else
            initUserInfo()
    }


    override fun initView(view: View?) {
        super.initView(view)
        // Passes the currently held event so the editor opens with the values shown here.
        requireView()?.findViewById<LinearLayout>(R.id.ll_userinfo)?.setOnClickListener {
            context?.let {
                EditModelInfoActivity.jump(
                        it,
                        getEventModelInfoChanged()
                )
            }
        }


        // Each of the ten labels stores its slot number before opening the picker;
        // onActivityResultNestedCompat uses it to choose the target, e.g. tapping tv_3 sends the
        // result to img_3.
        requireView()?.findViewById<TextView>(R.id.tv_1)?.setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_2)?.setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_3)?.setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_4)?.setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_5)?.setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_6)?.setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_7)?.setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_8)?.setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_9)?.setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }

        requireView()?.findViewById<TextView>(R.id.tv_10)?.setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }

    }


    /**
     * Stays 0 until a label is tapped; getImg maps 0 to img_1.
     */
    var chooseIndex = 0

    /**
     * Passing the fragment as caller routes the picker result to onActivityResultNestedCompat of
     * this fragment.
     */
    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(
                this,
                PictureMimeType.ofImage()
        )
    }


    /**
     * Only an OK result for CHOOSE_REQUEST is handled; a cancelled pick leaves the slot as it was.
     */
    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, result)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(result)
                // Only the first selected item is used; the picker is opened through
                // imgSingleOnclick.
                LoadImageUtil.loadImgFitWidth(
                        context,
                        selectList[0].realPath,
                        getImg(chooseIndex)
                )
                // The tag is the slot's filled marker: save treats a null tag as an empty slot and
                // reads the path from it. A second pick for the same slot overwrites it.
                getImg(chooseIndex).setTag(selectList[0].realPath)
            }
        }
    }

    /**
     * Maps 1 to 10 onto img_1 to img_10; any other value falls back to img_1.
     */
    fun getImg(index: Int): ImageView {
        return when (index) {
            1 -> {
                requireView()!!.findViewById(R.id.img_1)
            }
            2 -> {
                requireView()!!.findViewById(R.id.img_2)
            }
            3 -> {
                requireView()!!.findViewById(R.id.img_3)
            }
            4 -> {
                requireView()!!.findViewById(R.id.img_4)
            }
            5 -> {
                requireView()!!.findViewById(R.id.img_5)
            }
            6 -> {
                requireView()!!.findViewById(R.id.img_6)
            }
            7 -> {
                requireView()!!.findViewById(R.id.img_7)
            }
            8 -> {
                requireView()!!.findViewById(R.id.img_8)
            }
            9 -> {
                requireView()!!.findViewById(R.id.img_9)
            }
            10 -> {
                requireView()!!.findViewById(R.id.img_10)
            }
            else -> {
                requireView()!!.findViewById(R.id.img_1)
            }
        }
    }

    /**
     * Each missing measurement shows the placeholder text, and a present one gets its unit, e.g.
     * height 170 shows "170cm". uploadCallback later removes these units again.
     */
    fun initUserInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        requireView()?.findViewById<TextView>(R.id.tv_name)?.text =
            eventModelInfoChanged?.modelName.toString()
        requireView()?.findViewById<TextView>(R.id.tv_height)?.text =
            eventModelInfoChanged?.height?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_weight)?.text =
            eventModelInfoChanged?.weight?.let { "${it}kg" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_bust)?.text =
            eventModelInfoChanged?.bust?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_waist)?.text =
            eventModelInfoChanged?.waist?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_hips)?.text =
            eventModelInfoChanged?.hips?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_shoes)?.text =
            eventModelInfoChanged?.shoes?.let { "${it}码" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_birthday)?.text =
            getBirthdayText(eventModelInfoChanged?.birthDay)
    }

    /**
     * With no stored info it returns before touching any view, leaving the layout's own texts.
     */
    fun initUserInfo() {
        val info = UserInfoDBHelper.getInfo() ?: return
        requireView()?.findViewById<TextView>(R.id.tv_name)?.text = info.modelName
        requireView()?.findViewById<TextView>(R.id.tv_height)?.text =
            info.height?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_weight)?.text =
            info.weight?.let { "${it}kg" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_bust)?.text =
            info.bust?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_waist)?.text =
            info.waist?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_hips)?.text =
            info.hips?.let { "${it}cm" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_shoes)?.text =
            info.shoes?.let { "${it}码" } ?: "未完善"
        requireView()?.findViewById<TextView>(R.id.tv_birthday)?.text =
            getBirthdayText(info.birthday.toString())

    }


    /**
     * Slots are checked in order 1 to 10 and the first empty one stops the save with a toast
     * naming it, e.g. slots 1 to 4 filled and 5 empty gives the message for slot 5 and nothing is
     * uploaded.
     */
    fun save() {

        if (requireView()?.findViewById<ImageView>(R.id.img_1)?.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }

        if (requireView()?.findViewById<ImageView>(R.id.img_2)?.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }

        if (requireView()?.findViewById<ImageView>(R.id.img_3)?.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }

        if (requireView()?.findViewById<ImageView>(R.id.img_4)?.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (requireView()?.findViewById<ImageView>(R.id.img_5)?.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }

        if (requireView()?.findViewById<ImageView>(R.id.img_6)?.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (requireView()?.findViewById<ImageView>(R.id.img_7)?.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (requireView()?.findViewById<ImageView>(R.id.img_8)?.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }

        if (requireView()?.findViewById<ImageView>(R.id.img_9)?.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }

        if (requireView()?.findViewById<ImageView>(R.id.img_10)?.tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }


        // Paths are listed in slot order; uploadCallback numbers the returned results by their
        // position in the list it receives.
        val list = ArrayList<String>()
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_4)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_5)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_6)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_7)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_8)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_9)!!.tag.toString())
        list.add(requireView()!!.findViewById<ImageView>(R.id.img_10)!!.tag.toString())

        // This loading state is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this@Make5Frag).uploadPhotoList(list)

    }


    /**
     * The request runs on the io scheduler and its result is handled on the main thread, since the
     * handlers show toasts and finish the activity.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    // Parse errors are logged and shown; the loading is still hidden by onComplete.
                    try {
                        val obj = JSONObject(t.string())
                        // A true "result" closes the hosting activity; otherwise the server's
                        // "reason" text is shown and the user stays on the page.
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(obj.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // onError and onComplete both hide the "publishing" loading shown in
                // uploadCallback, so it is cleared whichever way the stream ends.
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
     * The upload loading is hidden first, so it is cleared on both the failure path and the
     * publish path.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        // An empty info on any result is taken as a failed upload and stops before anything
        // is published.
        if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // A linked map keeps insertion order, so iterating it yields the fields in the order they
        // are put below.
        var map = linkedMapOf<String, String>()
        // The name is read back from the view, so it is whatever initUserInfo last wrote there.
        map["modelName"] =
            requireView()?.findViewById<TextView>(R.id.tv_name)?.text.toString()
        // Strips the unit added by initUserInfo, e.g. "170cm" becomes "170"; a field still showing
        // the placeholder text is sent empty.
        map["height"] =
            requireView()?.findViewById<TextView>(R.id.tv_height)?.text.toString().replace("cm", "").replace("未完善", "")
        map["weight"] =
            requireView()?.findViewById<TextView>(R.id.tv_weight)?.text.toString().replace("kg", "").replace("未完善", "")
        map["bust"] =
            requireView()?.findViewById<TextView>(R.id.tv_bust)?.text.toString().replace("cm", "").replace("未完善", "")
        map["waist"] =
            requireView()?.findViewById<TextView>(R.id.tv_waist)?.text.toString().replace("cm", "").replace("未完善", "")
        map["hips"] =
            requireView()?.findViewById<TextView>(R.id.tv_hips)?.text.toString().replace("cm", "").replace("未完善", "")
        map["shoes"] =
            requireView()?.findViewById<TextView>(R.id.tv_shoes)?.text.toString().replace("码", "").replace("未完善", "")

        // The birthday is not read from the view: the held event comes first, then the stored
        // info, then an empty string.
        var birth = getEventModelInfoChanged()?.birthDay
            ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        map["birthday"] = birth
        // Throws if mokaBean is still null.
        map["cardID"] = mokaBean!!.id.toString()

        // Keys start at 1, e.g. ten results give info1 through info10, in the order of the
        // returned list.
        for (i in fileUpBeans.indices) {
            map["info${i + 1}"] = fileUpBeans[i].info
        }

        // The built string becomes the request body in post.
        post(StringUtil.buildMap(map))
    }

    /**
     * A release event starts the save flow; it runs on the main thread because save reads views
     * and shows toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }
}
