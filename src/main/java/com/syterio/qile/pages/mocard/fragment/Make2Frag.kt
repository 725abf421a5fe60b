/*
 * Builds a six-photo model card: the user picks an image for each of six slots, sees their profile
 * figures, and publishes the card. Each slot button sets chooseIndex before opening the picker,
 * and the picker result stores the chosen file path as the tag of the matching ImageView, so those
 * tags are the state that save later reads. A ReleaseMokaEvent starts save, which checks all six
 * tags and uploads the paths in slot order. uploadCallback then reads the profile values back from
 * the displayed text, builds a form body and hands it to post, which finishes the host activity on
 * success. Profile text comes either from an EventModelInfoChanged, kept in the shared
 * eventModelInfoChanged field, or from the locally stored user info.
 */
package com.syterio.qile.pages.mocard.fragment

import android.annotation.SuppressLint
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

class Make2Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback {
    /**
     * Card being built, read from the "moka" argument in onCreateView; its id is sent as cardID,
     * so uploadCallback needs it to be set.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Holds the publish request so onDestroy can dispose it.
     */
    private var postDisposable: Disposable? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Expects getInstance to have put the card under "moka"; requireArguments throws if no
        // arguments were set.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        val view: View = inflater.inflate(R.layout.frag_moka_make_2, container, false)
        // post defers the swap until after the first layout pass, when measured sizes exist; a
        // view measured 1080 wide by 600 high is then given 600 width and 1080 height.
        view.post {
            //宽高互换
            val widthPixels: Int = view.measuredWidth
            val heightPixels: Int = view.measuredHeight
            val params = view.layoutParams
            params.width = heightPixels
            params.height = widthPixels
            view.layoutParams = params
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, paired with the unregister in onDestroy, lets both @Subscribe methods
        // receive events for the fragment's lifetime.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // Keeps the latest event so initData, the edit screen and the birthday param in
        // uploadCallback all use the same data.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo(eventModelInfoChanged)
        }
    }

    override fun onDestroy() {
        // Disposing first drops a pending publish response, so its callbacks no longer toast, hide
        // loading or finish the activity after destruction.
        postDisposable?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initData() {
        // Event data wins over the stored user info when an event has been received.
        if (eventModelInfoChanged != null) {
            initUserInfo(eventModelInfoChanged)
        } else {
            initUserInfo()
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)

        requireView().findViewById<LinearLayout>(R.id.ll_userinfo).setOnClickListener(View.OnClickListener {
            // context is null once the fragment is detached, so the click then does nothing.
            context?.let { context ->
                EditModelInfoActivity.jump(context, eventModelInfoChanged, false, false)
            }
        })
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener(View.OnClickListener {
            // Each slot button records its slot number first, because the picker result only
            // carries a path and onActivityResultNestedCompat uses chooseIndex to pick the target
            // ImageView.
            chooseIndex = 1
            choosePhoto()
        })
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener(View.OnClickListener {
            chooseIndex = 2
            choosePhoto()
        })
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener(View.OnClickListener {
            chooseIndex = 3
            choosePhoto()
        })
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener(View.OnClickListener {
            chooseIndex = 4
            choosePhoto()
        })
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener(View.OnClickListener {
            chooseIndex = 5
            choosePhoto()
        })
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener(View.OnClickListener {
            chooseIndex = 6
            choosePhoto()
        })
    }

    /**
     * Slot 1 to 6 of the pending pick; it stays 0 until a button is pressed, and getImg treats 0
     * as slot 1.
     */
    var chooseIndex: Int = 0

    /**
     * The picked image is handled in onActivityResultNestedCompat, keyed on
     * PictureConfig.CHOOSE_REQUEST.
     */
    fun choosePhoto() {
        CameraUtil.getInstance()
            .imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    @SuppressLint("CheckResult")
    override fun onActivityResultNestedCompat(
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave every slot unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected entry is used; with chooseIndex 3 its path is shown
                    // in img_3 and stored as img_3's tag.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    LoadImageUtil.loadImgFitWidth(
                        context,
                        selectList[0].realPath,
                        getImg(chooseIndex)
                    )
                    // The tag is what save checks and uploads, so a slot counts as filled only
                    // once this line has run.
                    getImg(chooseIndex).setTag(selectList[0].realPath)
                }

                else -> {}
            }

            else -> {}
        }
    }

    fun getImg(choose: Int): ImageView {
        // Any value outside 1–6, including the initial 0, falls back to img_1.
        when (choose) {
            1 -> return requireView().findViewById(R.id.img_1)
            2 -> return requireView().findViewById(R.id.img_2)
            3 -> return requireView().findViewById(R.id.img_3)
            4 -> return requireView().findViewById(R.id.img_4)
            5 -> return requireView().findViewById(R.id.img_5)
            6 -> return requireView().findViewById(R.id.img_6)
            else -> return requireView().findViewById(R.id.img_1)
        }
    }

    /**
     * Fills the profile rows from the event: a height of "170" shows as "170cm", a null value
     * shows the placeholder "未完善", and the birthday goes through getBirthdayText. uploadCallback
     * strips these same suffixes again, so the display format and that parsing must change
     * together.
     */
    fun initUserInfo(user: EventModelInfoChanged?) {
        requireView().findViewById<TextView>(R.id.tv_name).text =
            user?.modelName.toString()
        requireView().findViewById<TextView>(R.id.tv_height).text =
            user?.height?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            user?.weight?.plus("kg") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            user?.bust?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            user?.waist?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            user?.hips?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            user?.shoes?.plus("码") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(user?.birthDay)
    }

    fun initUserInfo() {
        // With no stored user the rows are left as they were.
        if (UserInfoDBHelper.getInfo() == null) {
            return
        }
        // getInfo is called a second time here; the !! relies on it still returning a value right
        // after the check above.
        val info = UserInfoDBHelper.getInfo()!!
        requireView().findViewById<TextView>(R.id.tv_name).text = info.modelName
        requireView().findViewById<TextView>(R.id.tv_height).text =
            info.height?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_weight).text =
            info.weight?.plus("kg") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_bust).text =
            info.bust?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_waist).text =
            info.waist?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_hips).text =
            info.hips?.plus("cm") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_shoes).text =
            info.shoes?.plus("码") ?: "未完善"
        requireView().findViewById<TextView>(R.id.tv_birthday).text =
            getBirthdayText(info.birthday.toString())
    }

    fun save() {
        // Checks stop at the first empty slot, so a single toast names the lowest missing photo
        // number.
        if (requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }

        if (requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }

        if (requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }

        if (requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }

        if (requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }

        if (requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        // Paths go in slot order 1 to 6; uploadCallback maps result index i to info(i+1) using
        // that order.
        val imgList = ArrayList<String>()
        imgList.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        imgList.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        imgList.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        imgList.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        imgList.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        imgList.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        // The loading shown here is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        // Passes this fragment as the OnFileUploadCallback, so the results arrive in
        // uploadCallback.
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(imgList)
    }

    /**
     * p is the form body built by StringUtil.buildMap in uploadCallback.
     */
    fun post(p: String) {
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where the toasts and finish calls run.
        postDisposable = HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val obj = JSONObject(responseBody.string())
                        // A JSON body with result true closes the activity; otherwise its reason
                        // text is shown and the user stays on the screen to retry.
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            requireActivity().finish()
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

                // Both terminal callbacks hide the loading shown in uploadCallback, so it clears
                // whether the request fails or completes.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun uploadCallback(fileUpBeans: List<FileUpBean>) {
        // Hiding the loading before the checks means a failed upload leaves no loading indicator
        // behind.
        hideLoading()
        // Every upload result is checked for an empty info. The reads of indexes 0–5
        // below expect six results in the same order as imgList.
        val info = fileUpBeans[0].info
        if (info.isEmpty() || fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        // This second loading is hidden by post's onError or onComplete.
        showLoading("正在发布...")
        // A LinkedHashMap keeps insertion order, so the body lists the fields in the order they
        // are written here.
        val params: MutableMap<String, String> = LinkedHashMap()
        // The !! throws if the fragment was created without a "moka" argument.
        params["cardID"] = mokaBean!!.id.toString()
        params["modelName"] = requireView().findViewById<TextView>(R.id.tv_name).text.toString()
        // The unit suffix is stripped from the displayed text, so "170cm" becomes "170". A field
        // showing "未完善" is sent empty.
        params["height"] =
            requireView().findViewById<TextView>(R.id.tv_height).text.toString().replace("cm", "").replace("未完善", "")
        params["weight"] =
            requireView().findViewById<TextView>(R.id.tv_weight).text.toString().replace("kg", "").replace("未完善", "")
        params["bust"] =
            requireView().findViewById<TextView>(R.id.tv_bust).text.toString().replace("cm", "").replace("未完善", "")
        params["waist"] =
            requireView().findViewById<TextView>(R.id.tv_waist).text.toString().replace("cm", "").replace("未完善", "")
        params["hips"] =
            requireView().findViewById<TextView>(R.id.tv_hips).text.toString().replace("cm", "").replace("未完善", "")
        params["shoes"] =
            requireView().findViewById<TextView>(R.id.tv_shoes).text.toString().replace("码", "").replace("未完善", "")
        // Falls back to the stored user's birthday when the event carries none
        params["birthday"] = eventModelInfoChanged?.birthDay
            ?: UserInfoDBHelper.getInfo()?.birthday?.toString()
            ?: ""

        params["info1"] = fileUpBeans[0].info
        params["info2"] = fileUpBeans[1].info
        params["info3"] = fileUpBeans[2].info
        params["info4"] = fileUpBeans[3].info
        params["info5"] = fileUpBeans[4].info
        params["info6"] = fileUpBeans[5].info
        post(StringUtil.buildMap(params))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun needModelInfo(): Boolean = true

    companion object {
        /**
         * Both values are stored in the arguments Bundle so they survive fragment re-creation;
         * putSerializable needs both types to be Serializable, and the event may be null.
         */
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?
        ): Make2Frag {
            val frag = Make2Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }
}
