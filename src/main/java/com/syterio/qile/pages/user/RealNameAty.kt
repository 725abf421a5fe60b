/*
 * Runs a real-name verification page that collects a name, an ID number, photos of the ID card's
 * front and back, several work photos and a role picked from stored RoleBean rows, then submits
 * them. Each tap on a picture sets photoType and opens the picker, and onActivityResult uses
 * photoType to route the result: it fills sfzZ, sfzF or imgUpdate and queues one RequestRunnable
 * per upload on LineUpTaskHelp. The queue starts each task's PhotoUpThread. Its callbacks record
 * status (0 waiting, 1 uploaded, -1 failed) and the returned info on the target, then post the
 * matching what code (0, 1 or 2) to mHandler, which redraws that card or the grid. commit submits
 * only after every input and upload check passes.
 */
package com.syterio.qile.pages.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.MyAlertDialog
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable
import com.syterio.qile.configs.IconConstants
import com.syterio.qile.db.Chat
import com.syterio.qile.db.RoleBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.utils.CameraUtil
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
import kotlinx.android.synthetic.main.aty_realname.*
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.litepal.Operator

class RealNameAty : BaseAty() {
    //所有上传任务是否已执行完成
    private var isAllUp = false

    /**
     * Becomes true once a role is chosen in showIdentityView; commit refuses to submit while it is
     * false.
     */
    private var isIdentity = false

    @JvmName("isIdentity")
    fun isIdentity(): Boolean {
        return isIdentity
    }

