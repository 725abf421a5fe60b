/*
 * Two-button prompt built on BaseNiceDialog: tips fills tv_content, the ok button runs okBtnClick
 * and the cancel button runs cancelClick, and each button then closes the dialog; the labels
 * default to 确定 and 取消.
 */
package com.syterio.qile.components.dialog

import android.widget.TextView
import com.syterio.model.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder

class OkCancelDialog(val tips: String, val okBtnString: String = "确定", val okBtnClick: (() -> Unit), val cancelBtnString: String = "取消", val cancelClick: (() -> Unit)? = null) : BaseNiceDialog() {

    override fun intLayoutId() = com.syterio.qile.R.layout.dialog_ok_cancel

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        (holder?.getView(R.id.tv_content) as TextView?)?.text = tips
        val btnOk = holder?.getView(com.syterio.qile.R.id.btn_ok) as TextView?
        btnOk?.text = okBtnString
        btnOk?.setOnClickListener {
            okBtnClick.invoke()
            dismissAllowingStateLoss()
        }
        val btnCancel = holder?.getView(com.syterio.qile.R.id.btn_cancel) as TextView?
        btnCancel?.text = cancelBtnString
        btnCancel?.setOnClickListener {
            // cancelClick is optional; when it is null, the cancel button only closes the dialog.
            cancelClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

}
