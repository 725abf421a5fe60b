/*
 * Lets the user pick filters for works (area, gender, identity and one label) and sends the choice
 * back as a WorksFilterEvent on the default EventBus. show() passes the current filter values as
 * extras, onCreate reads them, and initView wires the listeners, loads the labels and then
 * restores those values into the widgets. Every change of a filter calls selectChange, which
 * counts the active filter groups and shows that count as a badge. A chosen city arrives as a
 * CityBean event, and commit posts the result and closes the screen.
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
import com.syterio.qile.events.WorksFilterEvent
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class WorksFilterAty : BaseAty() {


    /**
     * These three flags, together with the label selection, decide the badge count in
     * selectChange.
     */
    var isArea = false
    var isGender = false
    var isIdentity = false
    /**
     * Number of active filter groups, from 0 to 4, recomputed by selectChange.
     */
    var index = 0
    private var area: String = ""
    /**
     * -1 means all genders, 1 man and 0 woman, matching the gender radio listener; a missing extra
     * reads as 0.
     */
    private var sex: Int = 0
    private var role: Int = 0
    private var label: String = ""

    companion object {
        /**
         * Starts the screen with the current filter; role 0 means no identity filter, and an empty
         * area or label means none is set.
         */
        fun show(context: Context, area: String, sex: Int, role: Int, label: String) {
            val intent = Intent(context, WorksFilterAty::class.java)
            intent.putExtra("area", area)
            intent.putExtra("sex", sex)
            intent.putExtra("role", role)
            intent.putExtra("label", label)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        area = this.intent.getStringExtra("area") ?: ""
        sex = intent.getIntExtra("sex", 0)
        role = intent.getIntExtra("role", 0)
        label = intent.getStringExtra("label") ?: ""
        setBaseRes(com.syterio.qile.R.layout.activity_base_no_title)
        setContentView(com.syterio.qile.R.layout.aty_works_filter)
        // Registered here and unregistered in onDestroy, so city events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()
        click()
        switchRadio()
        // initLabel must run before initData, because initData reads labels and mAdapter to
        // restore the chosen label.
        initLabel()
        initData()
    }

    override fun initData() {

        if (area.isNotEmpty()) {
            isArea = true
            findViewById<TextView>(com.syterio.qile.R.id.tv_choose_address)?.setText(area)
            selectChange()
        }
        // Any value other than -1 and 1 checks the woman button; because switchRadio has already
        // run, checking a button also fires the gender listener, which sets sex again.
        if (sex != -1) {
            isGender = true
            if (sex == 1) { //男
                findViewById<RadioButton>(com.syterio.qile.R.id.rb_gander_man).isChecked = true
            } else {
                findViewById<RadioButton>(com.syterio.qile.R.id.rb_gander_woman).isChecked = true
            }
            selectChange()
        }
        if (role != 0) {
            isIdentity = true
            identity = role
            // The identity buttons sit in four rows, so each row is searched for the button whose
            // tag equals the role.
            forRadio(findViewById(com.syterio.qile.R.id.ll_identity_1), role.toString())
            forRadio(findViewById(com.syterio.qile.R.id.ll_identity_2), role.toString())
            forRadio(findViewById(com.syterio.qile.R.id.ll_identity_3), role.toString())
            forRadio(findViewById(com.syterio.qile.R.id.ll_identity_4), role.toString())
        }

        // The label extra is a labelID; for example, if the second loaded label has that id,
        // position 1 is marked selected.
        if (label.isNotEmpty() && labels.size > 0) {
            for (i in 0..labels.size - 1) {
                if (label == labels.get(i).labelID.toString()) {
                    mAdapter!!.setSelectedList(*intArrayOf(i))
                    selectChange()
                    break
                }
            }
        }
    }

    /**
     * Checks every RadioButton child whose tag equals the given string; a null layout or one with
     * no children does nothing.
     */
    fun forRadio(ll: LinearLayout?, tag: String) {
        val childCount = ll?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0..childCount - 1) {
                val childAt = ll?.getChildAt(i)
                if (childAt is RadioButton) {
                    if (childAt.tag == tag) {
                        childAt.isChecked = true
                        selectChange()
                    }
                }
            }
        }
    }

    /**
     * Labels of type 3 in load order; a tag's position in the flow layout is its index here.
     */
    var labels: MutableList<LabelBean> = ArrayList()
    /**
     * Filled only by commit, from the selected positions.
     */
    var selLabels: MutableList<LabelBean> = ArrayList()
    private fun initLabel() {
        // Reads every stored LabelBean and keeps only type 3, so other label types never appear
        // here.
        val list = LitePal.findAll(LabelBean::class.java)
        for (labelBean in list) {
            if (labelBean.type == 3) {
                labels.add(labelBean)
            }
        }
        var datas = ArrayList<String>()
        for (bean in labels) {
            datas.add(bean.name)
        }
        // At most one label can be chosen, so commit sends a single labelID or an empty string.
        findViewById<TagFlowLayout>(com.syterio.qile.R.id.tag_label)?.setMaxSelectCount(1)
        findViewById<TagFlowLayout>(com.syterio.qile.R.id.tag_label)?.setAdapter(object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout, position: Int, s: String?): View { val tv = LayoutInflater.from(this@WorksFilterAty).inflate(R.layout.layout_tv, null, false) as TextView
                tv.text = s
                tv.gravity = Gravity.CENTER
                // Styles repeat every four tags; for example, position 5 uses index 1, the red
                // text and background.
                tv.setTextColor(textColor[position%4])
                tv.setBackgroundResource(bgColor[position%4])
                return tv
            }

        }.also { mAdapter = it })
        findViewById<TagFlowLayout>(com.syterio.qile.R.id.tag_label)?.setOnSelectListener {
            selectChange()
        }
    }

    /**
     * Each background here pairs by index with the text colour in textColor.
     */
    private val bgColor = intArrayOf(R.drawable.rect_fff4dc_r5_selector,R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector, R.drawable.rect_e7eeff_r5_selector)
    private val textColor = intArrayOf(Color.parseColor("#FEB233"),Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),Color.parseColor("#799DFF"))
    private var mAdapter: TagAdapter<*>? = null

    /**
     * Identity value sent by commit, taken from the tag of the checked identity button; 0 means
     * all.
     */
    var identity: Int = 0
    private fun click() {
        findViewById<ImageView>(com.syterio.qile.R.id.img_close)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(com.syterio.qile.R.id.tv_choose_address)?.setOnClickListener {
            // The chosen city comes back through chooseCitySuc, not through an activity result.
            ChooseCityActivity.jump(this,null,true)
        }
        findViewById<Button>(com.syterio.qile.R.id.btn_clear)?.setOnClickListener {
            clear()
        }
        findViewById<Button>(com.syterio.qile.R.id.btn_commit)?.setOnClickListener {
            commit()
        }
    }

    private fun switchRadio() {
        // The all button clears the gender flag, so a sex of -1 does not count toward the badge.
        findViewById<RadioGroup>(com.syterio.qile.R.id.rg_gender)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                com.syterio.qile.R.id.rb_gander_all -> {
                    isGender = false
                    sex = -1
                }
                com.syterio.qile.R.id.rb_gander_man -> {
                    isGender = true
                    sex = 1
                }
                com.syterio.qile.R.id.rb_gander_woman -> {
                    isGender = true
                    sex = 0
                }
                else -> {
                }
            }
            selectChange()
        }
        // Identity buttons carry numeric tags; tag 0 is the all option and turns the identity
        // filter off.
        findViewById<MultiLineRadioGroup>(com.syterio.qile.R.id.rg_identity)?.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            identity = radioButton.tag.toString().toInt()

            isIdentity = radioButton.tag.toString().toInt() != 0
            selectChange()
        }
    }

    /**
     * Counts one for each active group; for example, area set, man checked, no identity and one
     * label gives 3, shown in tv_count.
     */
    fun selectChange() {
        index = 0
        if (isArea) {
            index++
        }
        if (isGender) {
            index++
        }
        if (isIdentity) {
            index++
        }
        // The label group is read from the flow layout's current selection rather than from a
        // flag.
        if (findViewById<TagFlowLayout>(com.syterio.qile.R.id.tag_label).selectedList.size > 0) {
            index++
        }
        if (index > 0) {
            findViewById<TextView>(com.syterio.qile.R.id.tv_dian)?.visibility = View.VISIBLE
            findViewById<TextView>(com.syterio.qile.R.id.tv_count)?.visibility = View.VISIBLE
            findViewById<TextView>(com.syterio.qile.R.id.tv_count)?.setText(index.toString())
        } else {
            findViewById<TextView>(com.syterio.qile.R.id.tv_dian)?.visibility = View.GONE
            findViewById<TextView>(com.syterio.qile.R.id.tv_count)?.visibility = View.GONE
        }
    }

    fun clear() {
        findViewById<TextView>(com.syterio.qile.R.id.tv_choose_address)?.setText("")
        // Checking these buttons lets the radio listeners reset the gender and identity values and
        // flags; only isArea is reset here by hand.
        findViewById<RadioButton>(com.syterio.qile.R.id.rb_gander_all)?.isChecked = true
        findViewById<RadioButton>(com.syterio.qile.R.id.rb_identity_all)?.isChecked = true
        mAdapter!!.setSelectedList(null)
        isArea = false
        index = 0
        // Recomputes the badge from the reset flags, which hides it once no group is active.
        selectChange()
    }

    fun commit() {
        // Maps the selected positions back to LabelBean objects; with one selection at most,
        // selLabels holds at most one entry.
        for (position in findViewById<TagFlowLayout>(com.syterio.qile.R.id.tag_label).selectedList) {
            selLabels.add(labels.get(position))
        }
        // The area is read from the address text, so it covers both the value passed in and any
        // city chosen later.
        EventBus.getDefault().post(
            WorksFilterEvent(
                findViewById<TextView>(com.syterio.qile.R.id.tv_choose_address)?.text?.toString() ?: "",
                identity, sex, if (selLabels.size > 0) selLabels.get(0).labelID.toString() else ""
            )
        )
        // Finishing right after posting means selLabels is used once per screen.
        finish()
    }

    /**
     * Delivered on the main thread, so the address view can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuc(cityBean: CityBean?) {
        // A null event changes nothing and leaves the area flag as it was.
        if (cityBean == null) {
            return
        }
        findViewById<TextView>(com.syterio.qile.R.id.tv_choose_address).setText("${cityBean.cityName}")
        isArea = true
        selectChange()
    }


}
