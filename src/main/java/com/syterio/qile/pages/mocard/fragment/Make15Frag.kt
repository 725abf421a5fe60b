/*
 * Builds a six-photo model card. The user taps one of six slots and picks a single image, and that
 * slot's ImageView shows it and keeps its file path in its tag. The profile block is filled from
 * an EventModelInfoChanged when one is available, otherwise from UserInfoDBHelper's stored info. A
 * ReleaseMokaEvent starts save, which needs all six paths and uploads them through
 * PhotoListUploadUtil. uploadCallback then builds the fields from the displayed profile text and
 * the returned info values and posts them with addModelCard. chooseIndex links a tap to the later
 * picker result, so it must be set before choosePhoto runs.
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

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as PhotoListUploadUtil's callback, so uploads started in save() come back to
 * uploadCallback.
 */
class Make15Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Filled from the "moka" argument in onCreateView. Its id is sent as cardID, so publishing
     * needs it to be non-null.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments must be set, as getInstance does, because requireArguments throws when there
        // are none.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val rootView = inflater.inflate(R.layout.frag_moka_make_15, container, false)
        // Swap width and height once measured so the card is laid out rotated
        rootView.post {
            // The posted block runs after layout, so the measured sizes are real. Example:
            // measured 1080 x 600 becomes params of width 600 and height 1080.
            val width = rootView.measuredWidth
            val height = rootView.measuredHeight
            val layoutParams: ViewGroup.LayoutParams = rootView.getLayoutParams()
            layoutParams.width = height
            layoutParams.height = width
            rootView.layoutParams = layoutParams
        }
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it writes views. A null event is ignored. Storing the event
     * lets the later birthday lookup in uploadCallback prefer it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        eventModelInfoChanged?.let {
            setEventModelInfoChanged(it)
            initUserInfo(it)
        }
    }

    override fun onDestroyView() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Uses the info kept by BaseMakeFrag first and falls back to the locally stored user info when
     * there is none.
     */
    override fun initData() {
        getEventModelInfoChanged()?.let {
            initUserInfo(it)
        } ?: initUserInfo()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Opens the edit screen with the current info. If no context is attached, the click does
        // nothing.
        view?.findViewById<LinearLayout>(R.id.ll_userinfo)!!.setOnClickListener {
            // 跳转修改模特信息
            EditModelInfoActivity.jump(context ?: return@setOnClickListener, getEventModelInfoChanged())
        }

        // Each text button records which slot it fills before opening the picker, because
        // onActivityResultNestedCompat reads chooseIndex afterwards.
        view?.findViewById<TextView>(R.id.tv_1)!!.setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_2)!!.setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_3)!!.setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_4)!!.setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_5)!!.setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_6)!!.setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
    }

    /**
     * Stays 0 until a slot is tapped. getImg maps 0 and any other unknown value to slot 1.
     */
    var chooseIndex = 0

    fun choosePhoto() {
        // Opens a single-image picker. Its result is handled only under
        // PictureConfig.CHOOSE_REQUEST, as checked in onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)

        // Only the first selected item is used. The tag holds its realPath, and save() treats a
        // non-null tag as a filled slot and uploads that path. Picking again for the same slot
        // overwrites the path.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
            getImg(chooseIndex).tag = selectList[0].realPath
        }
    }

    /**
     * Example: getImg(4) returns img_4, while getImg(0) or getImg(7) returns img_1.
     */
    fun getImg(choose: Int): ImageView {
        return when (choose) {
            1 -> view?.findViewById<ImageView>(R.id.img_1)!!
            2 -> view?.findViewById<ImageView>(R.id.img_2)!!
            3 -> view?.findViewById<ImageView>(R.id.img_3)!!
            4 -> view?.findViewById<ImageView>(R.id.img_4)!!
            5 -> view?.findViewById<ImageView>(R.id.img_5)!!
            6 -> view?.findViewById<ImageView>(R.id.img_6)!!
            else -> view?.findViewById<ImageView>(R.id.img_1)!!
        }
    }

    /**
     * Each measure gets its unit appended, so a height of "170" shows as "170cm", and a missing
     * value shows the placeholder. uploadCallback strips these exact suffixes and the placeholder
     * back off, so the two must match.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        view?.findViewById<TextView>(R.id.tv_name)!!.text = user?.modelName.toString()
        view?.findViewById<TextView>(R.id.tv_height)!!.text = user?.height?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)!!.text = user?.weight?.plus("kg") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)!!.text = user?.bust?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)!!.text = user?.waist?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)!!.text = user?.hips?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)!!.text = user?.shoes?.plus("码") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_birthday)!!.text = getBirthdayText(user?.birthDay)
    }

    /**
     * Returns early without touching any view when no stored info exists.
     */
    fun initUserInfo() {
        val info = UserInfoDBHelper.getInfo() ?: return
        view?.findViewById<TextView>(R.id.tv_name)!!.text = info.modelName
        view?.findViewById<TextView>(R.id.tv_height)!!.text = info.height?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_weight)!!.text = info.weight?.plus("kg") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_bust)!!.text = info.bust?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_waist)!!.text = info.waist?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_hips)!!.text = info.hips?.plus("cm") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_shoes)!!.text = info.shoes?.plus("码") ?: "未完善"
        view?.findViewById<TextView>(R.id.tv_birthday)!!.text = getBirthdayText(info.birthday.toString())
    }

    /**
     * Checks slots 1 to 6 in order and stops at the first empty one with a toast naming it.
     * Nothing is uploaded unless all six have paths.
     */
    fun save() {
        if (getImg(1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if (getImg(2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if (getImg(3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if (getImg(4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if (getImg(5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (getImg(6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }

        // 多图上传
        val photoList = ArrayList<String>()
        // This list order fixes the upload order. uploadCallback numbers the results by their
        // position in the returned list.
        photoList.add(getImg(1).tag.toString())
        photoList.add(getImg(2).tag.toString())
        photoList.add(getImg(3).tag.toString())
        photoList.add(getImg(4).tag.toString())
        photoList.add(getImg(5).tag.toString())
        photoList.add(getImg(6).tag.toString())
        // This dialog is hidden first thing in uploadCallback, before a second one is shown for
        // publishing.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(photoList)
    }

    /**
     * p is the string built by StringUtil.buildMap. The request runs on the io scheduler and
     * results come back on the main thread, so toasts and finish() touch the UI safely there.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(t.string())

                            // A true "result" closes the hosting activity; otherwise the server's
                            // "reason" is shown. JSON or read failures are logged and shown, and
                            // onComplete still hides the loading dialog.
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("保存成功")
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

                    // Hides the dialog here as well, because RxJava calls either onError or
                    // onComplete, never both.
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
     * Swaps the upload dialog for the publishing dialog only after the result check has passed.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        hideLoading()
        // Every returned entry is checked. An empty info aborts publishing for the whole batch.
        if (fileUpBeans[0].info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }

        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so fields reach buildMap in the order they are put
        // here.
        val map = LinkedHashMap<String, String>().also {
            with(it) {
                put("cardID", mokaBean!!.id.toString())
                put("modelName", view?.findViewById<TextView>(R.id.tv_name)!!.text.toString())
                // Values are read back from the displayed text. Example: "170cm" becomes "170",
                // and the placeholder becomes "", so missing values are sent as empty strings.
                put("height", view?.findViewById<TextView>(R.id.tv_height)!!.text.toString().replace("cm", "").replace("未完善", ""))
                put("weight", view?.findViewById<TextView>(R.id.tv_weight)!!.text.toString().replace("kg", "").replace("未完善", ""))
                put("bust", view?.findViewById<TextView>(R.id.tv_bust)!!.text.toString().replace("cm", "").replace("未完善", ""))
                put("waist", view?.findViewById<TextView>(R.id.tv_waist)!!.text.toString().replace("cm", "").replace("未完善", ""))
                put("hips", view?.findViewById<TextView>(R.id.tv_hips)!!.text.toString().replace("cm", "").replace("未完善", ""))
                put("shoes", view?.findViewById<TextView>(R.id.tv_shoes)!!.text.toString().replace("码", "").replace("未完善", ""))
                // Birthday comes from data rather than the displayed text. It prefers the event's
                // birthDay, then the stored info, then "".
                put("birthday", getEventModelInfoChanged()?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: "")

                // Keys are numbered from 1 by list position. Example: six results give info1
                // through info6.
                for (i in fileUpBeans.indices) {
                    put("info${i + 1}", fileUpBeans[i].info)
                }
            }
        }
        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores both values in the arguments. "moka" is read back in onCreateView, and
         * eventModelInfoChanged may be null.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make15Frag {
            val fragment = Make15Frag()
            val bundle = Bundle().also {
                with(it) {
                    putSerializable("moka", moka)
                    putSerializable("eventModelInfoChanged", eventModelInfoChanged)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
