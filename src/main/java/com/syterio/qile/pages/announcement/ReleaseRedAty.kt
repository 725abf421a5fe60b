/*
 * Lets the user fill in and publish a task announcement in one of two layouts, chosen by the
 * "model" extra, while picked images upload in the background. initView sets the labels for the
 * chosen mode and wires listeners that record the reward type, platform, store address and
 * deadline into fields. initData builds the image grid, hooks up the shared upload queue and
 * fetches the platform list. Each picked image becomes an entry in imgUpdate and a queued
 * RequestRunnable, whose PhotoUpThread uploads the file and writes status and info back onto that
 * entry. post runs only after postCheck passes, and it sends the form fields plus one info
 * parameter per image.
 */
package com.syterio.qile.pages.announcement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.Callback
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.map.MapChooseLocationAty
import com.syterio.qile.pages.redpersion.model.RedPlatformsBean
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimePickerUtils
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class ReleaseRedAty : BaseAty() {

    private var manager: FullyGridLayoutManager? = null
    private var adapter: GridImageUpAdapter? = null

    /**
     * With 0 the page shows the first label set and post sends type 101. Any other value shows the
     * second set and sends 102, but only 1 makes postCheck require a store address and house
     * number.
     */
    var model=0
    /**
     * Stays 0 until a reward radio button is picked, and postCheck refuses 0. switchJL and post
     * treat 1 as amounts only, 2 as product only and 3 as both.
     */
    var rewardType=0
    /**
     * Holds the id of the platform picked in showPlatView. While it is -1, postCheck blocks
     * publishing.
     */
    var platItemType=-1
    /**
     * Set only from the map result (request 17). post sends lat and lng only when
     * isChooseStoreAddress is true, so these 0.0 defaults are never posted.
     */
    var lat=0.0
    var lng=0.0
    /**
     * Turned true only by a successful map result, and never reset afterwards.
     */
    private var isChooseStoreAddress=false
    private var isChooseBMTime=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_announcement_red)
    }


    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).init()
        // If the extra is missing, the current value 0 is used as the default.
        model=intent.getIntExtra("model",model)
        findViewById<TextView>(R.id.tvTitle).text=if(model==0){
            "\u53d1\u5e03\u79cd\u8349\u4efb\u52a1\u901a\u544a"
        }else{
            "\u53d1\u5e03\u63a2\u5e97\u4efb\u52a1\u901a\u544a"
        }
        // Both publish controls run the same path: validation first, then the request.
        findViewById<TextView>(R.id.tvPublish).setOnClickListener {
            if (postCheck()){
                post()
            }
        }
        findViewById<TextView>(R.id.btnPublish).setOnClickListener {
            if (postCheck()){
                post()
            }
        }
        findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            finish()
        }
        if (model==0){
            findViewById<ClearEditText>(R.id.edit_title).hint="\u8bf7\u8f93\u5165\u6807\u9898(\u987b\u5305\u542b\u4ea7\u54c1)"
            findViewById<TextView>(R.id.tv_edit1_label).text="\u4ea7\u54c1\u54c1\u724c"
            findViewById<EditText>(R.id.edit_1).hint="\u8bf7\u8f93\u5165\u54c1\u724c\u540d\u79f0"
            // In mode 0 the store-address row and the edit_2 row are hidden, so postCheck's
            // model==1 checks do not apply to them.
            findViewById<RelativeLayout>(R.id.rl_choose_1).visibility=View.GONE
            findViewById<LinearLayout>(R.id.ll_edit_2).visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.tv_title).text="\u63a2\u5e97\u4efb\u52a1\u6807\u9898"
            findViewById<ClearEditText>(R.id.edit_title).hint="\u8bf7\u8f93\u5165\u6807\u9898(\u987b\u5305\u542b\u5e97\u94fa\u540d\u79f0)"
            findViewById<TextView>(R.id.tv_edit1_label).text="\u5e97\u94fa\u540d\u79f0"
            findViewById<EditText>(R.id.edit_1).hint="\u8bf7\u8f93\u5165\u5e97\u94fa\u540d\u79f0"
            findViewById<RelativeLayout>(R.id.rl_choose_1).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_edit_2).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_shouhuo).visibility=View.GONE
            findViewById<TextView>(R.id.tv_remark).text="\u63a2\u5e97\u4efb\u52a1\u63cf\u8ff0"
            findViewById<ClearEditText>(R.id.edit_remark).hint="\u5411\u7ea2\u4eba\u4ecb\u7ecd\u5e97\u94fa\u3001\u5e97\u94fa\u4ea7\u54c1\u3001\u5408\u4f5c\u8d39\u7528\u3001\u5408\u4f5c\u8981\u6c42(\u8054\u7cfb\u65b9\u5f0f\u4e0d\u8981\u653e\u5728\u8fd9\u91cc)"
            findViewById<TextView>(R.id.tv_photo).text="\u5e97\u94fa\u56fe\u7247"
        }
        // Each known button sets rewardType before calling switchJL, because switchJL reads the
        // field to decide which sections to show. Unknown ids leave rewardType unchanged.
        findViewById<RadioGroup>(R.id.rg_jl).setOnCheckedChangeListener { _, checkId ->
            when(checkId){
                R.id.rb_jl_1->{
                    rewardType=1
                    switchJL()
                }
                R.id.rb_jl_2->{
                    rewardType=2
                    switchJL()
                }
                R.id.rb_jl_3->{
                    rewardType=3
                    switchJL()
                }
                else->{

                }
            }
        }
        // When checked, the range collapses to a single amount held in edit_high_gf. post then
        // sends that amount as amountMax together with quota=1, and leaves out amountMin.
        findViewById<CheckBox>(R.id.cb_gf_ed).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<TextView>(R.id.tv_gf_line).visibility=View.GONE
                findViewById<EditText>(R.id.edit_low_gf) .visibility=View.GONE
                findViewById<EditText>(R.id.edit_high_gf).hint="\u8bf7\u8f93\u5165\u91d1\u989d"
            }else{
                findViewById<TextView>(R.id.tv_gf_line).visibility=View.VISIBLE
                findViewById<EditText>(R.id.edit_low_gf) .visibility=View.VISIBLE
                findViewById<EditText>(R.id.edit_high_gf).hint="\u6700\u5927\u91d1\u989d"
            }
        }
        // The yes and no boxes mirror each other. Example: checking yes sets no to false; no's
        // listener then sets yes to true, which it already is, so no further change event fires
        // and the loop stops.
        findViewById<CheckBox>(R.id.cb_bj_yes).setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.cb_bj_no).isChecked=!isChecked
        }
        findViewById<CheckBox>(R.id.cb_bj_no).setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.cb_bj_yes).isChecked=!isChecked
        }
        findViewById<CheckBox>(R.id.cb_sj_yes).setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.cb_sj_no).isChecked=!isChecked
        }
        findViewById<CheckBox>(R.id.cb_sj_no).setOnCheckedChangeListener { _, isChecked ->
            findViewById<CheckBox>(R.id.cb_sj_yes).isChecked=!isChecked
        }
        // Clears both fan bounds when cb_fans_bx is checked. With it checked, postCheck skips
        // those fields and post omits them.
        findViewById<CheckBox>(R.id.cb_fans_bx).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<EditText>(R.id.edit_high_fans).setText("")
                findViewById<EditText>(R.id.edit_low_fans).setText("")
            }
        }
        findViewById<TextView>(R.id.tv_choose_pt).setOnClickListener {
            showPlatView()
        }
        // Request code 17 is the one onActivityResult matches to read the chosen coordinates and
        // address.
        findViewById<TextView>(R.id.tv_choose_address).setOnClickListener {
            val intent= Intent(this,MapChooseLocationAty::class.java)
            intent.putExtra("choiceWei",4)
            startActivityForResult(intent,17)
        }
        // isChooseBMTime is set only when the picker returns a value. post later parses this text
        // back into a date with TimeUtils.strToDate2.
        findViewById<TextView>(R.id.tv_choose_bm_time).setOnClickListener {
            TimePickerUtils.showTimePicker2(this) { period ->
                findViewById<TextView>(R.id.tv_choose_bm_time).text = period
                isChooseBMTime = true

            }
        }
    }


    override fun initData() {
        // The grid has three columns and scrolls vertically.
        manager = FullyGridLayoutManager(this,3,GridLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rc_photo).layoutManager = manager
        adapter = GridImageUpAdapter(this,{ position, otherPosition ->
            CameraUtil.getInstance().imgAdatapterOnclick(this,otherPosition,9,ArrayList())
        },0,0)
        // The adapter is given imgUpdate, and later changes to that list are shown through
        // mHandler message 0.
        adapter!!.setList(imgUpdate)
        adapter!!.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {

            }

            // The queued upload is deleted by realPath before the entry is removed, since the task
            // key comes from the entry. The refresh goes through mHandler like every other grid
            // update.
            override fun onRemoveClick(position: Int) {
                lineUpTaskHelp!!.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(0)
            }

        })
        findViewById<RecyclerView>(R.id.rc_photo).adapter = adapter
        // This must be assigned before initListener, which dereferences it with !!. onRemoveClick
        // and onActivityResult also rely on it.
        lineUpTaskHelp = LineUpTaskHelp.getInstance()
        initListener()
        // The request is asynchronous. If the picker is opened before the response arrives,
        // platDatas is still empty and the picker shows no options.
        getPlatData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and cancelled map choices are ignored.
        if (resultCode==RESULT_OK){
            when(requestCode){
                PictureConfig.CHOOSE_REQUEST ->{
                    // Duplicates are dropped by realPath. Example: imgUpdate holds a.jpg and the
                    // picker returns a.jpg and b.jpg; only b.jpg is appended, with status 0 and
                    // empty info.
                    val selectList=PictureSelector.obtainMultipleResult(data)
                    var otherList= arrayListOf<String>()
                    for (i in 0 until imgUpdate.size){
                        otherList.add(imgUpdate[i].localMedia.realPath)
                    }
                    for (media in selectList){
                        Log.i("\u56fe\u7247-----\u300b",media.realPath)
                        if (!otherList.contains(media.realPath)){
                            val bean = ImageUpBean()
                            bean.status = 0
                            bean.info = ""
                            bean.localMedia = media
                            imgUpdate.add(bean)
                        }
                    }
                    // A task is queued for every entry in imgUpdate, not only the newly picked
                    // ones. Each task is keyed by the image's realPath, which is the same key
                    // onRemoveClick uses to delete it, and by which its thread finds the image.
                    for (i in 0 until imgUpdate.size) {
                        val task = RequestRunnable()
                        task.taskNo = imgUpdate[i].localMedia.realPath
                        task.timeOut = 180000L
                        // Each task gets its own PhotoUpThread. The thread is not started here;
                        // exNextTask starts it when the queue reaches that task.
                        val thread = PhotoUpThread()
                        task.runnable = thread.setTask(task, "photo")
                        lineUpTaskHelp!!.addTask(task)
                    }
                    mHandler.sendEmptyMessage(0)
                }
                17->{
                    // A RESULT_OK from the map page is expected to carry data; missing coordinates
                    // fall back to 0.0.
                    lat=data!!.getDoubleExtra("latitude",0.0)
                    lng=data.getDoubleExtra("longitude",0.0)
                    // The address and the name are joined with no separator. This text is shown on
                    // the page and sent as "location".
                    locationName=data.getStringExtra("address")+data.getStringExtra("name")
                    isChooseStoreAddress=true
                    findViewById<TextView>(R.id.tv_choose_address).text=locationName
                }
            }
        }
    }

    /**
     * This list is shared by the UI thread and the upload threads. Status 0 means pending, 1 means
     * uploaded with info holding the server value, and -1 means failed. postCheck and post both
     * read it.
     */
    var imgUpdate: MutableList<ImageUpBean> = ArrayList()
    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false, so the
     * user sees one problem at a time. Amount bounds are required only for reward types 1 and 3,
     * when cb_gf_ed is unchecked.
     */
    private fun postCheck():Boolean{
        val title=findViewById<ClearEditText>(R.id.edit_title).text.toString()
        if (TextUtils.isEmpty(title.trim())){
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u6807\u9898")
            return false
        }
        val brandName=findViewById<EditText>(R.id.edit_1).text.toString()
        if (TextUtils.isEmpty(brandName.trim())){
            ToastUtils.showToast(if(model==0){
                "\u8bf7\u8f93\u5165\u4ea7\u54c1\u54c1\u724c"
            }else{
                "\u8bf7\u8f93\u5165\u5e97\u94fa\u540d\u79f0"
            })
            return false
        }
        if (platItemType==-1){
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u63a8\u5e7f\u5e73\u53f0")
            return false
        }
        if (rewardType==0){
            ToastUtils.showToast("\u8bf7\u9009\u62e9\u4efb\u52a1\u5956\u52b1")
            return false
        }
        if (model==1){
            if (!isChooseStoreAddress){
                ToastUtils.showToast("\u8bf7\u9009\u62e9\u5e97\u94fa\u5730\u5740")
                return false
            }
            val house=findViewById<EditText>(R.id.edit_2).text.toString()
            if (TextUtils.isEmpty(house.trim())){
                ToastUtils.showToast("\u8bf7\u8f93\u5165\u95e8\u724c\u53f7")
                return false
            }
        }
        val peopleCount=findViewById<EditText>(R.id.edit_3).text.toString()
        if (TextUtils.isEmpty(peopleCount.trim())){
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u62db\u52df\u4eba\u6570")
            return false
        }
        if (rewardType!=2){
            if (!findViewById<CheckBox>(R.id.cb_gf_ed).isChecked) {
                val amountMin = findViewById<EditText>(R.id.edit_low_gf).text.toString()
                if (TextUtils.isEmpty(amountMin.trim())) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u6700\u5c0f\u91d1\u989d")
                    return false
                }
                val amountMax = findViewById<EditText>(R.id.edit_high_gf).text.toString()
                if (TextUtils.isEmpty(amountMax.trim())) {
                    ToastUtils.showToast("\u8bf7\u8f93\u5165\u6700\u5927\u91d1\u989d")
                    return false
                }
            }
        }
        // When cb_gf_ed is checked, the single amount in edit_high_gf is required, whatever
        // rewardType is.
        if (findViewById<CheckBox>(R.id.cb_gf_ed).isChecked){
            if (findViewById<EditText>(R.id.edit_high_gf).text.isNullOrEmpty()){
                ToastUtils.showToast("\u8bf7\u8f93\u5165\u91d1\u989d")
                return false
            }
        }
        // Fan bounds are required only while cb_fans_bx is unchecked, which matches when post
        // sends them.
        if (!findViewById<CheckBox>(R.id.cb_fans_bx).isChecked) {
            val fansMin = findViewById<EditText>(R.id.edit_low_fans).text.toString()
            if (TextUtils.isEmpty(fansMin.trim())) {
                ToastUtils.showToast("\u8bf7\u8f93\u5165\u6700\u4f4e\u7c89\u4e1d\u6570")
                return false
            }
            val fansMax = findViewById<EditText>(R.id.edit_high_fans).text.toString()
            if (TextUtils.isEmpty(fansMax.trim())) {
                ToastUtils.showToast("\u8bf7\u8f93\u5165\u6700\u9ad8\u7c89\u4e1d\u6570")
                return false
            }
        }
       if (!isChooseBMTime){
           ToastUtils.showToast("\u8bf7\u9009\u62e9\u62a5\u540d\u622a\u6b62\u65e5\u671f")
           return false
       }
        val remark=findViewById<ClearEditText>(R.id.edit_remark).text.toString()
        if (TextUtils.isEmpty(remark.trim())){
            ToastUtils.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u63cf\u8ff0")
            return false
        }
        // At least one image is required, and every image must have uploaded successfully.
        if (imgUpdate.size==0){
            ToastUtils.showToast(if(model==0){
                "\u8bf7\u4e0a\u4f20\u4ea7\u54c1\u56fe\u7247"
            }else{
                "\u8bf7\u4e0a\u4f20\u5e97\u94fa\u7167\u7247"
            })
            return false
        }
        // A failed upload (status -1) blocks publishing until its entry is removed or its status
        // changes.
        if (imgUpdate.any { it.status != 1 }){
            ToastUtils.showToast("\u56fe\u7247\u672a\u4e0a\u4f20\u5b8c\u6210")
            return false
        }
        return true
    }
    private var isAllUp=false
    /**
     * Reads every field again at send time rather than from cached values. The loading indicator
     * is hidden in onComplete or onError.
     */
    fun post() {
        showLoading("\u6b63\u5728\u53d1\u5e03...")
        val map=HashMap<String,String>()
        map["type"]=if(model==0){
            "101"
        }else{
            "102"
        }
        map["name"]=findViewById<ClearEditText>(R.id.edit_title).text.toString().trim()
        map["plat"]=platItemType.toString()
        map["brandName"]=findViewById<EditText>(R.id.edit_1).text.toString().trim()
        map["hideBrand"]=if (findViewById<Switch>(R.id.sw_nm).isChecked){
            "1"
        }else{
            "0"
        }
        map["rewardType"]=rewardType.toString()
        // Example: rewardType 3 with cb_gf_ed checked and 50 in edit_high_gf sends quota=1,
        // amountMax=50, productName and productPrice. Type 2 sends only the product fields.
        if (rewardType==1){
            if (findViewById<CheckBox>(R.id.cb_gf_ed).isChecked){
                map["quota"]="1"
                map["amountMax"]=findViewById<EditText>(R.id.edit_high_gf).text.toString().trim()
            }else {
                map["amountMin"]=findViewById<EditText>(R.id.edit_low_gf).text.toString().trim()
                map["amountMax"]=findViewById<EditText>(R.id.edit_high_gf).text.toString().trim()
            }
        }else if (rewardType==2){
            map["productName"]=findViewById<EditText>(R.id.edit_cp_name).text.toString().trim()
            map["productPrice"]=findViewById<EditText>(R.id.edit_cp_value).text.toString().trim()
        }else if (rewardType==3){
            if (findViewById<CheckBox>(R.id.cb_gf_ed).isChecked){
                map["quota"]="1"
                map["amountMax"]=findViewById<EditText>(R.id.edit_high_gf).text.toString().trim()
            }else {
                map["amountMin"]=findViewById<EditText>(R.id.edit_low_gf).text.toString().trim()
                map["amountMax"]=findViewById<EditText>(R.id.edit_high_gf).text.toString().trim()
            }
            map["productName"]=findViewById<EditText>(R.id.edit_cp_name).text.toString().trim()
            map["productPrice"]=findViewById<EditText>(R.id.edit_cp_value).text.toString().trim()
        }
        map["peopleCount"]=findViewById<EditText>(R.id.edit_3).text.toString().trim()
        map["subOffer"]=if(findViewById<CheckBox>(R.id.cb_bj_yes).isChecked){
            "1"
        }else{
            "0"
        }
        // The flag is the inverse of the checkbox. Unchecked sends checkFans=1 together with
        // fansMin and fansMax; checked sends 0 and no bounds.
        map["checkFans"]=if(!findViewById<CheckBox>(R.id.cb_fans_bx).isChecked){
            "1"
        }else{
            "0"
        }
        if (!findViewById<CheckBox>(R.id.cb_fans_bx).isChecked) {
            map["fansMin"]=findViewById<EditText>(R.id.edit_low_fans).text.toString().trim()
            map["fansMax"]=findViewById<EditText>(R.id.edit_high_fans).text.toString().trim()
        }
        // The picked deadline text is parsed by TimeUtils.strToDate2, and its time value is sent
        // as a decimal string.
        map["cutOffDate"]=TimeUtils.strToDate2(findViewById<TextView>(R.id.tv_choose_bm_time).text.toString()).time.toString()
        map["address"]=if(findViewById<CheckBox>(R.id.cb_sj_yes).isChecked){
            "1"
        }else{
            "0"
        }
        // The location, longitude and latitude are sent only after a successful map pick.
        if (isChooseStoreAddress){
            map["location"]=locationName
            map["longitude"]=lng.toString()
            map["latitude"]=lat.toString()
        }
        // Only the EditText's own visibility is checked here. Unlike the other fields, the text is
        // sent untrimmed.
        if (findViewById<EditText>(R.id.edit_2).visibility==View.VISIBLE) {
            map["house"]=findViewById<EditText>(R.id.edit_2).text.toString()
        }
        map["content"]=findViewById<ClearEditText>(R.id.edit_remark).text.toString().trim()
        // One "&info=" pair is added per image, in list order, after the output of
        // StringUtil.buildMap. Example: two images with infos x and y make the body end
        // "&info=x&info=y".
        var sBuffer = StringBuffer()
        for (imageUpBean in imgUpdate) {
            sBuffer.append("&info=" + imageUpBean.info)
        }
        HttpApiHelper.editProclamation(HttpApiHelper.toRequestBody(StringUtil.buildMap(map)+sBuffer))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        // The page closes only when the server's "result" is true. Otherwise the
                        // server's "reason" is shown and the form stays open for another attempt.
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("\u53d1\u5e03\u6210\u529f")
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
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }


    var lineUpTaskHelp: LineUpTaskHelp<ConsumptionTask>? = null
    /**
     * exNextTask starts the thread carried by a RequestRunnable. noTask sets isAllUp once the
     * queue is empty. timeOut hands the task back with exOk so the queue can move on.
     */
    private fun initListener() {
        lineUpTaskHelp!!.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask> {
            override fun exNextTask(task: ConsumptionTask) {
                //线程堆栈处理
                isAllUp = false
                if (task is RequestRunnable) {
                    Log.e("Post", "RequestRunnable")
                    task.runnable.start()

                } else {
                    Log.e("Post", "ConsumptionTask")
                    //可以根据自己的需求进行强转再进行线程处理
                }
            }

            override fun noTask() {
                //所有线程执行完毕回调监听
                Log.e("Post", "\u6240\u6709\u4efb\u52a1\u6267\u884c\u5b8c\u6210")
                isAllUp = true
            }

            // The upload callbacks return early when task.isTimeOut is set. This keeps them from
            // calling exOk again for a task this branch has already completed.
            override fun timeOut(task: ConsumptionTask) {
                val cTaskId = task.taskNo
                Log.e("Post", "\u8d85\u65f6\u4e86,\u4efb\u52a1ID\u4e3a\uff1a$cTaskId")
                lineUpTaskHelp!!.exOk(task)
            }
        })
    }

    /**
     * The no-argument Handler binds to the thread that creates the activity, here the main thread,
     * so any thread can post message 0 to ask for a grid refresh. Message 0 is the only one it
     * handles.
     */
    val mHandler=object :Handler(){
        @SuppressLint("NotifyDataSetChanged")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                0 ->{
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    //用于图片上传的线程
    inner class PhotoUpThread : Thread() {
        var task: ConsumptionTask? = null
        private var fileType: String? = null
        /**
         * Returns this so the call can be assigned straight to task.runnable.
         */
        fun setTask(task: ConsumptionTask, fileType: String?): PhotoUpThread {
            this.task = task
            this.fileType = fileType
            return this
        }

        /**
         * Every path ends by setting task.isResult and calling exOk, unless the task has timed
         * out, so the queue can advance to the next upload.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        override fun run() {
            // The thread finds its image by the task's realPath key, because positions in
            // imgUpdate shift when earlier images are removed.
            val item = imgUpdate.firstOrNull { it.localMedia.realPath == task!!.taskNo }
            // The entry can be gone if it was removed before this thread ran. The task still
            // finishes so the queue does not stall.
            if (item == null) {
                task!!.isResult = true
                if (!task!!.isTimeOut) lineUpTaskHelp!!.exOk(task)
                return
            }
            val filePath = item.localMedia.realPath
            var bbsUrl: String? = ""
            var fileType = ""
            val map = HashMap<String, String>()
            // Takes the text after the last dot. Example: "/dcim/a.jpg" gives "jpg". A path with
            // no dot yields the whole path, because lastIndexOf returns -1.
            val ext = filePath.substring(filePath.lastIndexOf(".") + 1)

            // 1 = photo, 2 = video, 3 = voice
            when (IconConstants.getFileType(ext)) {
                1 -> {
                    bbsUrl = ApiConstants.BBS_PHOTO
                    fileType = "photo"
                }
                2 -> {
                    bbsUrl = ApiConstants.BBS_VIDEO
                    fileType = "video"
                }
                3 -> {
                    bbsUrl = ApiConstants.BBS_VOICE
                    fileType = "voice"
                }
            }
            map["ext"] = ext
            HttpFileUtils.getInstance().sendFile(bbsUrl,fileType,map,filePath, object : Callback<String>(){
                // A failed upload marks the entry -1, which makes postCheck refuse to publish
                // while the entry is in the list.
                override fun onFailure(resultCode: Int, errorMsg: String) {
                    item.status = -1
                    mHandler.sendEmptyMessage(0)
                    task!!.isResult = true
                    if (task!!.isTimeOut) return
                    Log.e("Post", "\u4efb\u52a1\u6267\u884c\u5b8c\u6210--------\u4efb\u52a1ID\u4e3a:" + task!!.taskNo)
                    lineUpTaskHelp!!.exOk(task)
                }

                override fun onSuccess(response: String, msg: String) {
                    try {
                        val json = JSONObject(response)
                        // Only a true "result" stores the server's info and marks the entry 1. A
                        // false result or unparsable JSON marks it -1.
                        if (json.optBoolean("result")){
                            item.info=json.optString("info")
                            item.status = 1
                        }else{
                            item.status = -1
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        item.status = -1
                    }
                    mHandler.sendEmptyMessage(0)
                    task!!.isResult = true
                    if (task!!.isTimeOut) return
                    Log.e("Post", "\u4efb\u52a1\u6267\u884c\u5b8c\u6210--------\u4efb\u52a1ID\u4e3a:" + task!!.taskNo)
                    lineUpTaskHelp!!.exOk(task)
                }
            })
        }
    }



    companion object{
        /**
         * The model value passed here is what initView reads to choose the layout and what post
         * turns into type 101 or 102.
         */
        fun startAty(context: Context,model:Int){
            val intent= Intent(context, ReleaseRedAty::class.java)
            intent.putExtra("model",model)
            context.startActivity(intent)
        }
    }



    /**
     * rewardType 1 shows the amount section, 2 shows the product name and value, and 3 shows all
     * three. 0 hides them all.
     */
    fun switchJL(){
        findViewById<LinearLayout>(R.id.ll_gf).visibility = if (rewardType == 1 || rewardType == 3) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_cp_name).visibility = if (rewardType == 2 || rewardType == 3) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_cp_value).visibility = if (rewardType == 2 || rewardType == 3) View.VISIBLE else View.GONE
    }

    var platDatas= mutableListOf<RedPlatformsBean>()
    /**
     * Labels are built in platDatas order, so the picked index maps straight back to the same
     * bean. A platform with a null name throws on the !!.
     */
    private fun showPlatView() {
        val list= arrayListOf<String>()
        for (platform in platDatas){
            list.add(platform.name!!)
        }
        val platPicker = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            findViewById<TextView>(R.id.tv_choose_pt).text = list[options1]
            platItemType = platDatas[options1].id
        }.setTitleText("\u63a8\u5e7f\u5e73\u53f0").isRestoreItem(false).isCenterLabel(false).setOutSideColor(Color.TRANSPARENT).build<String>()
        platPicker.setPicker(list)
        platPicker.show()
    }

    /**
     * Each successful response appends its platforms to platDatas without clearing the list first.
     * It is called only from initData.
     */
    private fun getPlatData() {
        HttpApiHelper.redPlatforms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val json = JSONObject(responseBody.string())
                        if (json.optBoolean("result")) {
                            val array=json.optJSONArray("platforms")
                            val size=array.length()
                            if (size>0){
                                for (i in 0 until size){
                                    val bean: RedPlatformsBean =Gson().fromJson(array.get(i).toString(), RedPlatformsBean::class.java)
                                    platDatas.add(bean)
                                }
                            }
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
                    hideLoading()
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }


    /**
     * Holds the text last chosen on the map page. post sends it only when isChooseStoreAddress is
     * true.
     */
    var locationName=""

}
