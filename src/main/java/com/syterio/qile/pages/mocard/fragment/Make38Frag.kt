/*
 * Builds a model card from twelve chosen photos and the user's body measurements, and sends it to
 * the server. Each photo slot records its number in chooseIndex and opens the picker. The picked
 * file is drawn into the matching ImageView, and its local path is kept in that view's tag. A
 * ReleaseMokaEvent from EventBus triggers save, which requires all twelve tags and hands the paths
 * to PhotoListUploadUtil. uploadCallback then merges the returned info strings with cardID and the
 * measurements into one form, which post sends. Measurements come from the held
 * EventModelInfoChanged when there is one, otherwise from the stored user info.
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

/**
 * Acts as its own upload callback and as the click listener for the name and info labels.
 */
class Make38Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Read from the "moka" argument in onCreateView. Its id becomes the cardID field of the form.
     */
    var mokaBean: MokaHorBean? = null

    companion object {
        /**
         * Packs both objects into the arguments Bundle as Serializable, so they are restored with
         * the fragment. eventModelInfoChanged may be null.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make38Frag {
            return Make38Frag().apply {
                arguments = Bundle().apply {
                    putSerializable("moka", moka)
                    putSerializable("eventModelInfoChanged", eventModelInfoChanged)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The nullable cast yields null rather than throwing when the "moka" argument is absent.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_38, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister in onDestroy, so both @Subscribe methods
        // receive events for the whole fragment lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it writes to TextViews through initUserInfo. A null event is
     * ignored, so the held info is never cleared this way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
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
        // Looks views up through the fragment's view rather than rootView, so this needs
        // onCreateView to have returned. Otherwise the !! throws.
        view?.findViewById<TextView>(R.id.tv_name)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tv_info)!!.setOnClickListener(this)
        // The index is stored before the picker opens because the result arrives later in
        // onActivityResultNestedCompat, which reads chooseIndex to find the target slot.
        view?.findViewById<TextView>(R.id.tv_1)!!.setOnClickListener { chooseIndex = 1;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_2)!!.setOnClickListener { chooseIndex = 2;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_3)!!.setOnClickListener { chooseIndex = 3;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_4)!!.setOnClickListener { chooseIndex = 4;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_5)!!.setOnClickListener { chooseIndex = 5;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_6)!!.setOnClickListener { chooseIndex = 6;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_7)!!.setOnClickListener { chooseIndex = 7;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_8)!!.setOnClickListener { chooseIndex = 8;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_9)!!.setOnClickListener { chooseIndex = 9;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_10)!!.setOnClickListener { chooseIndex = 10;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_11)!!.setOnClickListener { chooseIndex = 11;choosePhoto() }
        view?.findViewById<TextView>(R.id.tv_12)!!.setOnClickListener { chooseIndex = 12;choosePhoto() }

    }
    /**
     * Asks for a single image. onActivityResultNestedCompat only accepts the result when its
     * request code is PictureConfig.CHOOSE_REQUEST.
     */
    fun choosePhoto(){
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    /**
     * Starts at 0, which getImg maps to img_1 through its fallback.
     */
    var chooseIndex = 0

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the slot and its tag unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            //单选结果
            val url = selectList[0].realPath
            // Only the first selected item is used, since the picker was opened for a single
            // image.
            LoadImageUtil.loadImgFitWidth(context, url, getImg(chooseIndex))
            // The tag holds the local path. save checks it for null and reads it when building the
            // upload list, so a slot counts as filled only after this line.
            getImg(chooseIndex).tag = url
        }
    }

    /**
     * Maps slots 1 to 12 onto img_1 to img_12. Any other value, such as 0 or 13, also returns
     * img_1.
     */
    fun getImg(choose: Int):ImageView{
        when(choose){
            1-> return view?.findViewById(R.id.img_1)!!
            2-> return view?.findViewById(R.id.img_2)!!
            3-> return view?.findViewById(R.id.img_3)!!
            4-> return view?.findViewById(R.id.img_4)!!
            5-> return view?.findViewById(R.id.img_5)!!
            6-> return view?.findViewById(R.id.img_6)!!
            7-> return view?.findViewById(R.id.img_7)!!
            8-> return view?.findViewById(R.id.img_8)!!
            9-> return view?.findViewById(R.id.img_9)!!
            10-> return view?.findViewById(R.id.img_10)!!
            11-> return view?.findViewById(R.id.img_11)!!
            12-> return view?.findViewById(R.id.img_12)!!
        }
        return view?.findViewById(R.id.img_1)!!
    }
    /**
     * Does nothing when no user info is stored. A held event always wins, and its branch returns
     * before the stored fields are shown.
     */
    fun initUserInfo() {
        if (UserInfoDBHelper.getInfo() == null) return
        UserInfoDBHelper.getInfo()!!.run {
            if (eventModelInfoChanged != null) {
                view?.findViewById<TextView>(R.id.tv_name)!!.text = eventModelInfoChanged?.modelName
                // An empty string counts as unfilled here. For example, an empty height and a
                // weight of "50" give "身高 未完善 体重 50kg", followed by the other fields.
                view?.findViewById<TextView>(R.id.tv_info)!!.text = "身高 " + (if (!eventModelInfoChanged?.height.isNullOrEmpty()) eventModelInfoChanged?.height + "cm"
                else "未完善") + " 体重 " + (if (!eventModelInfoChanged?.weight.isNullOrEmpty()) eventModelInfoChanged?.weight + "kg"
                else "未完善") + " 胸围 " + (if (!eventModelInfoChanged?.bust.isNullOrEmpty()) eventModelInfoChanged?.bust.toString()
                else "未完善") + " 腰围 " + (if (!eventModelInfoChanged?.waist.isNullOrEmpty()) eventModelInfoChanged?.waist.toString()
                else "未完善") + " 臀围 " + (if (!eventModelInfoChanged?.hips.isNullOrEmpty()) eventModelInfoChanged?.hips.toString()
                else "未完善") + " 鞋码 " + (if (!eventModelInfoChanged?.shoes.isNullOrEmpty()) eventModelInfoChanged?.shoes.toString() else "未完善")
                return
            }
            // This branch treats only null as unfilled, unlike the event branch. A stored height
            // of "" shows "身高 cm" instead of "身高 未完善".
            view?.findViewById<TextView>(R.id.tv_name)!!.text = modelName
            view?.findViewById<TextView>(R.id.tv_info)!!.text = "身高 " + (if (height != null) height + "cm"
            else "未完善") + " 体重 " + (if (weight != null) weight + "kg"
            else "未完善") + " 胸围 " + (if (bust != null) bust.toString()
            else "未完善") + " 腰围 " + (if (waist != null) waist.toString()
            else "未完善") + " 臀围 " + (if (hips != null) hips.toString()
            else "未完善") + " 鞋码 " + (if (shoes != null) shoes.toString() else "未完善")
        }
    }
    /**
     * Slots are checked in order and only the first empty one is reported. With slots 5 and 9
     * empty, the toast names slot 5.
     */
    fun save() {
        if (view?.findViewById<ImageView>(R.id.img_1)!!.tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_2)!!.tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_3)!!.tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_4)!!.tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_5)!!.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_6)!!.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_7)!!.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_8)!!.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_9)!!.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_10)!!.tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_11)!!.tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }

        if (view?.findViewById<ImageView>(R.id.img_12)!!.tag == null) {
            ToastUtils.showToast("请上传第12张图片")
            return
        }
        // The paths are added in slot order 1 to 12. The info1, info2 and later keys built in
        // uploadCallback follow the order of the list that comes back.
        val imgList=ArrayList<String>()
        imgList.add(view?.findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_4)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_5)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_6)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_7)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_8)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_9)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_10)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_11)!!.tag.toString())
        imgList.add(view?.findViewById<ImageView>(R.id.img_12)!!.tag.toString())
        // This loading indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(imgList)
    }

    /**
     * Sends the form on the io scheduler and handles the reply on the main thread, where the
     * toasts and finish run.
     */
    fun post(p: String) {
        val body = HttpApiHelper.toRequestBody(p)
        HttpApiHelper.addModelCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val json = JSONObject(t.string())
                        // optBoolean gives false when "result" is missing, so a reply without it
                        // shows the reason. optString gives an empty string when "reason" is
                        // missing.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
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

                // hideLoading runs here or in onComplete, so the "正在发布..." indicator is dismissed
                // whether the request ends in success or in an error.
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
     * The upload indicator is hidden first, so on the failure return no loading stays on screen.
     * The publish indicator is shown again only once the form is being built.
     */
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        hideLoading()
        // Every uploaded file is checked; an empty info in any of them stops the post.
        if (fileUpBeans.any { it.info.length == 0 }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        if (UserInfoDBHelper.getInfo() == null) return
        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so buildMap receives cardID, then the measurements,
        // then the info fields.
        val map: MutableMap<String, String> =
            LinkedHashMap()
        map["cardID"] = mokaBean!!.id.toString()
        if (UserInfoDBHelper.getInfo() == null) return
        UserInfoDBHelper.getInfo()!!.run {
            map["modelName"] = eventModelInfoChanged?.modelName?: modelName
            // Each field falls back on its own, and only on null. If the event's height is "" and
            // the stored height is "170", "" is sent; if the event's height is null, "170" is
            // sent.
            map["height"] = eventModelInfoChanged?.height?: height
            map["weight"] = eventModelInfoChanged?.weight?: weight
            map["bust"] = eventModelInfoChanged?.bust?: bust
            map["waist"] =eventModelInfoChanged?.waist?: waist
            map["hips"] = eventModelInfoChanged?.hips?: hips
            map["shoes"] = eventModelInfoChanged?.shoes?: shoes
            // A missing birthday is sent as an empty string.
            map["birthday"] = (eventModelInfoChanged?.birthDay?: birthday)?.toString() ?: ""
        }
        // Keys are numbered from 1: three uploaded files give info1, info2 and info3. An empty
        // list adds no info keys.
        val size = fileUpBeans.size
        if (size > 0) {
            run {
                var i = 0
                while (i < size) {
                    map["info" + (i + 1)] = fileUpBeans[i].info
                    ++i
                }
            }
        }
        post(StringUtil.buildMap(map)!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Both labels open the same editor with the currently held event. A detached fragment has no
     * context, and nothing happens.
     */
    override fun onClick(v: View?) {
        if (v==view?.findViewById<View>(R.id.tv_name) || v==view?.findViewById<View>(R.id.tv_info)) {
            context?.let { EditModelInfoActivity.jump(it,eventModelInfoChanged) }
        }
    }
}
