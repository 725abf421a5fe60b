/*
 * Shows one moka-making form fragment, chosen by the id of the MokaHorBean passed in the intent.
 * initView reads that bean and an optional EventModelInfoChanged from the intent extras and sets
 * up the title bar with a submit button. It then maps the bean id to one fragment class and hands
 * both extras to that class's getInstance factory. showFrag puts the chosen fragment into the
 * fl_moka container and shows it. Tapping submit only posts a ReleaseMokaEvent on the default
 * EventBus: the activity keeps no state of its own and leaves any handling of that event to its
 * subscribers.
 */
package com.syterio.qile.pages.mocard

import android.os.Bundle
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.events.ReleaseMokaEvent
import com.syterio.qile.pages.home.model.EventModelInfoChanged
import com.syterio.qile.pages.mocard.fragment.Make10Frag
import com.syterio.qile.pages.mocard.fragment.Make11Frag
import com.syterio.qile.pages.mocard.fragment.Make12Frag
import com.syterio.qile.pages.mocard.fragment.Make13Frag
import com.syterio.qile.pages.mocard.fragment.Make14Frag
import com.syterio.qile.pages.mocard.fragment.Make15Frag
import com.syterio.qile.pages.mocard.fragment.Make16Frag
import com.syterio.qile.pages.mocard.fragment.Make17Frag
import com.syterio.qile.pages.mocard.fragment.Make18Frag
import com.syterio.qile.pages.mocard.fragment.Make19Frag
import com.syterio.qile.pages.mocard.fragment.Make1Frag
import com.syterio.qile.pages.mocard.fragment.Make20Frag
import com.syterio.qile.pages.mocard.fragment.Make21Frag
import com.syterio.qile.pages.mocard.fragment.Make22Frag
import com.syterio.qile.pages.mocard.fragment.Make23Frag
import com.syterio.qile.pages.mocard.fragment.Make24Frag
import com.syterio.qile.pages.mocard.fragment.Make25Frag
import com.syterio.qile.pages.mocard.fragment.Make26Frag
import com.syterio.qile.pages.mocard.fragment.Make27Frag
import com.syterio.qile.pages.mocard.fragment.Make2Frag
import com.syterio.qile.pages.mocard.fragment.Make3Frag
import com.syterio.qile.pages.mocard.fragment.Make40Frag
import com.syterio.qile.pages.mocard.fragment.Make41Frag
import com.syterio.qile.pages.mocard.fragment.Make42Frag
import com.syterio.qile.pages.mocard.fragment.Make43Frag
import com.syterio.qile.pages.mocard.fragment.Make44Frag
import com.syterio.qile.pages.mocard.fragment.Make45Frag
import com.syterio.qile.pages.mocard.fragment.Make4Frag
import com.syterio.qile.pages.mocard.fragment.Make5Frag
import com.syterio.qile.pages.mocard.fragment.Make6Frag
import com.syterio.qile.pages.mocard.fragment.Make7Frag
import com.syterio.qile.pages.mocard.fragment.Make8Frag
import com.syterio.qile.pages.mocard.fragment.Make9Frag
import com.syterio.qile.pages.mocard.model.MokaHorBean
import org.greenrobot.eventbus.EventBus

class MoKaMakeHAty : BaseAty(){

