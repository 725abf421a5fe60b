/*
 * Publishes a venue (ground) from one form. The form takes a map-picked location, a two-level
 * venue type loaded from an asset JSON file, an identity radio choice, up to five stored tags, a
 * cover image and gallery images. Each picked image becomes a RequestRunnable in the shared
 * LineUpTaskHelp queue. The queue listener starts each task's PhotoUpThread, which uploads the
 * file, writes status and info into the matching ImageUpBean and posts message 0 (cover) or 1
 * (gallery) to mHandler to redraw. commit() checks the fields in a fixed order, then sends one
 * form-encoded string with repeated info and label keys.
 */
package com.syterio.qile.pages.ground

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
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
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.LabelBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.ground.model.GroundTypeBean
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.map.MapChooseLocationAty
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.GetJsonDataUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import android.widget.RadioGroup
import android.widget.Switch

class GroundReleaseAty : BaseAty() {
    /**
     * 0 means the cover is being picked and 1 means the gallery; onActivityResult branches on it
     * and also sends it as the handler's what, which matches handler case 0 (cover) and case 1
     * (gallery).
     */
    private var photoType: Int = 0//当前点击哪一个上传图片
    private var manager
            : FullyGridLayoutManager? = null
    private var adapter //图片的adapter
            : GridImageUpAdapter? = null

    /**
     * Set to false each time the queue starts a task and to true when the queue reports that it
     * has no tasks left.
     */
    private var isAllUp = false

    /**
     * Assigned from LineUpTaskHelp.getInstance() in initPhoto; every later `!!` use (remove click,
     * listeners, onActivityResult, upload callbacks) depends on initPhoto having run first.
     */
    var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>? = null//任务管理器（处理排队上传）

    /**
     * Built only in initPickerView, so the tv_type click throws
     * UninitializedPropertyAccessException if it fires before initGroundType has run.
     */
    lateinit var pvOptions: OptionsPickerView<Any>
    var cityBean:CityBean? =null
    /**
     * Both stay 0.0 until the map screen returns a result; commit sends them as strings under
     * longitude and latitude.
     */
    var lat = 0.0
    var lng = 0.0
    var locationName = ""
    /**
     * Stays empty until the type picker confirms a choice, and commit refuses to send while it is
     * empty.
     */
    var groundTypeId = "" //场地类型ID
    /**
     * -1 means nothing chosen yet; rb_gl sets 1, rb_tj sets 0, and the value is sent as owner.
     */
    var identity: Int = -1 //我的身份
    /**
     * Parallel to options2Items: options2Items[i] holds the children of options1Items[i], and the
     * picker callback relies on that by reading options2Items[options1][option2].
     */
    var options1Items: MutableList<GroundTypeBean> = ArrayList<GroundTypeBean>()
    var options2Items: MutableList<MutableList<GroundTypeBean.Children>> = ArrayList<MutableList<GroundTypeBean.Children>>()
    var labels = mutableListOf<LabelBean>() //标签
    /**
     * Cleared and rebuilt from the tag layout's selected positions each time commit runs.
     */
    var selLabels = mutableListOf<LabelBean>() //选中的标签
    /**
     * Shared by reference with the grid adapter through setList, so adding or removing here
     * followed by message 1 is enough to redraw the grid.
     */
    var imgUpdate: MutableList<ImageUpBean> = ArrayList<ImageUpBean>()
    /**
     * status follows the handler's labels: -1 upload failed, 0 waiting, 1 uploaded; info holds the
     * server value that commit sends as cover.
     */
    var fmImg = ImageUpBean()//封面



    //选中与未选中状态
    val selectedColors = intArrayOf(
        R.drawable.rect_fff4dc_r5_selector,
        R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector,
        R.drawable.rect_e7eeff_r5_selector
    )

