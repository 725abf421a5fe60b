/*
 * Shows one moka-making fragment for a MokaHorBean whose id is in 22 to 33, the range MoKaMakeHAty
 * has no branch for. It reads the same two intent extras and sets the same title and submit button
 * as MoKaMakeHAty, but leaves the submit button's default styling. It shows the chosen fragment in
 * fl_moka through its own showFrag. Submitting only posts ReleaseMokaEvent on the default EventBus
 * for its subscribers.
 */
package com.syterio.qile.pages.mocard

import android.os.Bundle
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.ReleaseMokaEvent
import com.syterio.qile.pages.home.model.EventModelInfoChanged
import com.syterio.qile.pages.mocard.fragment.Make28Frag
import com.syterio.qile.pages.mocard.fragment.Make29Frag
import com.syterio.qile.pages.mocard.fragment.Make30Frag
import com.syterio.qile.pages.mocard.fragment.Make31Frag
import com.syterio.qile.pages.mocard.fragment.Make32Frag
import com.syterio.qile.pages.mocard.fragment.Make33Frag
import com.syterio.qile.pages.mocard.fragment.Make34Frag
import com.syterio.qile.pages.mocard.fragment.Make35Frag
import com.syterio.qile.pages.mocard.fragment.Make36Frag
import com.syterio.qile.pages.mocard.fragment.Make37Frag
import com.syterio.qile.pages.mocard.fragment.Make38Frag
import com.syterio.qile.pages.mocard.fragment.Make39Frag
import com.syterio.qile.pages.mocard.model.MokaHorBean
import org.greenrobot.eventbus.EventBus

class MoKaMakeVAty : BaseAty(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_moka_make)
    }

    override fun initView() {
        // A missing extra gives null here; with no bean, mBean?.id is null and no branch below
        // runs.
        val mBean = intent.getSerializableExtra("MokaHorBean") as MokaHorBean?
        val eventModelInfoChanged = intent.getSerializableExtra("eventModelInfoChanged") as EventModelInfoChanged?
        mTitleView.setTitleText("制作模卡")
        mTitleView.setRightText("提交"){
            EventBus.getDefault().post(ReleaseMokaEvent())
        }
        // Each id maps to the fragment numbered six higher, for example id 25 shows Make31Frag and
        // id 33 shows Make39Frag. A null bean, or any id outside 22 to 33, leaves fl_moka empty.
        when(mBean?.id){
            22 -> {
                showFrag(Make28Frag.getInstance(mBean, eventModelInfoChanged))
            }
            23 -> {
                showFrag(Make29Frag.getInstance(mBean, eventModelInfoChanged))
            }
            24 -> {
                showFrag(Make30Frag.getInstance(mBean, eventModelInfoChanged))
            }
            25 -> {
                showFrag(Make31Frag.getInstance(mBean, eventModelInfoChanged))
            }
            26 -> {
                showFrag(Make32Frag.getInstance(mBean, eventModelInfoChanged))
            }
            27 -> {
                showFrag(Make33Frag.getInstance(mBean, eventModelInfoChanged))
            }
            28 -> {
                showFrag(Make34Frag.getInstance(mBean, eventModelInfoChanged))
            }
            29 -> {
                showFrag(Make35Frag.getInstance(mBean, eventModelInfoChanged))
            }
            30 -> {
                showFrag(Make36Frag.getInstance(mBean, eventModelInfoChanged))
            }
            31 -> {
                showFrag(Make37Frag.getInstance(mBean, eventModelInfoChanged))
            }
            32 -> {
                showFrag(Make38Frag.getInstance(mBean, eventModelInfoChanged))
            }
            33 -> {
                showFrag(Make39Frag.getInstance(mBean, eventModelInfoChanged))
            }
        }

    }

    /**
     * Adds the fragment only when it is not attached yet, so the manager is never asked to add it
     * twice. It then shows the fragment and commits with state loss allowed, which avoids an
     * exception after the state has been saved.
     */
    fun showFrag(fragment : androidx.fragment.app.Fragment){
        val ft = supportFragmentManager.beginTransaction()
        if(!fragment.isAdded){
            ft.add(R.id.fl_moka, fragment)
        }
        ft.show(fragment)
        ft.commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
