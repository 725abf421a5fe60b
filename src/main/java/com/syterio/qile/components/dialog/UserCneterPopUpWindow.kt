/*
 * Popup menu on a user's profile with block, follow and report entries. The block and follow
 * labels and icons come from UserInfoDBHelper, read once in init, so a later state change needs a
 * new instance to show up. A tap on an entry only runs the matching callback; the popup does not
 * dismiss itself. The content is measured in init so that show can place the popup by its size.
 */
package com.syterio.qile.components.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.syterio.qile.R
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.PopUserCenterOptionBinding
import com.syterio.qile.utils.setCompoundDrawable

class UserCneterPopUpWindow(
        val context: Context,
        val uid: String,
        private val onBlackClickListener: () -> Unit,
        private val onFollowClickListener: () -> Unit,
        private val onReportClickListener: () -> Unit
) : PopupWindow() {

    private val popViewBind: PopUserCenterOptionBinding by lazy {
        PopUserCenterOptionBinding.inflate(LayoutInflater.from(context))
    }

    init {
        contentView = popViewBind.root
        // Block state is read again for the icon below; both reads happen only here.
        popViewBind.tvBlack.text = if (UserInfoDBHelper.isBlack(uid)) "解除拉黑" else "拉黑"
        val blackDrawable = if (UserInfoDBHelper.isBlack(uid)) {
            R.drawable.ic_remove_black_list
        } else {
            R.drawable.ic_add_black_list
        }
        popViewBind.tvBlack.setCompoundDrawable(ContextCompat.getDrawable(context, blackDrawable), 0)

        popViewBind.tvFollow.text = if (UserInfoDBHelper.isFollow(uid)) "取消关注" else "关注"
        val followDrawable = if (UserInfoDBHelper.isFollow(uid)) {
            R.drawable.ic_folloed_user_center
        } else {
            R.drawable.ic_follow_user_center
        }
        popViewBind.tvFollow.setCompoundDrawable(ContextCompat.getDrawable(context, followDrawable), 0)

        popViewBind.tvBlack.setOnClickListener { onBlackClickListener() }
        popViewBind.tvFollow.setOnClickListener { onFollowClickListener() }
        popViewBind.tvReport.setOnClickListener { onReportClickListener() }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Focusable with outside touch enabled, so a touch outside the popup closes it.
        isFocusable = true

        // 测量View的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun show(view: View) {
        // 读取需要弹出的View的宽高
        val offsetX = contentView.measuredWidth
        val offsetY = contentView.measuredHeight

        // 已知触发PopupWindow的控件 “点击View” 在屏幕中的位置
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // 防止获取的View宽高为0
        if (offsetX > 0 && offsetY > 0 && location[0] > 0 && location[1] > 0) {
            // 触发PopupWindow的控件 “点击View” 在屏幕中的X坐标减去弹出View的宽度，让弹出View向左偏移
            val x: Int = location[0] + view.width - offsetX
            // 触发PopupWindow的控件 “点击View” 在屏幕中的Y坐标
            val y = location[1] + view.height
            // 显示在”点击View“左下方
            showAtLocation(view, Gravity.NO_GRAVITY, x, y)
        }
    }
}
