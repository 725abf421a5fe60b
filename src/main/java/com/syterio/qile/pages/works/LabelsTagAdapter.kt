/*
 * Builds the label chips for a works detail FlowLayout, inflating one TextView per label and
 * styling it from the activity's color lists.
 */
package com.syterio.qile.pages.works

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.syterio.qile.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlin.jvm.internal.Ref

class LabelsTagAdapter : TagAdapter<String> {

    private lateinit var aty: WorksDetailAty
    private lateinit var labels: Ref.ObjectRef<List<String>>

    constructor(aty: WorksDetailAty, labels: Ref.ObjectRef<List<String>>) : super(labels?.element) {
        this.aty = aty
        this.labels = labels
    }


    override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        val labelTv = LayoutInflater.from(aty).inflate(
            R.layout.layout_tv, null
        ) as TextView
        labelTv.setText(t)
        // position % 4 cycles through the first four entries of both color lists, so label 5 gets
        // entry 1; each list needs at least four entries.
        labelTv.setBackgroundResource(aty.selectedColors.get(position % 4))
        labelTv.setTextColor(aty.textColors.get(position % 4))
        return labelTv
    }
}