    @JvmName("setIdentity")
    fun setIdentity(isIdentity: Boolean) {
        this.isIdentity = isIdentity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_realname)
    }

    override fun initView() {

        // Sizes the viewStatus placeholder to the status bar height so the page content starts
        // below it.
        ImmersionBar.with(this).statusBarView(viewStatus).init()

        tvTitle.text = "实名认证"
        // Opens a chat with a fixed support account named "客服", built locally with an empty avatar
        // and a vip value of 0.
        ivContactService.setOnClickListener {
            val chat = Chat()
            chat.setTarget(16888)
            chat.setTargetName("客服")
            chat.setTargetAvatar("")
            chat.setVip(0)
            ChatTalkAty.startThisActivity(this, 4, chat, -1, true)
        }
        iv_left.setOnClickListener {
            finish()
        }

        // Offers another verification route: confirming opens RealNameOtherAty and closes the
        // dialog, and this page stays on the back stack.
        img_no.setOnClickListener {
            var dialog = MyAlertDialog(this)
            dialog.setTitle("无二代身份证？")
            dialog.setContent("点击去认证可以更换其他方式进行实名认证")
            dialog.setCommit("去认证")
            dialog.setListener(object : MyAlertDialog.OnAlertClickListener {
                override fun onCommit() {
                    startActivity(Intent(this@RealNameAty, RealNameOtherAty::class.java));
                    dialog.cancel()
                }

                override fun onCancel() {
                    dialog.cancel()
                }
            })
            dialog.show()
        }

        // Information only: both buttons just close the dialog.
        tv_sl.setOnClickListener {
            var dialog = MyAlertDialog(this)
            dialog.setTitle("照片说明")
            dialog.setContent("上传能体现身份的日常工作照片，摄影师请上传手持摄像器材照片")
            dialog.setSure("我知道了")
            dialog.setListener(object : MyAlertDialog.OnAlertClickListener {
                override fun onCommit() {
                    dialog.cancel()
                }

                override fun onCancel() {
                    dialog.cancel()
                }
            })
            dialog.show()
        }

        //身份证正面
        img_card1.setOnClickListener {
            // A side that uploaded successfully (status 1) can't be re-picked by tapping; it must
            // first be removed with img_card1_del, which mHandler shows only on success. Pending
            // (0) or failed (-1) sides open the picker again.
            if (sfzZ.getStatus() != 1) {
                val selectList = mutableListOf<LocalMedia>()
                // photoType must be set before the picker opens, because onActivityResult reads it
                // to send the result to the front card. The fresh empty list means nothing is
                // preselected, and the limit of 1 allows a single image.
                photoType = 0
                CameraUtil.getInstance()
                    .imgAdatapterOnclick(this, PictureMimeType.ofImage(), 1, selectList)
            }
        }

        //身份证反面
        img_card2.setOnClickListener {
            // Same rule as the front: only a side that hasn't uploaded successfully opens the
            // picker, with photoType 1 routing the result to sfzF.
            if (sfzF.getStatus() != 1) {
                val selectList = mutableListOf<LocalMedia>()
                photoType = 1
                CameraUtil.getInstance()
                    .imgAdatapterOnclick(this, PictureMimeType.ofImage(), 1, selectList)
            }
        }

        //移除身份证正面照
        img_card1_del.setOnClickListener {
            // Resetting the status to 0 lets a tap on the card open the picker again, and clearing
            // the info keeps the removed side out of commit.
            sfzZ.setStatus(0)
            sfzZ.setInfo(null)
            img_card1_del.visibility = View.GONE
            tv_card1_status.visibility = View.GONE
            img_card1.setImageResource(R.drawable.icon_card1)
        }

        //移除身份证反面照
        img_card2_del.setOnClickListener {
            // Mirrors the front removal: resetting status and info lets the back be picked again
            // and makes commit ask for it.
            sfzF.setStatus(0)
            sfzF.setInfo(null)
            img_card2_del.visibility = View.GONE
            tv_card2_status.visibility = View.GONE
            img_card2.setImageResource(R.drawable.icon_card2)
        }

        tv_sf.setOnClickListener {
            showIdentityView()
        }

        btn_commit.setOnClickListener {
            commit()
        }
    }

    /**
     * Rebuilt on every tap of tv_sf, so the picker always reflects the current RoleBean rows.
     */
    lateinit var identityOptions: OptionsPickerView<Any>
    var identity = 0
    /**
     * Reloads options1Items from all stored RoleBean rows, clearing it first so repeated taps
     * don't duplicate entries. The picker's selected index options1 points into that same list,
     * which gives the shown name and the role id that commit sends as "role".
     */
    private fun showIdentityView() {
        options1Items.clear()
        val list = Operator.findAll(RoleBean::class.java)
        list.forEach {
            options1Items.add(it)
        }
        identityOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            val name = options1Items[options1].getName()
            tv_sf.setText(name)
            tv_sf.setTextColor(resources.getColor(R.color.black))
            this.identity = options1Items[options1].getRoleID()
            setIdentity(true)
        }.setTitleText("身份选择")
            .isRestoreItem(false)
            .isCenterLabel(false)
            .setOutSideColor(Color.TRANSPARENT)
            .build()
        // The same list object is handed to the picker; the cast only changes its static element
        // type.
        identityOptions.setPicker(options1Items as MutableList<Any>)
        identityOptions.show()
    }

    override fun initData() {
        initPhoto()
    }

    private lateinit var manager: FullyGridLayoutManager
    private lateinit var adapter: GridImageUpAdapter
    lateinit var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>
    /**
     * Builds the work-photo grid with 4 columns over imgUpdate, which the adapter shares. So
     * entries added or removed here are shown after notifyDataSetChanged, which mHandler runs for
     * message 2. This also assigns lineUpTaskHelp, which onRemoveClick and onActivityResult need
     * before they run.
     */
    fun initPhoto() {
        manager = FullyGridLayoutManager(this@RealNameAty, 4, GridLayoutManager.VERTICAL, false)
        recy_shz.setLayoutManager(manager)
        // The add tile sets photoType 2 and opens the picker for up to 9 items, using the
        // adapter's chooseMode.
        adapter = GridImageUpAdapter(this@RealNameAty,
            GridImageUpAdapter.onAddPicClickListener { _, chooseMode ->
                photoType = 2
                val selectList = mutableListOf<LocalMedia>()
                CameraUtil.getInstance()
                    .imgAdatapterOnclick(this, chooseMode, 9, selectList)
            }, 0, 0)
        adapter.setList(imgUpdate)
        adapter.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
            }

            override fun onRemoveClick(position: Int) {
                // Work-photo tasks use the photo's real path as their taskNo, so the same path
                // finds and drops the photo's queued task before the entry leaves the list.
                lineUpTaskHelp.deleteTaskNoAll(imgUpdate.get(position).getLocalMedia().getRealPath())
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(0)
            }
        })
        recy_shz.setAdapter(adapter)
        lineUpTaskHelp = LineUpTaskHelp.getInstance<ConsumptionTask>()
        initListener()
    }

    private fun initListener() {
        // A timed-out task is passed to exOk so the queue can move on without waiting for its
        // reply.
        lineUpTaskHelp.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            override fun timeOut(task: ConsumptionTask) {
                Log.e("Post", "超时了,任务ID为：" + task.taskNo)
                lineUpTaskHelp.exOk(task)
            }

            // Each queued RequestRunnable carries its own new PhotoUpThread, since a Thread can be
            // started only once; other ConsumptionTask types are only logged.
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
                // 如果队列中没有任务了，说明所有任务都执行完成了
                Log.e("Post", "所有任务执行完成")
                isAllUp = true
            }

        })
    }

    /**
     * Only a successful picker result is handled; a cancelled pick leaves every picture and status
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            //图片选择结果回调
            when (photoType) {
                0 -> {
                    //身份证正面
                    sfzZ = ImageUpBean()
                    sfzZ.setLocalMedia(selectList.get(0))
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "sfz_z"
                    requestRunnable.timeOut = (3 * 60 * 1000).toLong()
                    // The index 10 is not used to choose the file: run() and the callbacks check
                    // taskNo "sfz_z" before they fall back to the kept entry.
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 10, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                1 -> {
                    //身份证反面
                    sfzF = ImageUpBean()
                    sfzF.setLocalMedia(selectList.get(0))
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "sfz_f"
                    requestRunnable.timeOut = (3 * 60 * 1000).toLong()
                    // As with the front, index 11 is ignored because taskNo "sfz_f" selects sfzF
                    // first.
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 11, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                2 -> {
                    //日常工作照
                    val paths = mutableListOf<String>()
                    for (i in 0..imgUpdate.size - 1) {
                        val imageUpBean = imgUpdate.get(i)
                        val path = imageUpBean.getLocalMedia().getRealPath()
                        paths.add(path)
                    }
                    for (media in selectList) {
                        Log.i("图片-----》", media.getRealPath())
                        if (!paths.contains(media.getRealPath())) {
                            val imageUpBean = ImageUpBean()
                            imageUpBean.setStatus(0)
                            imageUpBean.setInfo("")
                            imageUpBean.setLocalMedia(media)
                            imgUpdate.add(imageUpBean)
                        }
                    }
                    // Each task's thread keeps the entry at list position i, which run() reads the
                    // path from and the upload callbacks write status and info to.
                    for (i in 0..imgUpdate.size - 1) {
                        val requestRunnable = RequestRunnable()
                        requestRunnable.taskNo = imgUpdate.get(i).getLocalMedia().getRealPath()
                        requestRunnable.timeOut = (3 * 60 * 1000).toLong()
                        requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, i, "photo")
                        lineUpTaskHelp.addTask(requestRunnable)
                    }
                }
            }
            // photoType 0, 1 and 2 match mHandler's what codes, so the picked picture appears
            // before its upload finishes.
            mHandler.sendEmptyMessage(photoType)
        }
    }

    /**
     * Set by the tapped control before the picker opens: 0 is the front card, 1 the back card, 2
     * the work photos.
     */
    private var photoType = 0
    /**
     * Shared with the grid adapter; each entry holds its picked media, upload status and the info
     * returned by the server.
     */
    var imgUpdate = mutableListOf<ImageUpBean>()   //日常工作照
    var sfzZ = ImageUpBean()   //身份证正面
    var sfzF = ImageUpBean()   //身份证反面

    /**
     * Upload thread for one queued picture. The index passed to setTask chooses the work photo it
     * sends; the task names "sfz_z" and "sfz_f" choose the ID card.
     */
    inner class PhotoUpThread : Thread() {
        private var task: ConsumptionTask? = null
        private var item: ImageUpBean? = null
        private var fileType: String? = null

        // Captures the work-photo entry at index now. getOrNull gives null for an index past the
        // end, such as 10 or 11 in a short list. Returns this so the call can be chained where the
        // task is built.
        fun setTask(task: ConsumptionTask, index: Int, type: String): PhotoUpThread {
            this.task = task
            this.item = imgUpdate.getOrNull(index)
            this.fileType = type
            return this
        }

        override fun run() {
            // The task names "sfz_z" and "sfz_f" send the front and back of the ID card, as the
            // callbacks tell them apart. Any other task sends the imgUpdate entry that the thread
            // kept when it was queued, so removing an earlier photo does not shift it.
            val path = when (task!!.taskNo) {
                "sfz_z" -> sfzZ.getLocalMedia().getRealPath()
                "sfz_f" -> sfzF.getLocalMedia().getRealPath()
                else -> item!!.getLocalMedia().getRealPath()
            }

            val hashMap = HashMap<String, String>()
            // Takes the text after the last dot, so "/a/img.jpg" gives "jpg"; with no dot,
            // lastIndexOf is -1 and the whole path is kept.
            var ext =
                path.substring(path.lastIndexOf(".") + 1)
            IconConstants.getFileType(ext)
            val url = ApiConstants.BBS_PHOTO
            hashMap["ext"] = ext
            // 上传结果对应的 mHandler 消息
            var send = 0
            HttpFileUtils.getInstance()
                .sendFile(url, "photo", hashMap, path, object : Callback<String>() {
                    // A reply with a true "result" marks the target uploaded and stores its
                    // "info", which commit later sends as idPic1, idPic2 or an info parameter. A
                    // false result marks the target failed. A parse error is handed to onFailure,
                    // and the return keeps the rest of this method from also running.
                    override fun onSuccess(response: String, msg: String) {
                        try {
                            val json: JSONObject = JSONObject(response)
                            if (json.optBoolean("result")) {
                                val info = json.optString("info")
                                if (task!!.taskNo == "sfz_z") {
                                    send = 0
                                    sfzZ.setStatus(1)
                                    sfzZ.setInfo(info)
                                } else if (task!!.taskNo == "sfz_f") {
                                    send = 1
                                    sfzF.setStatus(1)
                                    sfzF.setInfo(info)
                                } else {
                                    send = 2
                                    item!!.setInfo(info)
                                    item!!.setStatus(1)
                                }
                            } else {
                                if (task!!.taskNo == "sfz_z") {
                                    send = 0
                                    sfzZ.setStatus(-1)
                                } else if (task!!.taskNo == "sfz_f") {
                                    send = 1
                                    sfzF.setStatus(-1)
                                } else {
                                    send = 2
                                    item!!.setStatus(-1)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            onFailure(-1, e.toString())
                            return
                        }
                        // The handler message is sent before the timeout check, so a late reply
                        // still shows. isResult is set before it too, so a late reply still marks
                        // the task as answered. A timed-out task was already passed to exOk by
                        // timeOut(), so returning here keeps exOk from being called twice for it.
                        mHandler.sendEmptyMessage(send)
                        task!!.isResult = true
                        if (task!!.isTimeOut) {
                            return
                        }
                        Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                        lineUpTaskHelp.exOk(task)
                    }

                    // Marks only the target named by taskNo as failed. A failed ID card can be
                    // tapped to pick again, and a failed work photo blocks commit until it is
                    // replaced.
                    override fun onFailure(resultCode: Int, errorMsg: String) {
                        if (task!!.taskNo == "sfz_z") {
                            send = 0
                            sfzZ.setStatus(-1)
                        } else if (task!!.taskNo == "sfz_f") {
                            send = 1
                            sfzF.setStatus(-1)
                        } else {
                            send = 2
                            item!!.setStatus(-1)
                        }
                        // As in onSuccess, the handler message is sent before the timeout check,
                        // so the failed status shows even after a timeout.
                        mHandler.sendEmptyMessage(send)
                        task!!.isResult = true
                        if (task!!.isTimeOut) {
                            return
                        }
                        Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                        lineUpTaskHelp.exOk(task)
                    }
                })
        }
    }

    /**
     * Filled by showIdentityView; its order matches the picker rows, so a picked index points
     * straight to its RoleBean.
     */
    var options1Items = mutableListOf<RoleBean>()
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (this@RealNameAty.isDestroyed) {
                return
            }
            when (msg.what) {
                0 -> {
//                    身份证正面回调
                    Glide.with(this@RealNameAty)
                        .load(sfzZ.getLocalMedia().getRealPath())
                        .into(findViewById<ImageView>(R.id.img_card1))
                    findViewById<TextView>(R.id.tv_card1_status).visibility = View.VISIBLE
                    // The delete icon appears only on success, which matches the tap guard that
                    // blocks re-picking an uploaded side.
                    when (sfzZ.getStatus()) {
                        -1 -> {
                            findViewById<TextView>(R.id.tv_card1_status).text = "上传失败"
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tv_card1_status).text = "上传成功"
                            findViewById<ImageView>(R.id.img_card1_del).visibility = View.VISIBLE
                        }
                        0 -> {
                            findViewById<TextView>(R.id.tv_card1_status).text = "等待上传"
                        }
                    }
                }
                1 -> {
//                    身份证反面回调
                    Glide.with(this@RealNameAty)
                        .load(sfzF.getLocalMedia().getRealPath())
                        .into(findViewById<ImageView>(R.id.img_card2))
                    findViewById<TextView>(R.id.tv_card2_status).visibility = View.VISIBLE
                    // Same states as the front card, shown for the back card.
                    when (sfzF.getStatus()) {
                        -1 -> {
                            findViewById<TextView>(R.id.tv_card2_status).text = "上传失败"
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tv_card2_status).text = "上传成功"
                            findViewById<ImageView>(R.id.img_card2_del).visibility = View.VISIBLE
                        }
                        0 -> {
                            findViewById<TextView>(R.id.tv_card2_status).text = "等待上传"
                        }
                    }
                }
                2 -> {
//                    日常工作照
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Checks run in order: name, number, number length, front card, back card, work photos and
     * role. The first one that fails shows its toast and stops the submit. For example, a
     * 16-character number stops at the length check.
     */
    private fun commit() {
        val realName = edit_realname.text
        if (realName.isEmpty()) {
            ToastUtils.showToast("请输入真实姓名")
            return
        }
        val no = edit_no.text
        if (no.isEmpty()) {
            ToastUtils.showToast("请输入身份证号")
            return
        }

        // Only a length of exactly 15 or 18 characters passes this check.
        if (!(edit_no.text.length == 15 || edit_no.text.length == 18)) {
            ToastUtils.showToast("请输入15位或18位身份证号")
            return
        } else {
            if (edit_no.text.length >= 15 && edit_no.text.length <= 18) {
                // A side removed with its delete button has null info, so commit stops here until
                // that side is picked and uploaded again.
                if (sfzZ.getInfo() == null) {
                    ToastUtils.showToast("请上传身份证正面")
                    return
                }
                if (sfzF.getInfo() == null) {
                    ToastUtils.showToast("请上传身份证反面")
                    return
                }
                // Work photos must exist and every one must have uploaded successfully.
                if (imgUpdate.size == 0) {
                    ToastUtils.showToast("请上传日常工作照/生活照")
                    return
                }
                if (imgUpdate.any { it.getStatus() != 1 }) {
                    ToastUtils.showToast("请等待日常工作照/生活照全部上传成功")
                    return
                }
                // identity holds the chosen RoleBean's role id and is sent as text, so a role id
                // of 3 becomes "3".
                if (!this.isIdentity) {
                    ToastUtils.showToast("请选择身份")
                    return
                } else {
                    showLoading("正在认证...")
                    val params = HashMap<String, String>()
                    params["name"] = (edit_realname.text.toString()).trim()
                    params["idNumber"] = (edit_no.text.toString()).trim()
                    params["role"] = "" + identity
                    params["idPic1"] = sfzZ.getInfo()
                    params["idPic2"] = sfzF.getInfo()
                    // Each work photo adds "&info=" plus its info after the built map string. For
                    // infos A and B this appends "&info=A&info=B".
                    val images = StringBuffer()
                    for (bean in imgUpdate) {
                        images.append("&info=" + bean.getInfo())
                    }
                    // The request runs on the io scheduler and its result is handled on the main
                    // thread, so the toasts and finish() touch the UI safely.
                    HttpApiHelper.identityPersonal(
                        HttpApiHelper.toRequestBody(
                            StringUtil.buildMap(params) + images
                        )
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : DisposableObserver<ResponseBody>() {
                            // A true "result" ends the page after the success toast. Otherwise the
                            // server's "reason" is shown, and the user stays to correct the form.
                            // An IOException from reading the body is only printed.
                            override fun onNext(responseBody: ResponseBody) {
                                try {
                                    val result = JSONObject(responseBody.string())
                                    if (result.optBoolean("result")) {
                                        ToastUtils.showToast("认证成功")
                                        finish()
                                    } else {
                                        ToastUtils.showToast(result.optString("reason"))
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    ToastUtils.errorToast(e)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onError(e: Throwable) {
                                hideLoading()
                                ToastUtils.errorToast(e)
                            }

                            // The loading view is hidden here, when the request completes
                            // normally, or in onError.
                            override fun onComplete() {
                                hideLoading()
                            }
                        })
                }
            } else {
                ToastUtils.showToast("请输入15位或18位身份证号")
                return
            }
        }
    }

}
