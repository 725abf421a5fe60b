/*
 * A fragment for one card layout with four photo slots and a name and size line. Tapping a slot's
 * label sets chooseIndex and opens a single-image picker. The picked file's path is shown in that
 * slot and stored as the slot's ImageView tag. A ReleaseMokaEvent triggers save, which requires
 * all four tags, uploads the four paths and then, in uploadCallback, posts the card with profile
 * fields and upload results. Profile text comes from the latest EventModelInfoChanged if one
 * arrived, otherwise from UserInfoDBHelper.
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
 * chooseIndex is the state shared between the slot click handlers and the picker result, so a
 * result always lands in the slot tapped last.
 */
class Make22Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback,
    View.OnClickListener {
    /**
     * Read from the "moka" argument in onCreateView. uploadCallback dereferences it with !!, so it
     * must be non-null by then.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is to a nullable type, so an absent "moka" key leaves mokaBean null instead of
        // throwing here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_22, container, false)
        // swap the measured width and height once the view has been laid out
        view.post {
            // post runs after layout, so the measured sizes are real. A view measured at 300 by
            // 500 is given layout params of 500 wide by 300 high.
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
        // Paired with unregister in onDestroy, so both @Subscribe methods receive events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * A non-null event is stored, so later initUserInfo and uploadCallback calls prefer its values
     * over the database ones. A null event keeps the previously stored one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged == null) return
        this.eventModelInfoChanged = eventModelInfoChanged
        initUserInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // Both profile labels route to onClick, which opens the profile editor.
        view?.findViewById<TextView>(R.id.tv_name)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tv_info)!!.setOnClickListener(this)

        // Each slot label sets chooseIndex before opening the picker, because
        // onActivityResultNestedCompat reads it to pick the target ImageView.
        view?.findViewById<TextView>(R.id.tv_1)!!.setOnClickListener {
            chooseIndex = 1;
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_2)!!.setOnClickListener {
            chooseIndex = 2;
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_3)!!.setOnClickListener {
            chooseIndex = 3;
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_4)!!.setOnClickListener {
            chooseIndex = 4;
            choosePhoto()
        }

    }

    /**
     * Stays 0 until a slot is tapped. getImg maps 0 and any value outside 1 to 4 onto img_1.
     */
    var chooseIndex = 0;

    fun choosePhoto() {
        // Requests images only. Which slot the result fills is decided by chooseIndex, not by this
        // call.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // request code of the picture selector
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used.
                    val localMedia = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(context, localMedia[0].realPath, getImg(chooseIndex))
                    // The tag is the only record of the chosen file. save treats a non-null tag as
                    // a filled slot and uploads its string value.
                    getImg(chooseIndex).tag = localMedia[0].realPath
                }
            }
        }
    }

    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> view?.findViewById<ImageView>(R.id.img_1)!!
            2 -> view?.findViewById<ImageView>(R.id.img_2)!!
            3 -> view?.findViewById<ImageView>(R.id.img_3)!!
            4 -> view?.findViewById<ImageView>(R.id.img_4)!!
            else -> view?.findViewById<ImageView>(R.id.img_1)!!
        }
    }

    fun initUserInfo() {
        // With no stored user info, neither label is updated, even when an event is held.
        val info = UserInfoDBHelper.getInfo() ?: return

        if (eventModelInfoChanged != null) {
            view?.findViewById<TextView>(R.id.tv_name)!!.text =
                "${eventModelInfoChanged?.modelName}"

            // Empty strings in the event count as unfilled, so a height of "170" with no weight
            // shows as "身高 170cm 体重 未完善".
            view?.findViewById<TextView>(R.id.tv_info)!!.text =
                "身高 ${
                    eventModelInfoChanged?.height?.takeIf { it.isNotEmpty() }?.let {
                        "$it" + "cm"
                    } ?: "未完善"
                } 体重 ${
                    eventModelInfoChanged?.weight?.takeIf { it.isNotEmpty() }?.let {
                        "$it" + "kg"
                    } ?: "未完善"
                }"
        } else {
            // Unlike the event branch, empty strings are not filtered here, so a stored height of
            // "" shows as "身高 cm".
            view?.findViewById<TextView>(R.id.tv_name)!!.text = info.modelName

            view?.findViewById<TextView>(R.id.tv_info)!!.text =
                "身高 ${
                    info.height?.let {
                        "$it" + "cm"
                    } ?: "未完善"
                } 体重 ${
                    info.weight?.let {
                        "$it" + "kg"
                    } ?: "未完善"
                }"
        }
    }


    fun save() {

        // Slots are checked from 1 to 4, and only the first empty one is reported.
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

        // The list order fixes the result numbering, because uploadCallback keys results as info1
        // to info4 by their position in the returned list.
        val mList = arrayListOf<String>()
        mList.add(view?.findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        mList.add(view?.findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        mList.add(view?.findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        mList.add(view?.findViewById<ImageView>(R.id.img_4)!!.tag.toString())

        // This spinner is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")

        PhotoListUploadUtil.getInstance(this)
            .uploadPhotoList(mList)
    }

    fun post(str: String) {

        // str is the body built by StringUtil.buildMap in uploadCallback.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(str))
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : DisposableObserver<ResponseBody>() {
                public override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // A true "result" closes the host activity. Otherwise the server's
                        // "reason" text is shown and the screen stays open.
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // A body that cannot be parsed or read is logged and shown. The spinner is
                        // still hidden by onComplete.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // onNext never hides the spinner, so it is hidden here on failure and in
                // onComplete on success.
                public override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                public override fun onComplete() {
                    hideLoading()
                }
            })
    }

    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>?) {
        // The upload spinner is closed before the checks, so a failed upload leaves no spinner. A
        // new one is shown only when publishing goes ahead.
        hideLoading()
        // The list must be non-null and non-empty, since it is dereferenced with !! and indexed at
        // 0.
        val info = fileUpBeans!![0].info
        // Every result is checked, and an empty info counts as a failed upload.
        if (info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")

        val map = mutableMapOf<String, String>()
        map["cardID"] = mokaBean!!.id.toString()

        // Without stored user info the publish spinner is hidden and nothing is posted or shown.
        val userInfo = UserInfoDBHelper.getInfo() ?: run {
            hideLoading()
            return
        }
        // Only null falls through the chain, so an event modelName of "" wins over a database
        // value of "Ann". When both are null, "" is sent.
        map["modelName"] = eventModelInfoChanged?.modelName ?: userInfo.modelName ?: ""
        map["height"] = eventModelInfoChanged?.height ?: userInfo.height ?: ""
        map["weight"] = eventModelInfoChanged?.weight ?: userInfo.weight ?: ""

        map["bust"] = eventModelInfoChanged?.bust ?: userInfo.bust ?: ""
        map["waist"] = eventModelInfoChanged?.waist ?: userInfo.waist ?: ""
        map["hips"] = eventModelInfoChanged?.hips ?: userInfo.hips ?: ""
        map["shoes"] = eventModelInfoChanged?.shoes ?: userInfo.shoes ?: ""
        // Whichever birthday value is chosen is sent in its toString form, or "" when both are
        // null.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: userInfo.birthday)?.toString() ?: ""

        // Keys are one-based, so three results become info1, info2 and info3.
        for (i in fileUpBeans.indices) {
            map["info" + (i + 1)] = fileUpBeans[i].info
        }
        post(StringUtil.buildMap(map))
    }


    /**
     * Every registered instance receives this on the main thread and runs its own save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun onClick(v: View?) {
        when (v) {
            // The click target is compared by identity with the views found at click time.
            view?.findViewById<View>(R.id.tv_name),
            view?.findViewById<View>(R.id.tv_info)
            -> {
                context?.let {
                    // Passes the held event, which may be null when no change has been received.
                    EditModelInfoActivity.jump(it, eventModelInfoChanged)
                }
            }

        }
    }

    companion object {
        /**
         * Both values are stored in the arguments under the keys "moka" and
         * "eventModelInfoChanged".
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make22Frag {
            val frag = Make22Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

}
