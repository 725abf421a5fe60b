/*
 * Shows a list of RedPersonBean accounts in a swipe-menu RecyclerView, with an optional footer row
 * after them. setFooterView and removeFooterView toggle a flag that getItemCount and
 * getItemViewType both read, so the footer is always the last position, at index list_data.size.
 * onCreateContentView and onCompatCreateViewHolder pick the layout and holder by view type.
 * onBindViewHolder fills account rows and sends taps to the listener's itemClick or footClick.
 * Platform icons come from a fixed code-to-drawable table, and any other value is loaded as an
 * image URL.
 */
package com.syterio.qile.pages.redpersion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.syterio.qile.R
import com.syterio.qile.pages.redpersion.model.RedPersonBean
import com.syterio.qile.utils.LoadImageUtil
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter

class RedAccountAdapter(
    private val context: Context,
    private val list_data: List<RedPersonBean>
) : SwipeMenuAdapter<ViewHolder>() {
    @JvmField var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) { onItemClickListener = listener }
    /**
     * Read by getItemCount and getItemViewType; change it only through setFooterView or
     * removeFooterView so the RecyclerView is notified.
     */
    var isFooterView = false

    fun setFooterView() {
        isFooterView = true
        // The flag is set before notifying so the item count already includes the footer, which
        // sits one past the last account: with 3 accounts it is position 3.
        notifyItemInserted(list_data.size)
    }

    fun removeFooterView() {
        isFooterView = false
        // Mirrors setFooterView: the flag is cleared first so getItemCount has already dropped by
        // one when the removal is reported.
        notifyItemRemoved(list_data.size)
    }



    /**
     * SwipeMenuAdapter asks only for the bare content view here and wraps it itself; the footer
     * gets item_add, every other row item_my_red_account.
     */
    override fun onCreateContentView(parent: ViewGroup, viewType: Int): View {
        if (viewType== TYPE_FOOTER){
            return LayoutInflater.from(context).inflate(R.layout.item_add, null, false)
        }
        return LayoutInflater.from(context).inflate(R.layout.item_my_red_account, parent, false)
    }

    /**
     * Receives the view built in onCreateContentView for the same viewType, so the holder class
     * always matches the inflated layout.
     */
    override fun onCompatCreateViewHolder(realContentView: View, viewType: Int): ViewHolder {
        if (viewType== TYPE_FOOTER){
            return BottomViewHolder(realContentView)
        }
        return MyViewHolder(realContentView)
    }

    /**
     * The holder class, not the position, picks the branch, so only account rows index list_data
     * and the footer never reads past the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is MyViewHolder){
            val item = list_data[position]
            holder.tvName.text = item.nickName
            setPlatformIcon(item.pLogo,holder.imgLogo)
            holder.tvFans.setText("粉丝：${item.fans}")
            // The lambda keeps the position passed to this bind and reports that value to
            // itemClick.
            holder.itemView.setOnClickListener {
                onItemClickListener?.let {
                    it.itemClick(position)
                }
            }
        }else{
            holder.itemView.setOnClickListener {
                onItemClickListener?.let {
                    it.footClick()
                }
            }
        }

    }

    /**
     * Codes "1" to "9" map to bundled drawables; any other value is passed to LoadImageUtil and
     * loaded as an image URL with Glide.
     */
    fun setPlatformIcon(logo:String,imgLogo:ImageView){
        when(logo){
            "1"->{
                imgLogo.setImageResource(R.drawable.ic_platform_xgsp)
            }
            "2"->{
                imgLogo.setImageResource(R.drawable.ic_platform_wb)
            }
            "3"->{
                imgLogo.setImageResource(R.drawable.ic_platform_dy)
            }
            "4"->{
                imgLogo.setImageResource(R.drawable.ic_platform_ks)
            }
            "5"->{
                imgLogo.setImageResource(R.drawable.ic_platform_xhs)
            }
            "6"->{
                imgLogo.setImageResource(R.drawable.ic_platform_bili)
            }
            "7"->{
                imgLogo.setImageResource(R.drawable.ic_platform_ws)
            }
            "8"->{
                imgLogo.setImageResource(R.drawable.ic_platform_hjsp)
            }
            "9"->{
                imgLogo.setImageResource(R.drawable.ic_platform_yy)
            }
            else ->{
                LoadImageUtil.loadImageByGlideFromUrl(context,logo,imgLogo)
            }
        }
    }

    /**
     * With the footer shown, 4 accounts give 5 items; without it, 4.
     */
    override fun getItemCount(): Int {
        return if (isFooterView){
            list_data.size+1
        }else {
            list_data.size
        }
    }

    /**
     * Only the last position is the footer, and only while isFooterView is set: with 4 accounts
     * plus footer, position 4 is TYPE_FOOTER and 0 to 3 are TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isFooterView&&position==itemCount-1){
            TYPE_FOOTER
        }else{
            TYPE_NORMAL
        }
    }

    /**
     * Holds the footer row; nothing is bound into it except the click handler set in
     * onBindViewHolder.
     */
    inner class BottomViewHolder(view: View) :
        ViewHolder(view)

    /**
     * Looks up the three views once when the holder is created, so each bind reuses them.
     */
    inner class MyViewHolder(itemView: View) : ViewHolder(itemView) {
        var imgLogo: ImageView
        var tvName: TextView
        var tvFans: TextView

        init {
            imgLogo = itemView.findViewById(R.id.img_logo)
            tvName = itemView.findViewById(R.id.tv_name)
            tvFans = itemView.findViewById(R.id.tv_fans)
        }
    }

    /**
     * itemClick receives the adapter position of an account row; footClick fires when the footer
     * row is tapped.
     */
    interface OnItemClickListener {
        fun itemClick(position: Int)
        fun footClick()
    }
    /**
     * View type ids returned by getItemViewType and checked in both create methods.
     */
    companion object{
        const val TYPE_NORMAL = 0
        const val TYPE_FOOTER = 1
    }
}
