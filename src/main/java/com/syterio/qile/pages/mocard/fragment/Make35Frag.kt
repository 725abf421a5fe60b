/*
 * Builds a card from nine photos plus the model's body details and sends it to the server. Tapping
 * tv_1 through tv_9 records the slot in chooseIndex and opens a single-image picker. The result
 * then loads into the matching ImageView, whose tag keeps the file path. A ReleaseMokaEvent runs
 * save, which requires all nine tags, uploads the paths through PhotoListUploadUtil and waits for
 * uploadCallback. That callback assembles the form fields and hands them to post. The name and
 * info texts come from eventModelInfoChanged when it is set, otherwise from UserInfoDBHelper, and
 * EventBus stays registered from onCreate to onDestroy.
 */
package com.syterio.qile.pages.mocard.fragment

import android.app.Activity.RESULT_OK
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

class Make35Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Read from the arguments in onCreateView. Its id becomes the cardID field, and uploadCallback
     * dereferences it with !!, so it must be non-null by then.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot number 1 to 9, set by the tap handler just before the picker opens and read when the
     * result returns. Its initial 0 resolves to img_1 in getImg.
     */
    var chooseIndex = 0

    companion object {
        fun getInstance(
            moka: MokaHorBean,
            eventModelInfoChanged: EventModelInfoChanged?,
        ): Make35Frag {
            // Both values go into the arguments under fixed keys. Within this class, only the
            // "moka" key is read back, in onCreateView.
            val make35Frag = Make35Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            make35Frag.arguments = bundle
            return make35Frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The nullable cast yields null if the key is absent, which would only fail later at
        // mokaBean!! in uploadCallback.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_35, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so both @Subscribe methods receive
        // events for the fragment's whole lifetime.
        EventBus.getDefault().register(this@Make35Frag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        // A null event is ignored. A non-null one replaces the stored info and redraws both text
        // views.
        if (eventModelInfoChanged != null) {
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this@Make35Frag)
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
        // The name and info texts share onClick. The nine photo slots use lambdas instead, because
        // each must first record its own index.
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        requireView().findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
    }

    fun choosePhoto() {
        // Requests a single image. The pick comes back through onActivityResultNestedCompat with
        // PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance()
            .imgSingleOnclick(
                this@Make35Frag,
                PictureMimeType.ofImage()
            )
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the slot's previous image and tag untouched. Only the
        // first selected item is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, selectList[0].realPath, getImg(chooseIndex))
            // The tag is the only record of the chosen path. save checks it for null and later
            // sends it for upload.
            getImg(chooseIndex).tag = selectList[0].realPath
        }
    }

    /**
     * Any index outside 1 to 9 falls through to img_1.
     */
    fun getImg(choose: Int): ImageView = when (choose) {
        1 -> requireView().findViewById<ImageView>(R.id.img_1)
        2 -> requireView().findViewById<ImageView>(R.id.img_2)
        3 -> requireView().findViewById<ImageView>(R.id.img_3)
        4 -> requireView().findViewById<ImageView>(R.id.img_4)
        5 -> requireView().findViewById<ImageView>(R.id.img_5)
        6 -> requireView().findViewById<ImageView>(R.id.img_6)
        7 -> requireView().findViewById<ImageView>(R.id.img_7)
        8 -> requireView().findViewById<ImageView>(R.id.img_8)
        9 -> requireView().findViewById<ImageView>(R.id.img_9)
        else -> requireView().findViewById<ImageView>(R.id.img_1)
    }

    fun initUserInfo() {
        // With no stored user info, neither text view is filled in.
        if (UserInfoDBHelper.getInfo() == null) return
        else {
            val userInfo = UserInfoDBHelper.getInfo()!!
            // Event fields are tested with isNullOrEmpty, so an empty string shows the 未完善
            // placeholder. Only height and weight get units: height "170" and weight "" render as
            // "身高 170cm 体重 未完善 ...".
            if (eventModelInfoChanged != null) {
                requireView().findViewById<TextView>(R.id.tv_name).text =
                    eventModelInfoChanged?.modelName
                requireView().findViewById<TextView>(R.id.tv_info).text =
                    "身高 ${if (!eventModelInfoChanged?.height.isNullOrEmpty()) "${eventModelInfoChanged?.height}cm" else "未完善"}" +
                    " 体重 ${if (!eventModelInfoChanged?.weight.isNullOrEmpty()) "${eventModelInfoChanged?.weight}kg" else "未完善"}" +
                    " 胸围 ${if (!eventModelInfoChanged?.bust.isNullOrEmpty()) "${eventModelInfoChanged?.bust}" else "未完善"}" +
                    " 腰围 ${if (!eventModelInfoChanged?.waist.isNullOrEmpty()) "${eventModelInfoChanged?.waist}" else "未完善"}" +
                    " 臀围 ${if (!eventModelInfoChanged?.hips.isNullOrEmpty()) "${eventModelInfoChanged?.hips}" else "未完善"}" +
                    " 鞋码 ${if (!eventModelInfoChanged?.shoes.isNullOrEmpty()) eventModelInfoChanged?.shoes else "未完善"}"
            } else {
                // This branch falls back only on null, so a field holding an empty value prints as
                // empty rather than as 未完善.
                requireView().findViewById<TextView>(R.id.tv_name).text = userInfo.modelName
                requireView().findViewById<TextView>(R.id.tv_info).text =
                    "身高 ${userInfo.height?.toString()?.plus("cm") ?: "未完善"}" +
                        " 体重 ${userInfo.weight?.toString()?.plus("kg") ?: "未完善"}" +
                            " 胸围 ${userInfo.bust?.toString() ?: "未完善"}" +
                                " 腰围 ${userInfo.waist?.toString() ?: "未完善"}" +
                                    " 臀围 ${userInfo.hips?.toString() ?: "未完善"}" +
                                        " 鞋码 ${userInfo.shoes?.toString() ?: "未完善"}"
            }
        }
    }

    fun save() {
        //数据处理
        //判断有无上传
        if (requireView().findViewById<ImageView>(R.id.img_1).tag == null) {
            ToastUtils.showToast("请上传第1张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_2).tag == null) {
            ToastUtils.showToast("请上传第2张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_3).tag == null) {
            ToastUtils.showToast("请上传第3张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_4).tag == null) {
            ToastUtils.showToast("请上传第4张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_5).tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_6).tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_7).tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_8).tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        } else if (requireView().findViewById<ImageView>(R.id.img_9).tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        //发布
        val photos = arrayListOf<String>()
        // The paths are added in slot order, so position i in the list corresponds to img_(i+1).
        photos.add(requireView().findViewById<ImageView>(R.id.img_1).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_2).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_3).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_4).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_5).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_6).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_7).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_8).tag.toString())
        photos.add(requireView().findViewById<ImageView>(R.id.img_9).tag.toString())
        // This loading state is hidden at the start of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this@Make35Frag).uploadPhotoList(photos)
    }


    fun post(p: String) {
        // p is the form string built by StringUtil.buildMap. The request runs on the io scheduler,
        // and its result is handled on the main thread.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // A missing "result" reads as false, and a missing "reason" then shows an
                        // empty toast. On success, the host activity is closed.
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("保存成功")
                            activity?.finish()
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        // Parse and read failures are logged and shown. onComplete still hides the
                        // loading state.
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                override fun onError(e: Throwable) {
                    // onError and onComplete each hide the loading state, so it is cleared whether
                    // or not the request fails.
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    override fun uploadCallback(fileUpBeans: List<FileUpBean?>) {
        // Hides the upload progress before deciding whether to continue.
        hideLoading()
        // The whole upload succeeded only when every entry has an info.
        if (fileUpBeans.none { it!!.info.isNullOrEmpty() }) {
            showLoading("正在发布...")
            val hashMap = LinkedHashMap<String, String>()
            // The card id is sent as a string, taken from the fragment's arguments.
            hashMap["cardID"] = mokaBean!!.id.toString()
            // User info is checked again because it is needed as the fallback for every field
            // below. Without it, the publish is abandoned with a failure toast.
            if (UserInfoDBHelper.getInfo() == null) {
                hideLoading()
                ToastUtils.showToast("发布失败,请重试")
                return
            }
            val userInfo = UserInfoDBHelper.getInfo()!!
            // Each field prefers the edited event value and falls back to stored info only on
            // null, so an empty string from the event is sent as is.
            hashMap["modelName"] = eventModelInfoChanged?.modelName ?: userInfo.modelName
            hashMap["height"] = eventModelInfoChanged?.height ?: userInfo.height
            hashMap["weight"] = eventModelInfoChanged?.weight ?: userInfo.weight
            hashMap["bust"] = eventModelInfoChanged?.bust ?: userInfo.bust
            hashMap["waist"] = eventModelInfoChanged?.waist ?: userInfo.waist
            hashMap["hips"] = eventModelInfoChanged?.hips ?: userInfo.hips
            hashMap["shoes"] = eventModelInfoChanged?.shoes ?: userInfo.shoes
            // Birthday becomes the empty string when both sources are null.
            hashMap["birthday"] = (eventModelInfoChanged?.birthDay ?: userInfo.birthday)?.toString() ?: ""
            // Keys run info1, info2, ... in the order of the returned list. Nine uploads give
            // info1 to info9.
            for (i in fileUpBeans.indices) {
                hashMap["info" + (i + 1)] = fileUpBeans[i]!!.info
            }
            // The LinkedHashMap keeps insertion order: cardID, body fields, birthday, then the
            // info keys.
            post(StringUtil.buildMap(hashMap))
        } else {
            ToastUtils.showToast("图片上传失败,请重试")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun onClick(v: View?) {
        // Either text view opens the edit screen with the current event info. Nothing happens if
        // the fragment has no context.
        if (v == view?.findViewById<TextView>(R.id.tv_name) || v == view?.findViewById<TextView>(R.id.tv_info)) {
            context?.let { EditModelInfoActivity.jump(it, eventModelInfoChanged) }
        }
    }
}
