/*
 * Lets the user fill eleven photo slots for a model card and publish them with the model's profile
 * figures. Each tv_N button records its slot number in chooseIndex and opens a single-image
 * picker. The picked path is shown in img_N and kept in that view's tag. A ReleaseMokaEvent runs
 * save(), which needs all eleven tags and uploads the paths through PhotoListUploadUtil.
 * uploadCallback then builds a form from the upload results and the profile values, and post()
 * sends it. Profile values come from the held EventModelInfoChanged when its fields are not null,
 * and otherwise from UserInfoDBHelper.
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
 * Serves as its own upload callback and click listener, so PhotoListUploadUtil.getInstance(this)
 * reports back into uploadCallback.
 */
class Make37Frag:BaseMakeFrag(), PhotoListUploadUtil.OnFileUploadCallback, View.OnClickListener {

    /**
     * Card being filled in, read from the "moka" argument. Its id becomes the cardID field when
     * publishing, so it must be set by then or the !! there throws.
     */
    var mokaBean: MokaHorBean? = null
    /**
     * Slot from 1 to 11 that the next picked image goes into. The tv_N handlers set it before the
     * picker opens, and onActivityResultNestedCompat reads it back. The initial 0 falls through
     * getImg to img_1.
     */
    var chooseIndex = 0//图片

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The nullable cast lets a missing "moka" argument become null here instead of throwing.
        mokaBean = requireArguments().getSerializable("moka") as MokaHorBean?
        return inflater.inflate(R.layout.frag_moka_make_37, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy, so ReleaseMokaEvent and EventModelInfoChanged
        // reach this fragment from creation until destruction.
        EventBus.getDefault().register(this)
    }
    /**
     * Delivered on the main thread because it writes to views. A non-null event replaces the held
     * profile and redraws the name and info lines; a null one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyModelInfo(eventModelInfoChanged: EventModelInfoChanged?) {
        if (eventModelInfoChanged != null){
            this.eventModelInfoChanged = eventModelInfoChanged
            initUserInfo()
        }
    }

    override fun onDestroy() {
        // Unregisters before the base teardown so that no further events are delivered to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Looks views up through the fragment's view rather than rootView, and each !! throws if that
     * view is not attached yet.
     */
    override fun initView(rootView: View?) {
        view?.findViewById<TextView>(R.id.tv_name)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tv_info)!!.setOnClickListener(this)

