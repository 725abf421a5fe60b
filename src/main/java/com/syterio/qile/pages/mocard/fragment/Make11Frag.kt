/*
 * Builds a nine-photo card page: the user picks one image per numbered slot, the model's profile
 * fields are shown beside them, and a release event uploads the images and then posts the card.
 * Tapping a numbered label records the slot in chooseIndex and opens the picker. The picker result
 * is loaded into that slot's ImageView, and its path is kept in the view's tag, which save reads
 * back later. Profile text comes from an EventModelInfoChanged or from the stored user info, and
 * the same TextViews are parsed again when the request is built. The flow runs save, then
 * uploadCallback, then post, with a loading indicator shown at each network step.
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Implements the upload callback so PhotoListUploadUtil can hand the uploaded file results back to
 * this fragment after save sends the nine paths.
 */
class Make11Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Card read from the arguments under the key moka. Its id becomes cardID in the publish
     * request, so the fragment must be created with a card, as getInstance does.
     */
    var mokaBean: MokaHorBean? = null
    override fun needModelInfo() = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mokaBean = (requireArguments().getSerializable("moka") as MokaHorBean?)
        val view=inflater.inflate(R.layout.frag_moka_make_11, container, false)
        // 测量完成后交换宽高
        view.post{
            val w:Int=view.measuredWidth
            val h=view.measuredHeight
            val params=view.layoutParams
            // Example: a view measured 300 wide by 500 high is laid out 500 wide by 300 high. The
            // values are read inside post because measuredWidth and measuredHeight are zero before
            // the first measure pass.
            params.width=h
            params.height=w
            view.layoutParams=params
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so both @Subscribe methods receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it writes TextViews. A non-null event replaces
     * eventModelInfoChanged, so initData and the birthday value in uploadCallback see the edited
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(this.eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Uses the event object first. The stored user info is read only while eventModelInfoChanged
     * is null.
     */
    override fun initData() {
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Opens the profile editor with the current eventModelInfoChanged, which may be null.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener { v: View? ->
            context?.let {
                EditModelInfoActivity.jump(
                    it,
                    eventModelInfoChanged
                )
            }
        }
        // Each label sets chooseIndex before opening the picker, because the picker result arrives
        // later with no slot of its own. For example, label 4 stores 4, so the image lands in
        // img_4.
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener { v: View? ->
            chooseIndex=1
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener { v: View? ->
            chooseIndex=2
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener { v: View? ->
            chooseIndex=3
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener { v: View? ->
            chooseIndex=4
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener { v: View? ->
            chooseIndex=5
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener { v: View? ->
            chooseIndex=6
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener { v: View? ->
            chooseIndex=7
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener { v: View? ->
            chooseIndex=8
        choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_9).setOnClickListener { v: View? ->
            chooseIndex=9
        choosePhoto() }
    }
    /**
     * Slot that the next picker result fills. It is 0 until a label is tapped, and getImg maps 0
     * to img_1.
     */
    var chooseIndex=0
    fun choosePhoto() {
        // The result is handled in onActivityResultNestedCompat when the request code is
        // PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            //结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Only the first selected entry is used. The path is also stored in the tag,
                // because save checks tags, not drawn images, to decide whether a slot is filled.
                // Picking again for the same slot overwrites the earlier path.
                LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
                getImg(chooseIndex).tag=selectList[0].realPath
            }
        }
    }
    /**
     * Looks the view up again on each call. For example, 7 returns img_7, while 0 or 10 fall back
     * to img_1.
     */
    fun getImg(choose:Int): ImageView {
        return when(choose){
            1->{requireView().findViewById<ImageView>(R.id.img_1)}
            2->{requireView().findViewById<ImageView>(R.id.img_2)}
            3->{requireView().findViewById<ImageView>(R.id.img_3)}
            4->{requireView().findViewById<ImageView>(R.id.img_4)}
            5->{requireView().findViewById<ImageView>(R.id.img_5)}
            6->{requireView().findViewById<ImageView>(R.id.img_6)}
            7->{requireView().findViewById<ImageView>(R.id.img_7)}
            8->{requireView().findViewById<ImageView>(R.id.img_8)}
            9->{requireView().findViewById<ImageView>(R.id.img_9)}
            else->{requireView().findViewById<ImageView>(R.id.img_1)}
        }
    }
    /**
     * Each measurement gets its unit suffix appended, so height 170 becomes 170cm. A null value
     * shows placeholder text, which uploadCallback strips back out.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text= user?.modelName.toString()
        requireView().findViewById<TextView>(R.id.tv_height).text= user?.height?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text= user?.weight?.let { "${it}kg" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text= user?.bust?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text= user?.waist?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text= user?.hips?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text= user?.shoes?.let { "${it}码" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text= getBirthdayText(user?.birthDay)
    }

    /**
     * Returns without touching the views if UserInfoDBHelper holds nothing. Otherwise it formats
     * the same fields with the same suffixes, so uploadCallback can parse either source the same
     * way.
     */
    fun initUserInfo() {
        if (UserInfoDBHelper.getInfo() == null) return
        val userBean= UserInfoDBHelper.getInfo()
        requireView().findViewById<TextView>(R.id.tv_name).text= userBean.modelName ?: ""
        requireView().findViewById<TextView>(R.id.tv_height).text= userBean.height?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text= userBean.weight?.let { "${it}kg" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text= userBean.bust?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text= userBean.waist?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text= userBean.hips?.let { "${it}cm" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text= userBean.shoes?.let { "${it}码" } ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text= getBirthdayText("${userBean.birthday}")
    }

    /**
     * Reached through clickRelease. It checks slots 1 to 9 in order and stops at the first empty
     * tag. With slots 3 and 5 empty, only slot 3 is reported, and the upload starts only when all
     * nine hold a path.
     */
    fun save() {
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
        if(requireView().findViewById<ImageView>(R.id.img_9).tag==null){
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        // uploadCallback numbers results by their position, so the paths are added in slot order.
        val list = ArrayList<String>()
        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        showLoading("正在上传图片...")
        // The result arrives in uploadCallback, which hides this loading indicator.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    /**
     * Sends the body off the main thread and handles the reply on it. A true result shows a
     * success toast and finishes the hosting activity; otherwise the server's reason is shown. The
     * indicator is hidden in onError or onComplete, not in onNext.
     */
    fun post(p:String){
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // Reading the body with string() can throw IOException, which is caught
                        // alongside malformed JSON.
                        val obj = JSONObject(responseBody.string())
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
     * Any result with empty info stops the flow with a retry message, and no publish request is
     * sent. Otherwise the form is rebuilt from the displayed text with suffixes and placeholder
     * removed, so 170cm becomes 170 and a missing value becomes an empty string.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
            // Every result's info is checked as the failure signal.
            if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
                ToastUtils.showToast("图片上传失败,请重试")
                return
            }
        showLoading("正在发布...")
            // LinkedHashMap keeps insertion order, so the fields reach StringUtil.buildMap in the
            // order written here.
            val hashMap = LinkedHashMap<String, String>()
            hashMap["cardID"] = mokaBean!!.id.toString()
            hashMap["modelName"] =
                requireView().findViewById<TextView>(R.id.tv_name).text.toString()
            hashMap["height"] =
                requireView().findViewById<TextView>(R.id.tv_height).text.toString()
                    .replace("cm", "").replace("未完善", "")
            hashMap["weight"] =
                requireView().findViewById<TextView>(R.id.tv_weight).text.toString()
                    .replace("kg", "").replace("未完善", "")
            hashMap["bust"] =
                requireView().findViewById<TextView>(R.id.tv_bust).text.toString()
                    .replace("cm", "").replace("未完善", "")
            hashMap["waist"] =
                requireView().findViewById<TextView>(R.id.tv_waist).text.toString()
                    .replace("cm", "").replace("未完善", "")
            hashMap["hips"] =
                requireView().findViewById<TextView>(R.id.tv_hips).text.toString()
                    .replace("cm", "").replace("未完善", "")
            hashMap["shoes"] =
                requireView().findViewById<TextView>(R.id.tv_shoes).text.toString()
                    .replace("码", "").replace("未完善", "")
            // Birthday comes from the data, not the TextView. It uses the event's value first,
            // then the stored info, then an empty string.
            hashMap["birthday"] = eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""

            // Keys are numbered from 1 in list order, so nine results give info1 to info9.
            for (i in 0 until fileUpBeans.size) {
                hashMap["info${1 + i}"] = fileUpBeans[i].info
            }
        post(StringUtil.buildMap(hashMap))
    }
    /**
     * Delivered on the main thread and starts the save flow. Every registered instance of this
     * fragment receives the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent){
        save()
    }
    companion object {
        /**
         * onCreateView reads the card back under the key moka. The optional profile event is
         * stored under the key eventModelInfoChanged.
         */
        fun getInstance(moka:MokaHorBean,eventModelInfoChanged: EventModelInfoChanged?): Make11Frag {
            val bundle = Bundle()
            val fragment = Make11Frag()
            bundle.putSerializable("moka",moka)
            bundle.putSerializable("eventModelInfoChanged",eventModelInfoChanged)
            fragment.arguments = bundle
            return fragment
        }
    }
}
