/*
 * Builds a three-photo card editor that shows the model's name and measurements, puts one picked
 * image into each of three slots, and publishes the card. A slot click sets chooseIndex and opens
 * the picker. The picker result loads the image and stores its local path in that ImageView's tag,
 * which is the only record of the choice. A ReleaseMokaEvent runs save, which checks and uploads
 * the tagged paths; uploadCallback then merges the upload info with the model fields and post
 * sends them. When eventModelInfoChanged is set, its values take priority over the stored user
 * info.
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
 * Acts as its own upload callback and click listener, so the upload started in save reports back
 * to uploadCallback here.
 */
class Make40Frag : BaseMakeFrag(),PhotoListUploadUtil.OnFileUploadCallback,View.OnClickListener{
    /**
     * Read from the arguments in onCreateView; its id is sent as cardID when publishing.
     */
    var mokaBean: MokaHorBean? = null
    companion object {
        /**
         * Both values are stored as Serializable arguments, but this class reads only the moka
         * entry.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make40Frag{
            val make40Frag = Make40Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka",moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            make40Frag.arguments = bundle
            return make40Frag
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is to a nullable type, so a missing argument gives null here instead of
        // failing.
        mokaBean=requireArguments().getSerializable("moka") as MokaHorBean?
        val rootView = inflater.inflate(R.layout.frag_moka_make_40, container, false)
        // Swap the measured width and height so the card is laid out in landscape
        rootView.post {
            val width = rootView.measuredWidth
            val height = rootView.measuredHeight

            val lp = rootView.layoutParams
            lp.width = height
            lp.height = width

            rootView.layoutParams = lp
        }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so both subscribers below receive events for the
        // fragment's whole life.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(event: EventModelInfoChanged?){
        event?.let {
            eventModelInfoChanged = it
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    
    /**
     * Each slot button sets chooseIndex before opening the picker, so the result goes into the
     * matching ImageView.
     */
    override fun initView(rootView: View?) {
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvUserInfo).setOnClickListener(this)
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
    }

    fun choosePhoto() {
        CameraUtil.getInstance()
            .imgSingleOnclick(this, PictureMimeType.ofImage())
    }


