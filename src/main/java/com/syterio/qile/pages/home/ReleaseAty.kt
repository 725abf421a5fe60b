/*
 * Lets the user compose and publish either a work post (model 0) or an invitation aimed at a
 * model, photographer, make-up artist, retoucher, merchant or videographer (other models),
 * uploading the picked images in the background before the post is sent. Each picked image becomes
 * an ImageUpBean in imgUpdate and is queued as a RequestRunnable on the shared LineUpTaskHelp; its
 * PhotoUpThread uploads the file and writes the server's info and a status back into the bean,
 * while mHandler refreshes the grid. City, cost mode, guarantee and labels come from location,
 * EventBus city events, pickers and a tag layout, and are held in fields. commit checks those
 * fields, requires every image to have status 1, then builds a form string that netAction posts to
 * one of two endpoints chosen by model.
 */
package com.syterio.qile.pages.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.amap.api.location.AMapLocation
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
import com.syterio.qile.components.screen.AddressPickTask
import com.syterio.qile.configs.IconConstants
import com.syterio.qile.db.LabelBean
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.getChoosedCity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import io.reactivex.observers.DisposableObserver

import java.io.IOException

import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

/**
 * 发布_业务
 */
class ReleaseAty: BaseAty() {
    companion object{
        /**
         * The model extra selects the page variant read in initView: 0 works, 1 model, 2
         * photographer, 3 make-up artist, 4 retoucher, 5 merchant, 7 videographer; any other value
         * gets the invitation texts but no title.
         */
        fun startAty(context: Context, model: Int) {
            val intent = Intent(context, ReleaseAty::class.java)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    private var adapter: GridImageUpAdapter? = null
    /**
     * Set either by the location result or by a chooseCitySuccess event, and only when a non-empty
     * city name arrived; commit requires it for every model except 0 and sends its cityId as area.
     */
    var cityBean: CityBean? = null
    /**
     * 0 means no cost mode chosen yet, which commit rejects for invitations; the picker stores 1
     * to 4, its item index plus one.
     */
    var costModel: Int = 0
    lateinit var costModelOptions: OptionsPickerView<Any>
    lateinit var guaranteeOptions: OptionsPickerView<Any>
    /**
     * Set false when a queued task starts and true when the queue reports no tasks left.
     */
    private var isAllUp = false
    /**
     * Becomes true once selectAddressPicker's picker returns an address.
     */
    var isArea=false
    var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>? = null
    private var manager: FullyGridLayoutManager? = null
    /**
     * Also 1 to 5 and 7 for the invitation variants listed at startAty; read from the intent in
     * initView.
     */
    var model = 0 //类型0作品发布；
    /**
     * Refilled on every opening of the cost picker so the selected index maps straight to the text
     * shown.
     */
    var costModelItems: MutableList<String> = ArrayList()

    var guaranteeItems: MutableList<String> = ArrayList()

    var guarantee = 1  //是否要求对方存入保证金 1:不要求对方存入保证金,2:要求对方存入保证金
    /**
     * Labels loaded from LitePal in initLabel, in the same order as the tag layout's items, so the
     * layout's selected positions index into this list.
     */
    var labels: MutableList<LabelBean> = ArrayList()
    var selLabels: MutableList<LabelBean> = ArrayList()
    /**
     * Shared by the grid adapter, the upload threads and commit; a bean's status is 0 while
     * pending, 1 after a successful upload and -1 after a failed one.
     */
    var imgUpdate: MutableList<ImageUpBean> = ArrayList()
    /**
     * Paired by index with textColors; a tag at position p uses entry p % 4 of both arrays.
     */
    val selectedColors = intArrayOf(
            R.drawable.rect_fff4dc_r5_selector,
            R.drawable.rect_33ff5b4e_r5_selector,
            R.drawable.rect_dff6e5_r5_selector,
            R.drawable.rect_e7eeff_r5_selector
    )
    val textColors = intArrayOf(
            Color.parseColor("#FEB233"),
            Color.parseColor("#FF5B4E"),
            Color.parseColor("#5BAB6A"),
            Color.parseColor("#799DFF")
    )

    /**
     * Built during activity construction, so it handles messages on the main thread; upload
     * callbacks send message 0 here so the grid refresh runs on that thread whichever thread they
     * arrive on.
     */
    private val mHandler = object :Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == 0 -> {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_release)
    }
    /**
     * Registers with EventBus here, matched by the unregister in onDestroy; the model must be read
     * before the two when blocks, which both branch on it.
     */
    override fun initView() {
        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.viewStatus))
                .init()
        EventBus.getDefault().register(this)

