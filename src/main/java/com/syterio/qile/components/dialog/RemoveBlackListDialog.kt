/*
 * Confirmation dialog built on BaseNiceDialog. The cancel button only closes it. The confirm
 * button runs the callback passed in at construction and then closes it.
 */
package com.syterio.qile.components.dialog

import android.widget.TextView
import com.syterio.model.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder

class RemoveBlackListDialog(val onSureClickListener:()->Unit) : BaseNiceDialog() {

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The callback runs before dismissAllowingStateLoss, so it executes while the dialog is
        // still attached.
        holder?.getView<TextView>(com.syterio.qile.R.id.tv_sure)?.setOnClickListener {
            onSureClickListener()
            dismissAllowingStateLoss()
        }
    }

    override fun intLayoutId(): Int = com.syterio.qile.R.layout.dialog_remove_black_list
}
