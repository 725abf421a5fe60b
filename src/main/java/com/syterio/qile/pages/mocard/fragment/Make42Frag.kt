/*
 * Builds an eight-photo card: the user picks one image per slot, sees their name and body
 * measurements, and publishes the card. Tapping a slot's text view stores its index in chooseIndex
 * and opens the picker; the picker result loads the image into that slot and keeps its path in the
 * ImageView tag. A ReleaseMokaEvent on the event bus starts save, which needs all eight tags and
 * uploads the paths; uploadCallback then builds a map of card id, measurements and image infos and
 * posts it. Measurements come from an EventModelInfoChanged once one has arrived, otherwise from
 * the stored user info.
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class Make42Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Card read from the "moka" argument; its id is sent as cardID when publishing.
     */
    var mokaBean: MokaHorBean? = null

    /**
     * Slot the next picker result goes to: 0 until a slot is tapped, then 1 to 8.
     */
    var chooseIndex:Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if the fragment was built without arguments, so create it
        // through getInstance.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view =
            inflater.inflate(R.layout.frag_moka_make_42, container, false)
        // Runs after the first layout pass, when measured sizes exist, and swaps them. For
        // example, measured 1080 wide by 600 high becomes 600 wide by 1080 high.
        view.post(Runnable {
            val w = view.measuredWidth
            val h = view.measuredHeight
            val layoutParams = view.layoutParams
            layoutParams.width = h
            layoutParams.height = w
            view.layoutParams = layoutParams
        })
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and removal in onDestroy bound the window in which clickRelease and
        // onModifyModelInfo receive events.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged == null) return

        // Stored so later renders, onClick and uploadCallback prefer these values over the stored
        // user info.
        this.eventModelInfoChanged = eventModelInfoChanged
        initUserInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvUserInfo).setOnClickListener(this)

        // Each of the eight listeners sets chooseIndex before opening the picker, so the result
        // lands in the matching img slot.
        view!!.findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex=1
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex=2
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex=3
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex=4
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex=5
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex=6
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex=7
            choosePhoto()
        }
        view!!.findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex=8
            choosePhoto()
        }
    }

    fun choosePhoto(){
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // 188 is the request code used by the picture selector
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is used; its path is the tag that save later checks.
            val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, list[0]?.realPath, getImg(chooseIndex))
            getImg(chooseIndex).tag=list[0]?.realPath
        }
    }

    /**
     * Maps a slot number to its ImageView; any value outside 1 to 8, including the initial 0,
     * gives img_1.
     */
    fun getImg(choose:Int):ImageView{
        when(choose){
            1->{return view!!.findViewById(R.id.img_1)}
            2->{return view!!.findViewById(R.id.img_2)}
            3->{return view!!.findViewById(R.id.img_3)}
            4->{return view!!.findViewById(R.id.img_4)}
            5->{return view!!.findViewById(R.id.img_5)}
            6->{return view!!.findViewById(R.id.img_6)}
            7->{return view!!.findViewById(R.id.img_7)}
            8->{return view!!.findViewById(R.id.img_8)}
            else->{return view!!.findViewById(R.id.img_1)}
        }
    }

    fun initUserInfo() {
        // With no stored user info nothing is rendered, even when an event is present.
        if (UserInfoDBHelper.getInfo() == null) return

        val userInfo = UserInfoDBHelper.getInfo()!!

        // On the event path both null and empty values show the placeholder text; on the
        // stored-info path only null does. Height "170" shows as "170cm" and weight "55" as
        // "55kg"; the other four are shown without a unit.
        if (eventModelInfoChanged != null) {
            view!!.findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged?.modelName
            val heightLevelStr = if (eventModelInfoChanged?.height.isNullOrEmpty().not()) {
                "${eventModelInfoChanged?.height}cm"
            }
            else "未完善"

            val weightLevelStr = if (eventModelInfoChanged?.weight.isNullOrEmpty().not()) {
                "${eventModelInfoChanged?.weight}kg"
            }
            else "未完善"

            val bustLevelStr = if (eventModelInfoChanged?.bust.isNullOrEmpty().not()) {
                "${eventModelInfoChanged?.bust}"
            }
            else "未完善"
            val waistLevelStr = if (eventModelInfoChanged?.waist.isNullOrEmpty().not()) {
                "${eventModelInfoChanged?.waist}"
            }
            else "未完善"
            val hipsLevelStr = if (eventModelInfoChanged?.hips.isNullOrEmpty().not()) {
                "${eventModelInfoChanged?.hips}"
            }
            else "未完善"
            val shoesLevelStr = if (eventModelInfoChanged?.shoes.isNullOrEmpty().not()) {
                "${eventModelInfoChanged?.shoes}"
            }
            else "未完善"
            view!!.findViewById<TextView>(R.id.tvUserInfo).text =
                "身高 ${heightLevelStr} 体重 ${weightLevelStr} 胸围 ${bustLevelStr} 腰围 ${waistLevelStr} 臀围 ${hipsLevelStr} 鞋码 ${shoesLevelStr}"
        } else {
            view!!.findViewById<TextView>(R.id.tv_name).text = userInfo.modelName
            val heightLevelStr = userInfo.height?.let { "${userInfo.height}cm" }
                ?: "未完善"
            val weightLevelStr = userInfo.weight?.let { "${userInfo.weight}kg" }
                ?: "未完善"
            val bustLevelStr = userInfo.bust?.let { "${userInfo.bust}" }
                ?: "未完善"
            val waistLevelStr = userInfo.waist?.let { "${userInfo.waist}" }
                ?: "未完善"
            val hipsLevelStr = userInfo.hips?.let { "${userInfo.hips}" }
                ?: "未完善"
            val shoesLevelStr = userInfo.shoes?.let { "${userInfo.shoes!!}" }
                ?: "未完善"
            view!!.findViewById<TextView>(R.id.tvUserInfo).text =
                "身高 ${heightLevelStr} 体重 ${weightLevelStr} 胸围 ${bustLevelStr} 腰围 ${waistLevelStr} 臀围 ${hipsLevelStr} 鞋码 ${shoesLevelStr}"
        }

    }

    fun save() {
        // Slots are checked in order 1 to 8 and the first empty one stops the save with a toast
        // naming that slot number.
        if(view!!.findViewById<ImageView>(R.id.img_1).tag==null){
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_2).tag==null){
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_3).tag==null){
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_4).tag==null){
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_5).tag==null){
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_6).tag==null){
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_7).tag==null){
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_8).tag==null){
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        // Paths are added in slot order, so upload results can be matched to info1 to info8 by
        // position.
        val list=ArrayList<String>()
        list.add(view!!.findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_7).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_8).tag.toString())
        showLoading("正在上传图片...")
        // Results arrive in uploadCallback, which hides this loading indicator.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    fun post(p: String) {
        // Parses the response as JSON: a true "result" toasts success and finishes the host
        // activity; otherwise the "reason" text is shown.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(responseBody.string())
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
                                activity?.finish()
                            }
                            else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        }
                    catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                    catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                        // Transport errors end the stream here instead of in onComplete, so
                        // loading is hidden in both places.
                        override fun onError(e: Throwable) {
                            hideLoading()
                            ToastUtils.errorToast(e)
                        }

                        override fun onComplete() {
                            hideLoading()
                        }
                    })
    }

    override fun uploadCallback(fileUpBeans: List<FileUpBean?>) {
        // The upload indicator is hidden first; a second one is shown only if every upload
        // succeeded.
        hideLoading()
        // Every result is checked. If any has an empty info, the whole publish stops
        // before any request is sent.
        if (fileUpBeans.any { it!!.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        val map = LinkedHashMap<String, String>()
        // mokaBean must be set by now, which onCreateView does from the arguments.
        map["cardID"] = mokaBean!!.id.toString()
        if (UserInfoDBHelper.getInfo() == null) {
            // The publishing indicator shown above is hidden again before leaving without a
            // request.
            hideLoading()
            return
        }

        val userInfo = UserInfoDBHelper.getInfo()!!
        // Only null falls back to the stored value, so an empty string from the event is sent as
        // is.
        map["modelName"] = eventModelInfoChanged?.modelName ?: userInfo.modelName
        map["height"] = eventModelInfoChanged?.height ?: userInfo.height
        map["weight"] = eventModelInfoChanged?.weight ?: userInfo.weight
        map["bust"] = eventModelInfoChanged?.bust ?: userInfo.bust
        map["waist"] = eventModelInfoChanged?.waist ?: userInfo.waist
        map["hips"] = eventModelInfoChanged?.hips ?: userInfo.hips
        map["shoes"] = eventModelInfoChanged?.shoes ?: userInfo.shoes
        // If both birthday sources are null, an empty string is sent.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: userInfo.birthday)?.toString() ?: ""
        val size = fileUpBeans.size
        if (size > 0) {
            // Keys are numbered from 1, so the first result becomes info1; LinkedHashMap keeps the
            // insertion order of all fields.
            for(i in 0 until size){
                map["info" + (i + 1)] = fileUpBeans[i]!!.info
            }
        }
        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun onClick(v: View?) {
        // Both the name and the measurements text open the editor with the current event values.
        if (v == view?.findViewById<TextView>(R.id.tv_name) || v == view?.findViewById<TextView>(R.id.tvUserInfo)) {
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }
    }

    companion object {
        fun getInstance(moka : MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make42Frag {
            val fragment = Make42Frag()
            val mBundle = Bundle()
            mBundle.putSerializable("moka", moka)
            // The "moka" entry is read back in onCreateView as mokaBean.
            mBundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            fragment.arguments = mBundle
            return fragment
        }
    }
}
