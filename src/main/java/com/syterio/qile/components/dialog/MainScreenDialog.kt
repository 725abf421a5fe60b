/*
 * Full-screen filter page for the home lists, run as an activity. show() packs the caller's
 * current filter values into intent extras, and onCreate copies them into fields. initView then
 * sets which rows are visible, wires the listeners, loads the labels and re-checks the buttons
 * that match the passed values. Each filter group keeps a value field plus an is* flag, and radio
 * listeners and the city event update both. selectChange turns the flags into the badge count.
 * clear resets every group through its "all" button, and commit posts a MainScreenEvent on
 * EventBus with all values and the count, then closes the page.
 */
package com.syterio.qile.components.dialog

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
import com.syterio.qile.components.MultiLineRadioGroup
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.nicedialog.ViewHolder
import com.syterio.qile.db.LabelBean
import com.syterio.qile.events.MainScreenEvent
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.utils.LocationUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

/**
 * Describe: 主页筛选弹窗
 */
class MainScreenDialog : BaseAty() {

    /**
     * Screen type from the caller. initShow picks the visible rows by it, with its own cases for
     * 2, 3, 4 and 11 to 14, and initLabel loads label type 3 when it is 2 and label type 1
     * otherwise. It is passed back unchanged in the event.
     */
    private var type = 0

    //地区、性别
    private var area = ""
    /**
     * Incoming value, used only by initData to restore the UI. After that, the live values are
     * gender, identity, purpose and costModel, declared further down.
     */
    private var genderVal = 0

    //身份
    private var roleVal = 0

    //目的
    private var purposeVal = 0

    //费用模式
    private var costModelVal = 0
    /**
     * Label id from the caller. It is compared with each LabelBean.labelID as a string to
     * preselect one tag.
     */
    private var selectedLabelId = ""

    /**
     * Number of active filter groups. selectChange recomputes it, and commit sends it in the event
     * as the count.
     */
    var index = 0
    /**
     * Not read here except to pass it back unchanged in the event.
     */
    private var fromIndex = 0
    private var locationUtil: LocationUtil? = null
    var province = ""
    var city = ""
    var labels: MutableList<LabelBean> = ArrayList()
    var selLabels: MutableList<LabelBean> = ArrayList()
    private var fromFragmentClassName: String = ""
    private var annouceType: String = "" //公告赛事类型
    /**
     * Each is* flag marks one filter group as narrowed. selectChange adds one for each true flag,
     * so the flag alone decides the count, not the value.
     */
    var isArea = false
    var isGender = false
    var isIdentity = false
    var isPurpose = false
    var isCostModel = false
    private var isSameCity = false
    var isAnnounceType = false
    /**
     * -1 means any fee, 0 charged and 1 free, as set by the rg_fee listener.
     */
    private var fee = 0
    var isFee = false

    /**
     * -1 means any ground type; otherwise it holds 101 to 108, one value per ground button.
     */
    private var groundType = 0
    var isGroundType = false

    /**
     * -1 means any, 0 no and 1 yes, matching the rg_guarantee listener.
     */
    private var guarantee = -1
    var isGuarantee = false

