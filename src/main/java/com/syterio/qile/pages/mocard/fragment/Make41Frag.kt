/*
 * Lets the user fill six photo slots for a model card, shows the model's name and measurements,
 * and publishes the card. Tapping a slot label stores its number in chooseIndex and opens the
 * picker; the picked path is shown in the matching ImageView and kept as that view's tag. A
 * ReleaseMokaEvent from EventBus runs save, which needs all six tags and hands the paths, in slot
 * order, to the upload helper with this fragment as callback. uploadCallback then builds the form
 * and post sends it, closing the activity on success. Measurements come from the latest
 * EventModelInfoChanged held by the base class when there is one, and otherwise from the stored
 * user info.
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
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class Make41Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {


    /**
     * Read from the "moka" argument in onCreateView; uploadCallback uses its id with !!, so the
     * fragment must be made through getInstance.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot (1 to 6) whose label was tapped last; the picker result goes to this slot. It is 0
     * until a label is tapped, and getImg maps 0 to slot 1.
     */
    var chooseIndex = 0

    companion object {
        /**
         * Both values go into the arguments Bundle as Serializable, so they can be read back after
         * the fragment is recreated.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make41Frag {
            val frag = Make41Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the card is read here; the model-info argument is not read in this class.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val inflate = inflater.inflate(R.layout.frag_moka_make_41, container, false)
        // 测量完成后交换宽高，使布局横向显示
        inflate.post {
            // Runs once the view has been laid out, so the measured sizes are real; for example, a
            // measured 1080 by 1920 view is then laid out as 1920 wide and 1080 high.
            val measuredWidth = inflate.measuredWidth
            val measuredHeight = inflate.measuredHeight
            val layoutParams = inflate.layoutParams
            layoutParams.width = measuredHeight
            layoutParams.height = measuredWidth
            inflate.layoutParams = layoutParams
        }
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and released in onDestroy, so both @Subscribe
        // methods can fire even when the fragment is not shown.
        EventBus.getDefault().register(this)
    }

    /**
     * 接收到分发到事件
     * eventBus修改模卡信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored, so the labels keep their current text.
        eventModelInfoChanged?.let {
            setEventModelInfoChanged(it)
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 初始化view
     */
    override fun initView(rootView: View?) {
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvUserInfo).setOnClickListener(this)
        //选择图片
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        //选择图片
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        //选择图片
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        //选择图片
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        //选择图片
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        //选择图片
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
    }

    /**
     * 拉起选择相册
     */
    fun choosePhoto() {
        // The picker's result returns through onActivityResultNestedCompat with
        // PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    /**
     * 选择图片回调
     */
    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first selected item is used, since one slot gets one photo.
                val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // 图片选择结果回调
                LoadImageUtil.loadImgFitWidth(context, list[0].realPath, getImg(chooseIndex))
                // The tag marks the slot as filled: save checks it for null and uploads this path
                // string.
                getImg(chooseIndex).tag = list[0].realPath
            }
        }
    }

    /**
     * 根据序号获取对应的图片控件
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            // The numbers match those set in initView; any other value falls back to img_1.
            1 -> requireView().findViewById(R.id.img_1)
            2 -> requireView().findViewById(R.id.img_2)
            3 -> requireView().findViewById(R.id.img_3)
            4 -> requireView().findViewById(R.id.img_4)
            5 -> requireView().findViewById(R.id.img_5)
            6 -> requireView().findViewById(R.id.img_6)
            else -> requireView().findViewById(R.id.img_1)
        }
    }

    /**
     * 初始化模特信息
     */
    fun initUserInfo() {
        // With no stored user info the labels are left unchanged, even when an
        // EventModelInfoChanged is present.
        val info = UserInfoDBHelper.getInfo() ?: return
        val eventModelInfoChanged = getEventModelInfoChanged()
        if (eventModelInfoChanged != null) {
            requireView().findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged.modelName
            // Event fields that are null or empty show "未完善"; height and weight get units, so a
            // height of "170" shows as "身高 170cm", while bust, waist, hips and shoes show as
            // given.
            requireView().findViewById<TextView>(R.id.tvUserInfo).text = "身高 ${eventModelInfoChanged.height.isNullOrEmpty().let { if (it) "未完善" else "${eventModelInfoChanged.height}cm" }} 体重 ${eventModelInfoChanged.weight.isNullOrEmpty().let { if (it) "未完善" else "${eventModelInfoChanged.weight}kg" }} 胸围 ${eventModelInfoChanged.bust.isNullOrEmpty().let { if (it) "未完善" else eventModelInfoChanged.bust }} 腰围 ${eventModelInfoChanged.waist.isNullOrEmpty().let { if (it) "未完善" else eventModelInfoChanged.waist }} 臀围 ${eventModelInfoChanged.hips.isNullOrEmpty().let { if (it) "未完善" else eventModelInfoChanged.hips }} 鞋码 ${eventModelInfoChanged.shoes.isNullOrEmpty().let { if (it) "未完善" else eventModelInfoChanged.shoes }}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
            // Stored values are checked only for null, so an empty stored value prints as an empty
            // string rather than "未完善".
            requireView().findViewById<TextView>(R.id.tvUserInfo).text = "身高 ${info.height?.let { "${info.height}cm" } ?: "未完善"} 体重 ${info.weight?.let { "${info.weight}kg" } ?: "未完善"} 胸围 ${info.bust?.toString() ?: "未完善"} 腰围 ${info.waist?.toString() ?: "未完善"} 臀围 ${info.hips?.toString() ?: "未完善"} 鞋码 ${info.shoes?.toString() ?: "未完善"}"
        }
    }

    //保存
    fun save() {
        // Slots are checked in order and only the first empty one is reported; for example, with
        // slots 2 and 5 empty, only "请上传第2张图片" is shown.
        if (requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }

        // The list order fixes which upload result becomes info1 to info6 in uploadCallback.
        val list: MutableList<String> = ArrayList()
        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        // The loading view stays up until uploadCallback hides it.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this@Make41Frag).uploadPhotoList(list)
    }

    /**
     * 提交接口
     * 参数:cardID：模卡id,modelName：模特名称，height：身高,weight：体重,bust：胸围，
     * waist：腰围，hips：臀围,shoes：鞋码,birthday：生日，
     * info1：1号图片信息,info2：2号图片信息,info3：3号图片信息,info4：4号图片信息,info5：5号图片信息,info6：6号图片信息
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(t.string())
                            // Only a true "result" counts as success; otherwise the server's
                            // "reason" text is shown and the screen stays open.
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                activity?.finish()
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            // Parse or read errors are logged and shown; onComplete still closes the
                            // spinner.
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ToastUtils.errorToast(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // On error onComplete is not called, so the loading view is closed here as
                        // well.
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    /**
     * 图片上传回调
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // Hides the upload loading view first, so an early return below leaves no loading view
        // showing.
        hideLoading()
        // Upload success needs every result; an empty info string in any counts as
        // failure and nothing is posted.
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        val map = LinkedHashMap<String, String>()
        // LinkedHashMap keeps insertion order, so the fields reach StringUtil.buildMap in the
        // order they are added here.
        map["cardID"] = mokaBean!!.id.toString()
        val info = UserInfoDBHelper.getInfo()
                ?: return
        showLoading("正在发布...")
        val eventModelInfoChanged = getEventModelInfoChanged()
        // Each field prefers the edited value from the event and falls back to the stored profile
        // only when the event or that field is null.
        map["modelName"] = eventModelInfoChanged?.modelName ?: info.modelName
        map["height"] = eventModelInfoChanged?.height ?: info.height
        map["weight"] = eventModelInfoChanged?.weight ?: info.weight
        map["bust"] = eventModelInfoChanged?.bust ?: info.bust
        map["waist"] = eventModelInfoChanged?.waist ?: info.waist
        map["hips"] = eventModelInfoChanged?.hips ?: info.hips
        map["shoes"] = eventModelInfoChanged?.shoes ?: info.shoes
        // The value is turned into a string, or "" when both sources are null.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""
        val size = fileUpBeans.size
        if (size > 0) {
            var i = 0
            // Adds info1 to infoN from results 0 to N−1; with six results, i runs 1 to 6 and the
            // loop stops once i reaches size.
            while (true) {
                i++
                map["info${i}"] = fileUpBeans[i - 1].info
                if (i >= size)
                    break
            }
        }
        post(StringUtil.buildMap(map))
    }

    /**
     * 提交
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Runs save on any ReleaseMokaEvent while registered; save reads views through
        // requireView, so the view must exist by then.
        save()
    }

    override fun onClick(v: View?) {
        // Both the name and the measurements label open the editor, passing the current edited
        // info, which may be null.
        if (v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(R.id.tvUserInfo)) {
            context?.let { EditModelInfoActivity.jump(it, getEventModelInfoChanged()) }
        }
    }
}