    //与背景对应的字体的颜色
    val textColors = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_ground_release_step2)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.viewStatus))
            .init()
        // The title and back button are the only header parts set here.
        findViewById<TextView>(R.id.tvTitle).text = "发布场地"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_type).setOnClickListener {
            pvOptions.show()
        }
        // Request code 17 is the one onActivityResult handles as the location result; the
        // choiceWei extra is passed to the map screen as given.
        findViewById<TextView>(R.id.tv_choose).setOnClickListener {
            var intent = Intent(this, MapChooseLocationAty::class.java)
            intent.putExtra("choiceWei", 3)
            startActivityForResult(intent, 17)
        }
        // Checked ids other than rb_gl and rb_tj leave identity unchanged.
        findViewById<RadioGroup>(R.id.rg_identity).setOnCheckedChangeListener { group, id ->
            when (id) {
                R.id.rb_gl -> {
                    identity = 1
                }
                R.id.rb_tj -> {
                    identity = 0
                }
            }
        }
        findViewById<ImageView>(R.id.img_fm).setOnClickListener {
            // The picker opens for one image only while the cover is not uploaded (status != 1);
            // after a successful upload the user must tap img_fm_del first to pick again.
            if (fmImg.status != 1) {
                photoType = 0
                var selectList = ArrayList<LocalMedia>()
                CameraUtil.getInstance().imgAdatapterOnclick(
                    this,
                    PictureMimeType.ofImage(),
                    1,
                    selectList
                )
            }
        }

        // Resets the cover to status 0 with empty info, so commit would then send an empty cover
        // and tapping img_fm opens the picker again.
        findViewById<ImageView>(R.id.img_fm_del).setOnClickListener {
            fmImg.status = 0
            fmImg.info = ""
            findViewById<ImageView>(R.id.img_fm_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_fm_status).visibility = View.GONE
            findViewById<ImageView>(R.id.img_fm).setImageResource(R.drawable.icon_add)
        }
        findViewById<TextView>(R.id.btnPublish).setOnClickListener {
            commit()
        }
    }


    /**
     * Order matters: initGroundType builds pvOptions, and initPhoto creates the queue and its
     * listener before any image result can add a task.
     */
    override fun initData() {
        initGroundType()
        initPhoto()
        initLabel()
    }

    //标签设置
    fun initLabel() {
        // Reads every stored LabelBean and keeps type 4; the order of labels is the tag position
        // order that commit uses to map selected positions back to beans.
        for (item in LitePal.findAll(LabelBean::class.java)) {
            if (item.type == 4)
                labels.add(item)
        }
        var data = ArrayList<String>()
        for (item in labels) {
            data.add(item.name)
        }
        // The layout allows at most five tags to be selected.
        findViewById<TagFlowLayout>(R.id.flow_label).maxSelectCount = 5
        findViewById<TagFlowLayout>(R.id.flow_label).adapter =
            object : TagAdapter<String>(data) {
                override fun getView(parent: FlowLayout, position: Int, s: String): View? {
                    var tv = LayoutInflater.from(this@GroundReleaseAty)
                        .inflate(R.layout.layout_tv, null) as TextView
                    tv.text = s
                    // Both color arrays are indexed with the same remainder, so each text color
                    // stays paired with its background; for example position 5 gives 5 % 4 = 1,
                    // the second entry of both arrays.
                    var index = position % 4//0,1,2,3,0,1,2,3
                    tv.setTextColor(textColors[index])
                    tv.setBackgroundResource(selectedColors[index])
                    return tv
                }
            }
    }

    //场地类型数据获取
    fun initGroundType() {
        //解析数据
        var jsonData = GetJsonDataUtil().getJson(this, "GroundType.json")

        // If the asset text cannot be parsed, parseData returns an empty or partial list and the
        // picker shows only what was parsed.
        options1Items = parseData(jsonData)

        // Copies each group's children into its own list so that options2Items has exactly one
        // entry per group, in the same order.
        for (i in options1Items.indices) {     //遍历GroundTypeBean数组
            val childList = ArrayList<GroundTypeBean.Children>() //该GroundTypeBean下的子数据数组

            for (c in options1Items[i].children) {  //遍历该GroundTypeBean下子数据
                childList.add(c)
            }

            options2Items.add(childList)

        }
        initPickerView()
    }
    /**
     * Parses each array element into a GroundTypeBean with Gson; the len > 0 guard keeps the
     * do-while off an empty array, and any exception (bad JSON, a non-object element) is printed
     * while the beans parsed so far are still returned.
     */
    fun parseData(result: String): ArrayList<GroundTypeBean> { //Gson To 解析
        var detail = ArrayList<GroundTypeBean>()
        try {
            val jsonArray = JSONArray(result)
            //得到总数据类型数组
            val gson = Gson()
            var i = 0
            val len = jsonArray.length()
            if (len > 0) {
                do {
                    val groundType = gson.fromJson<GroundTypeBean>(
                        jsonArray.optJSONObject(i).toString(),
                        GroundTypeBean::class.java
                    )
                    detail.add(groundType)
                } while (++i < len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun initPickerView() {

        // Only the first two indices are used because the picker gets two levels; e.g. options1 =
        // 1, option2 = 0 picks the first child of the second group, and its id and name become
        // groundTypeId and the tv_type text.
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, _, v ->
                //返回的分别是三个级别的选中位置
                var tx = options2Items[options1][option2].name
                groundTypeId = options2Items[options1][option2].id
                findViewById<TextView>(R.id.tv_type).text = tx
            })
            .setTitleText("场地类型选择")
            .isRestoreItem(false)
            .isCenterLabel(false)
            .setOutSideColor(Color.TRANSPARENT)
            .build()
        // The casts match the picker's Any type parameter, and the lists are handed over as the
        // same objects.
        pvOptions.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>)
    }

    //图片参数设置
    fun initPhoto() {
        // Lays the gallery out as a vertical grid of four columns.
        manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rec_cd).layoutManager = manager
        // The adapter's add callback marks a gallery pick and opens the picker for up to nine
        // images in the mode the adapter passes.
        adapter = GridImageUpAdapter(this, { _, chooseMode ->
            photoType = 1
            var mSelectList = ArrayList<LocalMedia>()
            CameraUtil.getInstance().imgAdatapterOnclick(
                this,
                chooseMode,
                9,
                mSelectList
            )
        }, 0, 0)
        adapter!!.setList(imgUpdate)
        adapter!!.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
            }

            // The position is read for the task key before removeAt, because after removal it
            // points at a different entry; message 1 then redraws the grid.
            override fun onRemoveClick(position: Int) {
                lineUpTaskHelp!!.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(1)
            }

        })

        findViewById<RecyclerView>(R.id.rec_cd).adapter = adapter
        //初始化消费类
        lineUpTaskHelp = LineUpTaskHelp.getInstance()
        initListener()
    }

    //任务初始化
    private fun initListener() {
        // The queue calls exNextTask once per task to start its upload thread; timeOut calls exOk
        // so the queue moves past a stalled upload, and the upload callbacks check isTimeOut so
        // they do not call exOk a second time for that task.
        lineUpTaskHelp!!.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            override fun exNextTask(task: ConsumptionTask) {
                //执行下一个任务
                isAllUp = false
                if (task is RequestRunnable) {
                    Log.e("Post", "RequestRunnable")
                    //开始上传
                    task.runnable.start()
                } else {
                    Log.e("Post", "ConsumptionTask")
                }
            }

            override fun noTask() {
                //任务执行完成
                Log.e("Post", "所有任务执行完成")
                isAllUp = true//所有任务执行完成
            }

            override fun timeOut(task: ConsumptionTask) { //超时
                Log.e("Post", "超时了,任务ID为：" + task.taskNo)
                lineUpTaskHelp!!.exOk(task)
            }
        })
    }

    /**
     * Created during construction on the main thread, so the no-argument Handler() binds to the
     * main looper; upload callbacks post here so that image and status views are only touched on
     * that thread.
     */
    val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    //封面
                    Glide.with(this@GroundReleaseAty)
                        .load(fmImg.localMedia.realPath)
                        .into(findViewById<ImageView>(R.id.img_fm))
                    findViewById<TextView>(R.id.tv_fm_status).visibility = View.VISIBLE
                    // A status other than -1, 0 or 1 leaves the previous text in place.
                    when (fmImg.status) {
                        -1 -> {
                            findViewById<TextView>(R.id.tv_fm_status).text = "上传失败"
                        }
                        0 -> {
                            findViewById<TextView>(R.id.tv_fm_status).text = "等待上传"
                        }
                        1 -> {
                            findViewById<TextView>(R.id.tv_fm_status).text = "上传成功"
                            // The delete button appears only after a successful upload, which also
                            // blocks re-picking through img_fm.
                            findViewById<ImageView>(R.id.img_fm_del).visibility = View.VISIBLE
                        }
                    }
                }
                1 -> {
                    //动态的状态
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so earlier location and image state stays
        // unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                17 -> {//地址选择
                    // Missing coordinate extras fall back to 0.0.
                    lat = data!!.getDoubleExtra("latitude", 0.0)
                    lng = data!!.getDoubleExtra("longitude", 0.0)
                    var city =  "" + data!!.getStringExtra("city")
                    // replace removes every occurrence of 市, e.g. "XX市" becomes "XX" before the
                    // city lookup.
                    if (city.contains("市")){
                        city = city.replace("市","")
                    }
                    // getCityByName may find no match, in which case cityBean is null and commit
                    // sends the text of a null cityId.
                    cityBean = UserInfoDBHelper.getCityByName(city)
                    // Address and place name are joined and shown in an editable field; commit
                    // sends whatever that field holds, not locationName.
                    locationName = "" + data!!.getStringExtra("address") + data!!.getStringExtra("name")
                    findViewById<TextView>(R.id.tv_choose).text = "重新选择"
                    findViewById<ClearEditText>(R.id.edit_location).visibility = View.VISIBLE
                    findViewById<ClearEditText>(R.id.edit_location).setText(locationName)
                }
                //选择照片
                PictureConfig.CHOOSE_REQUEST -> {
                    var images = PictureSelector.obtainMultipleResult(data)
                    when (photoType) {
                        0 -> {//封面
                            // Only the first returned image is used, and it replaces any earlier
                            // cover media before a new "fm" task is queued.
                            fmImg.localMedia = images[0]
                            var task = RequestRunnable()
                                task.taskNo = "fm"
                                // Each upload task may run for 180 * 1000 ms = 180 s before the
                                // queue calls timeOut.
                                task.timeOut = (180 * 1000).toLong()
                                var pthread =
                                    PhotoUpThread()
                                // The taskNo "fm" tells PhotoUpThread to upload fmImg rather
                                // than a gallery entry; the index is not used for the cover.
                                task.runnable = pthread.setTask(task,10, "photo")
                                lineUpTaskHelp!!.addTask(task)

                        }
                        1 -> { //展示相册
                            // Paths already in imgUpdate are skipped, so picking the same photo
                            // twice adds one entry; new entries start at status 0 with empty info.
                            var pathList = ArrayList<String>()
                            for (i in 0 until imgUpdate!!.size){
                                pathList.add(imgUpdate[i].localMedia.realPath)
                            }
                            images.forEach {
                                Log.i("图片-----》",it.realPath)
                                if (!pathList.contains(it.realPath)){
                                    val imageUpBean = ImageUpBean()
                                    imageUpBean.status =0
                                    imageUpBean.info =""
                                    imageUpBean.localMedia = it
                                    imgUpdate.add(imageUpBean)
                                }
                            }
                            for (i in 0 until imgUpdate.size) {
                                var task = RequestRunnable()
                                // Gallery tasks are keyed by the image path, which is the key
                                // onRemoveClick passes to deleteTaskNoAll. A task is added for
                                // every entry in imgUpdate on each pick, and its thread keeps the
                                // entry at index i, so removing an earlier image does not shift it.
                                task.taskNo = imgUpdate[i].localMedia.realPath
                                task.timeOut = (180 * 1000).toLong()
                                var pthread =
                                    PhotoUpThread()
                                task.runnable = pthread.setTask(task, i, "photo")
                                lineUpTaskHelp!!.addTask(task)
                            }
                        }
                    }
                    // Redraws right away so the new images or cover show their waiting state
                    // before any upload finishes.
                    mHandler.sendEmptyMessage(photoType)

                }
            }
        }
    }


    //其余信息上传
    fun commit() {
        // Checks run in a fixed order and stop at the first failure, so only one toast is shown
        // per tap.
        if (findViewById<ClearEditText>(R.id.edit_location).text.length ==0){
            ToastUtils.showToast("请输入场地位置")
            return
        }
        if (findViewById<ClearEditText>(R.id.edit_ground_name).text.length ==0){
            ToastUtils.showToast("请输入场地名称")
            return
        }
        if (groundTypeId.isEmpty()) {
            ToastUtils.showToast("请选择场地类型")
            return
        }
        if (identity == -1) {
            ToastUtils.showToast("请选择我的身份")
            return
        }
        if (findViewById<ClearEditText>(R.id.edit_remark).text.length ==0){
            ToastUtils.showToast("请输入场地描述")
            return
        }
        if (findViewById<ClearEditText>(R.id.edit_sf).text.length ==0){
            ToastUtils.showToast("请输入收费说明")
            return
        }

        // selectedList holds positions in the tag adapter's data, which has the same order as
        // labels, so labels[i] is the chosen bean.
        var checkedSet = findViewById<TagFlowLayout>(R.id.flow_label).selectedList//已选中的tag标签的位置集合
        selLabels.clear()
        for (i in checkedSet) {
            selLabels.add(labels[i])
        }
        // The emptiness check comes after selLabels is rebuilt, so an empty selection leaves
        // selLabels empty when this returns.
        if (findViewById<TagFlowLayout>(R.id.flow_label).selectedList.size ==0){
            ToastUtils.showToast("请选择场地标签")
            return
        }

        // The loading view is hidden in onComplete or onError.
        showLoading("正在发布...")
        var params = HashMap<String, String>()
        params["name"] = findViewById<ClearEditText>(R.id.edit_ground_name).text.toString().trim()
        params["longitude"] = lng.toString()
        params["latitude"] = lat.toString()
        params["address"] = findViewById<ClearEditText>(R.id.edit_location).text.toString().trim()
        params["city"] = cityBean?.cityId.toString()
        params["type"] = groundTypeId//详细类型
        params["owner"] = identity.toString()
        params["content"] = findViewById<ClearEditText>(R.id.edit_remark).text.toString().trim()
        // A checked switch sends free = "1", otherwise "0".
        params["free"] = if (findViewById<Switch>(R.id.cb_open).isChecked) "1" else "0"
        params["costDetail"] = findViewById<ClearEditText>(R.id.edit_sf).text.toString().trim()

        // Sends whatever info the cover holds now, which is empty until its upload succeeds.
        params["cover"] = fmImg.info

        // Each gallery entry adds its own info key, in list order, whatever its upload status is.
        val imgs = StringBuffer()
        imgUpdate.forEach {
            imgs.append("&info=${it.info}")
        }

        val labelITem = StringBuffer()
        selLabels.forEach {
            labelITem.append("&label=${it.labelID}")
        }
        // The repeated keys are appended after the encoded map, e.g. two images with info a and b
        // and one label 7 add "&info=a&info=b&label=7".
        var result = StringUtil.buildMap(params)
        result += imgs
        result += labelITem

        // The request runs on the io scheduler and its callbacks come back on the main thread, so
        // toasts, finish and hideLoading run there.
        HttpApiHelper.addPlace(
            HttpApiHelper.toRequestBody(
                result
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {
                    hideLoading()
                }

                // result true shows success and closes the screen; otherwise the server's reason
                // is shown. Parse or read errors are only printed, and onComplete still hides the
                // loading view.
                public override fun onNext(t: ResponseBody) {
                    try {
                        val obj = JSONObject(t.string())
                        if (obj.optBoolean("result")) {
                            ToastUtils.showToast("发布成功")
                            finish()
                        } else ToastUtils.showToast(obj.optString("reason"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }


                // On a network error the loading view is hidden and the form stays as it was so it
                // can be sent again.
                override fun onError(t: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(t)
                }

            })
    }

    /**
     * 单个文件上传
     */
    inner class PhotoUpThread : Thread() {
        /**
         * setTask must be called before start, since run and both callbacks read task and item
         * without checking them.
         */
        var task: ConsumptionTask? = null
        lateinit var item: ImageUpBean
        private var fileType: String? = null
        fun setTask(
            task: ConsumptionTask,
            index: Int,
            fileType: String
        ): PhotoUpThread {
            this.task = task
            this.item = if (task.taskNo == "fm") fmImg else imgUpdate[index]
            this.fileType = fileType
            return this
        }

        /**
         * Runs on this thread once exNextTask calls start; the HTTP callbacks below report back
         * through mHandler for every UI change.
         */
        override fun run() {
            var filePath = ""
            // The taskNo "fm" marks the cover task, so run() reads the cover path from fmImg
            // instead of the gallery entry.
            filePath = if (task!!.taskNo == "fm") {
                fmImg.localMedia.realPath
            }else{
                item.localMedia.realPath
            }
            var params = HashMap<String?, String?>()
            // Takes the text after the last dot, e.g. "dir/a.jpg" gives "jpg"; a path with no dot
            // gives lastIndexOf -1 and so the whole path.
            val pathFormat: String =
                filePath.substring(filePath.lastIndexOf(".") + 1)
            IconConstants.getFileType(pathFormat)
            var url: String = ApiConstants.BBS_PHOTO
            params["ext"] = pathFormat
            // Posts the file under the form field "photo" with the extension as the ext parameter.
            HttpFileUtils.getInstance().sendFile(
                url,
                "photo",
                params,
                filePath,
                object : Callback<String?>() {
                    override fun onSuccess(
                        response: String?,
                        msg: String?
                    ) {
                        // what starts at 0 and is set inside the try to 0 for the cover or 1 for a
                        // gallery entry; it picks the handler case that redraws.
                        var what = 0
                        try {
                            val json = JSONObject(response)
                            if (json.optBoolean("result")) {
                                val info: String = json.optString("info")
                                // The cover task is the only one with taskNo "fm"; gallery tasks
                                // use the image path, so this check decides whether fmImg or
                                // the thread's gallery entry gets the result.
                                if (task!!.taskNo == "fm"){
                                    what = 0
                                    fmImg.status = 1
                                    fmImg.info = info
                                }else {
                                    what = 1
                                    item.info = info
                                    item.status = 1
                                }
                            } else {
                                if (task!!.taskNo == "fm"){
                                    what = 0
                                    fmImg.status = -1
                                }else {
                                    what = 1
                                    item.status = -1
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // isResult is set before the timeout check; if the queue already timed
                        // this task out (and called exOk from timeOut), the callback stops here,
                        // so the queue is not advanced twice and no redraw is posted, although the
                        // status fields were already written above.
                        task!!.isResult = true
                        if (task!!.isTimeOut)
                            return
                        Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                        // exOk lets the queue start the next task; the redraw is posted after it.
                        lineUpTaskHelp!!.exOk(task)
                        mHandler.sendEmptyMessage(what)
                    }

                    override fun onFailure(
                        resultCode: Int,
                        errorMsg: String?
                    ) {
                        // Marks the target as failed and posts the redraw before the timeout
                        // check, so the failed state is shown even for a task the queue already
                        // timed out; exOk runs only if it did not.
                        var what =0
                        if (task!!.taskNo == "fm"){
                            what = 0
                            fmImg.status = -1
                        }else {
                            what = 1
                            item.status = -1
                        }
                        mHandler.sendEmptyMessage(what)
                        task!!.isResult = true
                        if (task!!.isTimeOut)
                            return
                        Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                        lineUpTaskHelp!!.exOk(task)
                    }


                })
        }

    }

}
