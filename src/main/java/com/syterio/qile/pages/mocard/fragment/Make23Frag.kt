/*
 * Builds a five-photo card with the model's profile details and publishes it to the server.
 * Tapping a tv_N text records slot N in chooseIndex and opens an image pick; the picked file's
 * path is shown in img_N and kept in that view's tag. A ReleaseMokaEvent from EventBus runs
 * save(), which needs all five tags, uploads the files through PhotoListUploadUtil, and gets the
 * results back in uploadCallback. uploadCallback builds the form with the card ID, profile fields
 * and one info key per upload, and post() sends it to addModelCard. A posted EventModelInfoChanged
 * replaces the stored profile values on screen and in the form.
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
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class Make23Frag : BaseMakeFrag(),
    PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * The card to publish, read from the arguments in onCreateView; uploadCallback asserts it is
     * non-null when it reads the card ID.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * The image slot, 1 to 5, that the next picker result fills; 0 until a tv_N text is tapped.
     */
    var chooseIndex = 0
    /**
     * Holds the pending addModelCard subscription so onDestroy can cancel it; each post() call
     * overwrites it.
     */
    private var postDisposable: Disposable? = null

    companion object {
        /**
         * Packs the card under "moka" and the profile event under "eventModelInfoChanged";
         * onCreateView reads "moka" back.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make23Frag {
            val frg = Make23Frag()

            val bundle = Bundle()
            bundle.putSerializable("moka",moka)
            bundle.putSerializable("eventModelInfoChanged",eventModelInfoChanged)
            frg.arguments = bundle
            return frg
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The nullable cast gives null when the "moka" key is missing, instead of throwing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_23, container, false)
        // Swap the measured width and height so the card is laid out rotated
        view.post {
            // Reading these inside post runs after the view has been measured. Read directly in
            // onCreateView they would still be 0. For example, a measured 1080x600 becomes params
            // of 600 wide and 1080 high.
            val width = view.measuredWidth
            val height = view.measuredHeight
            val layoutParams = view.layoutParams
            layoutParams.width = height
            layoutParams.height = width
            view.layoutParams = layoutParams
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so onModifyModelInfo and clickRelease receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?){
        // A null event is ignored. A non-null one replaces the current profile values, and the
        // name and info texts are redrawn.
        eventModelInfoChanged?.let {
            this.eventModelInfoChanged = it
            initUserInfo()
        }
    }

    override fun onDestroy() {
        // Disposing first stops a pending addModelCard response from reaching onNext, which would
        // finish the activity after this fragment is destroyed.
        postDisposable?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // Uses the fragment's view rather than rootView, so the view must already exist here.
        view!!.let {
            it.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
            it.findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
            // Each text sets its slot before opening the picker. onActivityResultNestedCompat
            // reads chooseIndex, so only the most recently tapped slot receives the image.
            it.findViewById<TextView>(R.id.tv_1).setOnClickListener {
                chooseIndex = 1
                choosePhoto()
            }
            it.findViewById<TextView>(R.id.tv_2).setOnClickListener {
                chooseIndex = 2
                choosePhoto()
            }
            it.findViewById<TextView>(R.id.tv_3).setOnClickListener {
                chooseIndex = 3
                choosePhoto()
            }
            it.findViewById<TextView>(R.id.tv_4).setOnClickListener {
                chooseIndex = 4
                choosePhoto()
            }
            it.findViewById<TextView>(R.id.tv_5).setOnClickListener {
                chooseIndex = 5
                choosePhoto()
            }
        }
    }

    fun choosePhoto() {
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())

    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves every slot unchanged.
        if(resultCode== Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            // Only the first picked item is used.
            val imgPath = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, imgPath[0].realPath, getImg(chooseIndex))

            // The tag holds the chosen file path. save() treats a null tag as an empty slot and
            // uploads the tag's text.
            getImg(chooseIndex).tag = imgPath[0].realPath
        }
    }

    fun getImg(choose: Int): ImageView {
        view!!.let {
            // Maps 1 to 5 onto img_1 to img_5. Any other value, including the initial 0, falls
            // back to img_1.
            when(choose){
                1-> {
                    return it.findViewById(R.id.img_1)
                }
                2-> {
                    return it.findViewById(R.id.img_2)
                }
                3-> {
                    return it.findViewById(R.id.img_3)
                }
                4->{
                    return it.findViewById(R.id.img_4)
                }
                5->{
                    return it.findViewById(R.id.img_5)
                }
                else ->{
                    return it.findViewById(R.id.img_1)
                }
            }
        }
    }

    fun initUserInfo() {
        // With no stored profile, both texts keep their current content. Otherwise the profile is
        // fetched again and asserted non-null.
        UserInfoDBHelper.getInfo() ?: return
        val info = UserInfoDBHelper.getInfo()!!
        // A received event takes priority over the stored profile. In the event branch, empty
        // strings count as missing; in the stored branch only null does.
        if(eventModelInfoChanged != null){
            view!!.findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged?.modelName.toString()
            // With height empty and weight "50", the text reads "身高 未完善 体重 50kg". With both empty,
            // it reads "身高 未完善 体重 未完善". With a height of 170 and no weight, it reads "身高 170cm
            // 体重 未完善".
            var infoText ="未完善"
            if(!eventModelInfoChanged?.weight.isNullOrEmpty()){

                infoText = "${eventModelInfoChanged?.weight}kg"
            }
            if (eventModelInfoChanged?.height.isNullOrEmpty()) {
                infoText = "未完善 体重 $infoText"
            }else{
                infoText = "${eventModelInfoChanged?.height}cm 体重 $infoText"
            }
            view!!.findViewById<TextView>(R.id.tv_info).text= "身高 $infoText"
        }else{
            // For example, a stored height of 165 and a null weight give "身高 165cm 体重 未完善".
            view!!.findViewById<TextView>(R.id.tv_name).text = info.modelName

            var infoText = "未完善"
            if (info.weight != null) {
                infoText =  "${info.weight}kg"

            }
            if(info.height == null){
                infoText = "未完善 体重 $infoText"
            }else{
                infoText = "${info.height}cm 体重 $infoText"
            }
            view!!.findViewById<TextView>(R.id.tv_info).text= "身高 $infoText"
        }
    }

    fun save(){
        // Slots are checked in order, and only the first empty one is reported, by its number.
        if(view!!.findViewById<ImageView>(R.id.img_1).tag == null){
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_2).tag == null){
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_3).tag == null){
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_4).tag == null){
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if(view!!.findViewById<ImageView>(R.id.img_5).tag == null){
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        // The list order, img_1 through img_5, fixes the order of the paths handed to the upload.
        val photoList = ArrayList<String>()
        photoList.add(view!!.findViewById<ImageView>(R.id.img_1).tag.toString())
        photoList.add(view!!.findViewById<ImageView>(R.id.img_2).tag.toString())
        photoList.add(view!!.findViewById<ImageView>(R.id.img_3).tag.toString())
        photoList.add(view!!.findViewById<ImageView>(R.id.img_4).tag.toString())
        photoList.add(view!!.findViewById<ImageView>(R.id.img_5).tag.toString())

        // This indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")

        // Passes this fragment as the OnFileUploadCallback whose uploadCallback handles the
        // results.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photoList)
    }

    fun post(p: String) {
        // Runs the request on the io scheduler and delivers the response on the main thread, where
        // the toasts and finish() run.
        postDisposable = HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // A true "result" shows a success toast and closes the host activity.
                        // Otherwise the server's "reason" text is shown.
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")

                            activity!!.finish()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Parse and read failures are printed and shown. The loading indicator is still
                        // hidden by onComplete.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // RxJava does not call onComplete after onError, so the loading indicator must
                // also be hidden here.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })

    }

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // Closing the upload indicator first ensures it is gone on both the failure and the
        // publish path.
        hideLoading()
        // An empty info on any entry stops publishing and asks the user to retry.
        if(fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }){
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        // This indicator is hidden by post's onError or onComplete, or by the early return below.
        showLoading("正在发布...")

        val hashMap = LinkedHashMap<String, String>()
        // The card ID is converted with toString; a missing card argument throws here.
        hashMap["cardID"] = mokaBean!!.id.toString()
        // If the stored profile is gone, the publishing indicator is hidden and nothing is sent.
        UserInfoDBHelper.getInfo() ?: run { hideLoading(); return }
        val info = UserInfoDBHelper.getInfo()!!
        val event = eventModelInfoChanged
        // The Elvis operator falls back only on null. For example, an event height of null with a
        // stored "170" sends "170", but an event height of "" sends "".
        hashMap["modelName"] = event?.modelName ?: info.modelName
        hashMap["height"] = event?.height ?: info.height
        hashMap["weight"] = event?.weight ?: info.weight
        hashMap["bust"] = event?.bust ?: info.bust
        hashMap["waist"] = event?.waist ?: info.waist
        hashMap["hips"] = event?.hips ?: info.hips
        hashMap["shoes"] = event?.shoes ?: info.shoes
        // The birthday is sent as text, or as an empty string when both sources are null.
        hashMap["birthday"] = (event?.birthDay ?: info.birthday)?.toString() ?: ""
        // Upload results map to keys by position: index 0 becomes info1, so five photos give info1
        // to info5.
        for (i in fileUpBeans.indices) {
            hashMap["info" + (i + 1)] = fileUpBeans[i].info
        }
        // The map is turned into a single string by StringUtil.buildMap, which post wraps into the
        // request body.
        post(StringUtil.buildMap(hashMap))
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun clickRelease(event: ReleaseMokaEvent){
        save()
    }

    override fun onClick(v: View?) {
        // Both the name and info texts open EditModelInfoActivity with the current profile event,
        // which may be null.
        if(v==view?.findViewById<TextView>(R.id.tv_name) ||
            v== view?.findViewById<TextView>(R.id.tv_info)
            ){
            context?.let {
                EditModelInfoActivity.jump(it,eventModelInfoChanged)
            }
        }
    }
}
