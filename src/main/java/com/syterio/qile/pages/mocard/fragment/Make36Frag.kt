/*
 * Builds a card from ten user-picked photos plus the model's name and body measurements, then
 * uploads the photos and posts the card. Each of ten text views stores its slot number in
 * chooseIndex and opens the picture selector. The picked photo is drawn into the matching
 * ImageView, and its local path is kept as that view's tag. A ReleaseMokaEvent on the EventBus
 * runs save, which requires all ten tags and uploads the paths through PhotoListUploadUtil. The
 * results come back in uploadCallback, which builds a form map and hands it to post, taking
 * profile values from eventModelInfoChanged when one has arrived and from the stored user info
 * otherwise.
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

class Make36Frag : BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {
    /**
     * Read from the "moka" argument in onCreateView; its id becomes the cardID field in
     * uploadCallback, which dereferences it with !!, so the fragment must be created with that
     * argument, as getInstance does.
     */
    var mokaBean: MokaHorBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException when no arguments bundle was set, so
        // creating the fragment without getInstance fails here.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_36, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The registration here pairs with the unregister in onDestroy; EventBus throws if the
        // same subscriber is registered twice, so registering anywhere else as well would break.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread because initUserInfo writes to TextViews; the stored event then
     * takes precedence over the stored user info both on screen and in the posted form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (null == eventModelInfoChanged) {
            return
        }

        this.eventModelInfoChanged = eventModelInfoChanged
        initUserInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Every slot listener sets chooseIndex before opening the picker, and the index is read again
     * only when the result arrives, so the photo always lands in the slot tapped last.
     */
    override fun initView(rootView: View?) {
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_info).setOnClickListener(this)

        view!!.findViewById<TextView>(R.id.tv_1).setOnClickListener {
            chooseIndex = 1
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_2).setOnClickListener {
            chooseIndex = 2
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_3).setOnClickListener {
            chooseIndex = 3
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_4).setOnClickListener {
            chooseIndex = 4
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_5).setOnClickListener {
            chooseIndex = 5
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_6).setOnClickListener {
            chooseIndex = 6
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_7).setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_8).setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_9).setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }

        view!!.findViewById<TextView>(R.id.tv_10).setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }
    }

    /**
     * Slot 1 to 10 of the pending pick; it stays 0 until the first tap, and getImg maps 0 to
     * img_1.
     */
    var chooseIndex = 0
    fun choosePhoto() {
        // Opens a single-image picker restricted to images; the choice returns through
        // onActivityResultNestedCompat.
        CameraUtil.getInstance().imgSingleOnclick(this@Make36Frag, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // 188: result of the picture selector started by choosePhoto()
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker is single-selection, so only the first entry is used; for example,
                // tapping tv_7 and picking a photo loads it into img_7 and sets img_7's tag to
                // that photo's real path.
                val localImg = PictureSelector.obtainMultipleResult(data)
                LoadImageUtil.loadImgFitWidth(context, localImg[0].realPath, getImg(chooseIndex))
                // The tag is the only record of the chosen file: save reads it both to check that
                // every slot is filled and to build the upload list.
                getImg(chooseIndex).tag = localImg[0].realPath
            }
        }
    }

    /**
     * Maps a slot number to its ImageView; any value outside 1 to 10 falls back to img_1.
     */
    fun getImg(choose: Int): ImageView {
        val id = when (choose) {
            1 -> {
                R.id.img_1
            }
            2 -> {
                R.id.img_2
            }
            3 -> {
                R.id.img_3
            }
            4 -> {
                R.id.img_4
            }
            5 -> {
                R.id.img_5
            }
            6 -> {
                R.id.img_6
            }
            7 -> {
                R.id.img_7
            }
            8 -> {
                R.id.img_8
            }
            9 -> {
                R.id.img_9
            }
            10 -> {
                R.id.img_10
            }
            else -> {
                R.id.img_1
            }
        }

        // The !! throws NullPointerException when the fragment has no view or the layout lacks the
        // id.
        return view?.findViewById(id)!!
    }

    /**
     * Returns without touching the views when no user info is stored, even if an
     * EventModelInfoChanged has arrived.
     */
    fun initUserInfo() {
        if (null == UserInfoDBHelper.getInfo()) {
            return
        }

        val userBean = UserInfoDBHelper.getInfo()!!

        // Every value is shown; a missing one reads "未完善"
        if (null != eventModelInfoChanged) {
            // This branch treats both null and empty strings as missing; for example, height "170"
            // shows "身高 170cm", while height "" shows "身高 未完善".
            view!!.findViewById<TextView>(R.id.tv_name).text = eventModelInfoChanged?.modelName
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 " + (if (!eventModelInfoChanged?.height.isNullOrEmpty()) {
                "${eventModelInfoChanged?.height}cm"
            } else "未完善") + " 体重 " + (if (!eventModelInfoChanged?.weight.isNullOrEmpty()) {
                "${eventModelInfoChanged?.weight}kg"
            } else "未完善") + " 胸围 " + (if (!eventModelInfoChanged?.bust.isNullOrEmpty()) {
                "${eventModelInfoChanged?.bust}"
            } else "未完善") + " 腰围 " + (if (!eventModelInfoChanged?.waist.isNullOrEmpty()) {
                "${eventModelInfoChanged?.waist}"
            } else "未完善") + " 臀围 " + (if (!eventModelInfoChanged?.hips.isNullOrEmpty()) {
                "${eventModelInfoChanged?.hips}"
            } else "未完善") + " 鞋码 " + (if (!eventModelInfoChanged?.shoes.isNullOrEmpty()) {
                "${eventModelInfoChanged?.shoes}"
            } else "未完善")
        } else {
            view!!.findViewById<TextView>(R.id.tv_name).text = userBean.modelName

            // This branch checks only for null, so a non-null empty value is printed with its
            // unit, for example "身高 cm".
            view!!.findViewById<TextView>(R.id.tv_info).text = "身高 " + (if (userBean.height != null) {
                "${userBean.height}cm"
            } else "未完善") + " 体重 " + (if (userBean.weight != null) {
                "${userBean.weight}kg"
            } else "未完善") + " 胸围 " + (if (userBean.bust != null) {
                // Bust, waist, hips and shoe size are shown without a unit, unlike height and
                // weight.
                userBean.bust.toString()
            } else "未完善") + " 腰围 " + (if (userBean.waist != null) {
                userBean.waist.toString()
            } else "未完善") + " 臀围 " + (if (userBean.hips != null) {
                userBean.hips.toString()
            } else "未完善") + " 鞋码 " + (if (userBean.shoes != null) {
                userBean.shoes.toString()
            } else "未完善")
        }
    }

    /**
     * The slots are checked in order and the method stops at the first empty one, naming it; for
     * example, with slots 1 to 3 filled and slot 4 empty, it shows "请上传第4张图片" and nothing is
     * uploaded.
     */
    fun save() {
        if (null == view!!.findViewById<ImageView>(R.id.img_1).tag) {
            ToastUtils.showToast("请上传第1张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_2).tag) {
            ToastUtils.showToast("请上传第2张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_3).tag) {
            ToastUtils.showToast("请上传第3张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_4).tag) {
            ToastUtils.showToast("请上传第4张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_5).tag) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_6).tag) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_7).tag) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_8).tag) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_9).tag) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }

        if (null == view!!.findViewById<ImageView>(R.id.img_10).tag) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }

        // The list follows slot order 1 to 10, and uploadCallback numbers the info fields by
        // position in the list it receives.
        val list = ArrayList<String>()
        list.add(view!!.findViewById<ImageView>(R.id.img_1).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_2).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_3).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_4).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_5).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_6).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_7).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_8).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_9).tag.toString())
        list.add(view!!.findViewById<ImageView>(R.id.img_10).tag.toString())

        // This loading indicator is hidden as the first step of uploadCallback.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this@Make36Frag).uploadPhotoList(list)
    }

    /**
     * Sends the form string; the save succeeds when the JSON "result" flag is true, which finishes
     * the host activity, and otherwise the server's "reason" text is shown.
     */
    fun post(p: String) {
        HttpApiHelper.addModelCard(
            HttpApiHelper.toRequestBody(p)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // The body can be read only once; an IOException from reading it or a
                        // JSONException from bad JSON is caught and shown, and onComplete still
                        // hides the loading indicator.
                        val jsonObject = JSONObject(responseBody.string())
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

                // RxJava ends a stream with either onError or onComplete, so the loading indicator
                // is hidden on both paths.
                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // The upload-phase indicator is closed before the check, and a new one is opened for the
        // publishing phase only when every upload has returned info.
        hideLoading()

        // Every uploaded file's info is checked. An empty value in any aborts before
        // anything is posted.
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }

        showLoading("正在发布...")
        val map = LinkedHashMap<String, String>()

        // LinkedHashMap keeps insertion order, so iteration yields cardID first, then the profile
        // fields, then info1 onward.
        map["cardID"] = mokaBean!!.id.toString()

        // Without stored user info, the indicator is hidden and nothing is posted, with no message
        // to the user.
        if (null == UserInfoDBHelper.getInfo()) {
            hideLoading()
            return
        }

        val userBean = UserInfoDBHelper.getInfo()!!

        // Each field takes the event's value when it is non-null and the stored value otherwise;
        // an empty string from the event is kept, so event height "" is posted as "" even if the
        // stored height is "170".
        map["modelName"] = eventModelInfoChanged?.modelName ?: userBean.modelName
        map["height"] = eventModelInfoChanged?.height ?: userBean.height
        map["weight"] = eventModelInfoChanged?.weight ?: userBean.weight
        map["bust"] = eventModelInfoChanged?.bust ?: userBean.bust
        map["waist"] = eventModelInfoChanged?.waist ?: userBean.waist
        map["hips"] = eventModelInfoChanged?.hips ?: userBean.hips
        map["shoes"] = eventModelInfoChanged?.shoes ?: userBean.shoes
        // Whichever birthday value is chosen is converted to text; when both are null, an empty
        // string is sent.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: userBean.birthday)?.toString() ?: ""

        // Keys start at 1, so ten results give info1 through info10, in the order of fileUpBeans.
        for (i in 0 until fileUpBeans.size) {
            map["info${i + 1}"] = fileUpBeans[i].info
        }

        post(StringUtil.buildMap(map))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    /**
     * Only tv_name and tv_info route here, because the ten slot views use their own lambdas; the
     * editor receives the current eventModelInfoChanged, which is null until an event has arrived.
     */
    override fun onClick(v: View?) {
        val eventEditInfo = (v == view?.findViewById<View>(R.id.tv_name)) || (v == view?.findViewById<View>(R.id.tv_info))

        if (eventEditInfo) {
            context?.let {
                EditModelInfoActivity.jump(it, eventModelInfoChanged)
            }
        }
    }

    companion object {
        /**
         * Stores moka under the "moka" key that onCreateView reads back.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make36Frag {
            val frag = Make36Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.setArguments(bundle)
            return frag
        }
    }
}
