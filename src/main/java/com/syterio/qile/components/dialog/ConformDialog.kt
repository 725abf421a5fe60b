/*
 * Confirmation dialog built on BaseNiceDialog that shows tips and a single button labelled
 * btnString; pressing the button runs onSureClick and then closes the dialog.
 */
package com.syterio.qile.components.dialog

import android.widget.TextView
import com.syterio.model.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder

class ConformDialog(private val tips: String?, private val btnString: String, private val onSureClick: (() -> Unit)) : BaseNiceDialog() {
    override fun intLayoutId() = com.syterio.qile.R.layout.dialog_conform

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        (holder?.getView(R.id.tvTips) as TextView?)?.text = tips
        val btnSure = holder?.getView(com.syterio.qile.R.id.btnSure) as TextView?
        btnSure?.text = btnString
        btnSure?.setOnClickListener {
            onSureClick.invoke()
            // Dismisses with state loss allowed, so closing after onSureClick does not fail if the
            // host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
