/*
 * Builds a six-photo card. Each of six slots lets the user pick one picture, and the picture's
 * local path is kept in that slot's ImageView tag. A name line and a height/weight line are shown
 * from the changed-info event if one has arrived, otherwise from the stored user record. A
 * ReleaseMokaEvent starts save, which checks all six tags and uploads the paths in slot order. The
 * upload callback then builds the form and posts it. EventBus registration spans onCreate to
 * onDestroy, so events reach the fragment only between those calls.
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
 * 模卡制作：六张图片
 * 优先使用选卡填写资料作为最终资料
 */
class Make24Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {

    /**
     * Read from the "moka" argument in onCreateView. Its id becomes the cardID field on publish,
     * so it must be set before uploadCallback runs.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * Packs both values into the arguments bundle under fixed keys. onCreateView reads the
         * "moka" key back, so the key strings here and there must match.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make24Frag {
            val frag = Make24Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        //适配高度 还原为横图后 将宽高对调处理
        val view = inflater.inflate(R.layout.frag_moka_make_24, container, false)
        // Runs after the first layout pass, when measured sizes are known. Swapping them turns,
        // for example, a 1080 wide by 600 high measure into a 600 wide by 1080 high layout, and
        // reassigning layoutParams triggers a new layout.
        view.post {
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
        // Registered here and unregistered in onDestroy, so both @Subscribe methods receive events
        // for the whole fragment lifetime, including before onCreateView.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event leaves the current info and labels unchanged. Otherwise the event replaces
        // the stored info, and that value then takes priority over the user record in both the
        // labels and the published form.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // Tapping either label opens the info editor through onClick.
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_info).setOnClickListener(this)

        // Each text button records its slot number before opening the picker, so the picker result
        // is routed by chooseIndex to the matching image. Tapping tv_3, for example, fills img_3.
        view!!.findViewById<TextView>(R.id.tv_1).setOnClickListener { chooseIndex = 1;choosePhoto() }
        view!!.findViewById<TextView>(R.id.tv_2).setOnClickListener { chooseIndex = 2;choosePhoto() }
        view!!.findViewById<TextView>(R.id.tv_3).setOnClickListener { chooseIndex = 3;choosePhoto() }
        view!!.findViewById<TextView>(R.id.tv_4).setOnClickListener { chooseIndex = 4;choosePhoto() }
        view!!.findViewById<TextView>(R.id.tv_5).setOnClickListener { chooseIndex = 5;choosePhoto() }
        view!!.findViewById<TextView>(R.id.tv_6).setOnClickListener { chooseIndex = 6;choosePhoto() }
    }

    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    /**
     * Slot 1 to 6 of the last picker launch. It is 0 before any pick, which getImg maps to img_1.
     */
    var chooseIndex = 0

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used. The path stored in the tag is what
                    // save later checks and uploads, and a non-OK result leaves the slot
                    // unchanged.
                    val images = PictureSelector.obtainMultipleResult(data)
                    val path = images[0].realPath
                    LoadImageUtil.loadImgFitWidth(context, path, getImg(chooseIndex))
                    getImg(chooseIndex).tag = images[0].realPath
                }
                else -> {
                }
            }
        }
    }

    /**
     * Maps a slot number to its ImageView. Any number outside 1 to 6 falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        when (choose) {
            1 -> return view!!.findViewById(R.id.img_1)
            2 -> return view!!.findViewById(R.id.img_2)
            3 -> return view!!.findViewById(R.id.img_3)
            4 -> return view!!.findViewById(R.id.img_4)
            5 -> return view!!.findViewById(R.id.img_5)
            6 -> return view!!.findViewById(R.id.img_6)
        }
        return view!!.findViewById(R.id.img_1)
    }

    /**
     * 加载用户资料
     */
    fun initUserInfo() {
        // Returns before touching any view when no stored user record exists, even if an
        // edited-info event is present.
        if (UserInfoDBHelper.getInfo() == null) return
        val userInfo = UserInfoDBHelper.getInfo()!!
        if (eventModelInfoChanged != null) {
            view!!.findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged?.modelName.toString()
            // Height and weight are both shown. Examples: height "170" alone gives "身高 170cm 体重
            // 未完善"; empty height with weight "50" gives "身高 未完善 体重 50kg".
            val name = (if (!eventModelInfoChanged?.height.isNullOrEmpty()) {
                eventModelInfoChanged?.height + "cm"
            } else "未完善") + " 体重 ${if (!eventModelInfoChanged?.weight.isNullOrEmpty()) {
                eventModelInfoChanged?.weight + "kg"
            } else "未完善"}"
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 $name"

        } else {
            // Here only a null height or weight shows 未完善, while the event branch above also
            // treats an empty string that way. A user height of "" would therefore show as "身高
            // cm".
            view!!.findViewById<TextView>(R.id.tv_name).text = userInfo.modelName
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 ${if (userInfo.height != null) {
                userInfo.height + "cm"
            } else "未完善"} 体重 ${if (userInfo.weight != null) {
                userInfo.weight + "kg"
            } else "未完善"}"

        }

    }

    fun save() {

        // Slots are checked in order 1 to 6 and only the first empty one is reported. With slots 2
        // and 5 empty, for example, the toast names the 2nd picture.
        if (view!!.findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        } else if (view!!.findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        } else if (view!!.findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        } else if (view!!.findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        } else if (view!!.findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        } else if (view!!.findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        // Paths are added in slot order. uploadCallback numbers results by list position, so the
        // form's info numbering follows the order in which the upload helper returns them.
        val localPaths = ArrayList<String>()
        localPaths.add(view!!.findViewById<ImageView>(R.id.img_1).tag.toString())
        localPaths.add(view!!.findViewById<ImageView>(R.id.img_2).tag.toString())
        localPaths.add(view!!.findViewById<ImageView>(R.id.img_3).tag.toString())
        localPaths.add(view!!.findViewById<ImageView>(R.id.img_4).tag.toString())
        localPaths.add(view!!.findViewById<ImageView>(R.id.img_5).tag.toString())
        localPaths.add(view!!.findViewById<ImageView>(R.id.img_6).tag.toString())
        // The loading dialog shown here is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(localPaths)
    }

    /**
     * 发布
     */
    fun post(p: String) {
        // Runs the request on the IO scheduler and handles the response on the main thread.
        // Success is judged by the JSON result flag: true closes the host activity, and false
        // toasts the server's reason. The loading dialog is hidden in onComplete or onError, not
        // in onNext.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    // The body is read once here. JSON and read failures are caught and toasted in
                    // this method, so they do not reach onError.
                    val jo = JSONObject(responseBody.string())
                    if (jo.optBoolean("result")) {
                        ToastUtils.showToast("保存成功")
                        activity?.finish()
                    } else {
                        ToastUtils.showToast(jo.optString("reason"))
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
     * 图片上传的回调接口
     * @param fileUpBeans
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // Hides the upload loader before either branch runs. The success branch then opens its own
        // publish loader.
        hideLoading()
        // Every upload result is checked. An empty info counts as a failed upload.
        if (fileUpBeans[0].info!!.length == 0 || fileUpBeans.any { it.info.isEmpty() }) {
            //图片上传失败
            ToastUtils.showToast("图片上传失败,请重试")
        } else {

            //开始发布
            showLoading("正在发布...")
            val map = LinkedHashMap<String, String>()

            // cardID comes from the argument bean.
            map["cardID"] = mokaBean!!.id.toString()
            // With no user record, the publish loader is hidden and nothing is posted, without any
            // message to the user.
            if (UserInfoDBHelper.getInfo() == null) {
                hideLoading()
                return
            }
            val userInfo = UserInfoDBHelper.getInfo()!!
            // Each field prefers the event value and falls back to the user record separately. An
            // event with a null height still sends the record's height alongside the event's name.
            map["modelName"] = eventModelInfoChanged?.modelName ?: userInfo.modelName
            map["height"] = eventModelInfoChanged?.height ?: userInfo.height
            map["weight"] = eventModelInfoChanged?.weight ?: userInfo.weight
            map["bust"] = eventModelInfoChanged?.bust ?: userInfo.bust
            map["waist"] = eventModelInfoChanged?.waist ?: userInfo.waist
            map["hips"] = eventModelInfoChanged?.hips ?: userInfo.hips
            map["shoes"] = eventModelInfoChanged?.shoes ?: userInfo.shoes
            // Birthday is the only field converted to a string, and it defaults to an empty string
            // when both sources are null.
            map["birthday"] = (eventModelInfoChanged?.birthDay ?: userInfo.birthday)?.toString() ?: ""

            // Adds info1, info2 and so on in list order, so six results give keys info1 to info6.
            // LinkedHashMap keeps this insertion order when the map is passed to
            // StringUtil.buildMap.
            for (i in fileUpBeans.indices) {
                map["info" + (i + 1)] = fileUpBeans[i].info
            }

            post(StringUtil.buildMap(map))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        // Any ReleaseMokaEvent on the bus triggers validation and upload.
        save()
    }

    override fun onClick(v: View?) {
        when {
            // Passes the current event info, possibly null, so the editor opens with the info last
            // received here.
            v == view?.findViewById<View>(R.id.tv_name) || v == view?.findViewById<View>(R.id.tv_info) -> context?.let { EditModelInfoActivity.jump(it,eventModelInfoChanged) }
        }
    }
}
