/*
 * Binds YuePaiBean items to item_my_yuepai rows. convert maps the numeric status to a state badge
 * and up to two action buttons, and fills in the title, city, content, time and visit count. It
 * also builds a nested three-column grid of at most three preview thumbnails, whose taps open
 * ImgGlanceAty on the full photo list. Comma-separated label ids are looked up against stored
 * LabelBean rows and shown as tags with cycling colours, and option-button taps go out through the
 * item-child click listener.
 */
package com.syterio.qile.pages.yuepai.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.YuePaiConstants
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.LabelBean
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.pages.works.adapter.HerWorksAdapter
import com.syterio.qile.pages.yuepai.model.YuePaiBean
import com.syterio.qile.utils.setCompoundDrawable
import com.syterio.qile.utils.TimeUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.litepal.LitePal

class MyYuePaiAdapter :
    BaseQuickAdapter<YuePaiBean, BaseViewHolder>(R.layout.item_my_yuepai) {

    /**
     * Tag background selectors, indexed together with textColors so that slot i of both arrays
     * styles the same tag.
     */
    private val selectedColors = intArrayOf(
        R.drawable.rect_fff4dc_r5_selector,
        R.drawable.rect_33ff5b4e_r5_selector,
        R.drawable.rect_dff6e5_r5_selector,
        R.drawable.rect_e7eeff_r5_selector
    )
    private val textColors = intArrayOf(
        Color.parseColor("#FEB233"),
        Color.parseColor("#FF5B4E"),
        Color.parseColor("#5BAB6A"),
        Color.parseColor("#799DFF")
    )

    override fun convert(helper: BaseViewHolder?, item: YuePaiBean) {
        val tvState = helper!!.getView<TextView>(R.id.tvState)
        val tvRejectReason = helper.getView<TextView>(R.id.tvRejectReason)
        val tvOption1 = helper.getView<TextView>(R.id.tvOption1)
        val tvOption2 = helper.getView<TextView>(R.id.tvOption2)
        val padding16 = SizeUtils.dp2px(16f)
        val padding14 = SizeUtils.dp2px(14f)
        val padding5 = SizeUtils.dp2px(5f)
        SizeUtils.dp2px(10f)
        SizeUtils.dp2px(12f)

        // Both option buttons are hidden first so the when block only has to reveal what each
        // status needs, because recycled rows would otherwise keep the previous item's buttons.
        // The reject reason appears only for status 2.
        tvRejectReason.visibility = if (item.status == 2) View.VISIBLE else View.GONE
        tvOption1.visibility=View.GONE
        tvOption2.visibility=View.GONE
        // Status 0 (awaiting review) offers Delete. Status 1 (showing) offers Take down and
        // Refresh. Status 2 (rejected) offers Delete and adds a red icon to the badge. Status 3
        // (taken down) offers Relist and Delete. Any other value leaves the badge as the recycled
        // view had it and shows no options.
        when (item.status) {
            0 -> {
                tvState.text = "待审核"
                tvState.background = mContext.resources.getDrawable(R.drawable.shape_wait_review_bg)
                tvState.setTextColor(Color.parseColor("#93959B"))
                tvState.setPadding(padding16, padding5, padding14, padding5)
                tvState.setCompoundDrawable(null, 0)
                tvOption2.visibility=View.VISIBLE
                tvOption2.text="删除"
            }
            1 -> {
                tvState.text = "展示中"
                tvState.background = mContext.resources.getDrawable(R.drawable.shape_showing_bg)
                tvState.setTextColor(Color.parseColor("#4DAF88"))
                tvState.setPadding(padding16, padding5, padding14, padding5)
                tvState.setCompoundDrawable(null, 0)
                tvOption1.visibility=View.VISIBLE
                tvOption2.visibility=View.VISIBLE
                tvOption1.text="下架"
                tvOption2.text="刷新"
            }
            2 -> {
                tvState.text = "审核不通过"
                tvState.background = mContext.resources.getDrawable(R.drawable.shape_review_reject_bg)
                tvState.setTextColor(Color.parseColor("#FF5B4E"))
                tvState.setPadding(padding16, padding5, padding14, padding5)
                tvState.setCompoundDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_ask_red_str), 0)
                tvOption2.visibility=View.VISIBLE
                tvOption2.text="删除"
            }
            3 -> {
                tvState.text = "已下架"
                tvState.background = mContext.resources.getDrawable(R.drawable.shape_stoped_bg)
                tvState.setTextColor(Color.parseColor("#93959B"))
                tvState.setPadding(padding16, padding5, padding14, padding5)
                tvState.setCompoundDrawable(null, 0)
                tvOption1.visibility=View.VISIBLE
                tvOption2.visibility=View.VISIBLE
                tvOption1.text="上架"
                tvOption2.text="删除"
            }
        }

        // The same view id means different actions for different statuses, so the receiver has to
        // tell them apart by the id together with item.status.
        helper.addOnClickListener(R.id.tvOption1)
            .addOnClickListener(R.id.tvOption2)

        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val type = YuePaiConstants.getYuePaiType(item.type)
        tvTitle.text = "$type · ${YuePaiConstants.getCostMode(item.costMode)}"

        val tvAddress = helper.getView<TextView>(R.id.tvAddress)
        val cityBean = UserInfoDBHelper.getCity(item.area)
        // When item.area matches no city, getCity gives null and the address text is cleared.
        tvAddress.text = cityBean?.cityName

        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = item.content

        val tvTime = helper.getView<TextView>(R.id.tvTime)
        tvTime.text = TimeUtils.timeToStr(item.actionTime)

        val tvViews = helper.getView<TextView>(R.id.tvViewNum)
        tvViews.text = item.visit.toString()

        tvRejectReason.text = "原因:${item.reason}"

        val recycler = helper.getView<RecyclerView>(R.id.item_commend_recycleview)
        // A new HerWorksAdapter and grid layout manager are attached on every bind, so no
        // thumbnails carry over from the recycled row.
        val adapter = HerWorksAdapter()
        recycler.layoutManager = GridLayoutManager(mContext, 3)
        recycler.adapter = adapter
        // previews is pipe-separated. For example, five entries yield three thumbnails, and the
        // counter badge reads "+5".
        val strArray = item.previews.split("|")
        var count = 3
        if (strArray.size > 3) {//超过三个只显示前三个
            count = 3
        } else {
            count = strArray.size
        }

        for (i in 0 until count) {
            adapter.addData(strArray[i])
        }

        //点击查看作品墙
        val list = ArrayList<String>()
        // The viewer gets the separate photos list, and the tapped thumbnail's grid position (0–2)
        // is used as its start index into that list.
        for (url in item.photos.split("|")) {
            list.add(url)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(mContext, ImgGlanceAty::class.java)
            intent.putStringArrayListExtra("imgs", list)
            intent.putExtra("position", position)
            mContext.startActivity(intent)
        }

        // 把图片列表上的触摸事件交给整个条目
        recycler.setOnTouchListener(View.OnTouchListener { v, event ->
            helper.itemView.onTouchEvent(event)
            // Returning false lets the RecyclerView still handle the same event after the item
            // view has received it.
            false
        })

        helper.getView<TextView>(R.id.item_commend_count)
            .visibility = if (strArray.size > 3) View.VISIBLE else View.GONE
        // The badge shows the total number of previews, not the hidden remainder, and it is
        // visible only when there are more than three.
        helper.getView<TextView>(R.id.item_commend_count).text = "+${strArray.size}"

        //标签
        val labelsName = ArrayList<String>()
        // Labels are comma-separated IDs, and each non-empty one must parse as an Int.
        for (labelId in item.labels.split(",")) {
            if (labelId.isEmpty()) continue
            // Every LabelBean row is read from LitePal for each id and matched on labelID. An id
            // listed twice adds its name twice, and an id with no stored label adds nothing.
            for (labelBean in LitePal.findAll(LabelBean::class.java)) {
                if (labelBean.labelID == labelId.toInt()) {
                    labelsName.add(labelBean.name)
                }
            }
        }

        helper.getView<TagFlowLayout>(R.id.flow_label)
            .adapter = object : TagAdapter<String>(labelsName) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val textView =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_tv, null) as TextView
                textView.text = t
                // Colours cycle every four tags: position 5 gives index 1 in both selectedColors
                // and textColors.
                val colorIndex = position % 4
                textView.setBackgroundResource(selectedColors[colorIndex])
                textView.setTextColor(textColors[colorIndex])
                return textView
            }
        }
    }
}
