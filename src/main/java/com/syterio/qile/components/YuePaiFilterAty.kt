/*
 * Collects a set of filter choices (area, gender, role, purpose, cost model and one label) and
 * returns them to the caller. The caller opens it through show, which passes the current values as
 * extras; onCreate reads them back and initView restores them into the radio groups and the tag
 * flow. Every change recomputes a badge counting the active groups. Commit posts a
 * YuePaiFilterEvent on EventBus and closes the screen. The chosen city also comes back through
 * EventBus, so the screen stays registered from onCreate to onDestroy.
 */
package com.syterio.qile.components

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.db.LabelBean
import com.syterio.qile.events.YuePaiFilterEvent
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.aty_yue_pai_filter.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class YuePaiFilterAty : BaseAty() {
    /**
     * Number of active filter groups, rebuilt from scratch by selectChange and shown in tv_count.
     */
    var index = 0
    /**
     * Flags for which groups count toward index; label selection is read straight from tag_label
     * instead.
     */
    var isArea = false
    var isGender = false
    var isIdentity = false
    var isPurpose = false
    var isCostModel = false
    private var area = ""
    private var sex = 0
    private var role = 0
    private var purpose = 0
    private var costModel = 0
    private var label = ""
    var labels: MutableList<LabelBean> = ArrayList()
    var selLabels: MutableList<LabelBean> = ArrayList()
    private var mAdapter: TagAdapter<*>? = null

    companion object {
        fun show(
            context: Context,
            area: String,
            sex: Int,
            role: Int,
            purpose: Int,
            costModel: Int,
            label: String,
        ) {
            // The extra keys here must match the ones onCreate reads back.
            val intent = Intent(context, YuePaiFilterAty::class.java)
            intent.putExtra("area", area)
            intent.putExtra("sex", sex)
            intent.putExtra("role", role)
            intent.putExtra("purpose", purpose)
            intent.putExtra("costModel", costModel)
            intent.putExtra("label", label)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as an empty string or 0; for sex, 0 means woman in initData, not
        // "all".
        area = intent.getStringExtra("area") ?: ""
        sex = intent.getIntExtra("sex", 0)
        role = intent.getIntExtra("role", 0)
        purpose = intent.getIntExtra("purpose", 0)
        costModel = intent.getIntExtra("costModel", 0)
        label = intent.getStringExtra("label") ?: ""
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_yue_pai_filter)
        // Registration lets chooseCitySuc receive the CityBean posted after ChooseCityActivity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewStatus).init()
        // switchRadio must come before initData, so that the isChecked calls there fire the
        // listeners. initLabel must also come first, so labels and mAdapter exist when the label
        // extra is matched.
        click()
        switchRadio()
        initLabel()
        initData()
    }

    override fun initData() {
        if (area.isNotEmpty()) {
            isArea = true
            tv_choose_address?.text = area
            selectChange()
        }
        // -1 means all genders; 1 checks man and any other value checks woman.
        if (sex != -1) {
            isGender = true
            if (sex == 1) {
                rb_gander_man.isChecked = true
            } else {
                rb_gander_woman.isChecked = true
            }
            selectChange()
        }
        if (role != 0) {
            isIdentity = true
            // The role is matched as text against the RadioButton tags in each of the four rows,
            // so role 3 checks whichever button is tagged "3".
            forRadio(ll_identity_1, role.toString())
            forRadio(ll_identity_2, role.toString())
            forRadio(ll_identity_3, role.toString())
            forRadio(ll_identity_4, role.toString())
        }
        if (purpose != 0) {
            isPurpose = true
            forRadio(ll_purpose_1, purpose.toString())
            forRadio(ll_purpose_2, purpose.toString())
            forRadio(ll_purpose_3, purpose.toString())
        }
        if (costModel != 0) {
            isCostModel = true
            forRadio(ll_cost_1, costModel.toString())
            forRadio(ll_cost_2, costModel.toString())
        }
        // Selects the first label whose labelID matches the extra, e.g. extra "12" picks the
        // position of the label with id 12; with no match nothing is selected.
        if (label.isNotEmpty()) {
            val size = labels.size
            if (size > 0) {
                var i = 0
                do {
                    if (label == labels[i].labelID.toString()) {
                        mAdapter!!.setSelectedList(i)
                        selectChange()
                        break
                    }
                } while (++i < size)
            }
        }
    }

    /**
     * Checks every direct RadioButton child of ll whose tag equals tag; a null or empty layout
     * does nothing.
     */
    fun forRadio(ll: LinearLayout?, tag: String) {
        val count = ll?.childCount ?: 0
        if (count > 0) {
            var i = 0
            do {
                val view = ll?.getChildAt(i)
                if (view is RadioButton) {
                    if (view.tag == tag) {
                        view.isChecked = true
                        selectChange()
                    }
                }

            } while (++i < count)

        }
    }

    fun initLabel() {
        // Only labels of type 1 are kept, in stored order, so a tag position equals an index into
        // labels, which commit relies on.
        for (labelBean in LitePal.findAll(LabelBean::class.java)) {
            if (labelBean.type == 1) {
                labels.add(labelBean)
            }
        }

        val names = ArrayList<String>()
        for (labelBean in labels) {
            names.add(labelBean.name)
        }
        // Allows one label at most, so commit only ever forwards a single labelID.
        tag_label?.maxSelectCount = 1
        tag_label?.adapter = object : TagAdapter<String>(names) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val view: TextView = LayoutInflater.from(this@YuePaiFilterAty).inflate(R.layout.layout_tv, null) as TextView
                view.text = s
                view.gravity = Gravity.CENTER
                // Colours repeat every four tags, e.g. position 5 uses textColor[1] and
                // bgColor[1].
                view.setTextColor(textColor[position % 4])
                view.setBackgroundResource(bgColor[position % 4])
                return view
            }
        }.also { mAdapter = it }
        tag_label?.setOnSelectListener {
            selectChange()
        }
    }

    fun click() {
        img_close?.setOnClickListener {
            finish()
        }
        tv_choose_address?.setOnClickListener {
            // The chosen city comes back through chooseCitySuc, not as an activity result.
            ChooseCityActivity.jump(this, null, true)
        }
        btn_clear?.setOnClickListener {
            clear()
        }
        btn_commit?.setOnClickListener {
            commit()
        }
    }

    fun switchRadio() {
        rg_gender?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_gander_woman -> {
                    isGender = true
                    sex = 0
                }
                R.id.rb_gander_man -> {
                    isGender = true
                    sex = 1
                }
                R.id.rb_gander_all -> {
                    isGender = false
                    sex = -1
                }
            }
            selectChange()
        }
        rg_identity?.setOnCheckedChangeListener { _, checkedId ->
            role = findViewById<RadioButton>(checkedId).tag.toString().toInt()
            isIdentity = role != 0
            selectChange()
        }
        rg_purpose?.setOnCheckedChangeListener { _, checkedId ->
            purpose = findViewById<RadioButton>(checkedId).tag.toString().toInt()
            isPurpose = purpose != 0
            selectChange()
        }
        rg_cost?.setOnCheckedChangeListener { _, checkedId ->
            costModel = findViewById<RadioButton>(checkedId).tag.toString().toInt()
            isCostModel = costModel != 0
            selectChange()
        }
    }

    /**
     * Counts the active groups, e.g. area set, gender man and one label give 3. At zero the badge
     * is hidden.
     */
    fun selectChange() {
        index = 0
        if (isArea) {
            ++index
        }
        if (isGender) {
            ++index
        }
        if (isIdentity) {
            ++index
        }
        if (isPurpose) {
            ++index
        }
        if (isCostModel) {
            ++index
        }
        if (tag_label.selectedList.size > 0) {
            ++index
        }
        if (index > 0) {
            tv_dian?.visibility = View.VISIBLE
            tv_count?.visibility = View.VISIBLE
            tv_count?.text = index.toString()
        } else {
            tv_dian?.visibility = View.GONE
            tv_count?.visibility = View.GONE
        }
    }

    fun clear() {
        tv_choose_address?.text = ""
        // Checking each "all" button fires its listener, which resets sex to -1 and role, purpose
        // and cost model to 0, along with their flags.
        rb_gander_all?.isChecked = true
        rb_identity_all?.isChecked = true
        rb_purpose_all?.isChecked = true
        rb_cost_all?.isChecked = true
        // An empty selection clears the label, so the label no longer counts toward index.
        mAdapter!!.setSelectedList(null as Set<Int>?)
        isArea = false
        index = 0
        selectChange()
    }

    fun commit() {
        // Maps each selected tag position back to its LabelBean, as set up in initLabel.
        for (position in tag_label.selectedList) {
            selLabels.add(labels[position])
        }
        // The area is read from the text view rather than the field, so it reflects a city picked
        // or cleared on this screen.
        EventBus.getDefault().post(
            YuePaiFilterEvent(
                tv_choose_address?.text?.toString() ?: "",
                sex,
                role,
                purpose,
                costModel,
                if (selLabels.size > 0) selLabels[0].labelID.toString() else ""
            )
        )
        finish()
    }

    private val bgColor = intArrayOf(
        R.drawable.rect_fff4dc_r5_selector,
        R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector,
        R.drawable.rect_e7eeff_r5_selector
    )

    private val textColor = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )

    /**
     * Runs on the main thread because it writes to a view; a null CityBean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuc(cityBean: CityBean?) {
        cityBean?.let {
            tv_choose_address.text = it.cityName.toString()
            isArea = true
            selectChange()
        }
    }

}
