/*
 * Base fragment that fills a shared user-info panel with a model's measurements taken from an
 * EventModelInfoChanged in the fragment arguments. initView always stores that argument, but fills
 * the panel only when a subclass overrides needModelInfo to return true, the argument is present
 * and the root view contains ll_userinfo. The birthday text comes from getBirthdayText, which
 * formats an eight-character date string or shows a placeholder.
 */
package com.syterio.qile.pages.mocard.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syterio.model.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.pages.home.model.EventModelInfoChanged

abstract class BaseMakeFrag : BaseFrag() {

    /**
     * Null until initView reads it from the arguments; the setter lets callers replace it
     * afterwards.
     */
    @JvmField var eventModelInfoChanged: EventModelInfoChanged? = null
    fun getEventModelInfoChanged() = eventModelInfoChanged
    fun setEventModelInfoChanged(value: EventModelInfoChanged?) { eventModelInfoChanged = value }

    override fun initView(rootView: View?) {
        // A missing key or missing arguments leaves the field null.
        eventModelInfoChanged = arguments?.getSerializable(
            "eventModelInfoChanged"
        ) as EventModelInfoChanged?
        if(!needModelInfo()){
            return
        }
        if(eventModelInfoChanged == null){
            return
        }

        // Layouts without the info panel skip filling it without any error.
        val userInfoRoot = rootView?.findViewById<LinearLayout>(R.id.ll_userinfo) ?: return

        val tvName = userInfoRoot.findViewById<TextView>(R.id.tv_name)
        val tvHeight = userInfoRoot.findViewById<TextView>(R.id.tv_height)
        val tvWeight = userInfoRoot.findViewById<TextView>(R.id.tv_weight)
        val tvBust = userInfoRoot.findViewById<TextView>(R.id.tv_bust)
        val tvWaist = userInfoRoot.findViewById<TextView>(R.id.tv_waist)
        val tvHip = userInfoRoot.findViewById<TextView>(R.id.tv_hips)

        val tvShoe = userInfoRoot.findViewById<TextView>(R.id.tv_shoes)

        val tvBirth = userInfoRoot.findViewById<TextView>(R.id.tv_birthday)

        // Each view is null-checked, since a subclass layout may leave out any of these fields.
        tvName?.let {
            it.text = eventModelInfoChanged?.modelName.toString()
        }
        tvHeight?.let {
            it.text = "${eventModelInfoChanged?.height}cm"
        }
        tvWeight?.let {
            it.text = "${eventModelInfoChanged?.weight}kg"
        }
        tvBust?.let {
            it.text = "${eventModelInfoChanged?.bust}cm"
        }
        tvWaist?.let {
            it.text = "${eventModelInfoChanged?.waist}cm"
        }
        tvHip?.let {
            it.text = "${eventModelInfoChanged?.hips}cm"
        }
        tvShoe?.let {
            it.text = "${eventModelInfoChanged?.shoes}码"
        }
        tvBirth?.let {
            // fall back to the stored user's birthday when the event has none
            val sBirth = eventModelInfoChanged?.birthDay ?: UserInfoDBHelper.getInfo()?.birthday?.toString()
            it.text = getBirthdayText(sBirth)
        }
    }

    /**
     * Keeps only year and month, so "19950612" becomes "1995-06"; null or any length other than 8
     * gives "未完善".
     */
    protected fun getBirthdayText(birthdayStr: String?):String{
        try {
            if(birthdayStr != null && birthdayStr.length == 8){
                return birthdayStr.subSequence(0,4).toString() +
                        "-" +
                        birthdayStr.subSequence(4,6).toString()
            }
        }catch (ignore:Exception){
        }
        return "未完善"
    }

    /**
     * Defaults to false, so each subclass must opt in to have the panel filled.
     */
    open fun  needModelInfo():Boolean{
        return false
    }


}
