/*
 * Drives a real-name verification screen where the user enters a name and ID number, picks a role,
 * and attaches six single-photo slots plus a grid of photos picked up to nine at a time. Each
 * picked image becomes a RequestRunnable queued on LineUpTaskHelp. When the helper calls
 * exNextTask, the attached PhotoUpThread uploads the file and writes the server's info and a
 * status of 1 or -1 back into that slot's ImageUpBean. Upload results reach the UI as message
 * codes 0 to 6 posted to mHandler, which match photoType and redraw one slot or the grid. commit
 * checks that the required slots and every grid photo carry server info, then sends everything in
 * one form request.
 */
package com.syterio.qile.pages.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.ClearEditText
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.MyAlertDialog
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable
import com.syterio.qile.configs.IconConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.Chat
import com.syterio.qile.db.RoleBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimeUtils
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

import org.json.JSONException
import org.json.JSONObject
import org.litepal.Operator

/**
 * Overrides the initView and initData hooks of BaseAty to wire the listeners, the grid and the
 * upload queue.
 */
class RealNameOtherAty : BaseAty() {
    /**
     * Role ID taken from the picker and sent as role. commit only reads it after isIdentity has
     * become true, so the initial 0 is never submitted.
     */
    var identity = 0
    var isIdentity = false
    /**
     * Rebuilt on every call to showIdentityView, so each open lists the roles stored at that
     * moment.
     */
    lateinit var identityOptions: OptionsPickerView<Any>

    /**
     * Grid photos in display order. A grid upload task's taskNo is the item's file path, and
     * onRemoveClick relies on that key to drop the task before removing the item.
     */
    var imgUpdate: MutableList<ImageUpBean> = ArrayList()

    /**
     * Assigned in initPhoto. The grid's remove listener and onActivityResult both use it, so both
     * depend on initPhoto having run first.
     */
    lateinit var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>
    /**
     * Set to false when the helper starts a task and to true when it reports that no tasks are
     * left.
     */
    private var isAllUp = false
    private var adapter: GridImageUpAdapter? = null
    /**
     * Grid layout for the photo RecyclerView, created in initPhoto with four vertical columns.
     */
    private lateinit var manager: FullyGridLayoutManager

    /**
     * Six fixed slots. Each slot has one handler code (sfzZ 0, sfzF 1, sc1 3, sc2 4, zt1 5, zt2
     * 6), one upload index (10 to 15 in the same order) and one taskNo. status -1 is failed, 0 is
     * waiting and 1 is uploaded. info holds the server's reply once uploaded.
     */
    var sfzZ: ImageUpBean = ImageUpBean()
    var sfzF: ImageUpBean = ImageUpBean()
    var sc1: ImageUpBean = ImageUpBean()
    var sc2: ImageUpBean = ImageUpBean()
    var zt1: ImageUpBean = ImageUpBean()
    var zt2: ImageUpBean = ImageUpBean()

