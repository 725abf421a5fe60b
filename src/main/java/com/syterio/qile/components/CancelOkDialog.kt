/*
 * Shows a two-button confirmation dialog with the given message and button labels. Each button
 * runs its optional callback first and then closes the dialog with dismissAllowingStateLoss, so it
 * closes even when no callback is given.
 */
package com.syterio.qile.components

import android.view.View
import android.widget.TextView
import com.syterio.model.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder

class CancelOkDialog(val content: String, val cancelText:String = "取消", val sureText:String = "确实", val onCancelClick: (() -> Unit)? = null, val onSureClick: (() -> Unit)? = null) : BaseNiceDialog() {

    override fun intLayoutId(): Int = com.syterio.qile.R.layout.dialog_remove_black_list

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The message view id comes from com.syterio.model.R, while the layout and the sure button
        // id come from the app's own R.
        holder?.getView<TextView?>(R.id.tv_content)?.text = content
        holder?.getView<TextView?>(R.id.tv_cancel)?.apply {
            text = cancelText
            setOnClickListener {
                onCancelClick?.invoke()
                dismissAllowingStateLoss()
            }
        }
        holder?.getView<TextView?>(com.syterio.qile.R.id.tv_sure)?.apply {
            text = sureText
            setOnClickListener {
                onSureClick?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

}