    companion object {
        /**
         * Starts this page with every filter value as an extra, so it reopens with the caller's
         * current selection. The optional fee, groundType and guarantee default to -1, which
         * initData reads as no filter. An empty area and role, purpose or costModel of 0 are
         * likewise skipped there.
         */
        fun show(context: Context, type: Int, area: String, gender: Int, role: Int,
                 purpose: Int,
                 costModel: Int, labelId: String, fromIndex: Int,
                 fromFragmentClassName: String,
                 annouceType: String = "",
                 isSameCity: Boolean = false,
                 fee: Int = -1,
                 groundType: Int = -1,
                 guarantee: Int = -1) {

            val intent = Intent(context, MainScreenDialog::class.java).apply {
                putExtra("type", type)
                putExtra("a", area)
                putExtra("g", gender)
                putExtra("role", role)
                putExtra("p", purpose)
                putExtra("c", costModel)
                putExtra("bel", labelId)
                putExtra("fromIndex", fromIndex)
                putExtra("fromFragmentClassName", fromFragmentClassName)
                putExtra("annouceType", annouceType)
                putExtra("isSameCity", isSameCity)
                putExtra("fee", fee)
                putExtra("groundType", groundType)
                putExtra("guarantee", guarantee)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are copied into fields here, and initView and initData read these fields. The
        // getIntExtra defaults matter only when an extra is absent, because show always puts every
        // key.
        type = intent.getIntExtra("type", 0)
        area = intent.getStringExtra("a") ?: ""
        genderVal = intent.getIntExtra("g", 0)
        roleVal = intent.getIntExtra("role", 0)
        purposeVal = intent.getIntExtra("p", 0)
        costModelVal = intent.getIntExtra("c", 0)
        selectedLabelId = intent.getStringExtra("bel") ?: ""
        fromIndex = intent.getIntExtra("fromIndex", 0)
        fromFragmentClassName = intent.getStringExtra("fromFragmentClassName") ?: ""
        annouceType = intent.getStringExtra("annouceType") ?: ""
        isSameCity = intent.getBooleanExtra("isSameCity", false)
        fee = intent.getIntExtra("fee", 0)
        groundType = intent.getIntExtra("groundType", 0)
        guarantee = intent.getIntExtra("guarantee", -1)

        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.dialog_mian_screen)
        // Registration lets chooseCitySuc receive CityBean events while the page exists. It is
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Left empty. The restoring work is done by initData(holder), which initView calls.
     */
    override fun initData() {
    }

    /**
     * Order matters here. switchRadio attaches the group listeners before initData checks buttons,
     * so those checks run the same listeners as a user tap. initLabel fills labels and mAdapter
     * before initData uses them through mAdapter!!.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus))
            .init()
        initShow()
        click()

        switchRadio()
        initLabel()
        initData(null)

        // This runs after initShow, so it hides the location row even for types 11 to 14, which
        // initShow made visible.
        if (isSameCity) findViewById<LinearLayout>(R.id.ll_location).visibility = View.GONE
    }

    /**
     * Each block sets its group's flag, checks the matching button and calls selectChange, so the
     * badge reflects the restored selection.
     */
    fun initData(holder: ViewHolder?) {
        if (fee != -1) {
            isFee = true
            // A fee of 1 checks the free button and any other value checks the charge button. The
            // rg_fee listener then sets fee and isFee to match.
            if (fee == 1) findViewById<RadioButton>(R.id.rb_fee_free).setChecked(true)
            else findViewById<RadioButton>(R.id.rb_fee_charge).setChecked(true)

            selectChange()
        }
        if (annouceType.isNotEmpty()) {
            isAnnounceType = true
            // Codes "1" to "7" map to the seven announce-type buttons. Any other code checks
            // nothing but still sets isAnnounceType.
            when (annouceType) {
                "1" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_hrtg).setChecked(true)
                }

                "2" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_zpcz).setChecked(true)
                }

                "3" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_hzzm).setChecked(true)
                }

                "4" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_dsps).setChecked(true)
                }

                "5" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_ggxc).setChecked(true)
                }

                "6" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_yssp).setChecked(true)
                }

                "7" -> {
                    findViewById<RadioButton>(R.id.rb_announce_type_syhd).setChecked(true)
                }
            }
            selectChange()

        }
        if (guarantee != -1) {
            isGuarantee = true
            if (guarantee == 0) findViewById<RadioButton>(R.id.rb_guarantee_no).setChecked(true)
            else findViewById<RadioButton>(R.id.rb_guarantee_yes).setChecked(true)

            selectChange()

        }
        if (groundType != -1) {
            isGroundType = true
            // This must stay in step with the rg_ground_type listener, which maps the same buttons
            // back to 101 to 108. A value outside that range checks nothing but still counts as a
            // filter.
            when (groundType) {
                101 -> {
                    findViewById<RadioButton>(R.id.rb_ground_101).setChecked(true)
                }

                102 -> {
                    findViewById<RadioButton>(R.id.rb_ground_102).setChecked(true)
                }

                103 -> {
                    findViewById<RadioButton>(R.id.rb_ground_103).setChecked(true)
                }

                104 -> {
                    findViewById<RadioButton>(R.id.rb_ground_104).setChecked(true)
                }

                105 -> {
                    findViewById<RadioButton>(R.id.rb_ground_105).setChecked(true)
                }

                106 -> {
                    findViewById<RadioButton>(R.id.rb_ground_type_106).setChecked(true)
                }

                107 -> {
                    findViewById<RadioButton>(R.id.rb_ground_type_107).setChecked(true)
                }

                108 -> {
                    findViewById<RadioButton>(R.id.rb_ground_108).setChecked(true)
                }

            }
            selectChange()

        }

        if (area.isNotEmpty()) {
            isArea = true
            // Only the text is restored. commit reads the area back from this view, not from the
            // area field.
            findViewById<TextView>(R.id.tv_choose_address)?.text = area
            selectChange()
        }

        // -1 means all genders. A value of 1 checks the man button and any other value checks the
        // woman button; the rg_gender listener then sets gender to 1 or 0.
        if (genderVal != -1) {
            isGender = true
            gender = genderVal
            if (genderVal == 1) findViewById<RadioButton>(R.id.rb_gander_man).isChecked = true
            else findViewById<RadioButton>(R.id.rb_gander_woman).isChecked = true

            selectChange()
        }
        // The flag is set even if no button tag matches roleVal. The rows are looked up in this
        // activity's layout.
        if (roleVal != 0) {
            isIdentity = true
            identity = roleVal
            forRadio(findViewById<LinearLayout>(R.id.ll_identity_1), roleVal.toString())
            forRadio(findViewById<LinearLayout>(R.id.ll_identity_2), roleVal.toString())
            forRadio(findViewById<LinearLayout>(R.id.ll_identity_3), roleVal.toString())
            forRadio(findViewById<LinearLayout>(R.id.ll_identity_4), roleVal.toString())

        }
        if (purposeVal != 0) {
            isPurpose = true
            purpose = purposeVal
            forRadio(findViewById<LinearLayout>(R.id.ll_purpose_1), purposeVal.toString())
            forRadio(findViewById<LinearLayout>(R.id.ll_purpose_2), purposeVal.toString())
            forRadio(findViewById<LinearLayout>(R.id.ll_purpose_3), purposeVal.toString())
        }
        if (costModelVal != 0) {
            isCostModel = true
            costModel = costModelVal
            forRadio(findViewById<LinearLayout>(R.id.ll_cost_1), costModelVal.toString())
            forRadio(findViewById<LinearLayout>(R.id.ll_cost_2), costModelVal.toString())
        }

        // This needs initLabel to have filled labels. The loop selects the first match only,
        // consistent with the max select count of 1. With no match, the tags stay unselected.
        if (selectedLabelId.isNotEmpty() && labels.size > 0) {
            for (i in labels.indices) {
                if (selectedLabelId == labels[i].labelID.toString()) {
                    mAdapter!!.setSelectedList(i)
                    selectChange()
                    break
                }
            }
        }
    }

    /**
     * Checks every direct RadioButton child whose tag equals tag. Tags must be the same strings as
     * the numeric values, for example tag "2" for role 2. A null or empty layout is a no-op.
     */
    fun forRadio(ll: LinearLayout?, tag: String) {
        val childCount = ll?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = ll?.getChildAt(i)
                if (child is RadioButton) {
                    if (child.tag == tag) {
                        child.isChecked = true
                        selectChange()
                    }
                }
            }
        }
    }

    /**
     * Closing posts nothing, so changes made on the page are dropped. Tapping the address opens
     * the city picker, and chooseCitySuc fills the address when a CityBean event arrives.
     */
    fun click() {
        findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_choose_address)?.setOnClickListener {
            ChooseCityActivity.jump(this, null, true)
        }
        findViewById<Button>(R.id.btn_clear)?.setOnClickListener {
            clear()
        }

        findViewById<Button>(R.id.btn_commit)?.setOnClickListener {
            commit()
        }


    }

    /**
     * Live values sent in the event. A gender of -1 or a value of 0 for the others means no
     * filter, matching the "all" buttons.
     */
    var gender: Int = -1
    var identity: Int = 0
    var purpose: Int = 0
    var costModel: Int = 0

    /**
     * Fee, guarantee, ground and gender map fixed button ids to values. Identity, announce type,
     * purpose and cost read the checked button's tag instead, so their buttons need numeric string
     * tags, and a tag of 0 clears the flag. Every listener ends with selectChange.
     */
    fun switchRadio() {
        findViewById<RadioGroup>(R.id.rg_fee)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_fee_all -> {
                    isFee = false
                    fee = -1
                }

                R.id.rb_fee_charge -> {
                    isFee = true
                    fee = 0
                }

                R.id.rb_fee_free -> {
                    isFee = true
                    fee = 1
                }
            }
            selectChange()
        }
        findViewById<RadioGroup>(R.id.rg_guarantee)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_guarantee_all -> {
                    isGuarantee = false
                    guarantee = -1
                }

                R.id.rb_guarantee_no -> {
                    isGuarantee = true
                    guarantee = 0
                }

                R.id.rb_guarantee_yes -> {
                    isGuarantee = true
                    guarantee = 1
                }

            }
            selectChange()
        }
        findViewById<MultiLineRadioGroup>(R.id.rg_ground_type)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_ground_all -> {
                    isGroundType = false
                    groundType = -1
                }

                R.id.rb_ground_101 -> {
                    isGroundType = true
                    groundType = 101
                }

                R.id.rb_ground_102 -> {
                    isGroundType = true
                    groundType = 102
                }

                R.id.rb_ground_103 -> {
                    isGroundType = true
                    groundType = 103
                }

                R.id.rb_ground_104 -> {
                    isGroundType = true
                    groundType = 104
                }

                R.id.rb_ground_105 -> {
                    isGroundType = true
                    groundType = 105
                }

                R.id.rb_ground_type_106 -> {
                    isGroundType = true
                    groundType = 106
                }

                R.id.rb_ground_type_107 -> {
                    isGroundType = true
                    groundType = 107
                }

                R.id.rb_ground_108 -> {
                    isGroundType = true
                    groundType = 108
                }


            }
            selectChange()
        }
        findViewById<RadioGroup>(R.id.rg_gender)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_gander_all -> {
                    isGender = false
                    gender = -1
                }

                R.id.rb_gander_man -> {
                    isGender = true
                    gender = 1
                }

                R.id.rb_gander_woman -> {
                    isGender = true
                    gender = 0
                }
            }
            selectChange()
        }

        findViewById<MultiLineRadioGroup>(R.id.rg_identity)?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            // For example, a button tagged "3" gives identity 3 and isIdentity true, while tag "0"
            // gives 0 and false. A tag that is not a number makes toInt throw.
            identity = radioButton.tag.toString().toInt()
            isIdentity = if (radioButton.tag.toString().toInt() == 0) false else true

            selectChange()
        }
        findViewById<MultiLineRadioGroup>(R.id.rg_announce_type)?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            // Announce type stays a string for the event. The flag still parses the tag, so these
            // tags must also be numeric.
            annouceType = radioButton.tag.toString()
            isAnnounceType = if (radioButton.tag.toString().toInt() == 0) false else true

            selectChange()
        }
        findViewById<MultiLineRadioGroup>(R.id.rg_purpose)?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            purpose = radioButton.tag.toString().toInt()
            isPurpose = if (radioButton.tag.toString().toInt() == 0) false else true

            selectChange()
        }
        findViewById<MultiLineRadioGroup>(R.id.rg_cost)?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            costModel = radioButton.tag.toString().toInt()
            isCostModel = if (radioButton.tag.toString().toInt() == 0) false else true

            selectChange()
        }
    }

    /**
     * Counts from zero each time, so repeated calls give the same result. For example, a chosen
     * area, gender set to man and one selected label give 3, shown in tv_count together with
     * tv_dian; a count of 0 hides both. tag_label is looked up without a null check, so the layout
     * must contain it.
     */
    fun selectChange() {
        index = 0
        if (isArea) index++
        if (isGender) index++
        if (isIdentity) index++
        if (isPurpose) index++
        if (isCostModel) index++
        if (isAnnounceType) index++
        if (isFee) index++
        if (isGroundType) index++
        if (isGuarantee) index++

        if (findViewById<TagFlowLayout>(R.id.tag_label).selectedList.size > 0) index++

        if (index > 0) {
            findViewById<TextView>(R.id.tv_dian)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_count)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_count)?.text = index.toString()
        } else {
            findViewById<TextView>(R.id.tv_dian)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_count)?.visibility = View.GONE
        }

    }

    /**
     * Checking each "all" button fires the group listeners, which reset the values and flags. The
     * area has no radio button, so its text and flag are reset here by hand. setSelectedList(null)
     * clears the label selection.
     */
    fun clear() {
        // Emptying this text also means commit sends an empty area.
        findViewById<TextView>(R.id.tv_choose_address)?.text = ""
        findViewById<RadioButton>(R.id.rb_fee_all)?.setChecked(true)

        findViewById<RadioButton>(R.id.rb_ground_all)?.setChecked(true)

        findViewById<RadioButton>(R.id.rb_gander_all)?.setChecked(true)
        findViewById<RadioButton>(R.id.rb_guarantee_all)?.setChecked(true)
        findViewById<RadioButton>(R.id.rb_identity_all)?.setChecked(true)
        findViewById<RadioButton>(R.id.rb_purpose_all)?.setChecked(true)
        findViewById<RadioButton>(R.id.rb_announce_type_all)?.setChecked(true)
        findViewById<RadioButton>(R.id.rb_cost_all)?.setChecked(true)
        // This needs initLabel to have set mAdapter.
        mAdapter!!.setSelectedList(null)
        isArea = false
        index = 0
        selectChange()
    }

    fun commit() {
        // Collects the labels at the selected positions. These positions index labels because the
        // adapter was built from labels in the same order. With a max select count of 1 there is
        // at most one label, and only the first id goes into the event.
        for (i in findViewById<TagFlowLayout>(R.id.tag_label).selectedList) {
            selLabels.add(labels[i])
        }
        // Any subscriber to MainScreenEvent receives the values. The area is read from the address
        // view text, so it reflects both chooseCitySuc and clear.
        EventBus.getDefault().post(
            // MainScreenEvent is Java, so its values go by position, in its constructor's order.
            MainScreenEvent(
                type,
                findViewById<TextView>(R.id.tv_choose_address)?.text?.toString(),
                fee,
                groundType,
                guarantee,
                gender,
                identity,
                purpose,
                costModel,
                if (selLabels.size > 0) selLabels[0].labelID.toString() else "",
                fromIndex,
                index,
                annouceType,
                fromFragmentClassName
            )
        )
        finish()
    }


    /**
     * Runs on the main thread because it touches views. A null event is ignored; otherwise the
     * city name is shown and the area is counted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuc(cityBean: CityBean?) {
        cityBean?.let {
            findViewById<TextView>(R.id.tv_choose_address).text = it.cityName.toString()
            isArea = true
            selectChange()
        }

    }

    /**
     * Set in initLabel. clear and initData use it with !!, so they must run after initLabel.
     */
    private var mAdapter: TagAdapter<*>? = null


    fun initLabel() {
        // Reads every LabelBean row from the LitePal database. It keeps type 3 for screen type 2
        // and type 1 for any other type, and the kept order sets the tag positions.
        val allLabels = LitePal.findAll<LabelBean>(LabelBean::class.java)
        for (bean in allLabels) {
            if (type == 2) {
                if (bean.type == 3) labels.add(bean)
            } else {
                if (bean.type == 1) labels.add(bean)
            }
        }

        val datas = ArrayList<String>()
        for (bean in labels) {
            datas.add(bean.name)
        }
        // At most one tag can be selected, so commit never has more than one label id to send.
        findViewById<TagFlowLayout>(R.id.tag_label)?.setMaxSelectCount(1)
        findViewById<TagFlowLayout>(R.id.tag_label)?.adapter = object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                val tagView = LayoutInflater.from(this@MainScreenDialog)
                    .inflate(R.layout.layout_tv, null) as TextView
                tagView.text = s
                tagView.gravity = Gravity.CENTER
                // The four colour pairs repeat by position. For example, position 5 gives 5 % 4 =
                // 1, the second text colour and background. bgColor and textColor must both keep
                // four entries.
                tagView.setTextColor(textColor[position % 4])
                tagView.setBackgroundResource(bgColor[position % 4])
                return tagView
            }
        }.also { mAdapter = it }
        // Any tag selection change updates the badge count.
        findViewById<TagFlowLayout>(R.id.tag_label)?.setOnSelectListener {
            selectChange()
        }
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
     * Starts from a default layout with the fee and ground rows hidden; each type then shows or
     * hides rows, and unmatched types keep the defaults. For type 3, the location caption is set
     * again, overriding the earlier choice.
     */
    fun initShow() {
        findViewById<TextView>(R.id.tv_gender)?.text = "发起人性别"
        findViewById<LinearLayout>(R.id.ll_fee)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_ground_type)?.visibility = View.GONE

        findViewById<TextView>(R.id.tvLocationTips)?.text =
            if (type == 13) "所在地区" else "面向地区"
        when(type){
            11,12,13,14->{
                findViewById<LinearLayout>(R.id.ll_location)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_gender)?.text = "性别"
                findViewById<LinearLayout>(R.id.ll_guarantee)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_purpose)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_cost)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_label)?.visibility = View.GONE
            }
            4->{
                findViewById<TextView>(R.id.tv_gender)?.text = "性别限制"
                findViewById<LinearLayout>(R.id.ll_purpose)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_cost)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_label)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_announce_type)?.visibility = View.VISIBLE
            }
            3->{
                findViewById<LinearLayout>(R.id.ll_fee)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_ground_type)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_gender)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_purpose)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_purpose_2)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_purpose_3)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_cost)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_identity)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvLocationTips)?.text = "所在地区"
            }
            2->{
                findViewById<LinearLayout>(R.id.ll_purpose)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_cost)?.visibility = View.GONE
            }
        }
    }
}