        // Each slot button sets chooseIndex to its own number before opening the picker. The
        // result arrives later, and only chooseIndex says which img_N receives it.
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
        view?.findViewById<TextView>(R.id.tv_7)!!.setOnClickListener {
            chooseIndex = 7
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_8)!!.setOnClickListener {
            chooseIndex = 8
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_9)!!.setOnClickListener {
            chooseIndex = 9
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_10)!!.setOnClickListener {
            chooseIndex = 10
            choosePhoto()
        }
        view?.findViewById<TextView>(R.id.tv_11)!!.setOnClickListener {
            chooseIndex = 11
            choosePhoto()
        }

    }

    fun choosePhoto() {
        // Opens a picker limited to images; the handler below accepts only results carrying
        // PictureConfig.CHOOSE_REQUEST.
        CameraUtil.getInstance().imgSingleOnclick(this, PictureMimeType.ofImage())
    }

    override fun initData() {
        initUserInfo()
    }

    override fun onActivityResultNestedCompat(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultNestedCompat(requestCode, resultCode, data)
        // Other request codes and cancelled picks leave every slot unchanged. Only the first
        // selected image is used.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val images = PictureSelector.obtainMultipleResult(data)
            LoadImageUtil.loadImgFitWidth(context, images[0].realPath, getImg(chooseIndex))
            // The tag holds the local path. save() treats a non-null tag as a filled slot and
            // uploads its string value.
            getImg(chooseIndex).tag = images[0].realPath
        }
    }

    /**
     * Maps slot numbers to their ImageView. Any number outside 1 to 11, such as the initial 0,
     * returns img_1.
     */
    fun getImg(choose:Int):ImageView{
        when(choose){
            1 -> return view?.findViewById(R.id.img_1)!!
            2 -> return view?.findViewById(R.id.img_2)!!
            3 -> return view?.findViewById(R.id.img_3)!!
            4 -> return view?.findViewById(R.id.img_4)!!
            5 -> return view?.findViewById(R.id.img_5)!!
            6 -> return view?.findViewById(R.id.img_6)!!
            7 -> return view?.findViewById(R.id.img_7)!!
            8 -> return view?.findViewById(R.id.img_8)!!
            9 -> return view?.findViewById(R.id.img_9)!!
            10 -> return view?.findViewById(R.id.img_10)!!
            11 ->return view?.findViewById(R.id.img_11)!!
        }
        return view?.findViewById(R.id.img_1)!!
    }

    fun initUserInfo() {
        // Without stored user info nothing is drawn, even when an EventModelInfoChanged is held.
        if (UserInfoDBHelper.getInfo() == null) return
        val info = UserInfoDBHelper.getInfo()!!
        // A held event wins over stored info. Its fields count as missing when null or empty and
        // are then shown as 未完善; for example, height "170" becomes 170cm, while an empty height
        // shows the placeholder.
        eventModelInfoChanged?.let {
            view?.findViewById<TextView>(R.id.tv_name)!!.text = it.modelName
            view?.findViewById<TextView>(R.id.tv_info)!!.text =
                                "身高 ${if (!it.height.isNullOrEmpty()) "${it.height}" + "cm" else "未完善"} 体重 ${if (!it.weight.isNullOrEmpty()) it.weight + "kg" else "未完善"} 胸围 ${if (!it.bust.isNullOrEmpty()) it.bust else "未完善"} 腰围 ${if (!it.waist.isNullOrEmpty()) it.waist else "未完善"} 臀围 ${if (!it.hips.isNullOrEmpty()) it.hips else "未完善"} 鞋码 ${if (!it.shoes.isNullOrEmpty()) it.shoes else "未完善"}"
        }?:let {
            // This branch tests stored fields only for null, unlike the event branch above.
            view?.findViewById<TextView>(R.id.tv_name)!!.text = info?.modelName
            val height = info?.height
            view?.findViewById<TextView>(R.id.tv_info)!!.text =
                                "身高 ${if (height != null) "$height" + "cm" else "未完善"} 体重 ${if (info?.weight != null) info.weight + "kg" else "未完善"} 胸围 ${if (info?.bust != null) info.bust else "未完善"} 腰围 ${if (info?.waist != null) info.waist else "未完善"} 臀围 ${if (info?.hips != null) info.hips else "未完善"} 鞋码 ${if (info?.shoes != null) info.shoes else "未完善"}"
        }
    }

    /**
     * Checks slots from 1 to 11 and stops at the first empty one, so the toast names the lowest
     * missing slot. Nothing is uploaded unless all eleven slots hold a path.
     */
    fun save() {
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
        if (view?.findViewById<ImageView>(R.id.img_5)!!.tag == null) {
            ToastUtils.showToast("请上传第5张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_6)!!.tag == null) {
            ToastUtils.showToast("请上传第6张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_7)!!.tag == null) {
            ToastUtils.showToast("请上传第7张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_8)!!.tag == null) {
            ToastUtils.showToast("请上传第8张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_9)!!.tag == null) {
            ToastUtils.showToast("请上传第9张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_10)!!.tag == null) {
            ToastUtils.showToast("请上传第10张图片")
            return
        }
        if (view?.findViewById<ImageView>(R.id.img_11)!!.tag == null) {
            ToastUtils.showToast("请上传第11张图片")
            return
        }

        // Paths are listed in slot order, starting with img_1.
        val list = ArrayList<String>()
        list.add(view?.findViewById<ImageView>(R.id.img_1)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_2)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_3)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_4)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_5)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_6)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_7)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_8)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_9)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_10)!!.tag.toString())
        list.add(view?.findViewById<ImageView>(R.id.img_11)!!.tag.toString())


        // The dialog stays up until uploadCallback hides it.
        showLoading("正在上传图片...")
        PhotoListUploadUtil.getInstance(this).uploadPhotoList(list)
    }

    fun post(p: String) {
        // The request runs on the IO scheduler, and its result is handled on the main thread,
        // where toasts and finish() are allowed.
        HttpApiHelper.addModelCard(HttpApiHelper.toRequestBody(p)).subscribeOn(Schedulers.io())
                                                                  .observeOn(AndroidSchedulers.mainThread())
                                                                  .subscribe(object :
                                                                          DisposableObserver<ResponseBody>() {
                                                                      override fun onNext(
                                                                          responseBody: ResponseBody
                                                                      ) {
                                                                          try {
                                                                              val obj =
                                                                                  JSONObject(
                                                                                      responseBody.string()
                                                                                  )
                                                                              // A true result means the card was saved, and the
                                                                              // host activity is finished. Otherwise the server's
                                                                              // reason text is shown and the screen stays open.
                                                                              if (obj.optBoolean(
                                                                                      "result"
                                                                                  )
                                                                              ) {
                                                                                  ToastUtils.showToast(
                                                                                      "保存成功"
                                                                                  )
                                                                                  activity?.finish()
                                                                              } else {
                                                                                  ToastUtils.showToast(
                                                                                      obj.optString(
                                                                                          "reason"
                                                                                      )
                                                                                  )
                                                                              }
                                                                          } catch (e: JSONException) {
                                                                              // Unparseable JSON or a failed body read ends in an
                                                                              // error toast. Because the exception is caught,
                                                                              // onComplete still runs afterwards and hides the
                                                                              // dialog.
                                                                              e.printStackTrace()
                                                                              ToastUtils.errorToast(e)
                                                                          } catch (e: IOException) {
                                                                              e.printStackTrace()
                                                                              ToastUtils.errorToast(e)
                                                                          }
                                                                      }

                                                                      override fun onError(e: Throwable) {
                                                                          // A failed request ends the stream here without
                                                                          // onComplete, which is why the dialog is hidden in
                                                                          // both callbacks.
                                                                          hideLoading()
                                                                          ToastUtils.errorToast(e)
                                                                      }

                                                                      override fun onComplete() {
                                                                          hideLoading()
                                                                      }
                                                                  })
    }

    /**
     * Every entry's info is checked. An empty value in any aborts before anything is
     * posted.
     */
    override fun uploadCallback(fileUpBeans: MutableList<FileUpBean>) {
        // Hides the upload dialog before checking the results, so every path below starts without
        // it.
        hideLoading()
        if (fileUpBeans.any { it.info.isEmpty() }) {
            ToastUtils.showToast("图片上传失败,请重试")
            return
        }
        showLoading("正在发布...")
        // LinkedHashMap keeps insertion order, so the fields reach StringUtil.buildMap in the
        // order they are added.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["cardID"] = mokaBean!!.id.toString()
        // With no stored user info, the publish dialog is dismissed and nothing is posted.
        if (UserInfoDBHelper.getInfo() == null) { hideLoading(); return }
        val info = UserInfoDBHelper.getInfo()!!
        // Each profile field takes the held event's value when it is not null and falls back to
        // stored info otherwise, so an empty event value is sent as it is.
        map["modelName"] = eventModelInfoChanged?.modelName ?: info.modelName
        map["height"] = eventModelInfoChanged?.height ?: info.height
        map["weight"] = eventModelInfoChanged?.weight ?: info.weight
        map["bust"] = eventModelInfoChanged?.bust ?: info.bust
        map["waist"] = eventModelInfoChanged?.waist ?: info.waist
        map["hips"] = eventModelInfoChanged?.hips ?: info.hips
        map["shoes"] = eventModelInfoChanged?.shoes ?: info.shoes
        // A missing birthday is sent as an empty string.
        map["birthday"] = (eventModelInfoChanged?.birthDay ?: info.birthday)?.toString() ?: ""
        val size = fileUpBeans.size
        if (size > 0) {
            // Keys start at 1: the first result goes into info1, and the eleventh into info11 when
            // all eleven come back.
            for (i in 0 until size) {
                map["info${i + 1}"] = fileUpBeans[i].info
            }
        }
        post(StringUtil.buildMap(map))
    }


    /**
     * Each ReleaseMokaEvent starts a save on the main thread, and every registered instance of
     * this fragment receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickRelease(event: ReleaseMokaEvent) {
        save()
    }

    override fun onClick(v: View?) {
        // Tapping the name or the info line opens EditModelInfoActivity with the currently held
        // profile. context?.run skips this when the fragment is detached.
        if (v == view?.findViewById<TextView>(R.id.tv_name)
                        || v == view?.findViewById<TextView>(R.id.tv_info)) {
            context?.run {
                EditModelInfoActivity.jump(this,eventModelInfoChanged)
            }
        }
    }

    companion object {
        /**
         * Stores the card under "moka" and the possibly null profile under "eventModelInfoChanged"
         * in the new fragment's arguments.
         */
        fun getInstance(moka: MokaHorBean, eventModelInfoChanged: EventModelInfoChanged?): Make37Frag {
            val frag = Make37Frag()
            val bundle = Bundle()
            bundle.putSerializable("moka", moka)
            bundle.putSerializable("eventModelInfoChanged", eventModelInfoChanged)
            frag.arguments = bundle
            return frag
        }
    }

}
