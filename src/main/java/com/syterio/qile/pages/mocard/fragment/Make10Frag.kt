/*
 * Builds a model card from eight picked photos and the model's profile figures, then uploads the
 * photos and publishes the card. Tapping one of the eight labels stores its slot number in
 * chooseIndex and opens the image picker. The picker result is loaded into the matching ImageView,
 * and the local path is kept in that view's tag. A ReleaseMokaEvent runs save, which checks all
 * eight tags and starts the batch upload. uploadCallback then turns the uploaded results and the
 * on-screen profile text into request fields for post.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity.RESULT_OK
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

//模卡模版10
class Make10Frag : BaseMakeFrag() , PhotoListUploadUtil.OnFileUploadCallback {

    /**
     * Set from the "moka" argument in onCreateView; uploadCallback sends its id as cardID.
     */
    var mokaBean: MokaHorBean?=null

    /**
     * Holds the slot number (1 to 8) from the label click until the picker result arrives. It is 0
     * before any click, and getImg sends any value outside 1..8, 0 included, to img_1.
     */
    var chooseIndex=0

    companion object{
        /**
         * Both values go into the arguments Bundle as Serializable under fixed keys; onCreateView
         * reads "moka" back, and eventModelInfoChanged may be null.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make10Frag {
            return Make10Frag().apply {
                arguments= Bundle().apply {
                    putSerializable("moka", moka)
                    putSerializable("eventModelInfoChanged", eventModelInfoChanged)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_10,container,false).apply {
            // swap the measured width and height once the layout pass is done
            post {
                val width = measuredWidth
                val height = measuredHeight
                // Example: a root measured 360 wide and 640 tall is given width 640 and height
                // 360.
                layoutParams=layoutParams.apply {
                    this.width=height
                    this.height=width
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so onModifyModelInfo and clickRelease get events
        // only between these two callbacks, delivered on the main thread.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?){
        // A null event is ignored. Otherwise it replaces the stored info, so a later
        // uploadCallback takes its birthday from this event.
        if(eventModelInfoChanged!=null){
            this.eventModelInfoChanged=eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // Event-supplied info is preferred; without it the no-argument overload reads the local
        // database record.
        if(eventModelInfoChanged!=null){
            initUserInfo(eventModelInfoChanged)
        }else{
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        // Does nothing when the fragment has no context.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener {
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }

        // Each label stores its own slot number before opening the picker, so the result lands in
        // the matching image: tapping tv_3 sets chooseIndex to 3, and the picked photo fills
        // img_3.
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex=1
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex=2
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex=3
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex=4
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex=5
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex=6
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex=7
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex=8
            choosePhoto()
        }

    }

    fun choosePhoto(){
        // The chosen image comes back through onActivityResultNestedCompat, which reads
        // chooseIndex to find the slot.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Only a successful result for PictureConfig.CHOOSE_REQUEST is handled, so a cancelled
        // pick leaves the slot and its tag as they were. Only the first selected item is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            val result = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, result[0].realPath, getImg(chooseIndex))
            // The tag, not the displayed picture, marks a slot as filled: save checks the tags and
            // uploads their paths. Picking again for the same slot overwrites the tag.
            getImg(chooseIndex).tag=result[0].realPath
        }
    }

    /**
     * Looks the view up through requireView on every call, so it works only while the fragment's
     * view exists.
     */
    fun getImg(choose:Int):ImageView{
        return when(choose){
            1->requireView().findViewById<ImageView>(R.id.img_1)
            2->requireView().findViewById<ImageView>(R.id.img_2)
            3->requireView().findViewById<ImageView>(R.id.img_3)
            4->requireView().findViewById<ImageView>(R.id.img_4)
            5->requireView().findViewById<ImageView>(R.id.img_5)
            6->requireView().findViewById<ImageView>(R.id.img_6)
            7->requireView().findViewById<ImageView>(R.id.img_7)
            8->requireView().findViewById<ImageView>(R.id.img_8)
            else->requireView().findViewById<ImageView>(R.id.img_1)
        }
    }


    /**
     * Units added here ("cm", "kg", "码") are stripped again in uploadCallback, so the two must
     * stay in step. For example, 170 is shown as "170cm" and sent as "170". A missing value shows
     * "未完善", and is sent empty.
     */
    fun initUserInfo(userInfo: EventModelInfoChanged?){
        requireView().findViewById<TextView>(R.id.tv_name).text=userInfo?.modelName.toString()
        requireView().findViewById<TextView>(R.id.tv_height).text=userInfo?.height?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text=userInfo?.weight?.let { "${it}kg" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text=userInfo?.bust?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text=userInfo?.waist?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text=userInfo?.hips?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text=userInfo?.shoes?.let { "${it}码" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text=getBirthdayText(userInfo?.birthDay)
    }

    fun initUserInfo(){
        // When the database has no record, it returns without touching any view, and the layout's
        // own text stays.
        val info = UserInfoDBHelper.getInfo()?:return
        requireView().findViewById<TextView>(R.id.tv_name).text=info.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text=info.height?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text=info.weight?.let { "${it}kg" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text=info.bust?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text=info.waist?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text=info.hips?.let { "${it}cm" }?:"未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text=info.shoes?.let { "${it}码" }?:"未完善"
        // The database field is birthday, not birthDay as on the event, and it is turned into a
        // string before formatting.
        requireView().findViewById<TextView>(R.id.tv_birthday).text=getBirthdayText(info.birthday.toString())
    }

    fun save(){
        // Checks go in slot order and stop at the first empty tag, so only the lowest missing slot
        // is reported. With slots 2 and 5 empty, only the prompt for image 2 shows.
        if(requireView().findViewById<ImageView>(R.id.img_1).tag==null){
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_2).tag==null){
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_3).tag==null){
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_4).tag==null){
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_5).tag==null){
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_6).tag==null){
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_7).tag==null){
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_8).tag==null){
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        // The paths are listed in slot order 1 to 8. uploadCallback numbers the info keys by the
        // position of each result.
        val ls = ArrayList<String>().apply {
            add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
            add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        }

        // This indicator is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(ls)
    }

    /**
     * p is the string built by StringUtil.buildMap. The request is subscribed on the IO scheduler,
     * and its callbacks run on the main thread.
     */
    fun post(p:String){
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        // When "result" is true, a toast shows and the host activity closes.
                        // Otherwise the server's "reason" text is shown.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Parse and read errors are printed and shown to the user. The loading
                        // indicator is still hidden by onComplete.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                override fun onError(e: Throwable) {
                    // Hidden here as well, because RxJava calls no onComplete after onError.
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })

    }

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // The upload indicator is cleared first. The publish indicator shown below is later
        // cleared by post's onComplete or onError.
        hideLoading()
        // An empty info on any result is taken as an upload failure for the whole batch.
        if(fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }){
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // linkedMapOf keeps insertion order, so buildMap gets the fields in the order they are put
        // here.
        val params = linkedMapOf<String, String>().apply {
            put("cardID",mokaBean!!.id.toString())
            put("modelName",requireView().findViewById<TextView>(R.id.tv_name).text.toString())
            // Example: "170cm" becomes "170", and "未完善" becomes an empty string.
            put("height",requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm","").replace("未完善",""))
            put("weight",requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg","").replace("未完善",""))
            put("bust",requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm","").replace("未完善",""))
            put("waist",requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm","").replace("未完善",""))
            put("hips",requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm","").replace("未完善",""))
            put("shoes",requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码","").replace("未完善",""))
            // The birthday is taken from the event if present, then from the database, and is
            // otherwise empty; the text in tv_birthday is not read.
            put("birthday",eventModelInfoChanged?.birthDay?:UserInfoDBHelper.getInfo()?.birthday?.toString()?:"")
            // Keys are numbered from 1, so eight results give info1 through info8.
            for (index in 0 until fileUpBeans.size) {
                put("info${index + 1}", fileUpBeans[index].info)
            }
        }
        post(StringUtil.buildMap(params))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent){
        save()
    }

    override fun needModelInfo() = true
}
