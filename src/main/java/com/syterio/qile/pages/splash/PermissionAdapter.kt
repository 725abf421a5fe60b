/*
 * Binds each PermissionBean to an item_permission row, writing its name and tips into two
 * TextViews and showing an empty string when either value is null or empty.
 */
package com.syterio.qile.pages.splash

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.PermissionBean

class PermissionAdapter : BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission) {
    override fun convert(holder: BaseViewHolder, item: PermissionBean) {
        // TextUtils.isEmpty treats null and "" alike, so a missing name becomes a blank text.
        holder.setText(
            R.id.tv_permission_name, if (TextUtils.isEmpty(item.getPermissionName())) {
                ""
            } else {
                item.getPermissionName()
            }
        )
            .setText(
                R.id.tv_permission_tips, if (TextUtils.isEmpty(item.getPermissionTips()).let {
                        !it
                    }) {
                    item.getPermissionTips()
                } else {
                    ""
                }
            )
    }
}
