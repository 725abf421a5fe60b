/*
 * Builds a model card from nine photos picked by the user, then publishes it. Each tap on one of
 * nine labels records its slot in chooseIndex and opens a single-image picker. The picked path is
 * shown in that slot's ImageView and kept in its tag, and save later reads those nine tags. A
 * ReleaseMokaEvent on EventBus triggers save, which uploads the paths through PhotoListUploadUtil;
 * uploadCallback then builds a form from the upload results and the model's details, and post
 * sends it. Model details come from the latest EventModelInfoChanged when one is set, and from
 * stored user info otherwise.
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

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class Make43Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {


    /**
     * Read from the "moka" argument in onCreateView; its id is sent as cardID when the card is
     * published.
     */
    var mokaBean: MokaHorBean? = null

    companion object {

        /**
         * Both objects go into the arguments bundle as Serializable, so they survive the fragment
         * being recreated; onCreateView reads only "moka".
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?) = Make43Frag().apply {
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            arguments = bundle
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val inflate = inflater.inflate(R.layout.frag_moka_make_43, container, false)
        // swap the measured width and height once the view is laid out
        inflate.post {
            // For example, a view measured at 1080 wide and 810 high is given 810 wide and 1080
            // high. It must run inside post, because the measured size is zero before the first
            // layout pass.
            val width = inflate.measuredWidth
            val height = inflate.measuredHeight
            val layoutParams = inflate.layoutParams
            layoutParams.width = height
            layoutParams.height = width
            inflate.layoutParams = layoutParams
        }
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the two EventBus subscribers below
        // stay active for the fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread because the handler writes to the header TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored. Otherwise it is stored so that later header refreshes and
        // uploadCallback use its values instead of the stored user info.
        eventModelInfoChanged?.let {
            setEventModelInfoChanged(it)
            initUserInfo()
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {

        // Both header views share onClick, which opens the model info editor.
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvUserInfo).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            // The slot is recorded before the picker opens, because the picker result only carries
            // the chosen file. onActivityResultNestedCompat reads chooseIndex to find the target
            // ImageView.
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

    /**
     * Starts at 0, which getImg maps to img_1. The last tapped slot is the one that receives the
     * next picker result.
     */
    var chooseIndex: Int = 0

    fun choosePhoto() {
        // The result arrives in onActivityResultNestedCompat under PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful CHOOSE_REQUEST is handled. A cancelled pick leaves the slot's image
        // and tag unchanged.
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 图片、视频、音频选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used, since the picker opens in single-image
                    // mode.
                    LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                    // The tag is the only record of the chosen file. save checks these tags and
                    // uploads what they hold.
                    getImg(chooseIndex).tag = selectList[0].realPath
                }
            }
        }
    }

    fun getImg(choose: Int): ImageView {
        // Maps a slot number to its ImageView. For example, 5 gives img_5, while 0 or any number
        // outside 1 to 9 falls back to img_1.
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
            else -> requireView().findViewById(R.id.img_1)
        }
    }


    fun initUserInfo() {
        // With no stored user info the method returns without touching the header, even if an
        // event has been received.
        val info = UserInfoDBHelper.getInfo()
                ?: return
        val eventModelInfoChanged = getEventModelInfoChanged()
        // Event values take priority. Each field shows its value, with "cm" after height and "kg"
        // after weight, or the placeholder text when null or empty. For example, height "170" is
        // shown as 170cm.
        if (eventModelInfoChanged != null) {
            requireView().findViewById<TextView>(R.id.tv_name).text = getEventModelInfoChanged()?.modelName
            requireView().findViewById<TextView>(R.id.tvUserInfo).text = "身高 " + (if (!getEventModelInfoChanged()?.height.isNullOrEmpty()) getEventModelInfoChanged()?.height + "cm"
                    else "未完善") + " 体重 " + (if (!getEventModelInfoChanged()?.weight.isNullOrEmpty()) getEventModelInfoChanged()?.weight + "kg"
                    else "未完善") + " 胸围 " + (if (!getEventModelInfoChanged()?.bust.isNullOrEmpty()) getEventModelInfoChanged()?.bust.toString()
                    else "未完善") + " 腰围 " + (if (!getEventModelInfoChanged()?.waist.isNullOrEmpty()) getEventModelInfoChanged()?.waist.toString()
                    else "未完善") + " 臀围 " + (if (!getEventModelInfoChanged()?.hips.isNullOrEmpty()) getEventModelInfoChanged()?.hips.toString()
                    else "未完善") + " 鞋码 " + (if (!getEventModelInfoChanged()?.shoes.isNullOrEmpty()) getEventModelInfoChanged()?.shoes.toString()
                    else "未完善")
        } else {
            // The fallback branch uses the stored user info, and here each field is only checked
            // for null.
            requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
            requireView().findViewById<TextView>(R.id.tvUserInfo).text = "身高 " + (if (info.height != null) info.height + "cm"
                    else "未完善") + " 体重 " + (if (info.weight != null) info.weight + "kg"
                    else "未完善") + " 胸围 " + (if (info.bust != null) info.bust.toString()
                    else "未完善") + " 腰围 " + (if (info.waist != null) info.waist.toString()
                    else "未完善") + " 臀围 " + (if (info.hips != null) info.hips.toString()
                    else "未完善") + " 鞋码 " + (if (info.shoes != null) info.shoes.toString()
                    else "未完善")
        }
    }


    fun save() {
        // The slots are checked in order from 1 to 9. The first empty tag stops the save with a
        // toast naming that slot, so nothing is uploaded until all nine are filled.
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
        // Paths are added in slot order, so the upload result at index i belongs to slot i+1.
        // uploadCallback relies on this when it numbers the info keys.
        val strings = ArrayList<String>()
        strings.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        strings.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        // This loading dialog is closed at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(strings)
    }

    fun post(p: String) {
        // p is the form string built by StringUtil.buildMap. The request runs on the IO scheduler,
        // and the callbacks run on the main thread so they can show toasts and finish the
        // activity.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            // Success depends on the boolean "result" field. A missing field
                            // counts as false, and the server's "reason" text is then shown.
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                // Does nothing if the fragment is no longer attached when the
                                // response arrives.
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
                        // The loading dialog is hidden here or in onComplete, because onNext never
                        // hides it.
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // Closes the upload dialog before checking the results, so a failed upload does not leave
        // it showing.
        hideLoading()
        // Every upload's info is checked. An empty string there is treated as a failed
        // upload for the whole batch.
        if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so the form fields go out as cardID, the model
        // details, birthday, then info1 upward.
        val data = LinkedHashMap<String, String>()
        data["cardID"] = mokaBean!!.id.toString()
        val info = UserInfoDBHelper.getInfo() ?: return
        val eventModelInfoChanged = getEventModelInfoChanged()
        val birthday = eventModelInfoChanged?.birthDay
        // Each detail is taken from the event when it is present there, and falls back to the
        // stored value field by field. So an event with a null height still sends the stored
        // height.
        val modelName = getEventModelInfoChanged()?.modelName
                ?: info.modelName
        data["modelName"] = modelName
        val height = getEventModelInfoChanged()?.height
                ?: info.height
        data["height"] = height
        val weight = getEventModelInfoChanged()?.weight
                ?: info.weight
        data["weight"] = weight
        val bust = getEventModelInfoChanged()?.bust
                ?: info.bust
        data["bust"] = bust
        val waist = getEventModelInfoChanged()?.waist
                ?: info.waist
        data["waist"] = waist
        val hips = getEventModelInfoChanged()?.hips
                ?: info.hips
        data["hips"] = hips
        val shoes = getEventModelInfoChanged()?.shoes
                ?: info.shoes
        data["shoes"] = shoes
        // Birthday follows the same order of preference, is turned into a string, and becomes an
        // empty string when neither source has one.
        data["birthday"] = (birthday ?: info.birthday)?.toString() ?: ""
        val size = fileUpBeans.size
        if (size > 0) {
            for (i in 0 until size)
                // The keys count from 1, so fileUpBeans[0] goes to info1 and, for nine uploads,
                // fileUpBeans[8] goes to info9.
                data["info" + (i + 1)] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(data))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Publishing starts only from this event. The fragment has no button of its own for it.
        save()
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against both header views. The editor gets the current event
        // data, which may be null, and any EventModelInfoChanged posted later reaches
        // onModifyModelInfo and refreshes the header.
        if (v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(R.id.tvUserInfo)) {
            context?.let { EditModelInfoActivity.jump(it, getEventModelInfoChanged()) }
        }
    }
}
