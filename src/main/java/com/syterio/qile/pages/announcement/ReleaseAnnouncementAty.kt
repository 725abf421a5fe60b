/*
 * Lets the user compose and publish an announcement, choosing its category by the intent extras
 * that startAty puts in. initView reads type and model, shows or hides layout sections for the
 * type, and sets releaseId, title and hint through initType0 to initType5. Pickers, radio groups
 * and check boxes fill shared fields such as cityBean, genderType, costType, payUnitType and the
 * deadline flags. Picked pictures come back in onActivityResult, go into imgUpdate, and are each
 * queued on lineUpTaskHelp as a RequestRunnable whose PhotoUpThread sends the file, while the task
 * listener keeps isAllUp current. The title button runs postCheck and then post, which builds a
 * form string from the fields and views and finishes the screen when the reply's result is true;
 * city choices arrive as EventBus events between the register in onCreate and the unregister in
 * onDestroy.
 */
package com.syterio.qile.pages.announcement

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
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
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.utils.CameraUtil
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.TimePickerUtils
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions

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
 * 发布通告
 */
class ReleaseAnnouncementAty:BaseAty() {


    /**
     * Target city, first loaded from the user's stored city in initView and replaced in
     * chooseCitySuccess; postCheck rejects null unless cb_area_bx is checked, and post sends its
     * cityId as area.
     */
    var cityBean:CityBean ?= null
    /**
     * Announcement category from the "type" extra; it picks the sections shown, the initTypeN
     * method, and the field set that postCheck and post read, where type 1 uses the views with ids
     * ending in 2.
     */
    var type = 0

    /**
     * Subcategory within the type, matched by the when in each initTypeN; a value with no branch
     * leaves releaseId at 0 and the title unchanged.
     */
    var model = 0
    /**
     * Sent as "type" in post. Every value set in the initTypeN methods equals (type + 2) * 100 +
     * model + 1: for example, type 0 with model 3 gives 204, and type 5 with model 8 gives 709.
     */
    var releaseId = 0
    var isChooseArea = false
    /**
     * True once a date has been picked into tv_choose_bm_time, and set back to false when
     * cb_longtime is checked; for types other than 1, postCheck needs either this flag or that
     * box.
     */
    var isChooseBMTime = false
    /**
     * The same flag for tv_choose_bm_time2 and cb_longtime2, checked by postCheck only for type 1
     * while ll_con_3 is visible.
     */
    var isChooseBMTime2 = false

    /**
     * Set by either gender group and never reset, so postCheck passes once any gender button has
     * been tapped.
     */
    var isChooseGender = false
    /**
     * Gender code sent as "sex": 1 for rb_boy, 0 for rb_girl, -1 for the either-gender button. Its
     * starting 0 is never sent on its own, because postCheck first requires isChooseGender.
     */
    var genderType = 0

    /**
     * Fee mode sent as "costMode". 0 means nothing has been picked, and postCheck rejects it.
     * showCostView sets 1, 3 or 4, and only 3 shows the amount rows and makes postCheck and post
     * use the amount fields.
     */
    var costType = 0

    /**
     * Pay unit sent as "unit" when costType is 3, set by showUnitView to the picker index plus one
     * (1 to 5); it stays 0 until a unit is picked, and post sends whatever value it holds.
     */
    var payUnitType = 0

    /**
     * 图片上传
     */
    private var isAllUp = false
    /**
     * Upload queue set from getInstance in initData. onActivityResult adds tasks to it,
     * onRemoveClick deletes them by path, and the listener from initListener reacts as tasks run.
     * As a lateinit, reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lineUpTaskHelp:LineUpTaskHelp<ConsumptionTask>
    private lateinit var manager:FullyGridLayoutManager
    /**
     * Set in initData; mHandler calls notifyDataSetChanged on it, so a message 0 handled before
     * initData would throw on the lateinit.
     */
    private lateinit var adapter:GridImageUpAdapter
    /**
     * Picked pictures, passed to the adapter by setList and keyed by localMedia.realPath; its
     * order is the order of the info pairs in post, and its size and isAllUp gate postCheck.
     */
    var imgUpdate:MutableList<ImageUpBean> = mutableListOf()

    /**
     * 定位
     */
    internal val locationUtil by lazy {
        // Created only on first use, which happens in requestLocation after the permissions are
        // granted.
        LocationUtil()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Message
     * 0 refreshes the picture grid; the remove and pick paths post it instead of refreshing in
     * place.
     */
    val mHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0){
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_announcement_release)
        // Needed for chooseCitySuccess to receive city events; onDestroy undoes it.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the finished activity and keep calling
        // chooseCitySuccess on it.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // model is still 0 here, so the default for type is 0; an intent with neither extra gives
        // type 0, model 0 and releaseId 201.
        type = intent.getIntExtra("type",model)
        model = intent.getIntExtra("model",model)

