/*
 * Lets the user pick announcement filters (area, gender, identity and announcement type), shows
 * how many are active, and sends them back over EventBus. Values arrive as intent extras from
 * show, and initData checks the matching buttons. The radio group listeners and the city event
 * keep the fields and the is flags in step. selectChange recounts the flags after every change,
 * and commit posts an AnnounceFilterEvent and closes. The activity stays registered with EventBus
 * for its whole life so it can receive the chosen city.
 */
package com.syterio.qile.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.syterio.qile.events.AnnounceFilterEvent
import com.syterio.qile.pages.home.ChooseCityActivity
import com.syterio.qile.pages.home.model.CityBean
import kotlinx.android.synthetic.main.aty_announce_filter.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnnounceFilterAty : BaseAty() {
    /**
     * Current filter values; their keys and defaults match the extras written by show.
     */
    private var area: String = ""
    private var role: Int = 0
    private var sex = 0
    private var annouceType: String = ""
    /**
     * Number of active filters, rebuilt from the four flags by selectChange.
     */
    var index = 0
    /**
     * Each flag marks one filter as active, and selectChange counts them.
     */
    var isArea = false
    var isGender = false
    var isIdentity = false
    var isAnnounceType = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to an empty string or 0. With sex at 0, initData treats gender
        // as set to woman, since only -1 means no gender filter.
        area = intent.getStringExtra("area") ?: ""
        role = intent.getIntExtra("role",0)
        annouceType = intent.getStringExtra("annouceType") ?: ""
        sex = intent.getIntExtra("sex",0)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_announce_filter)
        // Needed to receive the CityBean posted after ChooseCityActivity; it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(viewStatus)
            .init()
        // Listeners are attached before initData checks buttons, so those checks also pass through
        // the group listeners.
        click()
        switchRadio()
        initData()
    }

    override fun initData() {
        // An empty type means no filter. Codes 1 to 7 map to the type buttons, and any other code
        // sets the flag without checking a button.
        if(annouceType.length>0){
            //不为空
            isAnnounceType = true
            when (annouceType) {
                "1" -> {
                    rb_announce_type_hrtg.isChecked = true
                }
                "2" -> {
                    rb_announce_type_zpcz.isChecked = true
                }
                "3" -> {
                    rb_announce_type_hzzm.isChecked = true
                }
                "4" -> {
                    rb_announce_type_dsps.isChecked = true
                }
                "5" -> {
                    rb_announce_type_ggxc.isChecked = true
                }
                "6" -> {
                    rb_announce_type_yssp.isChecked = true
                }
                "7" -> {
                    rb_announce_type_syhd.isChecked = true
                }

            }
            selectChange()
        }
        if(area.length>0){
            //不为空
            isArea = true
            tv_choose_address?.text = area
            selectChange()
        }
        if(sex != -1){
            isGender = true
            if(sex == 1){
                rb_gander_man.isChecked = true
            }else{
                rb_gander_woman.isChecked = true
            }
            selectChange()
        }
        // Role 0 means any identity. Otherwise the four identity rows are searched for the button
        // whose tag equals the role number, e.g. role 3 matches tag "3".
        if(role != 0){
            isIdentity = true
            forRadio(ll_identity_1,"${role}")
            forRadio(ll_identity_2,"${role}")
            forRadio(ll_identity_3,"${role}")
            forRadio(ll_identity_4,"${role}")
        }

    }

    /**
     * Only direct RadioButton children are checked. Their tag is compared with the given tag as a
     * string, and a null layout is skipped.
     */
    fun forRadio(ll:LinearLayout?,tag:String){
        ll?.let {
            if (ll!!.getChildCount() > 0) {
                for (i in 0 until ll!!.getChildCount()) {
                    if (ll!!.getChildAt(i) is RadioButton) {
                        val radioButton = ll!!.getChildAt(i) as RadioButton
                        if (radioButton.tag == tag) {
                            // Each match calls selectChange, so the badge is refreshed for every
                            // button checked.
                            radioButton.isChecked = true
                            selectChange()
                        }
                    }
                }
            }
        }
    }

    fun click() {
        img_close?.setOnClickListener { finish() }
        // The chosen city comes back through chooseCitySuc rather than as an activity result.
        tv_choose_address?.setOnClickListener { ChooseCityActivity.jump(this, null, true) }
        btn_clear?.setOnClickListener { clear() }
        btn_commit?.setOnClickListener { commit() }
    }

    fun switchRadio() {
        rg_gender?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_gander_all -> {//全部

                    isGender = false
                    // -1 is the value that initData reads as no gender filter.
                    sex = -1
                }
                R.id.rb_gander_man -> {//男
                    isGender = true
                    sex = 1
                }
                R.id.rb_gander_woman -> {//女
                    isGender = true
                    sex = 0
                }
            }
            selectChange()
        }
        rg_identity?.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            // Tags must be numeric strings, and a tag that is not numeric throws
            // NumberFormatException here. A tag of 0 clears the identity flag.
            role = radioButton.tag.toString().toInt()
            isIdentity = radioButton.tag.toString().toInt() != 0
            selectChange()
        }
        rg_announce_type?.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId)
            // The type is kept as the tag string, matching the codes compared in initData.
            annouceType = radioButton.tag.toString()
            isAnnounceType = radioButton.tag.toString().toInt() != 0
            selectChange()
        }
    }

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
        if (isAnnounceType) {
            index++
        }
        // For example, with area and gender set, index is 2, so the dot and the count "2" are
        // shown. With no flags set, both are hidden.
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
        // Only the area flag is reset directly here. The gender, identity and type fields are left
        // to the radio group listeners when the all buttons become checked.
        tv_choose_address?.text = ""
        rb_gander_all?.isChecked = true
        rb_identity_all?.isChecked = true
        rb_announce_type_all?.isChecked = true
        isArea = false
        index = 0
        selectChange()
    }

    fun commit() {
        // The area is taken from the address text, so whatever the text holds when commit runs is
        // what gets sent.
        EventBus.getDefault().post(AnnounceFilterEvent(tv_choose_address?.text?.toString() ?:"", role, annouceType, sex))
        finish()
    }

     @Subscribe(threadMode = ThreadMode.MAIN)
     fun chooseCitySuc(cityBean: CityBean?) {
         // A null bean is ignored, which leaves the address text and the area flag unchanged.
         if (cityBean != null) {
             tv_choose_address.text = "${cityBean.cityName}"
             isArea = true
             selectChange()
         }
     }

    companion object{
        /**
         * The extra keys must match those read in onCreate.
         */
        fun show(context: Context, area: String, role: Int, annouceType: String = "", sex: Int){
            val intent = Intent(context, AnnounceFilterAty::class.java)
            intent.putExtra("area", area)
            intent.putExtra("role", role)
            intent.putExtra("annouceType", annouceType)
            intent.putExtra("sex", sex)
            context.startActivity(intent)
        }
    }
}