    override fun initData() {
        initUserInfo();
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Only an OK result carrying the picker's request code is handled; cancelled picks leave
        // the slots unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode){
                    PictureConfig.CHOOSE_REQUEST -> {
                        val localMedias = PictureSelector.obtainMultipleResult(data)
                        // Only the first selected item is used, and its path kept in the tag is
                        // what save uploads.
                        LoadImageUtil.loadImgFitWidth(context,localMedias[0].realPath,getImg(chooseIndex))
                        getImg(chooseIndex).tag=localMedias[0].realPath
                    }
                }
            }
        }
    }

    /**
     * Starts at 0, which getImg treats the same as 1.
     */
    var chooseIndex=0

    /**
     * Any index other than 2 or 3 falls back to img_1.
     */
    fun getImg(chooseIndex: Int): ImageView {
        return when(chooseIndex){
            1 ->requireView().findViewById(R.id.img_1)
            2->requireView().findViewById(R.id.img_2)
            3->requireView().findViewById(R.id.img_3)
            else ->requireView().findViewById(R.id.img_1)
        }
    }


    fun initUserInfo(){
        // With no stored user info, the texts are left unchanged even if an override event exists.
        val userinfo = UserInfoDBHelper.getInfo()?:return

        eventModelInfoChanged?.let {
            requireView().findViewById<TextView>(R.id.tv_name).text=it.modelName
            // Every measurement is shown, an empty one as a placeholder. With height "170" and
            // weight empty the text starts "身高 170cm 体重 未完善".
            requireView().findViewById<TextView>(R.id.tvUserInfo).text="身高 ${
                if (!it.height.isNullOrEmpty()) "${it.height}cm" else "未完善"
            } 体重 ${if (!it.weight.isNullOrEmpty()) "${it.weight}kg" else "未完善"
            } 胸围 ${if (!it.bust.isNullOrEmpty()) it.bust else "未完善"
            } 腰围 ${if (!it.waist.isNullOrEmpty()) it.waist else "未完善"
            } 臀围 ${if (!it.hips.isNullOrEmpty()) it.hips else "未完善"
            } 鞋码 ${if (!it.shoes.isNullOrEmpty()) it.shoes else "未完善"}"
        }
        ?:run{
            // Stored height and weight are tested only for null, not for emptiness, before the
            // unit is appended.
            requireView().findViewById<TextView>(R.id.tv_name).text=userinfo.modelName
            requireView().findViewById<TextView>(R.id.tvUserInfo).text="身高 ${
                if (userinfo.height!=null) "${userinfo.height}cm" else "未完善"
            } 体重 ${if (userinfo.weight!=null) "${userinfo.weight}kg" else "未完善"
            } 胸围 ${userinfo.bust ?: "未完善"
            } 腰围 ${userinfo.waist ?: "未完善"
            } 臀围 ${userinfo.hips ?: "未完善"
            } 鞋码 ${userinfo.shoes ?: "未完善"}"

        }
    }

    fun save() {
        // The slots are checked in order and the check stops at the first empty one, so the toast
        // names slot 1, 2 or 3.
        if (requireView().findViewById<ImageView>(R.id.img_1).tag==null){
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_2).tag==null){
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (requireView().findViewById<ImageView>(R.id.img_3).tag==null){
            ToastUtils.showToast("请上传第3张图片")
            return
        }


        val list = mutableListOf<String>()
        list.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        showLoading("正在上传图片...")
        // The paths go up in slot order; uploadCallback hides this loading indicator.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    fun post(p:String){
        // The request runs on an IO thread, and the reply is handled on the main thread.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        JSONObject(responseBody.string()).apply {
                            // A true result closes the host activity; otherwise the server's
                            // reason text is shown.
                            if (this.optBoolean("result")){
                                ToastUtils.showToast("保存成功")
                                activity?.finish()
                            }else{
                                ToastUtils.showToast(this.optString("reason"))
                            }
                        }
                    } catch (e: JSONException) {
                        // If the body cannot be read or parsed, the error is shown, and onComplete
                        // still hides the indicator.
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

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // Ends the upload indicator; a second indicator is shown only once every upload has
        // returned info.
        hideLoading()

        // Every upload's info is checked for emptiness before publishing.
        if (fileUpBeans.any { it.info.isEmpty() }){
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }

        showLoading("正在发布...")
        // A linked map keeps the parameters in the order they are inserted here.
        val params=linkedMapOf<String, String>()
        params["cardID"]= mokaBean!!.id.toString()
        val userInfoBean = UserInfoDBHelper.getInfo()?:run {
            hideLoading()
            return
        }
        val model=eventModelInfoChanged
        // Each field takes the override's value and falls back to the stored info only when the
        // override or that field is null.
        params["modelName"]= model?.modelName ?: userInfoBean.modelName
        params["height"]= model?.height ?: userInfoBean.height
        params["weight"]= model?.weight?:userInfoBean.weight
        params["bust"]= model?.bust?:userInfoBean.bust
        params["waist"]= model?.waist?:userInfoBean.waist
        params["hips"]= model?.hips?:userInfoBean.hips
        params["shoes"]= model?.shoes?:userInfoBean.shoes
        // The birthday is turned into a string after the fallback, and it becomes empty when both
        // sources are null.
        params["birthday"]= (model?.birthDay?:userInfoBean.birthday)?.toString() ?: ""

        // Results are numbered from 1, so three uploads give info1, info2 and info3 in list order.
        fileUpBeans.indices.forEach {
            params["info${it+1}"]=fileUpBeans[it].info
        }

        post(StringUtil.buildMap(params))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent){
        save()
    }

    override fun onClick(v: View?) {
        // Compares against the views looked up at click time; tapping either text opens the editor
        // with the current override when a context exists.
        if (v==view?.findViewById<TextView>(R.id.tv_name)||
            v==view?.findViewById<TextView>(R.id.tvUserInfo)){
            context?.let { EditModelInfoActivity.jump(it,eventModelInfoChanged) }
        }
    }
}