        // Publishing runs only when every postCheck rule passes; each failing check shows its own
        // toast and stops the chain.
        mTitleView.setRightText("发布"){
            if (postCheck()){
                post()
            }
        }

        // Type 0 keeps the layout as it is. Type 1 replaces ll_con_1 and ll_con_2 with ll_con_3.
        // Types 2 to 5 hide the quotation row and the long-term deadline box and show the
        // recruit-any-number box. A type outside 0 to 5 runs no initTypeN.
        when (type) {
            0 -> {

                initType0()
            }
            1 -> {

                // Everything the user fills in for type 1 lives in ll_con_3, whose visibility
                // postCheck and post test before reading the second set of views.
                findViewById<LinearLayout>(R.id.ll_con_1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_con_2).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_con_3).visibility = View.VISIBLE


                initType1()
            }
            2 -> {

                // Types 2 to 5 repeat the same four visibility changes and differ only in the
                // initTypeN they call.
                findViewById<RelativeLayout>(R.id.rl_baojia).visibility = View.GONE

                findViewById<View>(R.id.view_longtime).visibility = View.GONE
                findViewById<CheckBox>(R.id.cb_longtime).visibility = View.GONE

                findViewById<View>(R.id.view_ren).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_ren).visibility = View.VISIBLE

                initType2()
            }
            3 -> {

                findViewById<RelativeLayout>(R.id.rl_baojia).visibility = View.GONE

                findViewById<View>(R.id.view_longtime).visibility = View.GONE
                findViewById<CheckBox>(R.id.cb_longtime).visibility = View.GONE

                findViewById<View>(R.id.view_ren).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_ren).visibility = View.VISIBLE

                initType3()
            }
            4 -> {

                findViewById<RelativeLayout>(R.id.rl_baojia).visibility = View.GONE

                findViewById<View>(R.id.view_longtime).visibility = View.GONE
                findViewById<CheckBox>(R.id.cb_longtime).visibility = View.GONE

                findViewById<View>(R.id.view_ren).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_ren).visibility = View.VISIBLE

                initType4()
            }
            5 -> {

                findViewById<RelativeLayout>(R.id.rl_baojia).visibility = View.GONE

                findViewById<View>(R.id.view_longtime).visibility = View.GONE
                findViewById<CheckBox>(R.id.cb_longtime).visibility = View.GONE

                findViewById<View>(R.id.view_ren).visibility = View.VISIBLE
                findViewById<CheckBox>(R.id.cb_ren).visibility = View.VISIBLE

                initType5()
            }
        }

        // Both gender groups write the same two fields, so whichever section is on screen decides
        // the value; a checkedId matching no button still marks the gender as chosen and leaves
        // genderType as it was.
        findViewById<RadioGroup>(R.id.rg_gender).setOnCheckedChangeListener{radioGroup:RadioGroup, checkedId:Int ->
            isChooseGender = true
            when(checkedId){
                R.id.rb_boy ->{
                    genderType = 1
                }
                R.id.rb_girl ->{
                    genderType = 0
                }
                R.id.rb_gender_bx ->{
                    genderType = -1
                }
            }
        }

        // The same mapping for the second section's buttons (rb_boy2, rb_girl2, rb_gender_bx2).
        findViewById<RadioGroup>(R.id.rg_gender_2).setOnCheckedChangeListener{radioGroup:RadioGroup, checkedId:Int ->
            isChooseGender = true
            when(checkedId){
                R.id.rb_boy2 ->{
                    genderType = 1
                }
                R.id.rb_girl2 ->{
                    genderType = 0
                }
                R.id.rb_gender_bx2 ->{
                    genderType = -1
                }
            }
        }

        // Both cost labels open the same picker, which writes both labels and costType together.
        findViewById<TextView>(R.id.tv_choose_cost).setOnClickListener {
            showCostView()
        }

        findViewById<TextView>(R.id.tv_choose_cost_2).setOnClickListener {
            showCostView()
        }

        // Range mode: when checked, the low field and dash are shown and the high field becomes
        // the maximum; when unchecked, only edit_high_pay remains as a single amount. postCheck
        // and post test this same box to choose which fields to read.
        findViewById<CheckBox>(R.id.cb_pay_qj).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<EditText>(R.id.edit_high_pay).hint = "最大金额"

                findViewById<TextView>(R.id.tv_pay_line).visibility = View.VISIBLE
                findViewById<EditText>(R.id.edit_low_pay).visibility = View.VISIBLE
            }
            else{

                findViewById<EditText>(R.id.edit_high_pay).hint = "请输入金额"

                findViewById<TextView>(R.id.tv_pay_line).visibility = View.GONE
                findViewById<EditText>(R.id.edit_low_pay).visibility = View.GONE
            }
        }
        // Checked after the listener is attached. OnCheckedChangeListener fires only on a change,
        // so the listener lays out range mode only if the box started unchecked.
        findViewById<CheckBox>(R.id.cb_pay_qj).isChecked = true

        findViewById<CheckBox>(R.id.cb_pay2_qj).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<EditText>(R.id.edit_high_pay2).hint = "最大金额"

                findViewById<TextView>(R.id.tv_pay_line2).visibility = View.VISIBLE
                findViewById<EditText>(R.id.edit_low_pay2).visibility = View.VISIBLE
            }
            else{

                findViewById<EditText>(R.id.edit_high_pay2).hint = "输入金额"

                findViewById<TextView>(R.id.tv_pay_line2).visibility = View.GONE
                findViewById<EditText>(R.id.edit_low_pay2).visibility = View.GONE
            }
        }
        // The same step for the second section's range box, so both sections start in range mode.
        findViewById<CheckBox>(R.id.cb_pay2_qj).isChecked = true

        // Both unit labels share one picker that writes both labels and payUnitType.
        findViewById<TextView>(R.id.tv_choose_unit).setOnClickListener {
            showUnitView()
        }

        findViewById<TextView>(R.id.tv_choose_unit2).setOnClickListener {
            showUnitView()
        }

        // The picked text is the only record of the date, because post parses it back with
        // TimeUtils.strToDate2. Unchecking cb_longtime runs that box's listener, whose else branch
        // shows the label again without clearing the new text.
        findViewById<TextView>(R.id.tv_choose_bm_time).setOnClickListener {
            TimePickerUtils.showTimePicker2(context = this) {
                findViewById<TextView>(R.id.tv_choose_bm_time).text = it
                findViewById<CheckBox>(R.id.cb_longtime).isChecked = false
                isChooseBMTime = true
            }
        }

        // The same flow for the second section, writing tv_choose_bm_time2, cb_longtime2 and
        // isChooseBMTime2.
        findViewById<TextView>(R.id.tv_choose_bm_time2).setOnClickListener {
            TimePickerUtils.showTimePicker2(context = this) {
                findViewById<TextView>(R.id.tv_choose_bm_time2).text = it
                findViewById<CheckBox>(R.id.cb_longtime2).isChecked = false
                isChooseBMTime2 = true
            }
        }

        findViewById<CheckBox>(R.id.cb_longtime).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                // INVISIBLE keeps the row's space, and the date text and isChooseBMTime are
                // cleared.
                findViewById<TextView>(R.id.tv_choose_bm_time).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_choose_bm_time).text = ""
                isChooseBMTime = false
            }
            else{
                // Unchecking only shows the label again; its text stays empty and isChooseBMTime
                // stays false until a new date is picked.
                findViewById<TextView>(R.id.tv_choose_bm_time).visibility = View.VISIBLE
            }
        }

        findViewById<CheckBox>(R.id.cb_longtime2).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<TextView>(R.id.tv_choose_bm_time2).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_choose_bm_time2).text = ""
                isChooseBMTime2 = false
            }
            else{
                findViewById<TextView>(R.id.tv_choose_bm_time2).visibility = View.VISIBLE
            }
        }

        // Checked means no fixed headcount: the count field is hidden and emptied, and for types 2
        // to 5 post sends peopleCount "0".
        findViewById<CheckBox>(R.id.cb_ren).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<EditText>(R.id.edit_ren).visibility = View.INVISIBLE
                findViewById<EditText>(R.id.edit_ren).setText("")
            }
            else{
                findViewById<EditText>(R.id.edit_ren).visibility = View.VISIBLE
            }
        }

        // For type 1, post sends peopleCount "0" when this box is checked, overriding the value
        // read from edit_ren2.
        findViewById<CheckBox>(R.id.cb_ren2).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<EditText>(R.id.edit_ren2).visibility = View.INVISIBLE
                findViewById<EditText>(R.id.edit_ren2).setText("")
            }
            else{
                findViewById<EditText>(R.id.edit_ren2).visibility = View.VISIBLE
            }
        }

        // Starts from the city stored for the user, and fills both area labels so either section
        // shows it.
        cityBean = UserInfoDBHelper.getCity(UserInfoDBHelper.getInfo()?.city)
        findViewById<TextView>(R.id.tv_choose_area).text = cityBean?.cityName.toString()
        findViewById<TextView>(R.id.tv_choose_area2).text = cityBean?.cityName.toString()

        // The choice comes back through chooseCitySuccess, which applies only EventCityBean events
        // with type -1.
        findViewById<TextView>(R.id.tv_choose_area).setOnClickListener {
            ChooseCityActivity.jump(context = this)
        }

        findViewById<TextView>(R.id.tv_choose_area2).setOnClickListener {
            ChooseCityActivity.jump(context = this)
        }

        // The area-unlimited box hides and clears the second label but keeps cityBean. postCheck
        // skips the city check while it is checked, and post leaves out area only when the type is
        // also 1.
        findViewById<CheckBox>(R.id.cb_area_bx).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                findViewById<TextView>(R.id.tv_choose_area2).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_choose_area2).text = ""
            }
            else{
                findViewById<TextView>(R.id.tv_choose_area2).visibility = View.VISIBLE
            }
        }

        // The two quotation boxes mirror each other: checking yes unchecks no and the other way
        // round. The chain stops because setChecked with an unchanged state does not fire the
        // listener. post sends subOffer "1" only when cb_bj_yes is checked.
        findViewById<CheckBox>(R.id.cb_bj_yes).setOnCheckedChangeListener {
                _, isChecked -> findViewById<CheckBox>(R.id.cb_bj_no).isChecked = !isChecked
        }

        findViewById<CheckBox>(R.id.cb_bj_no).setOnCheckedChangeListener {
                _, isChecked -> findViewById<CheckBox>(R.id.cb_bj_yes).isChecked = !isChecked
        }

        //请求定位权限
        requestLocation()
    }


    override fun initData() {

        // Three columns, vertical, not reversed.
        manager = FullyGridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rc_photo).layoutManager = manager

        // The add tile hands its index and a limit of 9 to CameraUtil with a new empty list;
        // pictures that come back under PictureConfig.CHOOSE_REQUEST are handled in
        // onActivityResult.
        adapter = GridImageUpAdapter(this,GridImageUpAdapter.onAddPicClickListener { _, index ->
            val list = mutableListOf<LocalMedia>()
            CameraUtil.getInstance().imgAdatapterOnclick(this,index,9,list)
        },0,0)

        adapter.setList(imgUpdate)
        adapter.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener{
            // The task is deleted first, while imgUpdate[position] still names the removed
            // picture, because its realPath is the taskNo given to that task in onActivityResult.
            override fun onRemoveClick(position: Int) {
                lineUpTaskHelp.deleteTaskNoAll(imgUpdate[position].localMedia.realPath)
                imgUpdate.removeAt(position)
                mHandler.sendEmptyMessage(0)
            }

            override fun onItemClick(position: Int, v: View) {

            }

        })

        findViewById<RecyclerView>(R.id.rc_photo).adapter = adapter
        // Assigned after the adapter is built but before initListener, which attaches the queue
        // listener to this instance.
        lineUpTaskHelp = LineUpTaskHelp.getInstance()
        initListener()
    }

    /**
     * Each initTypeN maps model to releaseId, the title and the edit_remark hint for its type;
     * this one covers models 0 to 6 (201 to 207).
     */
    fun initType0(){
        when(model){
            0 ->{
                releaseId = 201
                mTitleView.setTitleText("发布发型创作通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的创作目的和需求，以及对模特的要求，如发色、发量、长短、是否染发的要求，以及含合作费用等，配参考图更佳(联系方式不要放在这里)"
            }
            1 ->{
                releaseId = 202
                mTitleView.setTitleText("发布人像创作通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄创作需求，拍摄的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            2 ->{
                releaseId = 203
                mTitleView.setTitleText("发布婚样创作通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的创作需求，对模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            3 ->{
                releaseId = 204
                mTitleView.setTitleText("发布妆面创作通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的创作需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            4 ->{
                releaseId = 205
                mTitleView.setTitleText("发布医美案例通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的需求，对模特的要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            5 ->{
                releaseId = 206
                mTitleView.setTitleText("发布服装创作通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的创作需求，对模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            6 ->{
                releaseId = 207
                mTitleView.setTitleText("发布绘画创作通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的创作需求，对模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
        }
    }

    /**
     * Type 1, models 0 to 2, giving releaseId 301 to 303.
     */
    fun initType1(){
        when(model){
            0 ->{
                releaseId = 301
                mTitleView.setTitleText("发布合作主播通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "描述你的合作内容，主播的要求，如经验、风格要求，以及合作的薪资费用等，配图更佳(联系方式不要放在这里)"
            }
            1 ->{
                releaseId = 302
                mTitleView.setTitleText("发布合作模特通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "描述你的合作内容，模特的要求，如经验、风格要求，以及合作的薪资费用等，配图更佳(联系方式不要放在这里)"
            }
            2 ->{
                releaseId = 303
                mTitleView.setTitleText("发布合作演员通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "描述你的合作内容，演员的要求，如经验、风格要求，以及合作的薪资费用等，配图更佳(联系方式不要放在这里)"
            }
        }
    }

    /**
     * Type 2, models 0 and 1, giving releaseId 401 and 402.
     */
    fun initType2(){
        when(model){
            0 ->{
                releaseId = 401
                mTitleView.setTitleText("发布电商样片通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            1 ->{
                releaseId = 402
                mTitleView.setTitleText("发布网拍寄拍通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
        }
    }

    /**
     * Type 3, models 0 to 3, giving releaseId 501 to 504.
     */
    fun initType3(){
        when(model){
            0 ->{
                releaseId = 501
                mTitleView.setTitleText("发布平面广告通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            1 ->{
                releaseId = 502
                mTitleView.setTitleText("发布视频广告通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            2 ->{
                releaseId = 503
                mTitleView.setTitleText("发布宣传片通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            3 ->{
                releaseId = 504
                mTitleView.setTitleText("发布公益片通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
        }
    }

    /**
     * Type 4, models 0 to 4, giving releaseId 601 to 605.
     */
    fun initType4(){
        when(model){
            0 ->{
                releaseId = 601
                mTitleView.setTitleText("发布剧情视频通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            1 ->{
                releaseId = 602
                mTitleView.setTitleText("发布网剧拍摄通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            2 ->{
                releaseId = 603
                mTitleView.setTitleText("发布电视剧拍摄通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            3 ->{
                releaseId = 604
                mTitleView.setTitleText("发布电影拍摄通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            4 ->{
                releaseId = 605
                mTitleView.setTitleText("发布MV拍摄通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
        }
    }

    /**
     * Type 5, models 0 to 8, giving releaseId 701 to 709.
     */
    private fun initType5(){
        when(model){
            0 ->{
                releaseId = 701
                mTitleView.setTitleText("发布展会活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            1 ->{
                releaseId = 702
                mTitleView.setTitleText("发布会议活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            2 ->{
                releaseId = 703
                mTitleView.setTitleText("发布开业活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            3 ->{
                releaseId = 704
                mTitleView.setTitleText("发布庆典活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            4 ->{
                releaseId = 705
                mTitleView.setTitleText("发布品牌发布通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            5 ->{
                releaseId = 706
                mTitleView.setTitleText("发布婚礼活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            6 ->{
                releaseId = 707
                mTitleView.setTitleText("发布节目录制通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            7 ->{
                releaseId = 708
                mTitleView.setTitleText("发布社交活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
            8 ->{
                releaseId = 709
                mTitleView.setTitleText("发布演出活动通告")

                findViewById<ClearEditText>(R.id.edit_remark).hint = "向模特描述你的拍摄需求，模特的风格，对模特的经验要求、合作费用等，配图更佳(联系方式不要放在这里)"
            }
        }
    }

    /**
     * Runs the checks in a fixed order: area, gender, fee mode, deadline and headcount,
     * description, amounts, then pictures. Only the first failure is shown as a toast. It returns
     * true only when all of them pass, and it checks only that fields are non-empty, never what
     * they contain.
     */
    private fun postCheck():Boolean{
        if (!findViewById<CheckBox>(R.id.cb_area_bx).isChecked && cityBean == null){
            ToastUtils.showToast("请选择面向地区")
            return false
        }
        if (!isChooseGender){
            ToastUtils.showToast("请选择性别要求")
            return false
        }
        // 0 remains only while nothing has been picked in showCostView.
        if (costType == 0){
            ToastUtils.showToast("请选择通告费用")
            return false
        }

        // Types other than 1 check the first section. Type 1 checks the second section only while
        // ll_con_3 is visible, which initView ensures for type 1.
        if (type != 1){
            if (!findViewById<CheckBox>(R.id.cb_longtime).isChecked && !isChooseBMTime){
                ToastUtils.showToast("请选择报名截止日期")
                return false
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_ren).text.toString().trim())){
                ToastUtils.showToast("请输入招募人数")
                return false
            }
        }
        else{
            if (findViewById<LinearLayout>(R.id.ll_con_3).visibility == View.VISIBLE){
                if (!findViewById<CheckBox>(R.id.cb_longtime2).isChecked && !isChooseBMTime2){
                    ToastUtils.showToast("请选择报名截止日期")
                    return false
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_ren2).text.toString().trim())){
                    ToastUtils.showToast("请输入招募人数")
                    return false
                }
            }
        }


        if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.edit_remark).text.toString().trim())){
            ToastUtils.showToast("请输入任务描述")
            return false
        }
        // Amounts matter only for costType 3. In range mode the low field is checked before the
        // high one; in single mode only the high field is needed. Example: type 1 with cb_pay2_qj
        // checked and edit_low_pay2 blank stops at the minimum-amount toast.
        if (costType == 3){
            if (type == 1){
                if (findViewById<CheckBox>(R.id.cb_pay2_qj).isChecked){
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_low_pay2).text.toString().trim())){
                        ToastUtils.showToast("请输入最小金额")
                        return false
                    }else{
                        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_high_pay2).text.toString().trim())){
                            ToastUtils.showToast("请输入最大金额")
                            return false
                        }
                    }
                }
                else{
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_high_pay2).text.toString().trim())){
                        ToastUtils.showToast("请输入支付金额")
                        return false
                    }
                }
            }
            else{
                if (findViewById<CheckBox>(R.id.cb_pay_qj).isChecked){
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_low_pay).text.toString().trim())){
                        ToastUtils.showToast("请输入最小金额")
                        return false
                    }else{
                        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_high_pay).text.toString().trim())){
                            ToastUtils.showToast("请输入最大金额")
                            return false
                        }
                    }
                }
                else{
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit_high_pay).text.toString().trim())){
                        ToastUtils.showToast("请输入支付金额")
                        return false
                    }
                }
            }

        }
        // The image check counts entries and waits for isAllUp. It does not look at each image's
        // status.
        if (imgUpdate.size == 0){
            ToastUtils.showToast("请上传照片")
            return false
        }
        // isAllUp is set true in the queue's noTask callback and false whenever exNextTask starts
        // another task, so pictures added later block publishing again until the queue drains.
        if (!isAllUp){
            ToastUtils.showToast("图片上传中，请稍候")
            return false
        }
        return true
    }

    /**
     * Builds a new picker on each call. The selected index maps to costType as 0 to 1, 1 to 3 and
     * 2 to 4: for example, picking the second item gives 3 and shows ll_pay and ll_pay2.
     */
    private fun showCostView() {
        val platItems: ArrayList<String> = ArrayList()
        platItems.add("希望互免")
        platItems.add("支付费用-手动输入")
        platItems.add("支付费用-费用协商")

        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            val tx = platItems[options1]
            findViewById<TextView>(R.id.tv_choose_cost).text = tx
            findViewById<TextView>(R.id.tv_choose_cost_2).text = tx

            costType = when(options1){
                1->{
                    3
                }
                2->{
                    4
                }
                else -> {
                    1
                }
            }

            // Both pay sections follow costType, so whichever section is on screen shows or hides
            // its amount rows.
            findViewById<LinearLayout>(R.id.ll_pay).visibility = if (costType == 3){
                View.VISIBLE
            }
            else{
                View.GONE
            }

            findViewById<LinearLayout>(R.id.ll_pay2).visibility = if (costType == 3){
                View.VISIBLE
            }
            else{
                View.GONE
            }

        })
            .setTitleText("通告费用")
            .isRestoreItem(false)//内容恢复到指定上一次滚动位置
            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setOutSideColor(Color.TRANSPARENT)
            .build<Any>()

        // The cast matches the picker built with build<Any>.
        pvOptions.setPicker(platItems as List<Any>)
        pvOptions.show()
    }

    /**
     * Unit picker; the index plus one becomes payUnitType, so "/天" at index 1 gives 2.
     */
    private fun showUnitView() {
        val platItems: ArrayList<String> = ArrayList()
        platItems.add("/小时")
        platItems.add("/天")
        platItems.add("/单")
        platItems.add("/件")
        platItems.add("/次")

        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            val tx = platItems[options1]
            findViewById<TextView>(R.id.tv_choose_unit).text = tx
            findViewById<TextView>(R.id.tv_choose_unit2).text = tx

            payUnitType = options1 + 1

        })
            .setTitleText("通告费用")
            .isRestoreItem(false)//内容恢复到指定上一次滚动位置
            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setOutSideColor(Color.TRANSPARENT)
            .build<Any>()

        pvOptions.setPicker(platItems as List<Any>)
        pvOptions.show()
    }

    /**
     * exNextTask marks uploads as pending and starts the PhotoUpThread stored in each
     * RequestRunnable; noTask marks them all done; a timed-out task is logged by its taskNo and
     * passed to lineUpTaskHelp.exOk.
     */
    private fun initListener(){
        lineUpTaskHelp.setOnTaskListener(object : LineUpTaskHelp.OnTaskListener<ConsumptionTask>{
            override fun exNextTask(task: ConsumptionTask) {
                isAllUp = false
                if (task is RequestRunnable){
                    Log.e("Post","RequestRunnable")
                    // runnable holds the PhotoUpThread from onActivityResult. A Thread can be
                    // started only once, so starting the same one again throws
                    // IllegalThreadStateException.
                    task.runnable.start()
                }
                else{
                    Log.e("Post","ConsumptionTask")
                }
            }

            override fun noTask() {

                Log.e("Post","所有任务执行完成")
                isAllUp = true
            }

            override fun timeOut(task: ConsumptionTask) {
                Log.e("Post","超时了,任务ID为："+task.taskNo)
                lineUpTaskHelp.exOk(task)
            }
        })
    }
    /**
     * Only PictureConfig.CHOOSE_REQUEST with RESULT_OK is handled; any other result leaves the
     * list and the queue untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // 图片选择返回
            PictureConfig.CHOOSE_REQUEST->{
                if (resultCode == Activity.RESULT_OK){
                    // The paths already in the list are collected first, so a file picked again
                    // with the same realPath is not added twice.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val onlyPath:MutableList<String> = mutableListOf()
                    for (i in imgUpdate.indices){
                        onlyPath.add(imgUpdate[i].localMedia.realPath)
                    }
                    for (media:LocalMedia in selectList){
                        Log.i("图片-----》",media.realPath)
                        if (!onlyPath.contains(media.realPath)){

                            val imageUpBean = ImageUpBean()
                            // New entries start with status 0 and an empty info, which is the
                            // value post sends for them.
                            imageUpBean.status = 0
                            imageUpBean.info = ""
                            imageUpBean.localMedia = media
                            imgUpdate.add(imageUpBean)
                        }
                    }

                    // 为列表中的每张图片排入上传任务
                    for (i in imgUpdate.indices){
                        val runnable = RequestRunnable()
                        runnable.taskNo = imgUpdate[i].localMedia.realPath
                        // 1000 * 60 is an Int and 3.toLong() is a Long, so the product is 180000L,
                        // which is three minutes in milliseconds.
                        runnable.timeOut = 1000*60*3.toLong()
                        val photoUpThread = PhotoUpThread()

                        // The thread keeps the entry at list index i itself, so removing an earlier
                        // picture does not shift it.
                        runnable.runnable = photoUpThread.setTask(runnable,i,"photo")

                        lineUpTaskHelp.addTask(runnable)
                    }
                    // The grid is refreshed once, after all entries and tasks have been added.
                    mHandler.sendEmptyMessage(0)
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    fun post(){

        // The loading view is hidden in each callback below.
        showLoading("正在发布...")

        val map = HashMap<String,String>()
        map["type"] = releaseId.toString()
        // area is sent when cityId is non-empty, unless the type is 1 and cb_area_bx is checked.
        // For example, type 0 with the box checked still sends the city id.
        if (!(cityBean?.cityId.isNullOrEmpty() || (type == 1 && findViewById<CheckBox>(R.id.cb_area_bx).isChecked))){
            map["area"] = cityBean?.cityId ?: ""
        }
        // The deadline goes out as epoch milliseconds parsed from the label text. For type 1, or
        // when cb_longtime is checked, the second label is read, and only while ll_con_3 is
        // visible.
        if (type != 1 && !findViewById<CheckBox>(R.id.cb_longtime).isChecked){
            map["cutOffDate"] = TimeUtils.strToDate2(findViewById<TextView>(R.id.tv_choose_bm_time).text.toString()).time.toString()
        }
        else{
            if (findViewById<LinearLayout>(R.id.ll_con_3).visibility == View.VISIBLE){
                map["cutOffDate"] = TimeUtils.strToDate2(findViewById<TextView>(R.id.tv_choose_bm_time2).text.toString()).time.toString()
            }
        }

        // Either long-term box overrides any parsed date with "0".
        if (findViewById<CheckBox>(R.id.cb_longtime).isChecked || findViewById<CheckBox>(R.id.cb_longtime2).isChecked){
            map["cutOffDate"] = "0"
        }

        // genderType and costType go out as they stand, since postCheck has already ensured both
        // were chosen.
        map["sex"] = genderType.toString()
        map["costMode"] = costType.toString()
        // A paid announcement (costType 3) sends the amounts postCheck checked and the unit: the
        // low amount in range mode only, the high or single amount always. Type 1 uses the *2 fields.
        if (costType == 3){
            if (findViewById<CheckBox>(if (type == 1) R.id.cb_pay2_qj else R.id.cb_pay_qj).isChecked){
                map["amountMin"] = findViewById<EditText>(if (type == 1) R.id.edit_low_pay2 else R.id.edit_low_pay).text.toString().trim()
            }
            map["amountMax"] = findViewById<EditText>(if (type == 1) R.id.edit_high_pay2 else R.id.edit_high_pay).text.toString().trim()
            map["unit"] = payUnitType.toString()
        }

        // For type 1, the count comes from edit_ren2 while ll_con_3 is visible and becomes "0"
        // when cb_ren2 is checked. Types 2 to 5 send "0" when cb_ren is checked and otherwise
        // edit_ren. Every other type always sends edit_ren.
        if (type == 1){
            if (findViewById<LinearLayout>(R.id.ll_con_3).visibility == View.VISIBLE){
                map["peopleCount"] = findViewById<EditText>(R.id.edit_ren2).text?.toString()?.trim().toString()
            }
            if (findViewById<CheckBox>(R.id.cb_ren2).isChecked){
                map["peopleCount"] = "0"
            }
        }
        else{
            if (type == 2 || type == 3 || type == 4 || type == 5){
                if (findViewById<CheckBox>(R.id.cb_ren).isChecked){
                    map["peopleCount"] = "0"
                }
                else{
                    map["peopleCount"] = findViewById<EditText>(R.id.edit_ren).text?.toString()?.trim().toString()
                }
            }
            else{
                map["peopleCount"] = findViewById<EditText>(R.id.edit_ren).text?.toString()?.trim().toString()
            }
        }

        // subOffer is added only for types outside 1 to 5, which among the handled types means
        // type 0, where the quotation row stays visible.
        if (type  == 1 ||type == 2||type == 3||type == 4||type == 5){

        }
        else{
            map["subOffer"] = if (findViewById<CheckBox>(R.id.cb_bj_yes).isChecked){
                "1"
            }else{
                "0"
            }
        }
        // Trimmed description, which postCheck has already required to be non-empty.
        map["content"] = findViewById<ClearEditText>(R.id.edit_remark).text.toString().trim()

        // Each image adds one info=value pair, joined by '&', in the same order as imgUpdate, after
        // the string built from map. info starts as "" when an image is picked and is sent as it stands.
        val buffer = StringBuffer()
        for ((index,dto) in imgUpdate.withIndex()){
            if (index == 0){
                buffer.append("&info="+ dto.info)
            }else{
                buffer.append("&info="+ dto.info)
            }
        }

        // The body is the string StringUtil.buildMap makes from map, followed by the info pairs.
        // The call runs on the io scheduler and delivers its reply on the main thread, where
        // toasts and finish can run.
        HttpApiHelper.editProclamation(HttpApiHelper.toRequestBody(StringUtil.buildMap(map)+buffer))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :DisposableObserver<ResponseBody>(){
                override fun onNext(t: ResponseBody) {
                    try {
                        // The body is read once. A true "result" shows the success toast and
                        // finishes the activity; otherwise the server's "reason" is shown. The
                        // hideLoading after the try also covers replies that fail to parse.
                        val jsonObject = JSONObject(t.string())
                        if (jsonObject.optBoolean("result")){
                            ToastUtils.showToast("发布成功")
                            finish()
                        }
                        else{
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                        hideLoading()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    hideLoading()
                }

                // Network or stream errors hide the loading view and pass the throwable to
                // ToastUtils.errorToast.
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
     * 请求定位权限
     */
    private fun requestLocation(){
        // RxPermissions emits true only when all three permissions are granted. Only then is a
        // LocationCallback attached and locating started; otherwise a toast asks the user to allow
        // location.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS).subscribe{
            if (it){
                locationUtil.setLocationCallBack(LocationCallback(this))
                locationUtil.startLocate(this@ReleaseAnnouncementAty)
            }else{
                ToastUtils.showToast("请同意定位权限")
            }
        }
    }

    /**
     * Delivered on the main thread, so the labels can be set directly. Only type -1 with a
     * non-null cityBean is applied; any other event leaves cityBean as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(eventCityBean: EventCityBean){
        if (eventCityBean.type == -1&&eventCityBean.cityBean!=null){
            cityBean = eventCityBean.cityBean
            findViewById<TextView>(R.id.tv_choose_area).text = cityBean?.cityName.toString()
            findViewById<TextView>(R.id.tv_choose_area2).text = cityBean?.cityName.toString()
        }
    }

    /**
     * One thread is made per queued picture. As an inner class it reads the activity's imgUpdate
     * and hands the activity to PhotoUpCallback.
     */
    inner class  PhotoUpThread:Thread(){


        var task:ConsumptionTask? = null
        lateinit var item: ImageUpBean
        private var fileType:String ?= null

        /**
         * Keeps the ImageUpBean found at index when this is called and returns this, so the result
         * can be stored directly as runnable.runnable.
         */
        fun setTask(task: ConsumptionTask,index: Int,fileType: String):PhotoUpThread{
            this.task = task
            this.item = imgUpdate[index]
            this.fileType = fileType
            return this
        }


        /**
         * The upload target comes from the file extension, and the extension is also sent as the
         * "ext" parameter. The reply goes to a PhotoUpCallback that holds both the activity and
         * this thread.
         */
        override fun run() {
            val filePath = item.localMedia.realPath
            val url: String
            var fieldName = ""
            val params : MutableMap<String,String> = mutableMapOf()
            // The text after the last dot, so "/a/b.jpg" gives "jpg"; a path with no dot gives
            // lastIndexOf -1, and substring(0) returns the whole path.
            val ext = filePath.substring(filePath.lastIndexOf(".") + 1)
            // File type 1, 2 and 3 choose the photo, video and voice endpoints. Any other type
            // leaves both url and fieldName empty.
            when(IconConstants.getFileType(ext)){
                1->{
                    url = ApiConstants.BBS_PHOTO
                    fieldName = "photo"
                }
                2->{
                    url = ApiConstants.BBS_VIDEO
                    fieldName = "video"
                }
                3->{
                    url = ApiConstants.BBS_VOICE
                    fieldName = "voice"
                }
                else->{
                    url = ""
                }
            }
            params["ext"] = ext
            HttpFileUtils.getInstance().sendFile(url,fieldName,params,filePath,PhotoUpCallback(this@ReleaseAnnouncementAty,this))

        }
    }

    /**
     * startAty puts type and model as extras, which initView reads back under the same keys.
     */
    companion object{
        // type 为通告类别，model 为类别下的细分
        fun startAty(context: Context,type:Int,model:Int){
            val intent = Intent(context,ReleaseAnnouncementAty::class.java)
            intent.putExtra("type",type)
            intent.putExtra("model",model)
            context.startActivity(intent)
        }
    }
}
