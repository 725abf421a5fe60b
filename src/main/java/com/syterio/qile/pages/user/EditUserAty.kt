/*
 * Edits the signed-in user's profile: it fills the form from the stored user record, lets the user
 * change avatar, basic fields, role, city, gallery photos and, for role 1, model measurements,
 * then posts all of it in one update call. Gallery photos go through the shared LineUpTaskHelp
 * queue: onActivityResult binds a PhotoUpThread to each entry without a server id, initListener
 * starts that thread when the queue reaches it, and the thread's callback stores the id and
 * advances the queue. imgUpdate is shared by the grid, the upload threads and commit. Background
 * callbacks refresh the grid only through mHandler.
 */
package com.syterio.qile.pages.user

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.qqtheme.framework.picker.NumberPicker

import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syterio.qile.MainActivity
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.MyBottomSheetDialog
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.RoleBean
import com.syterio.qile.events.UpgradeUserInfoEvent
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimePickerUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.getNumberPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Calendar

import kotlinx.android.synthetic.main.aty_edit_user_info.*

import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

/**
 * Implements View.OnClickListener only for the measurement value and unit views registered in
 * initView; onClick sends each pair to a number picker.
 */
class EditUserAty : BaseAty(), View.OnClickListener {

    /**
     * Built anew on every showChooseRole call. Because it is lateinit, it must not be read before
     * a role list has been shown.
     */
    lateinit var identityOptions: OptionsPickerView<Any>
        /**
         * Selected city. commit needs both its cityId and cityName to be non-empty and sends
         * cityId. It is set from stored data, the location callback or chooseCitySuc.
         */
        internal var cityBean: CityBean? = null
        /**
         * isBirthday and isIdentity gate commit: each must be true. Each is set either from a
         * nonzero stored value in initData or by a pick in the birthday or role picker.
         */
        var isBirthday = false
        var isIdentity = false
        /**
         * Decides how onActivityResult handles picker results: true sends the cropped image to
         * uploadAvatar, false adds the picks to the photo grid.
         */
        private var isChooseAvatar = false//是否选择头像


        /**
         * Position from the gender sheet: 0 for the first entry and 1 for the second, matching the
         * sex values read in initData. It is sent as sex.
         */
        var gender = 1
        /**
         * roleID of the chosen role. The value 1 turns on the model section and makes commit send
         * the model fields.
         */
        var identity = 0
        /**
         * Server id from the last successful avatar upload. Empty means no new avatar, so commit
         * leaves the avatar key out.
         */
        var avatarInfo = ""
        var options1Items = mutableListOf<RoleBean>()
        private var adapter: GridImageUpAdapter? = null
        /**
         * Backing list of the photo grid. An entry with empty info has no server id yet; commit
         * waits for those entries and sends every entry's info.
         */
        var imgUpdate = mutableListOf<ImageUpBean>()
        /**
         * Passed to CameraUtil.imgAdatapterOnclick together with the limit of 8 when the gallery
         * picker opens.
         */
        var localMedias = mutableListOf<LocalMedia>()
        private var manager: FullyGridLayoutManager? = null
        /**
         * Shared queue, obtained with getInstance, that runs photo upload tasks one after another.
         * It is assigned in initData before initListener sets its listener.
         */
        internal var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>? = null
        /**
         * noTask sets this to true when the queue is empty, and exNextTask sets it to false when a
         * task starts. While it is true, commit skips its pending-upload check.
         */
        private var isAllUp = false

        private val locationUtil: LocationUtil by lazy {
            LocationUtil()
        }

