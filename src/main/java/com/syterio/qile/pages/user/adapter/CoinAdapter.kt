/*
 * Binds each coin log entry into a row: its reason, its action time as a date, and the signed coin
 * change coloured by sign.
 */
package com.syterio.qile.pages.user.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.user.model.CoinLogBean
import com.syterio.qile.utils.TimeUtils
import java.util.Date

class CoinAdapter:BaseQuickAdapter<CoinLogBean, BaseViewHolder>(R.layout.item_corn_list) {

    override fun convert(helper: BaseViewHolder, item: CoinLogBean) {
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_coin = helper.getView<TextView>(R.id.tv_coin)

        tv_name.text=item.reason
        // Date takes actionTime as milliseconds since the epoch.
        tv_time.text=TimeUtils.dateToStr(Date(item.actionTime))

        var text_coin=""
        // Only positive amounts get a plus sign and red text. For example, 5 shows "+5", while -3
        // shows "-3" and 0 shows "0", both in grey.
        if (item.coin>0){
            text_coin="+${item.coin}"
            tv_coin.setTextColor(mContext.resources.getColor(R.color.red))
        }else{
            text_coin=item.coin.toString()
            tv_coin.setTextColor(mContext.resources.getColor(R.color.text_grey))
        }
        tv_coin.text=text_coin
    }
}