    /**
     * Tells onActivityResult which slot the next picker result belongs to. Values 0, 1 and 3 to 6
     * are the fixed slots and 2 is the grid. It is set just before each picker opens.
     */
    private var photoType = 0
    var options1Items: MutableList<RoleBean> = ArrayList<RoleBean>()
    /**
     * Created while the activity is constructed, so the no-argument Handler binds to that thread's
     * looper, which is the main one. Upload callbacks post here so that views are only touched on
     * the main thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A reply can arrive after the screen has closed. Glide.with refuses a destroyed
            // activity, so such messages are dropped here.
            if (this@RealNameOtherAty.isDestroyed) {
                return
            }
            // Codes 0, 1 and 3 to 6 each redraw one fixed slot: the picked image, a status label,
            // and the delete button once status is 1. Code 2 only refreshes the grid adapter.
            when (msg.what) {
                0 -> {
                    Glide.with(this@RealNameOtherAty).load(sfzZ.localMedia.getRealPath())
                        .into(findViewById<ImageView>(R.id.img_card1))
                    findViewById<TextView>(R.id.tv_card1_status).visibility = View.VISIBLE
                    val status1: Int = sfzZ.status
                    // A status other than -1, 0 or 1 leaves the label text as it was. The delete
                    // button appears only on success, and it is the only way shown to make an
                    // uploaded slot pickable again.
                    if (status1 == -1) {
                        findViewById<TextView>(R.id.tv_card1_status).setText("上传失败")
                    } else if (status1 == 0) {
                        findViewById<TextView>(R.id.tv_card1_status).setText("等待上传")
                    } else if (status1 == 1) {
                        findViewById<TextView>(R.id.tv_card1_status).setText("上传成功")
                        findViewById<ImageView>(R.id.img_card1_del).visibility =
                            View.VISIBLE
                    }
                }
                1 -> {
                    Glide.with(this@RealNameOtherAty).load(sfzF.localMedia.getRealPath())
                        .into(findViewById<ImageView>(R.id.img_card2))
                    findViewById<TextView>(R.id.tv_card2_status).visibility = View.VISIBLE
                    val status: Int = sfzF.status
                    if (status == -1) {
                        findViewById<TextView>(R.id.tv_card2_status).setText("上传失败")
                    } else if (status == 0) {
                        findViewById<TextView>(R.id.tv_card2_status).setText("等待上传")
                    } else if (status == 1) {
                        findViewById<TextView>(R.id.tv_card2_status).setText("上传成功")
                        findViewById<ImageView>(R.id.img_card2_del).visibility =
                            View.VISIBLE
                    }
                }
                // adapter is assigned in initPhoto, which has to run before any code 2 is posted.
                2 -> adapter!!.notifyDataSetChanged()
                // Same pattern as codes 0 and 1, applied to sc1. Codes 4, 5 and 6 repeat it for
                // sc2, zt1 and zt2 with their own views.
                3 -> {
                    Glide.with(this@RealNameOtherAty).load(sc1.localMedia.getRealPath())
                        .into(findViewById<ImageView>(R.id.img_sc_card1))
                    findViewById<TextView>(R.id.tv_sc1_status).visibility = View.VISIBLE
                    val status: Int = sc1.status
                    if (status == -1) {
                        findViewById<TextView>(R.id.tv_sc1_status).setText("上传失败")
                    } else if (status == 0) {
                        findViewById<TextView>(R.id.tv_sc1_status).setText("等待上传")
                    } else if (status == 1) {
                        findViewById<TextView>(R.id.tv_sc1_status).setText("上传成功")
                        findViewById<ImageView>(R.id.img_sc1_del).visibility = View.VISIBLE
                    }
                }
                4 -> {
                    Glide.with(this@RealNameOtherAty).load(sc2.localMedia.getRealPath())
                        .into(findViewById<ImageView>(R.id.img_sc_card2))
                    findViewById<TextView>(R.id.tv_sc2_status).visibility = View.VISIBLE
                    val status: Int = sc2.status
                    if (status == -1) {
                        findViewById<TextView>(R.id.tv_sc2_status).setText("上传失败")
                    } else if (status == 0) {
                        findViewById<TextView>(R.id.tv_sc2_status).setText("等待上传")
                    } else if (status == 1) {
                        findViewById<TextView>(R.id.tv_sc2_status).setText("上传成功")
                        findViewById<ImageView>(R.id.img_sc2_del).visibility = View.VISIBLE
                    }
                }
                5 -> {
                    Glide.with(this@RealNameOtherAty).load(zt1.localMedia.getRealPath())
                        .into(findViewById<ImageView>(R.id.img_zt_card1))
                    findViewById<TextView>(R.id.tv_zt1_status).visibility = View.VISIBLE
                    val status: Int = zt1.status
                    if (status == -1) {
                        findViewById<TextView>(R.id.tv_zt1_status).setText("上传失败")
                    } else if (status == 0) {
                        findViewById<TextView>(R.id.tv_zt1_status).setText("等待上传")
                    } else if (status == 1) {
                        findViewById<TextView>(R.id.tv_zt1_status).setText("上传成功")
                        findViewById<ImageView>(R.id.img_zt1_del).visibility = View.VISIBLE
                    }
                }
                6 -> {
                    Glide.with(this@RealNameOtherAty).load(zt2.localMedia.getRealPath())
                        .into(findViewById<ImageView>(R.id.img_zt_card2))
                    findViewById<TextView>(R.id.tv_zt2_status).visibility = View.VISIBLE
                    val status: Int = zt2.status
                    if (status == -1) {
                        findViewById<TextView>(R.id.tv_zt2_status).setText("上传失败")
                    } else if (status == 0) {
                        findViewById<TextView>(R.id.tv_zt2_status).setText("等待上传")
                    } else if (status == 1) {
                        findViewById<TextView>(R.id.tv_zt2_status).setText("上传成功")
                        findViewById<ImageView>(R.id.img_zt2_del).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the base frame first and then this screen's layout. All views looked up by id later
        // come from these layouts.
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_realname_other)
    }

    override fun initView() {
        // statusBarView gives the placeholder view the status bar's height so the custom title bar
        // sits below the system bar.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus))
            .init()
        findViewById<TextView>(R.id.tvTitle).text = "实名认证"
        // Opens a chat screen built from fixed values, with an empty avatar and vip 0, so the
        // screen needs no lookup to start it.
        findViewById<ImageView>(R.id.ivContactService).setOnClickListener(View.OnClickListener {
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0L
            ChatTalkAty.startThisActivity(this, 4, chat, -1, true)
        })
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(View.OnClickListener { finish() })
        // Fills a three-part colored label from a format resource, with the user's UID in the
        // middle part. If UserInfoDBHelper.getInfo() returns null, string concatenation produces
        // the text UID:null.
        findViewById<TextView>(R.id.tv_zt_label).text = Html.fromHtml(
            String.format(
                getString(R.string.three_color_999999_FF5B4E_999999),
                "(字条上写您的",
                "UID:" + UserInfoDBHelper.getInfo()?.getUid(),
                ")"
            )
        )
        // This listener and the next two only show a help dialog. Both of its buttons just cancel
        // it, and nothing on the form changes.
        findViewById<ImageView>(R.id.img_no).setOnClickListener(View.OnClickListener {
            val dialog = MyAlertDialog(this@RealNameOtherAty)
            dialog.setTitle("证件号码？")
            dialog.setContent("可以证明自己身份的证件号码，如护照、台胞证、回乡证、暂住证等")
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
        })
        findViewById<ImageView>(R.id.img_zt).setOnClickListener(View.OnClickListener {
            val dialog = MyAlertDialog(this@RealNameOtherAty)
            dialog.setTitle("手持纸条拍照")
            // The dialog text embeds the same UID as the label above, plus today's date from
            // TimeUtils.
            dialog.setContent("纸条上写：\n颜值约拍UID:" + UserInfoDBHelper.getInfo()?.getUid() + '\n' + TimeUtils.getToday())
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
        })
        findViewById<TextView>(R.id.tv_sl).setOnClickListener(View.OnClickListener {
            val dialog = MyAlertDialog(this@RealNameOtherAty)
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
        })
        // An uploaded slot (status 1) ignores taps until it is deleted. photoType is stored before
        // the picker opens so that onActivityResult can route the image, and the picker is limited
        // to one image.
        findViewById<ImageView>(R.id.img_card1).setOnClickListener(View.OnClickListener {
            if (sfzZ.status == 1) {
                return@OnClickListener
            }
            val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
            photoType = 0
            CameraUtil.getInstance()
                .imgAdatapterOnclick(this@RealNameOtherAty, PictureMimeType.ofImage(), 1, selectList)
        })
        // Same as the first slot with photoType 1. The next four listeners use 3 to 6 for sc1,
        // sc2, zt1 and zt2.
        findViewById<ImageView>(R.id.img_card2).setOnClickListener(View.OnClickListener {
            if (sfzF.status == 1) {
                return@OnClickListener
            }
            val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
            photoType = 1
            CameraUtil.getInstance()
                .imgAdatapterOnclick(this@RealNameOtherAty, PictureMimeType.ofImage(), 1, selectList)
        })
        findViewById<ImageView>(R.id.img_sc_card1).setOnClickListener(View.OnClickListener {
            if (sc1.status == 1) {
                return@OnClickListener
            }
            val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
            photoType = 3
            CameraUtil.getInstance()
                .imgAdatapterOnclick(this@RealNameOtherAty, PictureMimeType.ofImage(), 1, selectList)
        })
        findViewById<ImageView>(R.id.img_sc_card2).setOnClickListener(View.OnClickListener {
            if (sc2.status == 1) {
                return@OnClickListener
            }
            val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
            photoType = 4
            CameraUtil.getInstance()
                .imgAdatapterOnclick(this@RealNameOtherAty, PictureMimeType.ofImage(), 1, selectList)
        })
        findViewById<ImageView>(R.id.img_zt_card1).setOnClickListener(View.OnClickListener {
            if (zt1.status == 1) {
                return@OnClickListener
            }
            val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
            photoType = 5
            CameraUtil.getInstance()
                .imgAdatapterOnclick(this@RealNameOtherAty, PictureMimeType.ofImage(), 1, selectList)
        })
        findViewById<ImageView>(R.id.img_zt_card2).setOnClickListener(View.OnClickListener {
            if (zt2.status == 1) {
                return@OnClickListener
            }
            val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
            photoType = 6
            CameraUtil.getInstance()
                .imgAdatapterOnclick(this@RealNameOtherAty, PictureMimeType.ofImage(), 1, selectList)
        })
        // Resets the slot to status 0 and clears its info, so commit's getInfo() == null check
        // fails again until a new upload succeeds. The placeholder drawable replaces the picked
        // image.
        findViewById<ImageView>(R.id.img_card1_del).setOnClickListener(View.OnClickListener {
            sfzZ.status = 0
            sfzZ.setInfo(null)
            findViewById<ImageView>(R.id.img_card1_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_card1_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_card1).setImageResource(R.drawable.icon_card1)
        })
        findViewById<ImageView>(R.id.img_card2_del).setOnClickListener(View.OnClickListener {
            sfzF.status = 0
            sfzF.setInfo(null)
            findViewById<ImageView>(R.id.img_card2_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_card2_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_card2).setImageResource(R.drawable.icon_card2)
        })
        findViewById<ImageView>(R.id.img_sc1_del).setOnClickListener(View.OnClickListener {
            sc1.status = 0
            sc1.setInfo(null)
            findViewById<ImageView>(R.id.img_sc1_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_sc1_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_sc_card1).setImageResource(R.drawable.icon_sczj)
        })
        // Resets sc2 to status 0 so that taps open the picker again, then hides its badge and
        // button and restores the placeholder. commit never checks sc2.
        findViewById<ImageView>(R.id.img_sc2_del).setOnClickListener(View.OnClickListener {
            sc2.status = 0
            findViewById<ImageView>(R.id.img_sc2_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_sc2_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_sc_card2).setImageResource(R.drawable.icon_sczj_card)
        })
        findViewById<ImageView>(R.id.img_zt1_del).setOnClickListener(View.OnClickListener {
            zt1.status = 0
            zt1.setInfo(null)
            findViewById<ImageView>(R.id.img_zt1_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_zt1_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_zt_card1).setImageResource(R.drawable.icon_sczt)
        })
        // Same reset for zt2, which commit does not require either.
        findViewById<ImageView>(R.id.img_zt2_del).setOnClickListener(View.OnClickListener {
            zt2.status = 0
            findViewById<ImageView>(R.id.img_zt2_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_zt2_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_zt_card2).setImageResource(R.drawable.icon_sczt_card)
        })
        // The role picker sets identity and isIdentity. commit refuses to submit until a role has
        // been chosen.
        findViewById<TextView>(R.id.tv_sf).setOnClickListener(View.OnClickListener { showIdentityView() })
        findViewById<TextView>(R.id.btn_commit).setOnClickListener { commit() }
    }

    /**
     * 身份
     */
    private fun showIdentityView() {
        // Cleared first because the list is refilled from the database on every open. Without the
        // clear, each open would append the roles again.
        options1Items.clear()
        // Reads every RoleBean row through LitePal. If none are stored, the picker shows an empty
        // list, no role can be chosen and commit stays blocked.
        val role: MutableList<RoleBean> = Operator.findAll(RoleBean::class.java)
        for (bean in role) {
            options1Items.add(bean)
        }
        // options1 is the chosen row's index into options1Items. The label shows that row's name,
        // and identity takes its role ID converted to Int.
        identityOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val tx = options1Items[options1].getName()
            findViewById<TextView>(R.id.tv_sf).text = tx
            findViewById<TextView>(R.id.tv_sf).setTextColor(resources.getColor(R.color.black))
            identity = options1Items[options1].getRoleID().toInt()
            isIdentity = true
        }
            .setTitleText("身份选择")
            .isRestoreItem(false)
            .isCenterLabel(false)
            .setOutSideColor(Color.TRANSPARENT) //设置外部遮罩颜色
            .build()
        // The picker is typed on Any, so the RoleBean list is passed through an unchecked cast.
        identityOptions.setPicker(options1Items as List<Any>?)
        identityOptions.show()
    }

    override fun initData() {
        // initPhoto also obtains lineUpTaskHelp and installs its listener, so it must finish
        // before any picker result arrives.
        initPhoto()
    }

    /**
     * 初始化图片
     */
    fun initPhoto() {
        // Four columns, laid out vertically.
        manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recy_shz).setLayoutManager(manager)
        // The grid's add tile sets photoType 2 so that results go to the grid. It then opens the
        // picker with the media type the adapter passes in and a limit of nine.
        adapter =
            GridImageUpAdapter(this, { position, type ->
                photoType = 2
                // 进入相册
                val selectList: List<LocalMedia> = ArrayList<LocalMedia>()
                CameraUtil.getInstance()
                    .imgAdatapterOnclick(this@RealNameOtherAty, type, 9, selectList)
            }, 0, 0)
        adapter!!.setList(imgUpdate)

        adapter!!.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onRemoveClick(position: Int) { //图片删除
                // Asks the helper to remove tasks keyed by this item's file path, then removes the
                // item and redraws the grid through the handler. The path must be read before
                // removeAt.
                lineUpTaskHelp.deleteTaskNoAll(imgUpdate[position].localMedia.getRealPath())
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(2)
            }

            override fun onItemClick(position: Int, v: View) {
            }
        })
        findViewById<RecyclerView>(R.id.recy_shz).setAdapter(adapter)
        // Taken from LineUpTaskHelp.getInstance rather than constructed here.
        lineUpTaskHelp = LineUpTaskHelp.getInstance<ConsumptionTask>()
        initListener()
    }

    private fun initListener() {
        lineUpTaskHelp.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            // Called by the helper when a task's turn comes. The RequestRunnable's thread is
            // started only now, so an upload begins in the helper's order and not when it is
            // queued.
            override fun exNextTask(task: ConsumptionTask) {
                isAllUp = false
                if (task is RequestRunnable) {
                    Log.e("Post", "RequestRunnable")
                    task.runnable!!.start()
                } else {
                    Log.e("Post", "ConsumptionTask")
                }
            }

            override fun noTask() {
                Log.e("Post", "所有任务执行完成")
                isAllUp = true
            }

            // On timeout the task is handed back with exOk so the queue can move on. PhotoUpThread
            // checks isTimeOut so that a late reply does not call exOk a second time.
            override fun timeOut(task: ConsumptionTask) {
                Log.e("Post", "超时了,任务ID为：" + task.taskNo)
                lineUpTaskHelp.exOk(task)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns here and leaves every slot unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each fixed slot uses only the first selected item, because its picker was opened
            // with a limit of one.
            val selectList = PictureSelector.obtainMultipleResult(data)
            when (photoType) {
                0 -> {
                    // Each fixed slot gets a constant taskNo and an upload index from 10 to 15.
                    // The thread reads the file path from the slot itself when it runs.
                    sfzZ.setLocalMedia(selectList[0])
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "sfz_z"
                    // 18 * 10000 is 180000, the timeout handed to the helper for this task.
                    requestRunnable.timeOut = 18 * 10000.toLong()
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 10, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                1 -> {
                    sfzF.setLocalMedia(selectList[0])
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "sfz_f"
                    requestRunnable.timeOut = 18 * 10000.toLong()
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 11, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                2 -> {
                    // Collects the current grid paths so that an image picked again is not added
                    // twice. For example, if the grid holds a.jpg and the picker returns a.jpg and
                    // b.jpg, only b.jpg is appended with status 0.
                    val dirs: MutableList<String?> = ArrayList<String?>()
                    for (i in imgUpdate.indices) {
                        val path = imgUpdate[i].localMedia.getRealPath()
                        dirs.add(path)
                    }
                    for (`media` in selectList) {
                        Log.i("图片-----》", `media`.getRealPath())
                        if (!dirs.contains(`media`.getRealPath())) {
                            val item = ImageUpBean()
                            item.status = 0
                            item.info = ""
                            item.localMedia = `media`
                            imgUpdate.add(item)
                        }
                    }
                    // Queues a task for every grid item, not only the new ones. Each task is keyed
                    // by the item's file path and gets the item's current index, which setTask
                    // uses to keep the item itself. Continuing the example, tasks go out for a.jpg
                    // at 0 and b.jpg at 1.
                    for (i in imgUpdate.indices) {
                        val requestRunnable = RequestRunnable()
                        requestRunnable.taskNo = imgUpdate[i].localMedia.getRealPath()
                        requestRunnable.timeOut = 18 * 10000.toLong() //如果180秒都没上传完成就算失败吧
                        requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, i, "photo")
                        lineUpTaskHelp.addTask(requestRunnable)
                    }
                }
                3 -> {
                    sc1.setLocalMedia(selectList[0])
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "sc1"
                    requestRunnable.timeOut = 18 * 10000.toLong() //如果180秒都没上传完成就算失败吧
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 12, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                4 -> {
                    sc2.setLocalMedia(selectList[0])
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "sc2"
                    requestRunnable.timeOut = 18 * 10000.toLong() //如果180秒都没上传完成就算失败吧
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 13, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                5 -> {
                    zt1.setLocalMedia(selectList[0])
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "zt1"
                    requestRunnable.timeOut = 18 * 10000.toLong() //如果180秒都没上传完成就算失败吧
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 14, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
                6 -> {
                    zt2.setLocalMedia(selectList[0])
                    val requestRunnable = RequestRunnable()
                    requestRunnable.taskNo = "zt2"
                    requestRunnable.timeOut = 18 * 10000.toLong() //如果180秒都没上传完成就算失败吧
                    requestRunnable.runnable = PhotoUpThread().setTask(requestRunnable, 15, "photo")
                    lineUpTaskHelp.addTask(requestRunnable)
                }
            }
            // photoType equals the handler code of its slot. This draws the picked image with that
            // slot's current status, or refreshes the grid for 2.
            mHandler.sendEmptyMessage(photoType)
        }
    }

    /**
     * Uploads one picked image. index picks a fixed slot's file, or the grid item that the thread
     * keeps, and taskNo picks the slot that receives the result.
     */
    inner class PhotoUpThread : Thread() {
        /**
         * Kept by setTask, though run always sends the literal photo to sendFile.
         */
        private lateinit var fileType: String
        /**
         * Selects the file in run: 10 to 15 mean fixed slots, and any other value is a grid
         * position.
         */
        var index: Int = 0
        private var item: ImageUpBean? = null
        /**
         * The queued task this thread belongs to. Its taskNo routes the result, and its isResult
         * and isTimeOut flags coordinate with the helper.
         */
        lateinit var task: ConsumptionTask
        /**
         * Must be called before the thread starts, because run and the callbacks read task, index
         * and item. item is the grid entry at index, or null when index is past the grid's end.
         */
        fun setTask(task: ConsumptionTask, index: Int, fileType: String): PhotoUpThread {
            this.task = task
            this.index = index
            // getOrNull returns null instead of throwing when index is out of range. For example,
            // index 10 with a three-item grid gives null.
            this.item = imgUpdate.getOrNull(index)
            this.fileType = fileType
            return this
        }

        override fun run() {
            val file_path: String
            // Indices 10 to 15 select the fixed slots. Any other value means the grid item that
            // the thread kept when it was queued, so removing an earlier item does not shift it.
            file_path = if (index == 10) {
                sfzZ.localMedia.getRealPath()
            } else if (index == 11) {
                sfzF.localMedia.getRealPath()
            } else if (index == 12) {
                sc1.localMedia.getRealPath()
            } else if (index == 13) {
                sc2.localMedia.getRealPath()
            } else if (index == 14) {
                zt1.localMedia.getRealPath()
            } else if (index == 15) {
                zt2.localMedia.getRealPath()
            } else {
                item!!.localMedia.getRealPath()
            }
            val map = HashMap<String, String?>()
            // ext is the text after the last dot, so /a/b.jpg gives jpg. With no dot, lastIndexOf
            // returns -1 and the whole path becomes ext.
            val ext = file_path.substring(file_path.lastIndexOf(".") + 1)
            IconConstants.getFileType(ext)
            val filePost: String = ApiConstants.BBS_PHOTO
            // The extension goes into the form map that sendFile sends with the file.
            map["ext"] = ext
            // handler message for the slot whose view must be refreshed
            var send = 0
            // Both callbacks below set send and a slot status, post send to mHandler, and then
            // hand the task back with exOk unless it has already timed out.
            HttpFileUtils.getInstance().sendFile(
                filePost,
                "photo",
                map,
                file_path,
                object : Callback<String>() {
                    override fun onSuccess(response: String, msg: String) {
                        try {
                            val json = JSONObject(response)
                            // A result of true counts as success, so info is stored and status
                            // becomes 1. A result of false sets status to -1 and leaves info as it
                            // was.
                            if (json.optBoolean("result")) {
                                val info: String = json.optString("info")
                                // Results are routed by taskNo, not by index. Fixed slots use the
                                // keys set in onActivityResult. Any other key, which is a grid
                                // item's file path, falls through to the grid item kept above.
                                if (task.taskNo == "sfz_z") {
                                    send = 0
                                    sfzZ.status = 1
                                    sfzZ.setInfo(info)
                                } else if (task.taskNo == "sfz_f") {
                                    send = 1
                                    sfzF.status = 1
                                    sfzF.setInfo(info)
                                } else if (task.taskNo == "sc1") {
                                    send = 3
                                    sc1.status = 1
                                    sc1.setInfo(info)
                                } else if (task.taskNo == "sc2") {
                                    send = 4
                                    sc2.status = 1
                                    sc2.setInfo(info)
                                } else if (task.taskNo == "zt1") {
                                    send = 5
                                    zt1.status = 1
                                    zt1.setInfo(info)
                                } else if (task.taskNo == "zt2") {
                                    send = 6
                                    zt2.status = 1
                                    zt2.setInfo(info)
                                } else {
                                    send = 2
                                    item!!.info = info
                                    item!!.status = 1
                                }
                            } else {
                                if (task.taskNo == "sfz_z") {
                                    send = 0
                                    sfzZ.status = -1
                                } else if (task.taskNo == "sfz_f") {
                                    send = 1
                                    sfzF.status = -1
                                } else if (task.taskNo == "sc1") {
                                    send = 3
                                    sc1.status = -1
                                } else if (task.taskNo == "sc2") {
                                    send = 4
                                    sc2.status = -1
                                } else if (task.taskNo == "zt1") {
                                    send = 5
                                    zt1.status = -1
                                } else if (task.taskNo == "zt2") {
                                    send = 6
                                    zt2.status = -1
                                } else {
                                    send = 2
                                    item!!.status = -1
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // An unparseable reply is treated as a failure. onFailure marks the
                            // slot -1 and does the queue bookkeeping, and the return keeps
                            // onSuccess from doing the same work again.
                            onFailure(-1, e.toString())
                            return
                        }
                        // The refresh is sent before the timeout check, so a late reply still
                        // draws its slot. isResult is set before the check too. If timeOut already
                        // fired, it has called exOk for this task, so a late reply returns here
                        // without calling exOk again.
                        mHandler.sendEmptyMessage(send)
                        task!!.isResult = true
                        if (task!!.isTimeOut) {
                            return
                        }
                        Log.e(
                            "Post",
                            "任务执行完成--------任务ID为:" + task!!.taskNo
                        )
                        lineUpTaskHelp.exOk(task)
                    }

                    // A transport failure marks the slot -1 through the same taskNo routing as
                    // onSuccess, so the label reads as failed. For grid items, commit then waits
                    // on status 1.
                    override fun onFailure(resultCode: Int, errorMsg: String) {
                        if (task.taskNo == "sfz_z") {
                            send = 0
                            sfzZ.status = -1
                        } else if (task.taskNo == "sfz_f") {
                            send = 1
                            sfzF.status = -1
                        } else if (task.taskNo == "sc1") {
                            send = 3
                            sc1.status = -1
                        } else if (task.taskNo == "sc2") {
                            send = 4
                            sc2.status = -1
                        } else if (task.taskNo == "zt1") {
                            send = 5
                            zt1.status = -1
                        } else if (task.taskNo == "zt2") {
                            send = 6
                            zt2.status = -1
                        } else {
                            send = 2
                            item!!.status = -1
                        }
                        mHandler.sendEmptyMessage(send)
                        task!!.isResult = true
                        if (task!!.isTimeOut) {
                            return
                        }
                        Log.e(
                            "Post",
                            "任务执行完成--------任务ID为:" + task!!.taskNo
                        )
                        // Hands the task back to the helper, as onSuccess does, once the slot's
                        // status and view have been updated.
                        lineUpTaskHelp.exOk(task)
                    }
                })
        }
    }

    /**
     * 确认认证
     */
    private fun commit() {
        // Checks run in order and stop at the first failure with a toast. The order is: name, ID
        // number, its length, four required photos (sfzZ, sfzF, sc1, zt1), at least one grid
        // photo with every grid photo uploaded, then a role. sc2 and zt2 are not required.
        if (findViewById<ClearEditText>(R.id.edit_realname).getText().length == 0) {
            ToastUtils.showToast("请输入真实姓名")
            return
        }
        if (findViewById<ClearEditText>(R.id.edit_no).getText().length == 0) {
            ToastUtils.showToast("请输入身份证号")
            return
        }
        if (findViewById<ClearEditText>(R.id.edit_no).getText().length < 15
            || findViewById<ClearEditText>(R.id.edit_no).getText().length > 18) {
            ToastUtils.showToast("请输入15位或18位身份证号")
            return
        }
        if (findViewById<ClearEditText>(R.id.edit_no).getText().length < 15
            || findViewById<ClearEditText>(R.id.edit_no).getText().length > 18) {
            ToastUtils.showToast("请输入15位或18位身份证号")
            return
        }
        if (sfzZ.getInfo() == null) {
            ToastUtils.showToast("请上传身份证正面")
            return
        }
        if (sfzF.getInfo() == null) {
            ToastUtils.showToast("请上传身份证反面")
            return
        }
        if (sc1.getInfo() == null) {
            ToastUtils.showToast("请上传手持证件照")
            return
        }
        if (zt1.getInfo() == null) {
            ToastUtils.showToast("请上传手持字条照")
            return
        }
        if (imgUpdate.size == 0) {
            ToastUtils.showToast("请上传日常工作照/生活照")
            return
        }
        // A grid item counts as done only at status 1, so a failed or waiting item blocks
        // submission until it is removed or uploaded again.
        if (imgUpdate.any { it.status != 1 }) {
            ToastUtils.showToast("请等待日常工作照/生活照全部上传成功")
            return
        }
        if (!isIdentity) {
            ToastUtils.showToast("请选择身份")
            return
        }

        // The loading overlay is hidden in onComplete or onError, not in onNext.
        showLoading("正在认证...")
        val auth = HashMap<String, String?>()
        // trim with it <= ' ' removes leading and trailing spaces and control characters.
        auth["name"] = findViewById<ClearEditText>(R.id.edit_realname).getText()
            .toString().trim { it <= ' ' }
        auth["idNumber"] = findViewById<ClearEditText>(R.id.edit_no).getText()
            .toString().trim { it <= ' ' }
        // role is identity as decimal text, so identity 3 gives "3".
        auth["role"] = identity.toString() + ""
        auth["safe"] = "1"
        // Server info strings from the four required slots. sc2 and zt2 are not sent.
        auth["idPic1"] = sfzZ.getInfo()
        auth["idPic2"] = sfzF.getInfo()
        auth["hand"] = sc1.getInfo()
        auth["write"] = zt1.getInfo()
        // Each grid photo adds "&info=" followed by its server info, e.g. infos "a" and "b" give
        // "&info=a&info=b". The same text goes under "info" and is also appended after the encoded
        // map.
        val sb = StringBuffer()
        for (bean in  imgUpdate) {
            sb.append("&info=" + bean.getInfo())
        }
        auth["info"] = sb.toString()

        // The request body is the encoded map followed by sb. The call runs on the io scheduler,
        // and its results come back on the main thread.
        HttpApiHelper.identityPersonal(HttpApiHelper.toRequestBody(StringUtil.buildMap(auth) + sb))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        // A result of true closes the screen. Otherwise the server's reason text
                        // is shown and the form stays open for another try.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("认证成功")
                            finish()
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    } catch (e: IOException) {
                        // An IOException while reading the body is only logged. onComplete still
                        // hides the loading overlay.
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    // Shows the error and hides the overlay, because onComplete will not follow an
                    // error.
                    ToastUtils.errorToast(e)
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }
}
