/*
 * Sign dialog with two actions. The close icon dismisses it, and the go button opens InviteAty and
 * then dismisses. Both buttons send their clicks to this class's onClick, which chooses the action
 * by view id.
 */
package com.syterio.qile.components.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syterio.model.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder
import com.syterio.qile.pages.user.InviteAty

class SignDialog(private val mContext:Context?): BaseNiceDialog(),View.OnClickListener {
    override fun intLayoutId() = com.syterio.qile.R.layout.dialog_sign

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_close -> dismiss()
            com.syterio.qile.R.id.btn_go -> {
                // When mContext is null no activity is started, but the dialog is still dismissed
                // below.
                mContext?.run {
                    startActivity(Intent(mContext,InviteAty::class.java))
                }
                dismiss()
            }
        }

    }
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val btnGo: TextView? = holder?.getView(com.syterio.qile.R.id.btn_go)
        val img:ImageView? = holder?.getView(R.id.img_close)
        val tvGoldNum = holder?.getView<TextView>(com.syterio.qile.R.id.tvGoldNum)


        // Both buttons share this listener, so any new clickable view also needs a branch in
        // onClick.
        btnGo?.setOnClickListener(this)
        img?.setOnClickListener(this)

    }

}