    /**
     * aty_moka_make supplies the fl_moka container that showFrag adds the chosen fragment into.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_moka_make)
    }

    override fun initView() {
        // Both extras are cast to nullable types, so a missing extra gives null instead of a
        // crash, though an extra of another type still throws ClassCastException. A missing bean
        // makes mBean?.id null, which matches no branch below and leaves the container empty.
        val mBean = intent.getSerializableExtra("MokaHorBean") as MokaHorBean?
        val eventModelInfoChanged = intent.getSerializableExtra("eventModelInfoChanged") as EventModelInfoChanged?
        mTitleView.setTitleText("制作模卡")
        // The tap does not read any form here; it broadcasts ReleaseMokaEvent on the default
        // EventBus, so the submit work belongs to whichever subscribers are registered at that
        // moment.
        mTitleView.setRightText("提交"){
            EventBus.getDefault().post(ReleaseMokaEvent())
        }
        // Styles the submit text with the rect_red_cor_30 background and white text colour.
        mTitleView.setRightTextBg(R.drawable.rect_red_cor_30, R.color.white)
        // For ids 1 to 21 the fragment number equals the id, for example id 7 shows Make7Frag. Any
        // id without a branch shows no fragment, including 22 to 33 (which MoKaMakeVAty handles),
        // 42 and 44, so a new template id needs its own branch here.
        when(mBean?.id){
            1 -> {
                showFrag(Make1Frag.getInstance(mBean, eventModelInfoChanged))
            }
            2 -> {
                showFrag(Make2Frag.getInstance(mBean, eventModelInfoChanged))
            }
            3 -> {
                showFrag(Make3Frag.getInstance(mBean, eventModelInfoChanged))
            }
            4 -> {
                showFrag(Make4Frag.getInstance(mBean, eventModelInfoChanged))
            }
            5 -> {
                showFrag(Make5Frag.getInstance(mBean, eventModelInfoChanged))
            }
            6 -> {
                showFrag(Make6Frag.getInstance(mBean, eventModelInfoChanged))
            }
            7 -> {
                showFrag(Make7Frag.getInstance(mBean, eventModelInfoChanged))
            }
            8 -> {
                showFrag(Make8Frag.getInstance(mBean, eventModelInfoChanged))
            }
            9 -> {
                showFrag(Make9Frag.getInstance(mBean, eventModelInfoChanged))
            }
            10 -> {
                showFrag(Make10Frag.getInstance(mBean, eventModelInfoChanged))
            }
            11 -> {
                showFrag(Make11Frag.getInstance(mBean, eventModelInfoChanged))
            }
            12 -> {
                showFrag(Make12Frag.getInstance(mBean, eventModelInfoChanged))
            }
            13 -> {
                showFrag(Make13Frag.getInstance(mBean, eventModelInfoChanged))
            }
            14 -> {
                showFrag(Make14Frag.getInstance(mBean, eventModelInfoChanged))
            }
            15 -> {
                showFrag(Make15Frag.getInstance(mBean, eventModelInfoChanged))
            }
            16 -> {
                showFrag(Make16Frag.getInstance(mBean, eventModelInfoChanged))
            }
            17 -> {
                showFrag(Make17Frag.getInstance(mBean, eventModelInfoChanged))
            }
            18 -> {
                showFrag(Make18Frag.getInstance(mBean, eventModelInfoChanged))
            }
            19 -> {
                showFrag(Make19Frag.getInstance(mBean, eventModelInfoChanged))
            }
            20 -> {
                showFrag(Make20Frag.getInstance(mBean, eventModelInfoChanged))
            }
            21 -> {
                showFrag(Make21Frag.getInstance(mBean, eventModelInfoChanged))
            }
            // From here the fragment number no longer equals the id: ids 40, 41, 43, 45, 46 and 47
            // map in that order onto Make22Frag through Make27Frag, so for example id 43 shows
            // Make24Frag.
            40 -> {
                showFrag(Make22Frag.getInstance(mBean, eventModelInfoChanged))
            }
            41 -> {
                showFrag(Make23Frag.getInstance(mBean, eventModelInfoChanged))
            }
            43 -> {
                showFrag(Make24Frag.getInstance(mBean, eventModelInfoChanged))
            }
            45 -> {
                showFrag(Make25Frag.getInstance(mBean, eventModelInfoChanged))
            }
            46 -> {
                showFrag(Make26Frag.getInstance(mBean, eventModelInfoChanged))
            }
            47 -> {
                showFrag(Make27Frag.getInstance(mBean, eventModelInfoChanged))
            }
            // Ids 34 to 39 map onto the fragment numbered six higher, Make40Frag to Make45Frag, so
            // for example id 36 shows Make42Frag.
            34 -> {
                showFrag(Make40Frag.getInstance(mBean, eventModelInfoChanged))
            }
            35 -> {
                showFrag(Make41Frag.getInstance(mBean, eventModelInfoChanged))
            }
            36 -> {
                showFrag(Make42Frag.getInstance(mBean, eventModelInfoChanged))
            }
            37 -> {
                showFrag(Make43Frag.getInstance(mBean, eventModelInfoChanged))
            }
            38 -> {
                showFrag(Make44Frag.getInstance(mBean, eventModelInfoChanged))
            }
            39 -> {
                showFrag(Make45Frag.getInstance(mBean, eventModelInfoChanged))
            }
        }

    }

    /**
     * The fragment is added only when it is not yet attached, because adding an already added
     * fragment makes the FragmentManager throw; an attached fragment is just shown again.
     */
    fun showFrag(fragment : androidx.fragment.app.Fragment){
        val ft = supportFragmentManager.beginTransaction()
        if(!fragment.isAdded){
            ft.add(R.id.fl_moka, fragment)
        }
        ft.show(fragment)
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, where commit would throw. The cost is that this change can be missing if the
        // activity is later restored from that saved state.
        ft.commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
