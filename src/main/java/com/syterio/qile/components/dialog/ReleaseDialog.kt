/*
 * Bottom menu of publish actions in which each row starts a different activity and closes the
 * dialog, while img_close only closes it. convertView looks up the rows, shows ll_moka only when
 * the stored user's role is 6 or 1, and makes this dialog the click listener for all of them;
 * onClick then routes by view id.
 */
package com.syterio.qile.components.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.syterio.model.R
import com.syterio.qile.components.dialog.nicedialog.BaseNiceDialog
import com.syterio.qile.components.dialog.nicedialog.ViewHolder
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.pages.ground.GroundReleaseAty
import com.syterio.qile.pages.home.ChooseAnnouncementAty
import com.syterio.qile.pages.home.ChooseYuePaiAty
import com.syterio.qile.pages.home.ReleaseAty
import com.syterio.qile.pages.mocard.MokaTypeAty

class ReleaseDialog : BaseNiceDialog(), View.OnClickListener {
    override fun intLayoutId() = com.syterio.qile.R.layout.dialog_mian_camera


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        val ll_yuepai: LinearLayout? = holder?.getView(R.id.ll_yuepai)
        val ll_tonggao: LinearLayout? = holder?.getView(R.id.ll_tonggao)
        val ll_zuopin: LinearLayout? = holder?.getView(com.syterio.qile.R.id.ll_zuopin)
        val ll_changdi: LinearLayout? = holder?.getView(com.syterio.qile.R.id.ll_changdi)
        val ll_moka: LinearLayout? = holder?.getView(R.id.ll_moka)
        val img_close = holder?.getView(R.id.img_close) as ImageView?

        if (UserInfoDBHelper.getInfo() == null) {
            return
        }
        // getInfo is called a second time here, and the !! relies on it still returning non-null
        // after the check above.
        val info = UserInfoDBHelper.getInfo()!!

        val isMoka = info.role == 6
        val isOfficial = info.role == 1

        // For example, role 6 or role 1 leaves ll_moka visible, while role 2 hides it.
        if (!isMoka && !isOfficial) {
            ll_moka?.visibility = View.GONE
        } else {
            ll_moka?.visibility = View.VISIBLE
        }

        ll_yuepai?.setOnClickListener(this)
        ll_zuopin?.setOnClickListener(this)
        ll_tonggao?.setOnClickListener(this)
        ll_changdi?.setOnClickListener(this)
        ll_moka?.setOnClickListener(this)
        img_close?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The ids come from both com.syterio.model.R and com.syterio.qile.R, matching the lookups in
        // convertView. If context is null, nothing starts but the dialog is still dismissed.
        when (v?.id) {
            R.id.ll_tonggao -> {
                context?.startActivity(Intent(context, ChooseAnnouncementAty::class.java))
                dismiss()
            }
            R.id.ll_yuepai -> {
                context?.startActivity(Intent(context, ChooseYuePaiAty::class.java))
                dismiss()
            }
            com.syterio.qile.R.id.ll_zuopin -> {
                // ReleaseAty is started through its own startAty helper with 0, not with a bare
                // Intent.
                context?.let { ReleaseAty.startAty(it, 0) }
                dismiss()
            }
            com.syterio.qile.R.id.ll_changdi -> {
                context?.startActivity(Intent(context, GroundReleaseAty::class.java))
                dismiss()
            }
            R.id.ll_moka -> {
                context?.startActivity(Intent(context, MokaTypeAty::class.java))
                dismiss()
            }
            R.id.img_close -> {
                dismiss()
            }
        }
    }
}
