/*
 * A filter screen that gathers an area, one label, a fee option and a ground type, and posts them
 * as a GroundFilterEvent when the user commits. show() packs the current values into extras, and
 * onCreate reads them back and registers with EventBus, which onDestroy undoes. initView wires the
 * buttons and radio listeners, builds the label tags from LitePal, and only then calls initData,
 * which puts the incoming values onto those widgets. Every change calls selectChange, which counts
 * the active filter groups into a badge. A chosen city comes back through chooseCitySuc.
 */
package com.syterio.qile.components

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.db.LabelBean
import com.syterio.qile.events.GroundFilterEvent
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class GroundFilterAty : BaseAty() {

    var isArea: Boolean = false
    var isFee: Boolean = false
    var isGroundType: Boolean = false
    /**
     * Holds the number of active filter groups (area, fee, ground type, label), so it ranges from
     * 0 to 4, and selectChange rebuilds it from scratch on each call.
     */
    var index: Int = 0

    private var area = ""
    private var label = ""
    /**
     * switchRadio sets -1 for any fee, 0 for charging and 1 for free; a missing extra reads as 0.
     */
    private var fee = 0
    /**
     * Holds -1 for all ground types, or 101 to 108 for the matching radio button.
     */
    private var groundType = 0

    /**
     * Holds the type-4 labels in load order, so tag position i in the flow layout is labels[i];
     * commit and initData both rely on that index match.
     */
    var labels: MutableList<LabelBean> = ArrayList()
    var selLabels: MutableList<LabelBean> = ArrayList()

    /**
     * bgColor and textColor are read at position % 4, so the fifth tag (position 4) takes the same
     * pair as the first.
     */
    val bgColor = intArrayOf(
            R.drawable.rect_fff4dc_r5_selector,
            R.drawable.rect_33ff5b4e_r5_selector,
            R.drawable.rect_dff6e5_r5_selector,
            R.drawable.rect_e7eeff_r5_selector
    )
    val textColor = intArrayOf(
            Color.parseColor("#FEB233"),
            Color.parseColor("#FF5B4E"),
            Color.parseColor("#5BAB6A"),
            Color.parseColor("#799DFF"))

    private var mAdapter : TagAdapter<*>? = null

    companion object{

        /**
         * The extras are read back in onCreate; initData treats -1 for fee or groundType and an
         * empty area or label as no preset filter.
         */
        fun show(context : Context, area : String, label: String, fee: Int, groundType : Int){
            val intent = Intent(context, GroundFilterAty::class.java)
            intent.putExtra("area", area)
            intent.putExtra("label", label)
            intent.putExtra("fee", fee)
            intent.putExtra("groundType", groundType)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        area = intent.getStringExtra("area")?:""
        label = intent.getStringExtra("label")?:""
        fee = intent.getIntExtra("fee", 0)
        groundType = intent.getIntExtra("groundType", 0)

        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_ground_filter)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).init()

        click()
        switchRadio()
        initLabel()
        initData()

    }

    /**
     * Has to run after initLabel, because the label preset needs labels filled and mAdapter set.
     * Checking a RadioButton here also fires the group listener from switchRadio, which sets the
     * same flag and calls selectChange again.
     */
    override fun initData() {
        if(fee != -1){
            isFee = true
            if(fee == 1){
                findViewById<RadioButton>(R.id.rb_fee_free).isChecked = true
            }else{
                findViewById<RadioButton>(R.id.rb_fee_charge).isChecked = true
            }
            selectChange()
        }
        if(groundType != -1){
            isGroundType = true
            when(groundType){
                101 -> findViewById<RadioButton>(R.id.rb_ground_101).isChecked = true
                102 -> findViewById<RadioButton>(R.id.rb_ground_102).isChecked = true
                103 -> findViewById<RadioButton>(R.id.rb_ground_103).isChecked = true
                104 -> findViewById<RadioButton>(R.id.rb_ground_104).isChecked = true
                105 -> findViewById<RadioButton>(R.id.rb_ground_105).isChecked = true
                106 -> findViewById<RadioButton>(R.id.rb_ground_type_106).isChecked = true
                107 -> findViewById<RadioButton>(R.id.rb_ground_type_107).isChecked = true
                108 -> findViewById<RadioButton>(R.id.rb_ground_108).isChecked = true
            }
            selectChange()
        }
        if(area.isNotEmpty()){
            isArea = true
            findViewById<TextView>(R.id.tv_choose_address)?.text = area
            selectChange()
        }
        if(label.isNotEmpty() && labels.isNotEmpty()){
            // The preset label is matched against labelID as text, and the first match's position
            // becomes the selection; for example, label "7" with labels[2].labelID == 7 selects
            // tag 2. If nothing matches, the whole block is skipped.
            labels.indices.firstOrNull { label ==  labels[it].labelID.toString() }?.run {
                mAdapter!!.setSelectedList(this)
                selectChange()
            }
        }
    }


    /**
     * Checks every direct RadioButton child whose tag equals the given string and recounts after
     * each one; a null layout counts as zero children.
     */
    fun forRadio(ll : LinearLayout?, tag : String){
        val count = ll?.childCount?:0
        if(count > 0){
            for (i in 0 until count){
                val radio = ll?.getChildAt(i)
                if(radio is RadioButton){
                    radio.let {
                        if(it.tag == tag){
                            it.isChecked = true
                            selectChange()
                        }
                    }

                }
            }
        }
    }

    fun initLabel(){
        // Loads all stored LabelBeans and keeps only those with type 4, in the order returned.
        LitePal.findAll(LabelBean::class.java).forEach {
            if(it.type == 4){
                labels.add(it)
            }
        }

        val flLabel = ArrayList<String>()
        labels.forEach{ flLabel.add(it.name)}
        val tf = findViewById<TagFlowLayout>(R.id.tag_label)
        // Allowing only one selection keeps commit, which sends selLabels[0], in line with what
        // the user picked.
        tf?.maxSelectCount = 1
        tf?.run {
            mAdapter = object : TagAdapter<String>(flLabel) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    // Inflating with a null parent drops the layout params from layout_tv, and the
                    // flow layout then lays the tag out itself.
                    var tv = LayoutInflater.from(this@GroundFilterAty).inflate(R.layout.layout_tv, null) as TextView
                    tv.text = t
                    tv.gravity = Gravity.CENTER
                    tv.setTextColor(textColor[position % 4])
                    tv.setBackgroundResource(bgColor[position % 4])
                    return tv
                }

            }
            tf?.adapter = mAdapter
        }

        tf?.setOnSelectListener {
            selectChange()
        }

    }

    /**
     * Maps each checked id onto the fee and groundType codes and their flags, then refreshes the
     * badge. The "all" buttons clear the flag and store -1.
     */
    fun switchRadio() {
        findViewById<RadioGroup>(R.id.rg_fee)?.run {
            setOnCheckedChangeListener { radioGroup, checkID ->
                when (checkID) {
                    R.id.rb_fee_all -> {
                        isFee = false; fee = -1
                    }
                    R.id.rb_fee_charge -> {
                        isFee = true; fee = 0
                    }
                    R.id.rb_fee_free -> {isFee = true; fee = 1}
                }
                selectChange()
            }
        }

        // Uses the MultiLineRadioGroup's own checked-change callback; ids that are not listed
        // leave groundType unchanged but still recount.
        findViewById<MultiLineRadioGroup>(R.id.rg_ground_type)?.run {
            setOnCheckedChangeListener { radioGroup, checkID ->
                when (checkID) {
                    R.id.rb_ground_all -> {
                        isGroundType = false; groundType = -1
                    }
                    R.id.rb_ground_101 -> {
                        isGroundType = true; groundType = 101
                    }
                    R.id.rb_ground_102 -> {
                        isGroundType = true; groundType = 102
                    }
                    R.id.rb_ground_103 -> {
                        isGroundType = true; groundType = 103
                    }
                    R.id.rb_ground_104 -> {
                        isGroundType = true; groundType = 104
                    }
                    R.id.rb_ground_105 -> {
                        isGroundType = true; groundType = 105
                    }
                    R.id.rb_ground_type_106 -> {
                        isGroundType = true; groundType = 106
                    }
                    R.id.rb_ground_type_107 -> {
                        isGroundType = true; groundType = 107
                    }
                    R.id.rb_ground_108 -> {
                        isGroundType = true; groundType = 108
                    }
                }
                selectChange()
            }
        }
    }



    /**
     * Example: an area chosen, fee set to free, all ground types and one label selected gives
     * index 3, so the dot and the count "3" are shown. With index 0, both views are hidden.
     */
    fun selectChange(){
        index = 0
        if (isArea) index++
        if (isFee) index++
        if (isGroundType) index++
        if (findViewById<TagFlowLayout>(R.id.tag_label).selectedList.size > 0) index++
        if(index > 0){
            findViewById<TextView>(R.id.tv_dian)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_count)?.text = index.toString()
        }else{
            findViewById<TextView>(R.id.tv_dian)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_count)?.visibility = View.GONE
        }

    }


    fun click() {
        findViewById<ImageView>(R.id.img_close)?.setOnClickListener { finish() }
        // The picked city is not returned here; chooseCitySuc receives it as a posted CityBean.
        findViewById<TextView>(R.id.tv_choose_address)?.setOnClickListener { ChooseCityActivity.jump(this, null, true) }
        findViewById<Button>(R.id.btn_clear)?.setOnClickListener { clear() }
        findViewById<Button>(R.id.btn_commit)?.setOnClickListener { commit() }
    }

    /**
     * Delivered on the main thread, so it can touch views directly. A null bean changes nothing,
     * and the area shown is cityName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuc(cityBean : CityBean?){
        cityBean?.run {
            findViewById<TextView>(R.id.tv_choose_address).setText(cityBean.cityName.toString())
            isArea = true
            selectChange()
        }

    }


    /**
     * Checking the two "all" buttons fires their listeners, which reset fee and groundType to -1
     * and clear their flags. The area field keeps its old value, but commit reads the emptied text
     * view instead.
     */
    fun clear(){
        findViewById<TextView>(R.id.tv_choose_address)?.text = ""
        findViewById<RadioButton>(R.id.rb_fee_all)?.isChecked = true
        findViewById<RadioButton>(R.id.rb_ground_all)?.isChecked = true
        mAdapter!!.setSelectedList(null)
        isArea = false
        index = 0
        selectChange()
    }

    /**
     * Sends the area from the text view rather than the area field, the first selected label's id
     * as text (or "" when none is selected), and the current fee and groundType codes, then closes
     * the screen.
     */
    fun commit(){
        findViewById<TagFlowLayout>(R.id.tag_label).getSelectedList().forEach {
            // Selected positions index straight into labels, so the tag order must match the
            // labels list.
            selLabels.add(labels[it])

        }
        EventBus
                .getDefault()
                .post(GroundFilterEvent(
                        findViewById<TextView>(R.id.tv_choose_address)?.text?.toString()?:"",
                        if(selLabels.size > 0){
                           selLabels[0].labelID.toString()
                        }else{
                            ""
                        },
                        fee,
                        groundType
                ))
        finish()
    }


}
