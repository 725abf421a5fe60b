/*
 * Builds a seven-photo model card: it shows the model's measurements, lets the user pick one image
 * per numbered slot, and on a release event uploads the seven images and then posts the card. A
 * tap on a numbered button records the slot in chooseIndex and opens the picker. The picked path
 * is loaded into that slot's ImageView and kept in its tag. save() checks all seven tags and hands
 * the paths to PhotoListUploadUtil, whose callback builds the form and calls post(). Measurement
 * labels come from the EventModelInfoChanged field or from UserInfoDBHelper, and their displayed
 * text is later read back as the form values.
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

/**
 * Implements the upload callback so that PhotoListUploadUtil.getInstance(this) reports the
 * finished uploads back through uploadCallback.
 */
class Make9Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    companion object {
        /**
         * Both arguments are stored as Serializable under the keys "moka" and
         * "eventModelInfoChanged"; onCreateView reads the "moka" entry back into mokaBean.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make9Frag {
            val intent = Make9Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            intent.arguments = bundle
            return intent
        }
    }

    /**
     * Filled from the arguments in onCreateView; its id is sent as cardID in uploadCallback, where
     * it is dereferenced with !!.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot (1 to 7) whose button was tapped last; it is 0 until the first tap, and getImg maps 0
     * or any other unknown value to img_1.
     */
    var chooseIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view = inflater.inflate(R.layout.frag_moka_make_9, container, false)
        // once measured, swap the width and height of the root view
        view.post {
            // Runs after layout, so the measured sizes are filled in; a root measured 300 wide and
            // 500 tall becomes 500 wide and 300 tall.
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
        // Registered in onCreate and unregistered in onDestroy, so onModifyModelInfo and
        // clickRelease receive events for the whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // Null events are ignored; otherwise the event replaces the shared field, so the edit
        // screen, initData and the birthday sent in uploadCallback all use the latest values.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // Prefers the event's values and falls back to the stored user info only when no event is
        // held.
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // context?.run skips the jump when the fragment is detached; the current event is passed
        // so the edit screen starts from the displayed values.
        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener { context?.run {
            EditModelInfoActivity.jump(this, eventModelInfoChanged)
        } }

        // Each button stores its slot before opening the picker, because the picker result handler
        // reads chooseIndex to find the target ImageView.
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener { chooseIndex = 1; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener { chooseIndex = 2; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener { chooseIndex = 3; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener { chooseIndex = 4; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener { chooseIndex = 5; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener { chooseIndex = 6; choosePhoto() }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener { chooseIndex = 7; choosePhoto() }
    }

    fun choosePhoto() {
        // Opens a single-image picker limited to images; its result arrives in
        // onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片、视频、音频选择结果回调
                var selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used; picking again for a slot overwrites both
                // the shown image and the stored path.
                LoadImageUtil.loadImgFitWidth(context, selectList.get(0).realPath, getImg(chooseIndex))
                // The tag holds the local path, and save() both checks and sends this tag rather
                // than the shown image.
                getImg(chooseIndex).tag = selectList.get(0).realPath
            }
        }

    }

    fun getImg(choose: Int): ImageView {
       when(choose) {
           1 -> return requireView().findViewById<ImageView>(R.id.img_1)
           2 -> return requireView().findViewById<ImageView>(R.id.img_2)
           3 -> return requireView().findViewById<ImageView>(R.id.img_3)
           4 -> return requireView().findViewById<ImageView>(R.id.img_4)
           5 -> return requireView().findViewById<ImageView>(R.id.img_5)
           6 -> return requireView().findViewById<ImageView>(R.id.img_6)
           7 -> return requireView().findViewById<ImageView>(R.id.img_7)
           else -> return requireView().findViewById<ImageView>(R.id.img_1)
       }
    }

    /**
     * Each value gets a unit suffix or the "未完善" placeholder, e.g. height 170 is shown as "170cm";
     * uploadCallback strips exactly these suffixes, so they must stay in step.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).setText(user?.modelName.toString())
        requireView().findViewById<TextView>(R.id.tv_height).setText(if(user?.height != null) "${user?.height}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_weight).setText(if(user?.weight != null) "${user?.weight}kg" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_bust).setText(if(user?.bust != null) "${user?.bust}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_waist).setText(if(user?.waist != null) "${user?.waist}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_hips).setText(if(user?.hips != null) "${user?.hips}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_shoes).setText(if(user?.shoes != null) "${user?.shoes}码" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_birthday).setText(getBirthdayText(user?.birthDay))
    }

    fun initUserInfo() {
        // With no stored info the labels keep whatever text they already have.
        if(UserInfoDBHelper.getInfo() == null) return
        var userInfo = UserInfoDBHelper.getInfo()!!

        requireView().findViewById<TextView>(R.id.tv_name).setText(userInfo.modelName)
        requireView().findViewById<TextView>(R.id.tv_height).setText(if(userInfo.height != null) "${userInfo.height}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_weight).setText(if(userInfo.weight != null) "${userInfo.weight}kg" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_bust).setText(if(userInfo.bust != null) "${userInfo.bust}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_waist).setText(if(userInfo.waist != null) "${userInfo.waist}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_hips).setText(if(userInfo.hips != null) "${userInfo.hips}cm" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_shoes).setText(if(userInfo.shoes != null) "${userInfo.shoes}码" else "未完善")
        requireView().findViewById<TextView>(R.id.tv_birthday).setText(getBirthdayText(userInfo.birthday.toString()))
    }

    /**
     * Slots are checked in order 1 to 7, and the first empty one is named in a toast and stops the
     * save.
     */
    fun save() {
        if(requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if(requireView().findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        // Paths are collected in slot order, and this order becomes info1 to info7 in
        // uploadCallback.
        val imgs = ArrayList<String>()
        imgs.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        imgs.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        imgs.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        imgs.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        imgs.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        imgs.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        imgs.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())

        // The loading shown here is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(imgs)
    }

    /**
     * Sends the built form on the IO scheduler and handles the reply on the main thread.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        var json = JSONObject(responseBody.string())
                        // A missing "result" counts as false, so the "reason" text is shown
                        // instead; on success the host activity is closed.
                        if(json.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }

                    } catch (e: JSONException) {
                        // A bad body is logged and shown. onComplete still hides the loading state.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // On error onComplete is not called, so the loading state is hidden here as well.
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
        // Hides the upload loading before checking, so both the failure toast and the publish
        // loading start from a cleared state.
        hideLoading()
        // Every result is checked. An empty info is treated as a failed upload, and
        // nothing is posted.
        if(fileUpBeans[0].info.length == 0 || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }

        // This loading is hidden by post's onError or onComplete.
        showLoading("正在发布...")
        // LinkedHashMap iterates in insertion order, so the fields reach StringUtil.buildMap in
        // the order written here.
        val params = LinkedHashMap<String, String>()
        // Throws if no "moka" argument was given.
        params["cardID"] = mokaBean!!.id.toString()
        params["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // The value is taken from the displayed text, so "170cm" is sent as "170" and "未完善" as "".
        params["height"] = requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm","").replace("未完善","")
        // Weight uses the "kg" suffix written by initUserInfo, so it is stripped here.
        params["weight"] = requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg","").replace("未完善","")
        params["bust"] = requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm","").replace("未完善","")
        params["waist"] = requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm","").replace("未完善","")
        params["hips"] = requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm","").replace("未完善","")
        // Shoe size uses "码" as its suffix, matching initUserInfo.
        params["shoes"] = requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码","").replace("未完善","")
        // The birthday is not read from its label; it comes from the event, then from the stored
        // info, then falls back to "".
        val birthdayText: String = eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString() ?: ""
        params["birthday"] = birthdayText

        if(fileUpBeans.size > 0) {
            // Result i is sent as info(i+1), so seven uploads give info1 to info7 in slot order.
            for(i in 0..fileUpBeans.size-1) {
                params["info${i+1}"] = fileUpBeans[i].info
            }
        }
        post(StringUtil.buildMap(params))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun needModelInfo(): Boolean {
        return true
    }

}
