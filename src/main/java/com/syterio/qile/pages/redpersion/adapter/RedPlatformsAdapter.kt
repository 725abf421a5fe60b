/*
 * Shows one row per RedPlatformsBean in item_redpersion_platforms, with a platform icon and name;
 * BaseQuickAdapter inflates the rows and calls convert for each item. The icon uses the same code
 * table as RedAccountAdapter.setPlatformIcon, but has no URL fallback.
 */
package com.syterio.qile.pages.redpersion.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.redpersion.model.RedPlatformsBean

class RedPlatformsAdapter : BaseQuickAdapter<RedPlatformsBean, BaseViewHolder>(R.layout.item_redpersion_platforms) {
    /**
     * Both parameters are nullable, so every access is null-safe, and a null helper makes the
     * whole call a no-op.
     */
    override fun convert(helper: BaseViewHolder?, item: RedPlatformsBean?) {
        val imgLogo = helper?.getView<ImageView>(R.id.img_logo)
        when(item?.logo){
            "1"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_xgsp)
            }
            "2"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_wb)
            }
            "3"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_dy)
            }
            "4"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_ks)
            }
            "5"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_xhs)
            }
            "6"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_bili)
            }
            "7"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_ws)
            }
            "8"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_hjsp)
            }
            "9"->{
                imgLogo?.setImageResource(R.drawable.ic_platform_yy)
            }
            else ->{
                // Resource id 0 clears the image, so a recycled row does not keep the previous
                // item's icon.
                imgLogo?.setImageResource(0)
            }
        }

        // A null item or name shows an empty label rather than leaving the recycled row's old
        // text.
        helper?.getView<TextView>(R.id.tv_name)?.text = item?.name?:""
    }
}
