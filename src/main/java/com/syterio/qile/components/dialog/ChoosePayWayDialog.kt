/*
 * Shows a bottom-anchored sheet with two selectable rows and a pay button, and reports the chosen
 * type as an Int to payClickListener. The class extends AlertDialog, but it builds and drives a
 * separate inner AlertDialog, mDialog, whose content is the inflated mView. show and dismiss act
 * on mDialog only. The init block wires every click: the rows set payType and swap the select
 * icons, btnPay reports payType and then closes, and llRoot closes without reporting.
 */
package com.syterio.qile.components.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.syterio.qile.R
import com.syterio.qile.utils.DisplayUtil

/**
 * @Description : 选择支付方式
 */
class ChoosePayWayDialog(
    context: Context, payClickListener: ((Int) -> Unit)
) : AlertDialog(context) {
    /**
     * Starts at 1, so pressing btnPay before tapping either row reports 1; tapping ll_zfb sets 1
     * and tapping ll_wx sets 2.
     */
    private var payType = 1
    private val mView: LinearLayout by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_choose_pay_way, null) as LinearLayout
    }

    private val mDialog: AlertDialog =
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.AsyncTaskDialog)).create()

    private var llZFB: LinearLayout? = null
    private var llWx: LinearLayout? = null
    private var llRoot: LinearLayout? = null
    private var btnPay: Button? = null

    init {
        llZFB = mView.findViewById(R.id.ll_zfb)
        llWx = mView.findViewById(R.id.ll_wx)
        llRoot = mView.findViewById(R.id.llRoot)
        btnPay = mView.findViewById(R.id.btnPay)
        val img_sel_wx  = mView.findViewById<ImageView>(R.id.img_sel_wx)
        val img_sel_zfb = mView.findViewById<ImageView>(R.id.img_sel_zfb)

        mDialog.setView(mView)
        llZFB?.setOnClickListener {
            payType = 1
            img_sel_zfb?.setImageResource(R.drawable.icon_select)
            img_sel_wx?.setImageResource(R.drawable.icon_unselect)
        }
        llWx?.setOnClickListener {
            payType = 2
            img_sel_zfb?.setImageResource(R.drawable.icon_unselect)
            img_sel_wx?.setImageResource(R.drawable.icon_select)
        }
        btnPay?.setOnClickListener {
            payClickListener.invoke(payType)
            dismiss()
        }
        llRoot?.setOnClickListener {
            dismiss()
        }

        mDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(null)
        }
    }

    override fun show() {
        // Does nothing when mDialog is already showing, so repeated calls do not show it again.
        if (mDialog != null && !mDialog.isShowing) {
            mDialog.show()
            // The width is set after mDialog.show(), taking element 0 of
            // DisplayUtil.getScreenWH(context), so the sheet spans that width.
            val params: WindowManager.LayoutParams? = mDialog.window?.attributes
            params?.width = DisplayUtil.getScreenWH(context)[0]
            mDialog.window?.attributes = params
        }
    }

    override fun dismiss() {
        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

}
