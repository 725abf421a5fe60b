/*
 * Binds sub-type entries to rows that show an icon, the entry name and a hot marker. The entry id
 * is checked against a fixed list to decide whether the row gets the anchor icon.
 */
package com.syterio.qile.pages.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.ReleaseTGType

class ReleaseAnnounceClassTypeAdapter :
    BaseQuickAdapter<ReleaseTGType.InnerType, BaseViewHolder>(
        R.layout.item_class_type,
    ) {
    override fun convert(helper: BaseViewHolder?, item: ReleaseTGType.InnerType?) {
        // This stays 0 unless the id matches below. Passing 0 to setImageResource leaves the view
        // with no drawable, so a reused row does not keep an earlier icon.
        var iconId = 0
        val name = "${item?.name}"
        val hot = item?.hot
        val img = helper?.getView<ImageView>(R.id.iv_child_1)
        val tv = helper?.getView<TextView>(R.id.tv_child_1)
        val imgHot = helper?.getView<TextView>(R.id.img_child_1)
        // Only these sub-type ids show an icon
        if (item?.id in listOf(
                101, 102,
                201, 202, 203, 204, 205, 206, 207,
                301, 302, 303,
                401, 402,
                501, 502, 503, 504,
                601, 602, 603, 604, 605,
                701, 702, 703, 704, 705, 706, 707, 708, 709,
            )
        ) {
            iconId = R.drawable.ic_hzzm_achor
        }
        img?.setImageResource(iconId)
        tv?.text = name
        // hot is nullable, and only an explicit true shows the marker. Null or false uses GONE, so
        // the marker takes no space.
        if (hot == true) {
            imgHot?.visibility = View.VISIBLE
        } else {
            imgHot?.visibility = View.GONE
        }
    }
}