        //点击事件
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvPublish).setOnClickListener { commit() }
        findViewById<TextView>(R.id.btnPublish).setOnClickListener { commit() }

        model=intent.getIntExtra("model",0)

        // Only 0 takes the works texts; every other value, including ones with no title below,
        // gets the invitation texts and their picker click handlers.
        when(model) {
            0 -> {
                initZuopin()
            }
            else -> {
                initYue()
            }
        }

        // Hides form sections per variant: works hides include_t1 and include_t2, every invitation
        // hides include_t3, and the retoucher and merchant variants also hide include_t1.
        when(model) {
            0 -> {//作品发布
                findViewById<TextView>(R.id.tvTitle).text = "作品发布"
                findViewById<View>(R.id.include_t1).visibility = View.GONE
                findViewById<View>(R.id.include_t2).visibility = View.GONE
            }
            1 -> {//约模特
                findViewById<TextView>(R.id.tvTitle).text = "约模特"
                findViewById<View>(R.id.include_t3).visibility = View.GONE
            }
            2 -> {//约摄影师
                findViewById<TextView>(R.id.tvTitle).text = "约摄影师"
                findViewById<View>(R.id.include_t3).visibility = View.GONE
            }
            3 -> {//约化妆师
                findViewById<TextView>(R.id.tvTitle).text = "约化妆师"
                findViewById<View>(R.id.include_t3).visibility = View.GONE
            }
            4 -> {//约修图师
                findViewById<TextView>(R.id.tvTitle).text = "约修图师"
                findViewById<View>(R.id.include_t1).visibility = View.GONE
                findViewById<View>(R.id.include_t3).visibility = View.GONE
            }
            5 -> {//约商家
                findViewById<TextView>(R.id.tvTitle).text = "约商家"
                findViewById<View>(R.id.include_t1).visibility = View.GONE
                findViewById<View>(R.id.include_t3).visibility = View.GONE
            }
            7 -> {//约摄像师
                findViewById<TextView>(R.id.tvTitle).text = "约摄像师"
                findViewById<View>(R.id.include_t3).visibility = View.GONE
            }
        }

        //自动定位
        requestLocation()
    }
    override fun initData() {
        // Four columns per row for the image grid.
        manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recy_up).layoutManager = manager
        // Tapping the add cell opens CameraUtil's image selection with a limit of 9 and an empty
        // list; its result returns through onActivityResult.
        adapter = GridImageUpAdapter(this, {
            _, position ->
            val list = java.util.ArrayList<LocalMedia>()
            CameraUtil.getInstance()
                    .imgAdatapterOnclick(this, position, 9, list)
        }, 0, 0)
        adapter!!.setList(imgUpdate)
        //设置回调点击事件
        adapter!!.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            // The queued task is removed by its image path before the bean is removed, since the
            // path can only be read while the bean is still in the list.
            override fun onRemoveClick(position: Int) {
                lineUpTaskHelp!!.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(0)
            }

            override fun onItemClick(position: Int, v: View) {}
        })
        findViewById<RecyclerView>(R.id.recy_up).adapter = adapter

        // Assigned after the adapter is built; initListener and the remove callback both
        // dereference it with !!, so it must be set before either runs.
        lineUpTaskHelp=LineUpTaskHelp.getInstance()

        //添加监听回调事件
        initListener()
        //初始化标签
        initLabel()
    }
    /**
     * 请求当前位置的通用接口
     */
    private fun requestLocation() {
        // Only when all three location permissions are granted does locating start; otherwise a
        // toast asks for the permission and tv_area keeps its text.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).subscribe { b->
            when {
                b -> {
                    locationUtil.setLocationCallBack(object : LocationUtil.ILocationCallBack {
                        override fun callbackInfo(country: String?, province: String?, city: String?,
                                                  district: String?, street: String?) {
                            // Looks up a city by the reported city name, falling back to the
                            // province and then to an empty string; an empty cityName from the
                            // lookup shows the failure text and leaves cityBean unchanged.
                            getChoosedCity(city ?: province ?: "") { bean ->
                                findViewById<TextView>(R.id.tv_area).text = if (bean?.cityName.isNullOrEmpty()) {
                                    "定位失败，请选择城市"
                                } else {
                                    cityBean = bean
                                    bean?.cityName
                                }
                                // Stops locating after the first result, so later position updates
                                // no longer overwrite a city the user picked.
                                locationUtil.stopLocation()
                            }
                        }
                        override fun callBack(address: String?, latitude: Double, longitude: Double, aMapLocation: AMapLocation?) {

                        }
                    })
                    locationUtil.startLocate(this@ReleaseAty)
                }
                else -> ToastUtils.showToast("请同意定位权限")
            }
        }
    }
    fun initLabel() {
        // Works posts keep labels of type 3, invitations labels of type 1; labels is appended to
        // without clearing, so each call adds to earlier entries.
        LitePal.findAll(LabelBean::class.java).forEach {
            if(model == 0) {
                if(it.type == 3){
                    labels.add(it)
                }
            } else {
                if (it.type == 1) {
                    labels.add(it)
                }
            }
        }
        val datas = java.util.ArrayList<String>()
        for (bean in labels) {
            datas.add(bean.name)
        }
        // At most five tags can be selected at once.
        findViewById<TagFlowLayout>(R.id.flow_label).setMaxSelectCount(5)
        findViewById<TagFlowLayout>(R.id.flow_label).adapter = object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = LayoutInflater.from(this@ReleaseAty).inflate(R.layout.layout_tv, null) as TextView
                // For example, position 5 gives index 1: text color #FF5B4E with the rect_33ff5b4e
                // background.
                val textColor = textColors[position % 4]
                val bgColor = selectedColors[position % 4]
                tv.text = s
                tv.setTextColor(textColor)
                tv.setBackgroundResource(bgColor)
                return tv
            }
        }
    }
    /**
     * Sets the works-post texts for the description field and the upload area.
     */
    fun initZuopin() {
        findViewById<TextView>(R.id.tv_edit_label).text = "作品名称/描述"
        findViewById<TextView>(R.id.tv_edit_remark).text = "(尽可能详细)"
        findViewById<TextView>(R.id.tv_up_label).text = "上传作品"
        findViewById<TextView>(R.id.tv_up_remark).text = "(必须本人拍摄/本人照片)"
        findViewById<ClearEditText>(R.id.edit_yue).hint = "请输入作品名称/描述...（不能包含任何联系方式，照片中不能有漏点照片，否则审核不通过，5字以上）"
    }

    /**
     * 约LP包含；
     * 模特、摄影师、化妆师、修图师 1~4
     * 商家 5
     * 摄像 7
     */
    fun initYue() {
        findViewById<TextView>(R.id.tv_edit_label).text = "约拍要求"
        findViewById<TextView>(R.id.tv_edit_remark).text = "(尽可能详细)"
        findViewById<TextView>(R.id.tv_up_label).text = "上传照片"
        findViewById<TextView>(R.id.tv_up_remark).text = "(本人作品/本人照片/期待等风格)"
        findViewById<ClearEditText>(R.id.edit_yue).hint = "请描述一下你的约拍要求...（不能包含任何联系方式，照片中不能有漏点照片，不能发布私房约拍。不要用拼图，否则审核不通过，10字以上）"
        findViewById<TextView>(R.id.tv_area).setOnClickListener{ ChooseCityActivity.jump(this@ReleaseAty) }
        findViewById<TextView>(R.id.tv_feiyong).setOnClickListener {  showCostModelView() }
        findViewById<TextView>(R.id.tv_danbao).setOnClickListener { showGuaranteeView() }
    }

    private fun initListener() {
        // Drives the upload queue: the helper hands each next task here, and exOk marks one
        // finished so the next can start.
        lineUpTaskHelp!!.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            override fun exNextTask(task: ConsumptionTask) {
                isAllUp = false
                // Only RequestRunnable tasks carry a thread, which is started here; any other
                // ConsumptionTask is just logged.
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

            // A task that outlives its timeOut is completed with exOk so the queue moves on; the
            // upload's own callback later sees isTimeOut and skips its second exOk.
            override fun timeOut(task: ConsumptionTask) {
                Log.e("Post", "超时了,任务ID为：" + task.taskNo)
                lineUpTaskHelp!!.exOk(task)
            }
        })
    }

    /**
     * 图片选择结果回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the picture selector is handled; cancelled picks and other
        // request codes change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            var selectList= PictureSelector.obtainMultipleResult(data);
            val paths= java.util.ArrayList<String>()
            //检查图片避免重复
            for (i in 0 until imgUpdate.size) {
                paths.add(imgUpdate[i].localMedia.realPath)
            }
            for (localMedia in selectList) {
                Log.i("图片-----》",localMedia.realPath)
                if(!paths.contains(localMedia.realPath)){
                    val imageUpBean=ImageUpBean()
                    // New beans start at status 0, which commit treats as not yet uploaded.
                    imageUpBean.status=0
                    imageUpBean.info=""
                    imageUpBean.localMedia=localMedia
                    imgUpdate.add(imageUpBean)
                }
            }
            //开始请求网络
            for (i in 0 until imgUpdate.size) {
                val runnable=RequestRunnable()
                runnable.taskNo = imgUpdate[i].localMedia.realPath
                // Three minutes: 60 × 1000 × 3 = 180000 ms.
                runnable.timeOut = (60*1000*3).toLong()
                // The thread takes the image at position i when it is queued, so later removals
                // do not change which image it uploads.
                runnable.runnable=PhotoUpThread().setTask(runnable,i,"photo")
                lineUpTaskHelp!!.addTask(runnable)
            }
            mHandler.sendEmptyMessage(0)
        }
     }

    /**
     *网络上传    ConsumptionTask 需要执行的任务
     */
    inner class PhotoUpThread : Thread() {
        /**
         * The queue task this thread completes with exOk once the upload callback returns.
         */
        var task: ConsumptionTask? = null
        var index=0
        private var bean: ImageUpBean? = null
        private var fileType: String? = null
        /**
         * Must be called before start, since run dereferences bean with !!; returns this so it can
         * be assigned straight to runnable.runnable.
         */
        fun setTask(task: ConsumptionTask, index: Int, fileType: String): PhotoUpThread {
            this.task = task
            this.index = index
            this.bean = imgUpdate[index]
            this.fileType = fileType
            return this
        }

        override fun run() {
            val filePath = bean!!.localMedia.realPath
            val params: MutableMap<String, String> = HashMap()
            // The extension is everything after the last dot, e.g. "/sdcard/a.jpg" gives "jpg"; a
            // path with no dot makes lastIndexOf return -1 and yields the whole path.
            var fileExt = filePath.substring(filePath.lastIndexOf(".") + 1)
            var fileName = ""
            var url = ""
            // Type 1 goes to the photo endpoint, 2 to video and 3 to voice; any other type leaves
            // url and fileName empty.
            when (IconConstants.getFileType(fileExt)) {
                1 -> {
                    url = ApiConstants.BBS_PHOTO
                    fileName = "photo"
                }
                2 -> {
                    url = ApiConstants.BBS_VIDEO
                    fileName = "video"
                }
                3 -> {
                    url = ApiConstants.BBS_VOICE
                    fileName = "voice"
                }
                else -> {

                }
            }
            params["ext"] = fileExt
            HttpFileUtils.getInstance()
                    .sendFile(url, fileName, params, filePath, object : Callback<String>() {
                        override fun onSuccess(response: String, msg: String) {
                            try {
                                val jsonResult = JSONObject(response)
                                // A true result stores the server's info, later sent with the post
                                // as an info value, and marks the bean uploaded; a false result or
                                // unparsable JSON marks it failed.
                                if (jsonResult.optBoolean("result")) {
                                    bean!!.info=jsonResult.optString("info")
                                    bean!!.status=1
                                } else {
                                    bean!!.status=-1
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                bean!!.status=-1
                            }
                            // isResult is set before the timeout check, so the bean's status is
                            // updated even when the queue already moved on after a timeout.
                            task!!.isResult = true
                            if (task!!.isTimeOut) {
                                return
                            }
                            Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                            lineUpTaskHelp!!.exOk(task!!)
                            // The grid refresh is sent only on the non-timeout path here, while
                            // onFailure sends it before its timeout check.
                            mHandler.sendEmptyMessage(0)
                        }

                        override fun onFailure(resultCode: Int, errorMsg: String) {
                            // Marks the image failed, which keeps commit blocked until it is
                            // removed or uploaded again.
                            bean!!.status=-1
                            mHandler.sendEmptyMessage(0)
                            task!!.isResult = true
                            if (task!!.isTimeOut) {
                                return
                            }
                            Log.e("Post", "任务执行完成--------任务ID为:" + task!!.taskNo)
                            lineUpTaskHelp!!.exOk(task!!)
                        }
                    })
        }
    }

    // 显示费用模式选择器
    private fun showCostModelView() {
        // Indices 0 to 3 become costModel 1 to 4: mutual waiver, charging, paying, negotiable.
        costModelItems.clear()
        costModelItems.add("希望互免")
        costModelItems.add("需要收费")
        costModelItems.add("愿意付费")
        costModelItems.add("费用协商")
        costModelOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                val text = costModelItems[options1]
                findViewById<TextView>(R.id.tv_feiyong).text = text
                findViewById<TextView>(R.id.tv_feiyong).setTextColor(resources.getColor(R.color.black))
                // For example, "需要收费" at index 1 gives costModel 2, and "愿意付费" at index 2 gives 3;
                // commit sends the amount only for these two values, matching the indices that
                // show the amount row here.
                costModel = options1 + 1
                if(options1 == 1 || options1 == 2){
                    findViewById<LinearLayout>(R.id.ll_amount).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.edit_amount).hint = if(options1 == 1) "请输入收费金额" else "请输入付费金额"
                }else {
                    // Hiding the row does not clear edit_amount, but commit only reads it when
                    // costModel is 2 or 3.
                    findViewById<LinearLayout>(R.id.ll_amount).visibility = View.GONE
                }
        })
                .setTitleText("费用模式")
                .isRestoreItem(false)
                .isCenterLabel(false)
                .setOutSideColor(Color.TRANSPARENT)
                .build<Any>()
        costModelOptions.setPicker(costModelItems as List<Any>)
        costModelOptions.show()
    }

    // 显示保证金选择器
    private fun showGuaranteeView() {
        // Index 0 maps to guarantee 1 (no deposit required) and index 1 to guarantee 2 (deposit
        // required).
        guaranteeItems.clear()
        guaranteeItems.add("不要求对方存入保证金")
        guaranteeItems.add("要求对方存入保证金")
        guaranteeOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                val text = guaranteeItems[options1]
                findViewById<TextView>(R.id.tv_danbao).text = text
                findViewById<TextView>(R.id.tv_danbao).setTextColor(resources.getColor(R.color.black))
                guarantee = options1 + 1
        })
                .setTitleText("费用模式")
                .isRestoreItem(false)
                .isCenterLabel(false)
                .setOutSideColor(Color.TRANSPARENT)
                .build<Any>()
        guaranteeOptions.setPicker(guaranteeItems as List<Any>)
        guaranteeOptions.show()
    }
    /**
     * 选择地址
     */
    fun selectAddressPicker(text:TextView) {
        // Shows province and city only; the county column is hidden.
        val task = AddressPickTask(this)
        task.setHideProvince(false)
        task.setHideCounty(true)
        task.setCallback(object : AddressPickTask.Callback {
            override fun onAddressInitFailed() {
                ToastUtils.showToast("数据初始化失败")
            }

            override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                // When province and city share a name only the city name is shown; otherwise the
                // two names are joined before LocationUtil formats them.
                if (province!!.areaName == city!!.areaName) {
                    text.text = LocationUtil.getAddressName(city.areaName)
                } else {
                    text.text = LocationUtil.getAddressName(province.areaName + city.areaName)
                }
                isArea = true
                text.setTextColor(resources.getColor(R.color.black))
            }
        })
        // Starts the picker task with these province, city and county names.
        task.execute("重庆市", "重庆市", "渝中区")
    }
    /**
     * 提交数据
     */
    fun commit() {
        // Checks run in order and the first failing one shows its toast and returns: text, at
        // least one image, all images uploaded, then for invitations cost mode and area, then
        // labels.
        val content = findViewById<ClearEditText>(R.id.edit_yue).text
        if (content.isEmpty()) {
            ToastUtils.showToast(if(model==0)"请输入作品名称/描述" else "请描述一下你的约拍要求")
            return
        }

        if (imgUpdate.size==0){
            ToastUtils.showToast(if(model==0)"请上传作品" else "请上传照片")
            return
        }

        // Any bean still at 0 or at -1 blocks publishing, so an image that failed to upload must
        // be removed first.
        if (imgUpdate.any { it.status != 1 }) {
            ToastUtils.showToast("图片尚未全部上传成功")
            return
        }

        if ( model != 0) {
            if (costModel == 0) {
                ToastUtils.showToast("请选择费用模式")
                return
            }
            if(cityBean == null){
                ToastUtils.showToast("请选择面向地区")
                return
            }
        }

        // selectedList holds positions in the tag layout; they index labels because initLabel
        // built the tag texts from labels in order.
        val selected = findViewById<TagFlowLayout>(R.id.flow_label).selectedList
        selLabels.clear()
        for (item in selected){
            selLabels.add(this.labels[item])
        }
        // selLabels is filled before this check, so after an empty selection it is left cleared.
        if(findViewById<TagFlowLayout>(R.id.flow_label).selectedList.size == 0){
            ToastUtils.showToast("请选择主题标签")
            return
        }

        // The loading dialog stays up until netAction's observer reaches onComplete or onError.
        showLoading("正在发布...")
        val params: MutableMap<String, String> = HashMap()
        params["content"] = findViewById<ClearEditText>(R.id.edit_yue).text.toString().trim()
        // Invitations send type, cost mode, area and guarantee; time, place and other are sent
        // only when their fields are non-empty.
        if(model != 0){
            params["type"] = model.toString()
            params["costMode"] = costModel.toString()
            if (costModel == 2 || costModel == 3) {
                params["amount"] =  findViewById<EditText>(R.id.edit_amount).text.toString().trim()
            }
            // cityBean is non-null here because the invitation branch of the checks above returns
            // when it is null.
            params["area"] = cityBean?.cityId.toString()
            params["guarantee"] = guarantee.toString()
            params["guarantee"] = guarantee.toString()

            if (findViewById<ClearEditText>(R.id.edit_time).text.isNotEmpty()) {
                params["time"] = findViewById<ClearEditText>(R.id.edit_time).text.toString().trim()
            }

            if (findViewById<ClearEditText>(R.id.edit_address).text.isNotEmpty()) {
                params["place"] = findViewById<ClearEditText>(R.id.edit_address).text.toString().trim()
            }

            if (findViewById<ClearEditText>(R.id.edit_cp).text.isNotEmpty()) {
                params["other"] = findViewById<ClearEditText>(R.id.edit_cp).text.toString().trim()
            }
        } else {

            // Works posts send device and place only when non-empty, and restitution as "1" or "0"
            // from the switch.
            if (findViewById<ClearEditText>(R.id.edit_dev).text.isNotEmpty()) {
                params["device"] = findViewById<ClearEditText>(R.id.edit_dev).text.toString().trim()
            }

            if (findViewById<ClearEditText>(R.id.edit_works_address).text.isNotEmpty()) {
                params["place"] = findViewById<ClearEditText>(R.id.edit_works_address).text.toString().trim()
            }

            params["restitution"] = if (findViewById<Switch>(R.id.sw_fanpian).isChecked) "1" else "0"
        }

        // Each image's server info and each selected label's labelID are appended as repeated info
        // and label keys, each prefixed with "&", after the string built from params.
        val imgs=StringBuffer()
        for (local in imgUpdate) {
            imgs.append("&info="+local.info)
        }
        val labels=StringBuffer()
        for (local in selLabels) {
            labels.append("&label="+local.labelID)
        }
        netAction(StringUtil.buildMap(params)+imgs+labels)
    }
    /**
     * 网络请求
     * @param value
     */
    fun netAction(value: String) {
        // Invitations post to editInvite and works posts to editWorks; both run the request on the
        // IO scheduler and handle the reply on the main thread.
        if(model != 0){
            HttpApiHelper.editInvite(HttpApiHelper.toRequestBody(value))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ResponseBody>() {

                        override fun onNext(value: ResponseBody) {
                            try {
                                val json = JSONObject(value.string())
                                // A true result shows success and closes the screen; otherwise the
                                // server's reason is shown and the form stays open for another
                                // try.
                                if (json.optBoolean("result")) {
                                    ToastUtils.showToast("发布成功")
                                    finish();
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

                        // The loading dialog shown in commit is hidden when the request completes or fails.
                        override fun onComplete() {
                            hideLoading()
                        }
                    })
        }else{
            HttpApiHelper.editWorks(HttpApiHelper.toRequestBody(value))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ResponseBody>() {

                        override fun onNext(value: ResponseBody) {
                            try {
                                val json = JSONObject(value.string())
                                // Same handling as the invitation branch: success closes the
                                // screen, failure shows the server's reason.
                                if (json.optBoolean("result")) {
                                    ToastUtils.showToast("发布成功")
                                    finish();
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

                        override fun onComplete() {
                            hideLoading()
                        }
                    })
        }
    }
    /**
     * Created on first use, which is the first requestLocation call from initView.
     */
    internal val locationUtil: LocationUtil by lazy { LocationUtil() }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * 城市选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(cityBean: EventCityBean) {
        // An event with an empty city name only resets the label and keeps any cityBean already
        // set; a named city replaces cityBean and the label.
        if(cityBean.cityBean?.cityName.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_area).text = "定位失败，请选择城市"
        }else{
            this.cityBean = cityBean.cityBean
            findViewById<TextView>(R.id.tv_area).text = "${cityBean.cityBean?.cityName}"
        }
    }
}