        /**
         * The measurement strings are filled only by postCheck from the value views, and commit
         * reads them right after postCheck returns true.
         */
        private var height = ""
        private var weight = ""
        private var bust = ""
        private var waist = ""
        private var hips = ""
        private var shoes = ""
        /**
         * Evaluated once, on first use in initView, from the stored role. A role change made later
         * in the picker toggles llModelInfo directly instead.
         */
        private val isModel: Boolean by lazy {
            UserInfoDBHelper.getInfo() != null
                    && UserInfoDBHelper.getInfo()?.role == 1
        }
        /**
         * Created on the thread that builds the activity, so what=0 runs notifyDataSetChanged on
         * that thread. Upload callbacks and removals post here instead of touching the adapter
         * from their own thread. adapter must already be set, which initData does before any
         * sender can run.
         */
        internal val mHandler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    0 -> adapter!!.notifyDataSetChanged()
                }
            }
        }

        /**
         * Registers with EventBus so chooseCitySuc receives the city picked in ChooseCityActivity;
         * onDestroy unregisters.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.aty_edit_user_info)
            EventBus.getDefault().register(this)
        }

        override fun initView() {
            mTitleView.setTitleText("编辑资料")
            // The title bar's right-hand action runs commit, which validates the form and saves
            // it.
            mTitleView.setRightText("保存") {
                commit()
            }

            if (isModel) {
                llModelInfo.visibility = View.VISIBLE
            } else {
                llModelInfo.visibility = View.GONE
            }
            img_avatar.setOnClickListener {
                isChooseAvatar = true
                CameraUtil.getInstance().headerUpdate(this)
            }

            // The sheet lists female first, so the clicked position doubles as the sex code: 0
            // shows 女 and 1 shows 男.
            ll_gender.setOnClickListener {
                val list = arrayListOf("女", "男")
                val sheetDialog = MyBottomSheetDialog(this, list)
                sheetDialog.setOnSheetClickLIstener { position, _ ->
                    gender = position
                    tv_gender.text = if (gender == 1) "男" else "女"
                }
                sheetDialog.show()
            }

            // The chosen city comes back to chooseCitySuc as an EventCityBean event, not through
            // onActivityResult.
            ll_area.setOnClickListener {
                ChooseCityActivity.jump(this)
            }

            // Opens a date picker limited to a fixed start and end date, with a fixed preselected
            // date. The picked text is shown and later sent unchanged as birthday.
            ll_birthday.setOnClickListener {
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                startDate.set(1970, 0, 1)
                endDate.set(2020, 11, 31)
                selectedDate.set(1993, 0, 1)

                TimePickerUtils.showTimePicker3(
                    this, selectedDate, startDate, endDate
                ) { time ->
                    tv_birthday.text = time
                    tv_birthday.setTextColor(resources.getColor(R.color.black))
                    isBirthday = true
                }
            }
            ll_identity.setOnClickListener {
                showIdentityView()
            }

            // Each value view and its unit view share this activity as listener, and onClick
            // treats both views of a pair the same way.
            tvHeight.setOnClickListener(this)
            tvHeightUnit.setOnClickListener(this)
            tv_weight.setOnClickListener(this)
            tv_weight_unit.setOnClickListener(this)
            tv_bust.setOnClickListener(this)
            tv_bust_unit.setOnClickListener(this)
            tv_waist.setOnClickListener(this)
            tv_waist_unit.setOnClickListener(this)
            tv_hips.setOnClickListener(this)
            tv_hips_unit.setOnClickListener(this)
            tv_shoes.setOnClickListener(this)
            tv_shoes_unit.setOnClickListener(this)
        }

        override fun initData() {
            // When no user record is stored, the method returns here. The grid, its adapter, the
            // queue listener and the model fields then stay unset.
            UserInfoDBHelper.getInfo() ?: return
            UserInfoDBHelper.getInfo().let {
                if (!it?.avatar.isNullOrEmpty()) {
                    LoadImageUtil.loadImageByGlideFromUrl(this, it!!.avatar, img_avatar)
                }
                edit_nickname.setText(it?.nickName.toString())
                tv_gender.text = if (it?.sex == 0) "女" else "男"
                // A birthday of 0 counts as unset and shows empty text. The same zero test sets
                // isBirthday further down.
                tv_birthday.text = it?.birthday?.takeIf { it != 0 }?.toString() ?: ""

                tv_identity.text = UserInfoDBHelper.getUserRole(it?.role)
                val city = it?.city

                // With no stored city, the method asks for location permission and fills the city
                // from one location fix. Otherwise it resolves the stored value.
                if (city.isNullOrEmpty()) {
                    RxPermissions(this)
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
                        )
                        .subscribe {
                            // RxPermissions emits true here only when every requested permission
                            // is granted.
                            if (it) {
                                locationUtil.setLocationCallBack(object : LocationUtil.ILocationCallBack {
                                    override fun callbackInfo(
                                        country: String?,
                                        province: String?,
                                        city: String?,
                                        district: String?,
                                        street: String?
                                    ) {
                                        // 地址反选
                                        val cityName = city?.replace("市", "") ?: ""
                                        // Every 市 is removed from the name before the lookup by
                                        // name. A failed lookup leaves cityBean null and the area
                                        // text empty.
                                        cityBean = UserInfoDBHelper.getCityByName(cityName)
                                        tv_area.text = cityBean?.cityName ?: ""
                                        // Stops after the first address callback, so the city is
                                        // set only once.
                                        locationUtil.stopLocation()
                                    }

                                    override fun callBack(
                                        str: String?,
                                        lat: Double,
                                        lgt: Double,
                                        aMapLocation: AMapLocation?
                                    ) {
                                    }
                                })
                                locationUtil.startLocate(this)
                            } else {
                                ToastUtils.showToast("请先开启定位权限")
                            }

                        }
                } else {
                    // Tries getCity with the stored value first, then falls back to getCityByName
                    // with the same value.
                    cityBean = UserInfoDBHelper.getCity(city) ?: UserInfoDBHelper.getCityByName(city)
                    tv_area.text = cityBean?.cityName.toString()
                }
                edit_autograph.setText(it?.autograph)
                // Copies the stored record into the fields commit sends, so saving without
                // touching the pickers keeps the old sex and role.
                gender = it?.sex ?: 0
                // Role 0 counts as no role chosen, and commit rejects it until the role picker
                // sets one.
                isIdentity = it?.role != 0
                if (isIdentity) {
                    identity = it?.role ?: 0
                }
                isBirthday = it?.birthday != 0
                // Existing server photos become grid entries, with a full URL as realPath and
                // their server id as info. They are therefore not queued for upload, and commit
                // does not wait for them.
                it?.userFiles?.forEach { it1 ->
                    val upBean = ImageUpBean()
                    val localMedia = LocalMedia()
                    localMedia.realPath = ApiConstants.HOST + it1.file
                    upBean.info = it1.info
                    upBean.status = 10  // 10代表已经上传成功的图片
                    upBean.localMedia = localMedia
                    imgUpdate.add(upBean)
                }
            }
            /**
             * 初始化图片组件
             *
             */
            manager = FullyGridLayoutManager(this,
                    4, GridLayoutManager.VERTICAL, false)
            // Four columns, laid out vertically.
            rc_photo.layoutManager = manager
            // Tapping the add cell clears isChooseAvatar, so the picker result is handled as
            // gallery photos. It then opens the picker with a limit of 8.
            adapter = GridImageUpAdapter(this, { _, chooseMode ->
                isChooseAvatar = false
                CameraUtil.getInstance().imgAdatapterOnclick(this, chooseMode, 8, localMedias)
            }, 0, 0)
            adapter?.setSelectMax(8)
            adapter?.setList(imgUpdate)
            adapter?.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View) {
                }

                // Removes queued tasks keyed by this entry's path, the same key used as taskNo
                // when queueing. It then removes the entry and refreshes the grid through
                // mHandler. A thread that has already started keeps its own reference to the
                // removed entry.
                override fun onRemoveClick(position: Int) {
                    lineUpTaskHelp!!.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)//排除掉所有该ID的任务
                    imgUpdate.removeAt(position)
                    mHandler.sendEmptyMessage(0)
                }
            })
            rc_photo.adapter = adapter


            // initListener must come after this assignment because it dereferences lineUpTaskHelp.
            lineUpTaskHelp = LineUpTaskHelp.getInstance()
            initListener()

            // 模特信息
            val userInfo = UserInfoDBHelper.getInfo()
            // Missing measurements show 未完善, which postCheck treats the same as an empty value.
            etModelName.setText(userInfo?.modelName)
            tvHeight.text = userInfo?.height?.toString() ?:"未完善"
            tv_weight.text = userInfo?.weight?.toString() ?:"未完善"
            tv_bust.text = userInfo?.bust?.toString() ?:"未完善"
            tv_waist.text = userInfo?.waist?.toString() ?:"未完善"
            tv_hips.text = userInfo?.hips?.toString() ?:"未完善"
            tv_shoes.text = userInfo?.shoes?.toString() ?:"未完善"

        }

        /**
         * Clears options1Items first because showChooseRole appends to it. Without the clear, a
         * second open would list every role twice.
         */
        private fun showIdentityView() {
            options1Items.clear()
            //从数据库读取数据
            val roles = LitePal.findAll(RoleBean::class.java)
            // Uses cached roles when the local table has any. Otherwise it fetches them, which
            // also fills the cache.
            if (roles.isNullOrEmpty()) {
                getRoleData()
            } else {
                showChooseRole(roles)
            }
        }


        /**
         * Only successful CHOOSE_REQUEST results are handled. The same request code serves both
         * avatar and gallery picks, and isChooseAvatar tells them apart.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    PictureConfig.CHOOSE_REQUEST -> {//相册返回
                        if (isChooseAvatar) {
                            // Each selected item's cropped path is uploaded as the avatar, and
                            // each successful upload overwrites avatarInfo.
                            val selectList = PictureSelector.obtainMultipleResult(data)
                            for (media in selectList) {
                                Log.i("图片-----》", media.cutPath)
                                val imagePath = media.cutPath// 裁剪后的本地路径
                                uploadAvatar(imagePath)
                            }
                        } else {
                            // 图片选择结果回调
                            val selectList = PictureSelector.obtainMultipleResult(data)

                            // Collects the paths of entries that still lack a server id. A new
                            // pick whose path is already in this list is skipped, so one pending
                            // file is not added twice. Entries that already have an id are not
                            // checked.
                            val pendingPaths = mutableListOf<String>()
                            for (i in imgUpdate.indices) {
                                val info = imgUpdate[i].info
                                if (TextUtils.isEmpty(info)) {
                                    pendingPaths.add(imgUpdate[i].localMedia.realPath)
                                }
                            }

                            for (media in selectList) {
                                Log.i("图片-----》", media.realPath)
                                if (!pendingPaths.contains(media.realPath)) {
                                    val upImg = ImageUpBean()
                                    upImg.status = 0
                                    upImg.info = ""
                                    upImg.localMedia = media
                                    imgUpdate.add(upImg)
                                }
                            }

                            // Queues every entry whose info is still empty, including entries
                            // queued by an earlier pick and entries whose upload failed. realPath
                            // is used as taskNo so that onRemoveClick can find the task.
                            for (i in imgUpdate.indices) {
                                if (TextUtils.isEmpty(imgUpdate[i].info)) {

                                    val requestRunnable = RequestRunnable()
                                    requestRunnable.taskNo = imgUpdate[i].localMedia.realPath
                                    // 180000 ms is 3 minutes. After that time, the listener's
                                    // timeOut advances the queue.
                                    requestRunnable.timeOut = 180000//该参数为一个任务的最大执行时间

                                    // The thread is only bound to the task here. exNextTask in
                                    // initListener starts it when the queue reaches this task. It
                                    // keeps the entry that imgUpdate[i] refers to now.
                                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, i, "photo")//为任务绑定了一个执行的线程
                                    lineUpTaskHelp!!.addTask(requestRunnable)
                                }
                            }
                            // Refreshes the grid so that new entries appear before their uploads
                            // finish.
                            mHandler.sendEmptyMessage(0)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Handles one upload per instance: setTask captures the entry, the task and the type, and
         * exNextTask calls start() on the instance when the queue reaches its task.
         */
        inner class PhotoUpThread : Thread() {
            private var fileType: String? = null
            var task: ConsumptionTask? = null
            private var upBean: ImageUpBean? = null
            /**
             * Returns itself so it can be assigned to the task's runnable in one expression. index
             * must be valid in imgUpdate at the time of the call.
             */
            fun setTask(task: ConsumptionTask, index: Int, fileType: String) : PhotoUpThread {
                this.task = task
                this.upBean = imgUpdate[index]
                this.fileType = fileType
                return this
            }

            override fun run() {
                val fileInfo = HashMap<String, String>()
                // Reads the entry captured when the task was queued.
                val currentImg = upBean!!.localMedia
                val fileKey: String //文件在服务器上的参数名
                val url: String//上传地址
                val savePath = currentImg.realPath//图片在磁盘上的完整路径

                fileKey = "photo"

                // The extension is the text after the last dot, so /x/a.b.jpg gives jpg. With no
                // dot, lastIndexOf returns -1 and the whole path is taken.
                val ext = savePath.substring(savePath.lastIndexOf(".") + 1)

                url = ApiConstants.BBS_PHOTO

                // Only ext is sent as a form field, beside the file under the key photo.
                fileInfo["ext"] = ext

                /**
                 * 正式上传文件
                 */
                HttpFileUtils.getInstance().sendFile(url, fileKey, fileInfo, savePath,
                    object : Callback<String>() {

                        // A failure marks the entry -1 and refreshes the grid. Its info stays
                        // empty, so the entry is queued again on the next gallery pick.
                        override fun onFailure(resultCode: Int, errorMsg: String) {
                            upBean!!.status = -1
                            mHandler.sendEmptyMessage(0)
                            // isResult is set before the timeout check. If the queue has already
                            // timed this task out, timeOut has called exOk, so returning here
                            // avoids advancing the queue a second time.
                            task!!.isResult = true
                            if (task!!.isTimeOut) {
                                return
                            }
                            Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                            lineUpTaskHelp!!.exOk(task!!)

                        }

                        // A response with result true sets info to the server photo id and status
                        // to 1, while result false sets status to -1. If the body is not JSON,
                        // status and info stay as they were.
                        override fun onSuccess(response: String, msg: String) {
                            try {
                                val json = JSONObject(response)
                                if (json.optBoolean("result")) {

                                    val photoId = json.optString("info")
                                    upBean!!.info = photoId
                                    upBean!!.status = 1
                                } else {
                                    upBean!!.status = -1
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }


                            task!!.isResult = true
                            // Uses the same timeout guard as onFailure. A timed-out task returns
                            // before the grid refresh below.
                            if (task!!.isTimeOut) {
                                return
                            }
                            Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                            lineUpTaskHelp!!.exOk(task!!)

                            mHandler.sendEmptyMessage(0)

                        }
                    })
            }
        }



        /**
         * Uploads the cropped avatar under the key icon, with uid and ext as fields. The okhttp3
         * callbacks run off the main thread, so only the image load is posted to it.
         */
        private fun uploadAvatar(imagePath: String) {
            showLoading("修改中...")
            val fileInfo = HashMap<String, String>()
            val fileKey = "icon"//文件在服务器上的参数名
            val url: String//上传地址
            val ext = imagePath.substring(imagePath.lastIndexOf(".") + 1)

            url = ApiConstants.sendIcon
            fileInfo["uid"] = UserInfoDBHelper.getUid().toString() + ""
            fileInfo["ext"] = ext

            HttpFileUtils.getInstance().sendFile(url, fileKey, fileInfo, imagePath,
                object : okhttp3.Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e("上传失败：", e.message!!)
                        ToastUtils.showToast("上传失败，请重试")
                        hideLoading()
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        hideLoading()

                        try {
                            val json = JSONObject(response.body!!.string())
                            if (json.optBoolean("result")) {
                                // Kept for commit, which sends it as avatar. The local file is
                                // shown at once instead of after a save.
                                avatarInfo = json.optString("info")

                                runOnUiThread { Glide.with(this@EditUserAty).load(imagePath).into(img_avatar) }
                            } else {
                                ToastUtils.showToast("上传失败，请重试")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                })
        }

        /**
         * Validation runs in a fixed order and stops at the first problem with one toast:
         * nickname, birthday, role, city, photo count, model fields for role 1, then pending
         * uploads. Only after all checks pass is loading shown and the request built.
         */
        fun commit() {
            if (TextUtils.isEmpty(edit_nickname.text.toString())) {
                ToastUtils.showToast("请输入昵称")
                return
            }
            if (!isBirthday) {
                ToastUtils.showToast("请选择生日日期")
                return
            }
            if (!isIdentity) {
                ToastUtils.showToast("请选择身份标签")
                return
            }
            val cityId = cityBean?.cityId
            val cityName = cityBean?.cityName
            if (cityName.isNullOrEmpty() || cityId.isNullOrEmpty()) {
                ToastUtils.showToast("请选择当前地区")
                return
            }

            // Enforces the same limit of 8 that the grid uses.
            if (imgUpdate.size > 8) {
                ToastUtils.showToast("最多上传8张照片")
                return
            }
            val map = hashMapOf<String, String>()
            // 模特
            if ("1" == identity.toString()) {
                if (!postCheck()) {
                    return
                }
                val modelName = etModelName.text?.toString()?.trim() ?: ""
                map["modelName"] = modelName
                map["height"] = height
                map["weight"] = weight
                map["bust"] = bust
                map["waist"] = waist
                map["hips"] = hips
                map["shoes"] = shoes
            }

            // Waits while any entry lacks a server id, unless noTask has already reported an empty
            // queue. In that case, entries with empty info, such as failed uploads, are sent with
            // empty info.
            if (!isAllUp && imgUpdate.any { TextUtils.isEmpty(it.info) }) {
                ToastUtils.showToast("照片上传中，请稍候")
                return
            }
            showLoading("正在保存...")

            if (!TextUtils.isEmpty(avatarInfo)) {
                map["avatar"] = avatarInfo
            }
            map["nickName"] = edit_nickname.text.toString().trim()
            map["sex"] = gender.toString()

            if (isBirthday) {
                map["birthday"] = tv_birthday.text.toString()
            }
            if (isIdentity) {
                map["role"] = identity.toString()
            }
            // Sends cityId, which was checked to be non-empty above.
            map["city"] = cityBean?.cityId.toString()
            map["autograph"] = edit_autograph.text.toString().trim()
            // Photo ids are appended after the encoded map as repeated info fields, in grid order.
            // For example, ids a and b add &info=a&info=b.
            val infoBuffer = StringBuffer()

            imgUpdate.forEach {
                infoBuffer.append("&info=" + it.info)
            }
            HttpApiHelper.updateMember(HttpApiHelper.toRequestBody(StringUtil.buildMap(map) + infoBuffer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    // On result true, stores the returned user data, and stores the model data
                    // only when model fields were sent. It opens MainActivity when the screen was
                    // launched with isLogin, then finishes, and the title view posts the update
                    // event 500 ms later. On result false, the server's reason is shown.
                    override fun onNext(t: ResponseBody) {
                        try {
                            val json = JSONObject(t.string())
                            if (json.optBoolean("result")) {
                                ToastUtils.showToast("信息保存成功")
                                UserInfoDBHelper.setUserInfo(json)
                                if (map.containsKey("modelName")) UserInfoDBHelper.setModelInfo(json)
                                if (intent.getBooleanExtra("isLogin", false)) {
                                    val intent = Intent(this@EditUserAty, MainActivity::class.java)
                                    startActivity(intent)
                                }
                                mTitleView.postDelayed({
                                    EventBus.getDefault().post(UpgradeUserInfoEvent())
                                }, 500)
                                finish()

                            } else {
                                ToastUtils.showToast(json.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.errorToast(e)
                        hideLoading()
                    }

                    // Loading is hidden here and in onError; onNext does not hide it.
                    override fun onComplete() {
                        hideLoading()
                    }
                })
        }

        /**
         * 初始化线程管理者的监听接口
         */
        private fun initListener() {
            // Connects the queue to the upload threads. exNextTask starts the bound PhotoUpThread,
            // noTask marks all uploads as done, and timeOut moves past a task that ran too long.
            lineUpTaskHelp!!.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {

                override fun exNextTask(task: ConsumptionTask) {
                    isAllUp = false
                    if (task is RequestRunnable) {
                        Log.e("Post", "RequestRunnable")

                        // runnable holds the PhotoUpThread bound in onActivityResult, and start()
                        // runs its upload on that thread.
                        task.runnable.start()
                    } else {
                        Log.e("Post", "ConsumptionTask")
                    }
                }

                override fun noTask() {
                    Log.e("Post", "所有任务执行完成")
                    isAllUp = true
                }

                // The thread's later callback checks isTimeOut before calling exOk, so the queue
                // advances only once.
                override fun timeOut(task: ConsumptionTask) {
                    Log.e("Post", "超时了,任务ID为：" + task.taskNo)
                    lineUpTaskHelp!!.exOk(task)
                }
            })
        }

        /**
         * 模特认证字段校验
         */
        private fun postCheck(): Boolean {
            // Checks the model name and then each measurement in order, stopping at the first
            // missing value. Values that pass are stored in the fields that commit sends.
            val modelName: String? = etModelName.text?.toString()?.trim()
            if (modelName.isNullOrEmpty()) {
                ToastUtils.showToast("请输入艺名")
                return false
            }
            height = tvHeight.text?.toString()?.trim() ?: ""
            // 未完善 is the placeholder written by initData, so it counts as unset.
            if (height.isEmpty() || height == "未完善") {
                ToastUtils.showToast("请选择身高")
                return false
            }
            weight = tv_weight.text?.toString()?.trim() ?: ""
            if (weight.isEmpty() || weight == "未完善") {
                ToastUtils.showToast("请选择体重")
                return false
            }
            bust = tv_bust.text?.toString()?.trim() ?: ""
            if (bust.isEmpty() || bust == "未完善") {
                ToastUtils.showToast("请选择胸围")
                return false
            }
            waist = tv_waist.text?.toString()?.trim() ?: ""
            if (waist.isEmpty() || waist == "未完善") {
                ToastUtils.showToast("请选择腰围")
                return false
            }
            hips = tv_hips.text?.toString()?.trim() ?: ""
            if (hips.isEmpty() || hips == "未完善") {
                ToastUtils.showToast("请选择臀围")
                return false
            }
            shoes = tv_shoes.text?.toString()?.trim() ?: ""
            if (shoes.isEmpty() || shoes == "未完善") {
                ToastUtils.showToast("请选择鞋码")
                return false
            }
            return true
        }


        /**
         * Delivered on the main thread. An event missing cityId or cityName is ignored, and the
         * previous city stays selected.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun chooseCitySuc(eventCityBean: EventCityBean) {
            val chooseCityBean = eventCityBean.cityBean
            val cityId = chooseCityBean?.cityId
            val cityName = chooseCityBean?.cityName
            if (!cityId.isNullOrEmpty() && !cityName.isNullOrEmpty()) {
                cityBean = chooseCityBean
                tv_area.text = cityName
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            EventBus.getDefault().unregister(this)
        }

        /**
         * 请求角色数据
         *
         */
        fun getRoleData() {
            // Fetches the roles. On result true with at least one role, it replaces the local role
            // table with the fetched rows and opens the picker with them. An empty list or result
            // false shows nothing.
            HttpApiHelper.roles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val json = JSONObject(responseBody.string())

                            if (json.optBoolean("result")) {
                                val roles = json.optJSONArray("roles")
                                val rolesBean = ArrayList<RoleBean>()
                                if (roles.length() > 0) {
                                    //保存到数据表
                                    LitePal.deleteAll(RoleBean::class.java)
                                    for (i in 0 until roles.length()) {
                                        val bean = Gson().fromJson(roles.get(i).toString(), RoleBean::class.java)
                                        rolesBean.add(bean)
                                        bean.save()
                                    }
                                    // 显示角色选择框
                                    showChooseRole(rolesBean)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {}
                })
        }

        /**
         * Appends the roles to options1Items, which the picker callback indexes by options1.
         * showIdentityView clears the list before each call.
         */
        private fun showChooseRole(rolesBean: List<RoleBean>) {
            for (i in rolesBean.indices) {
                options1Items.add(rolesBean[i])
            }
            identityOptions = OptionsPickerBuilder(
                    this@EditUserAty
            ) { options1, _, _, _ ->
                val tx = options1Items[options1].name
                tv_identity.text = tx
                tv_identity.setTextColor(resources.getColor(R.color.black))
                // roleID 1 shows the model section at once and makes commit require and send the
                // model fields.
                identity = options1Items[options1].roleID
                if (identity == 1) {
                    llModelInfo.visibility = View.VISIBLE
                } else {
                    llModelInfo.visibility = View.GONE
                }
                isIdentity = true

            }.setTitleText("身份选择")
                .isRestoreItem(false)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
                .build()

            identityOptions.setPicker(options1Items as MutableList<Any>?)
            identityOptions.show()
        }

        /**
         * Each value view and its unit view open the same picker, and the pick is written to the
         * value view that postCheck reads.
         */
        override fun onClick(v: View?) {
            when{
                v == tvHeightUnit || v == tvHeight -> getNumberPicker(this, "身高选择", 135,210,168,1, object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        tvHeight.text = item.toString()
                    }
                })
                v == tv_weight_unit || v == tv_weight -> getNumberPicker(this, "体重选择", 30,120,68,1, object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        tv_weight.text = item.toString()
                    }
                })
                v == tv_bust_unit || v == tv_bust -> getNumberPicker(this, "胸围选择", 65,120,80,1, object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        tv_bust.text = item.toString()
                    }
                })
                v == tv_waist_unit || v == tv_waist -> getNumberPicker(this, "腰围选择", 65,120,75,1, object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        tv_waist.text = item.toString()
                    }
                })
                v == tv_hips_unit || v == tv_hips -> getNumberPicker(this, "臀围选择", 65,120,75,1, object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        tv_hips.text = item.toString()
                    }
                })
                v == tv_shoes_unit || v == tv_shoes -> getNumberPicker(this, "鞋码选择", 30,47,38,1, object : NumberPicker.OnNumberPickListener() {
                    override fun onNumberPicked(index: Int, item: Number) {
                        tv_shoes.text = item.toString()
                    }
                })
            }
        }
}
