/*
 * Collects a feedback type, a text and picked media, uploads each picked file through a queue of
 * tasks, then posts the feedback along with the info value the server returned for each file.
 * onActivityResult turns picked media into ImageUpBean entries with status 0 and queues one
 * RequestRunnable per entry, each wrapping a PhotoUpThread. The queue listener starts that thread
 * when exNextTask hands it the task. The thread writes info and status into its bean, calls exOk
 * so the queue can continue, and sends message 0 so the grid redraws. imgUpdate is shared by the
 * adapter, the upload threads and commit, which sends only once every bean has status 1.
 */
package com.syterio.qile.pages.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syterio.qile.R
import com.syterio.qile.components.ClearEditText
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable
import com.syterio.qile.configs.IconConstants
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class FeedbackAty : BaseAty() {

    /**
     * Set by the radio group: 1 for rb_gn, 2 for rb_wt; initView checks rb_wt, so the value sent
     * is 2 unless the user changes it.
     */
    var type = 1
    var imgUpdate: MutableList<ImageUpBean> = ArrayList() //上传的图片
    private var adapter: GridImageUpAdapter? = null
    private var manager: FullyGridLayoutManager? = null //图片网格布局管理器

    /**
     * Set false in exNextTask when a task starts and true in noTask once the queue reports no
     * tasks.
     */
    private var isAllUp = false
    //顺序上传任务管理器
    var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>? = null

    //刷新图片列表
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what == 0 is used; any other message does nothing beyond the base handling.
            if (msg.what == 0) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_feedback)
    }

    override fun initView() {
        mTitleView.setTitleText("意见问题")
        mTitleView.setRightText("提交"){ commit()}

        findViewById<RadioGroup>(R.id.rg_feedback).setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rb_gn -> type = 1
                R.id.rb_wt -> type = 2
            }
        }
        // The listener is attached first so that this check fires it and sets type to 2.
        findViewById<RadioButton>(R.id.rb_wt).isChecked = true
    }

    override fun initData() {
        // The grid shows four columns.
        manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rc_photo).layoutManager = manager
        adapter = GridImageUpAdapter(this,
                object : GridImageUpAdapter.onAddPicClickListener {
                    override fun onAddPicClick(itemPos: Int, chooseMode: Int) {
                        // An empty list is passed rather than the current picks, so picks already
                        // in imgUpdate are filtered by realPath in onActivityResult.
                        CameraUtil.getInstance().imgAdatapterOnclick(this@FeedbackAty, chooseMode, 9, ArrayList())
                    }
                }, 0, 0)
        adapter!!.setList(imgUpdate)
        adapter!!.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {

            }

             override fun onRemoveClick(position: Int) {
                // The queued task is found by realPath, the same value used as taskNo, so this
                // must read imgUpdate[position] before removeAt drops it.
                lineUpTaskHelp!!.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)
                 imgUpdate.removeAt(position)
                 mHandler.sendEmptyMessage(0)
            }

        })
        findViewById<RecyclerView>(R.id.rc_photo).adapter = adapter
        // lineUpTaskHelp must be set before initListener and before any picker result or remove
        // click, as they all dereference it with !!.
        lineUpTaskHelp = LineUpTaskHelp.getInstance()
        initListener()
    }

    fun commit() {
        // Status 0 means pending, 1 uploaded and -1 failed; any pending or failed image blocks the
        // submit, while an empty list passes, so feedback with no images is allowed.
        if (imgUpdate.any { it.status != 1 }) {
            ToastUtils.showToast("图片尚未全部上传")
            return
        }
        showLoading("正在提交...")
        val param :MutableMap<String,String> = mutableMapOf()
        param["type"] = type.toString()
        // The text is trimmed but not checked for emptiness here.
        param["content"] = findViewById<ClearEditText>(R.id.edit_feedback).text.toString().trim()
        val idsStr = StringBuffer()
        // Each image adds a repeated "info" field in list order; the check above has made sure
        // that every upload has finished.
        for (bean in imgUpdate) {
            idsStr.append("&info=" + bean.info)
        }
        // The info pieces are appended directly after the built map string; for example, images
        // with info a and b add "&info=a&info=b".
        HttpApiHelper.feedback(HttpApiHelper.toRequestBody(StringUtil.buildMap(param) +idsStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val obj = JSONObject(responseBody.string())
                            // On success the activity closes; otherwise the server's reason is
                            // shown, and onComplete hides the loading view either way.
                            if (obj.optBoolean("result")) {
                                ToastUtils.showToast("提交成功")
                                finish()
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

                    // Network or stream errors hide the loading view here, since onComplete is not
                    // reached.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }

                })
    }

    private fun initListener() {
        lineUpTaskHelp!!.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            // Only RequestRunnable tasks carry a thread to start; any other ConsumptionTask is
            // just logged.
            override fun exNextTask(task: ConsumptionTask) {
                isAllUp = false
                if (task is RequestRunnable) {
                    Log.e("Post", "RequestRunnable")
                    task.runnable.start()
                } else {
                    Log.e("Post", "ConsumptionTask")
                }
            }

            override fun noTask() {
                Log.e("Post", "所有任务执行完成")
                isAllUp = true
            }

            // On timeout the queue is told the task is done so that it moves on; PhotoUpThread
            // checks isTimeOut so that it does not call exOk a second time.
            override fun timeOut(task: ConsumptionTask) {
                Log.e("Post", "超时了,任务ID为：" + task.taskNo)
                lineUpTaskHelp!!.exOk(task)
            }
        })
    }

    //图片选择结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code PictureConfig.CHOOSE_REQUEST are handled here; any other
        // result is left to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val paths = ArrayList<String>()
            // Paths already in imgUpdate are gathered so that picking the same file again adds no
            // duplicate bean.
            for (i in imgUpdate.indices) {
                paths.add(imgUpdate[i].localMedia.realPath)
            }
            for (media in selectList) {
                Log.i("图片-----》", media.realPath)
                if (!paths.contains(media.realPath)) {
                    val bean = ImageUpBean()
                    bean.status = 0
                    bean.info = ""
                    bean.localMedia = media
                    imgUpdate.add(bean)
                }
            }
            // A task is queued for every entry in imgUpdate, not only for those added by this
            // result.
            for (i in imgUpdate.indices){
                val runnable = RequestRunnable()
                runnable.taskNo = imgUpdate[i].localMedia.realPath
                runnable.timeOut = 180000
                // The endpoint is chosen in run from the file extension, and the upload target is
                // found by taskNo.
                val thread = PhotoUpThread()
                // The upload looks up its image by task number and writes info and status back to
                // that image, so removing an earlier image does not shift it.
                thread.setTask(runnable, "photo")
                runnable.runnable = thread
                lineUpTaskHelp!!.addTask(runnable)
            }
            mHandler.sendEmptyMessage(0)
        }
    }

    //图片上传线程
    inner class PhotoUpThread(var task: ConsumptionTask? = null
                              , private var fileType: String? = null) : Thread() {
        override fun run() {
            //图片上传
            val bean = imgUpdate.firstOrNull { it.localMedia.realPath == task!!.taskNo }
            if (bean == null) {
                task!!.isResult = true
                if (!task!!.isTimeOut) lineUpTaskHelp!!.exOk(task)
                return
            }
            val imgPath = bean.localMedia.realPath
            val params = HashMap<String, String>()
            // The text after the last dot, for example "/x/pic.jpg" gives "jpg"; with no dot,
            // lastIndexOf returns -1 and the whole path is used.
            val ext = imgPath!!.substring(imgPath.lastIndexOf(".") + 1)
            val url: String
            val fileUpType: String
            // getFileType maps 1, 2 and 3 to the photo, video and voice endpoints.
            when (IconConstants.getFileType(ext)) {
                1 -> {
                    url = ApiConstants.BBS_PHOTO
                    fileUpType = "photo"
                }
                2 -> {
                    url = ApiConstants.BBS_VIDEO
                    fileUpType = "video"
                }
                3 -> {
                    url = ApiConstants.BBS_VOICE
                    fileUpType = "voice"
                }
                else -> {
                    fileUpType = ""
                    url = ""
                }
            }
            params["ext"] = ext
            HttpFileUtils.getInstance().sendFile(url, fileUpType, params, imgPath, object : Callback<String>() {
                override fun onSuccess(response: String, msg: String) {
                    try {
                        val json = JSONObject(response)
                        // The info stored here is what commit later sends as an info field.
                        if (json.optBoolean("result")) {
                            val info = json.optString("info")
                            bean.info = info
                            bean.status = 1
                        } else {
                            bean.status = -1
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // isResult is set even after a timeout; the return then skips exOk because
                    // timeOut already called it.
                    task!!.isResult = true
                    if (task!!.isTimeOut) return
                    Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                    lineUpTaskHelp!!.exOk(task)
                    mHandler.sendEmptyMessage(0)
                }

                override fun onFailure(resultCode: Int, errorMsg: String) {
                    // A failed upload is marked -1 and the grid redraws before the queue is
                    // released.
                    bean.status = -1
                    mHandler.sendEmptyMessage(0)
                    task!!.isResult = true
                    if (task!!.isTimeOut) return
                    Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                    lineUpTaskHelp!!.exOk(task)
                }
            })
        }

        /**
         * Returns this so the call can be chained; fileType is only stored.
         */
        fun setTask(task: ConsumptionTask?, fileType: String): PhotoUpThread {
            this.task = task
            this.fileType = fileType
            return this
        }
    }
}
