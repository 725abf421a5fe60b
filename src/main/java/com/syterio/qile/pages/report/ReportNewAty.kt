/*
 * Runs a complaint screen about one user. It shows that user's card from the launching intent,
 * lets the reporter pick one reason, enter text and attach images, then submits everything as
 * query parameters. Picked files go into `imgUpdate` and each becomes a `RequestRunnable` in the
 * shared `LineUpTaskHelp` queue. When the queue hands a task to this screen's listener, its
 * `PhotoUpThread` starts. The thread uploads the file, writes the server value and status into the
 * matching entry, then calls `exOk` so the queue moves on. `imgUpdate` is shared by the grid
 * adapter, the upload threads and `reportUser`.
 */
package com.syterio.qile.pages.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable
import com.syterio.qile.configs.IconConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.pages.user.model.ReportUserBean
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.setCompoundDrawable
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.URLEncoder

import kotlinx.android.synthetic.main.aty_new_report.*

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 描述：举报
 */
class ReportNewAty : BaseAty() {

    /**
     * Read lazily from the `"reportUserBean"` extra set by `jump`; null when the extra is absent,
     * in which case the user card is left unfilled.
     */
    private val reportUserBean by lazy {
        intent.getSerializableExtra("reportUserBean") as ReportUserBean?
    }

    /**
     * One entry per picked file, in grid order; `status` is 0 while pending, 1 once uploaded and
     * -1 on failure, and `info` holds the server value once uploaded.
     */
    var imgUpdate: MutableList<ImageUpBean> = mutableListOf()
    private var adapter: GridImageUpAdapter? = null
    /**
     * Set false whenever a task starts and true when the queue reports it has no tasks left.
     */
    private var isAllUp = false

    /**
     *  1：作品
     *  2：约拍
     *  3：通告
     *  4：广场
     *  5：个人中心
     */
    private val fromType by lazy {
        // Defaults to 0 when absent; it is sent as `type` and compared with `USER_CENTER` to block
        // the jump to the profile.
        intent.getIntExtra("fromType", 0)
    }

    /**
     * ID值  约拍值，或者动态值
     */
    private val fromId by lazy {
        // 0 means no target item, and then `id` is left out of the request.
        intent.getIntExtra("fromId", 0)
    }

    /**
     * * 原因值：
     *  1：偷拍/盗图/侵权投诉
     *  2：诈骗
     *  3：人身攻击/色情相关
     *  4：虚假内容
     *  5：骚扰
     *  6：其他
     */
    private var reason = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_new_report)
    }

    override fun onDestroy() {
        // The queue is shared and has one listener: this one runs the tasks left without holding
        // this screen, where null would leave them unstarted.
        lineUpTaskHelp?.setOnTaskListener(QUEUE_ONLY)
        super.onDestroy()
    }

    override fun initData() {
    }

    /**
     * Sets the title with a submit action, fills the user card, wires the six reason buttons and
     * builds the image grid with its upload queue.
     */
    override fun initView() {
        mTitleView.setTitleText("投诉")
        mTitleView.setRightText("提交") {
            reportUser()
        }

        reportUserBean?.run {
            LoadImageUtil.loadImageByGlideFromUrl(this@ReportNewAty, avatar, img_avatar)
            tv_user_name.text = userName.toString()

            // A gender of 0 shows the girl icon; any other value, null included, shows the boy
            // icon.
            img_gender.setImageResource(if (reportUserBean?.gender == 0) R.drawable.sex_girl else R.drawable.sex_boy)
            // `vip` is compared with the current epoch milliseconds as an expiry time; null counts
            // as 0, so the badge is hidden.
            img_vip.visibility = if ((vip ?: 0L) > System.currentTimeMillis()) View.VISIBLE else View.GONE

            if (isVerify.isNullOrEmpty()) {
                img_shiming.setCompoundDrawable(ContextCompat.getDrawable(this@ReportNewAty, R.drawable.mine_shiming_no), 0)
            } else {
                img_shiming.setCompoundDrawable(ContextCompat.getDrawable(this@ReportNewAty, R.drawable.mine_shiming_yes), 0)
            }

            //地址、身份
            val address = if (address.isNullOrEmpty()) "" else address
            // A null role is not equal to 0, so it still calls `getUserRole(0)`; only an explicit
            // 0 gives an empty role.
            val role = if (reportUserBean?.role != 0) UserInfoDBHelper.getUserRole(this.role ?: 0) else ""
            // The separator is always written, so empty address and role give " · ".
            tv_address_identity.text = "$address · $role"
            //在线时间
            tv_online_time.text = "${TimeUtils.timeToStr(lastLoginTime ?: System.currentTimeMillis())}来过"
            //担保
            img_danbao.visibility = if (isGuarantee.isNullOrEmpty()) View.GONE else View.VISIBLE
            //关注
            img_follow.visibility = View.GONE

            //点击跳转
            ll_user.setOnClickListener {
                //从个人中心进入时不跳转
                if (fromType != USER_CENTER) UserMainAty.startUserMain(this@ReportNewAty, userId.toString(), 1)
            }
        }

        setOnReasonClickListener()
        initRecyclerView()
    }

    /**
     * All six buttons share one handler that decides by which view was tapped.
     */
    private fun setOnReasonClickListener() {
        btnSteal.setOnClickListener { v -> setSelectedView(v) }
        btnDeception.setOnClickListener { v -> setSelectedView(v) }
        btnSalacity.setOnClickListener { v -> setSelectedView(v) }
        btnUnreal.setOnClickListener { v -> setSelectedView(v) }
        btnHarass.setOnClickListener { v -> setSelectedView(v) }
        btnOther.setOnClickListener { v -> setSelectedView(v) }
    }

    /**
     * Works like a radio group: every button is cleared and then only the tapped one is selected,
     * with `reason` set to its code from the list above. For example, tapping `btnHarass` leaves
     * only it selected and sets `reason` to 5.
     */
    private fun setSelectedView(view: View) {
        btnSteal.isSelected = false
        btnDeception.isSelected = false
        btnSalacity.isSelected = false
        btnUnreal.isSelected = false
        btnHarass.isSelected = false
        btnOther.isSelected = false

        when (view) {
            btnSteal -> {
                btnSteal.isSelected = true
                reason = 1
            }
            btnDeception -> {
                btnDeception.isSelected = true
                reason = 2
            }
            btnSalacity -> {
                btnSalacity.isSelected = true
                reason = 3
            }
            btnUnreal -> {
                btnUnreal.isSelected = true
                reason = 4
            }
            btnHarass -> {
                btnHarass.isSelected = true
                reason = 5
            }
            btnOther -> {
                btnOther.isSelected = true
                reason = 6
            }
        }
    }

    /**
     * Both checks must pass before loading is shown: a reason other than 0 and non-empty text.
     */
    private fun reportUser() {
        if (reason == 0) {
            ToastUtils.showToast("请选择投诉原因")
            return
        }

        if (editContent.text?.toString().isNullOrEmpty()) {
            ToastUtils.showToast("请输入举报理由！")
            return
        }
        val content = editContent.text?.toString()

        showLoading("提交中...")
        // With `fromType` 2, `fromId` 15 and `reason` 3, this builds
        // "?type=2&id=15&uid=…&reason=3&content=…", and then one `&info=` per uploaded image.
        val stringBuffer = StringBuffer("")
        stringBuffer.append("?type=$fromType")
        if (fromId != 0) {
            stringBuffer.append("&id=$fromId")
        }
        stringBuffer.append("&uid=${reportUserBean?.userId}")
        stringBuffer.append("&reason=$reason")
        // Only the content is URL-encoded; the `info` values are appended as the server returned
        // them.
        stringBuffer.append("&content=${URLEncoder.encode(content.orEmpty(), "UTF-8")}")
        // Entries whose `info` is still empty are skipped, because they are pending or failed.
        // Submitting during an upload therefore sends only the images already finished.
        for (i in imgUpdate.indices) {
            val item = imgUpdate[i]
            val url = item.info
            if (!TextUtils.isEmpty(url)) {
                stringBuffer.append("&info=$url")
            }
        }
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the toast, `finish` and `hideLoading` touch the UI safely.
        HttpApiHelper.report(ApiConstants.MEMBER_REPORT + stringBuffer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val jsonObject = JSONObject(responseBody.string())
                    // On success the screen closes; otherwise the server's `reason` text is shown.
                    if (jsonObject.optBoolean("result")) {
                        ToastUtils.showToast("举报成功！")
                        finish()
                    } else ToastUtils.showToast(jsonObject.optString("reason"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                hideLoading()
            }

            override fun onError(e: Throwable) {
                ToastUtils.errorToast(e)
                hideLoading()
            }

            override fun onComplete() {
                hideLoading()
            }

        })
    }

    /**
     * Sets up a four-column grid in which the add tile opens the picker with a limit of 9.
     */
    private fun initRecyclerView() {
        //图片
        rvImage.setLayoutManager(FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false))
        //点击添加图片
        adapter = GridImageUpAdapter(this, { _, num ->
            val selectMedias = ArrayList<LocalMedia>()
            CameraUtil.getInstance().imgAdatapterOnclick(this, num, 9, selectMedias)
        }, 0, 0)
        // The adapter receives the same list instance, so changes to `imgUpdate` appear after a
        // `notifyDataSetChanged` through `mHandler`.
        adapter?.setList(imgUpdate)
        adapter?.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
            }

            override fun onRemoveClick(position: Int) {
                // The queued task is keyed by the file path, so it is deleted before the entry is
                // removed, while the path can still be read.
                lineUpTaskHelp?.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(0)
            }
        })
        rvImage.setAdapter(adapter)

        // The queue is a process-wide singleton; setting a listener replaces the one held before,
        // including the `QUEUE_ONLY` fallback.
        lineUpTaskHelp = LineUpTaskHelp.getInstance()
        initListener()
    }

    //任务结果监听，可观察每一个任务执行情况
    private fun initListener() {
        lineUpTaskHelp?.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            // The queue hands over tasks one at a time. The thread is started only here, and its
            // `run` must end in `exOk` for the next task to come.
            override fun exNextTask(taskBase: ConsumptionTask) {
                isAllUp = false
                if (taskBase is RequestRunnable) {
                    Log.e("Post", "RequestRunnable")
                    taskBase.runnable.start()
                } else {
                    Log.e("Post", "ConsumptionTask")
                }
            }

            // A timed-out task is marked done so the queue continues. Its thread then sees
            // `isTimeOut` and skips its own `exOk`.
            override fun timeOut(taskBase: ConsumptionTask) {
                Log.e("Post", "超时了,任务ID为：" + taskBase.taskNo)
                lineUpTaskHelp?.exOk(taskBase)
            }

            override fun noTask() {
                Log.e("Post", "所有任务执行完成")
                isAllUp = true
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picker result is handled; a cancel leaves the list and queue
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val mSelectedImages = PictureSelector.obtainMultipleResult(data)
                    //设置上传Bean类
                    val filePaths: MutableList<String> = mutableListOf()
                    // Paths already in the list are collected so re-picked files are not added
                    // twice. For example, with a.jpg present and a.jpg and b.jpg picked, only
                    // b.jpg is added.
                    for (i in imgUpdate.indices) {
                        val item = imgUpdate[i]
                        filePaths.add(item.localMedia.realPath)
                    }
                    for (j in mSelectedImages.indices) {
                        val localMedia = mSelectedImages[j]
                        Log.i("图片-----》", localMedia.realPath)
                        if (!filePaths.contains(localMedia.realPath)) {
                            val bean = ImageUpBean()
                            // New entries start pending, with no server value, so `reportUser`
                            // skips them until upload succeeds.
                            bean.status = 0
                            bean.info = ""
                            bean.localMedia = localMedia
                            imgUpdate.add(bean)
                        }
                    }

                    // A task is queued for every entry in imgUpdate, not only the ones just added.
                    // Each thread finds its entry by the task's path when it runs.
                    for (k in imgUpdate.indices) {
                        val runnable = RequestRunnable()
                        runnable.taskNo = imgUpdate[k].localMedia.realPath
                        // 1000 * 60 * 3L gives a Long of 180000 ms, a three-minute limit per task.
                        runnable.timeOut = 1000 * 60 * 3.toLong()
                        val fileType = "photo"
                        val thread = PhotoUpThread()
                        // The thread is built here but not started; `exNextTask` starts it when
                        // the queue reaches this task.
                        runnable.runnable = thread.setTask(runnable, k, fileType)
                        lineUpTaskHelp?.addTask(runnable)
                    }
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
    }

    /**
     * Created while the activity's fields are initialised, so it posts to the main thread. Message
     * 0 refreshes the grid, which lets upload callbacks update the adapter without touching views
     * themselves.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> adapter?.notifyDataSetChanged()
            }
        }
    }

    private var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>? = null
    /**
     * Uploads one file per thread, found by the task's path, and reports completion back to the
     * queue.
     */
    inner class PhotoUpThread : Thread() {
        var task: ConsumptionTask? = null
        var index = 0
        private var fileType: String? = null

        /**
         * Returns itself so the caller can store it as the task's `runnable` in a single
         * expression.
         */
        fun setTask(task: ConsumptionTask, index: Int, fileType: String): PhotoUpThread {
            this.task = task
            this.index = index
            this.fileType = fileType
            return this
        }

        override fun run() {
            // If the entry was removed before the thread ran, no upload happens, but the task is
            // still finished so the queue is not left waiting.
            val bean = imgUpdate.firstOrNull { it.localMedia.realPath == task?.taskNo }
            if (bean == null) {
                lineUpTaskHelp?.exOk(task)
                return
            }
            val imgPath = bean.localMedia.realPath
            val params = HashMap<String, String>()

            var url = ""//请求url
            var type = ""//上传类型（"photo"照片，“voice”语音，“video”视频）
            // The extension is the text after the last dot, so "/x/a.jpg" gives "jpg"; a path with
            // no dot gives the whole path.
            val fileExtension = imgPath.substring(imgPath.lastIndexOf(".") + 1)
            //文件类型 1：图片  2：视频  3：语音
            val fileType = IconConstants.getFileType(fileExtension)
            if (fileType == 1) {
                url = ApiConstants.BBS_PHOTO
                type = "photo"
            } else if (fileType == 2) {
                url = ApiConstants.BBS_VIDEO
                type = "video"
            } else if (fileType == 3) {
                url = ApiConstants.BBS_VOICE
                type = "voice"
            }
            params["ext"] = fileExtension

            HttpFileUtils.getInstance().sendFile(url, type, params, imgPath, object : Callback<String>() {
                override fun onSuccess(data: String, msg: String) {
                    try {
                        val jsonObject = JSONObject(data)
                        val result = jsonObject.optBoolean("result")
                        // Only a true `result` stores the server `info` and marks the entry
                        // uploaded. A JSON parse error leaves the status at 0, so the entry is not
                        // sent.
                        if (result) {
                            bean.info = jsonObject.optString("info")
                            bean.status = 1
                        } else {
                            bean.status = -1
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // When the task already timed out, the queue was advanced by `timeOut`, so
                    // returning here avoids a second `exOk` and also skips the refresh.
                    if (task != null) task?.isResult = true
                    if (task?.isTimeOut == true) return
                    Log.e("Post", "任务执行完成--------任务ID为:" + task?.taskNo)
                    lineUpTaskHelp?.exOk(task)
                    mHandler.sendEmptyMessage(0)
                }

                override fun onFailure(errCode: Int, errorMsg: String) {
                    // On failure the refresh is posted before the timeout check, so the failed
                    // state shows even for a timed-out task.
                    bean.status = -1
                    mHandler.sendEmptyMessage(0)
                    if (task != null) task?.isResult = true
                    if (task?.isTimeOut == true) return
                    Log.e("Post", "任务执行完成--------任务ID为:" + task?.taskNo)
                    lineUpTaskHelp?.exOk(task)
                }
            })
        }
    }

    companion object {
        /**
         * These codes match the `fromType` values listed above and are sent as `type`.
         */
        const val WORKS = 1
        const val YUE_PAI = 2
        const val ANNOUNCEMENT = 3
        const val GROUND = 4
        const val USER_CENTER = 5

        private val QUEUE_ONLY = object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            override fun exNextTask(taskBase: ConsumptionTask) {
                (taskBase as? RequestRunnable)?.runnable?.start()
            }

            override fun timeOut(taskBase: ConsumptionTask) {
                // The companion object holds no activity, so it fetches the singleton queue itself
                // to mark the timed-out task done.
                LineUpTaskHelp.getInstance<ConsumptionTask>().exOk(taskBase)
            }

            override fun noTask() {
            }
        }

        /**
         * The extra keys here must match the ones read by the lazy properties. `fromId` 0 means no
         * target item.
         */
        fun jump(context: Context, bean: ReportUserBean, fromType: Int, fromId: Int) {
            Intent(context, ReportNewAty::class.java).apply {
                putExtra("reportUserBean", bean)
                putExtra("fromType", fromType)
                putExtra("fromId", fromId)
            }.run {
                context.startActivity(this)
            }
        }
    }

}
