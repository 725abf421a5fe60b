/*
 * Shows a swipeable list of system messages, one row per SysMsgBean, with the row text chosen by
 * the bean's sysMsgType. The adapter owns its list. setNewData replaces it, the addData overloads
 * append or insert, and remove deletes by position, each followed by the matching RecyclerView
 * notification. Row clicks pass the bean and its current position to the listener given to
 * setOnItemClickListener. Content views are inflated in onCreateContentView and wrapped in
 * BaseViewHolder by onCompatCreateViewHolder.
 */
package com.syterio.qile.pages.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.chat.model.SysMessageType
import com.syterio.qile.pages.chat.model.SysMsgBean
import com.syterio.qile.utils.parseColor
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter

class SysMsgAdapter(val context: Context) : SwipeMenuAdapter<BaseViewHolder>() {

    private var onItemClickListener: ((SysMsgBean, pos: Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (SysMsgBean, pos: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * getData returns this same list rather than a copy, so callers see every later change.
     */
    private val mSysMsgBeans: MutableList<SysMsgBean> by lazy {
        ArrayList<SysMsgBean>()
    }

    private fun setRepliesView(holder: BaseViewHolder, item: SysMsgBean) {
    }

    private fun setSysAlertView(holder: BaseViewHolder, item: SysMsgBean) {
        holder.getView<TextView>(R.id.tvContent).text = item.sysTips?.content
    }

    private fun setSupportView(holder: BaseViewHolder, item: SysMsgBean) {
        holder.getView<TextView>(R.id.tvContent).text = item.supports?.content
    }

    private fun setCollectView(holder: BaseViewHolder, item: SysMsgBean) {
        holder.getView<TextView>(R.id.tvContent).text = item.collects?.content
    }

    /**
     * Writes tvContent as three spans: gray "用户", then the follower's nickname in green ("匿名用户"
     * when it is null or empty), then gray "关注了你!". The !! is reached only after the null-or-empty
     * check has failed, so follows and nickName are non-null there.
     */
    private fun setFollowView(holder: BaseViewHolder, item: SysMsgBean) {
        SpanUtils.with(holder.getView<TextView>(R.id.tvContent))
            .append("用户").setForegroundColor("#979594".parseColor())
            .append(if (item.follows?.nickName.isNullOrEmpty()) "匿名用户" else item.follows!!.nickName)
            .setForegroundColor("#2DC660".parseColor())
            .append("关注了你!")
            .setForegroundColor("#979594".parseColor())
            .create()
    }

    private fun setNoticeView(holder: BaseViewHolder, item: SysMsgBean) {
        holder.getView<TextView>(R.id.tvContent).text = item.notices?.content
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val sysMsgBean = mSysMsgBeans[position]
        // A type that matches none of the six cases binds no content.
        when (sysMsgBean.sysMsgType) {
            SysMessageType.REPLIES -> {
                setRepliesView(holder, sysMsgBean)
            }
            SysMessageType.SUPPORTS -> {
                setSupportView(holder, sysMsgBean)
            }
            SysMessageType.COLLECTIONS -> {
                setCollectView(holder, sysMsgBean)
            }
            SysMessageType.FOLLOWS -> {
                setFollowView(holder, sysMsgBean)
            }
            SysMessageType.NOTICES -> {
                setNoticeView(holder, sysMsgBean)
            }
            SysMessageType.SYS_ALERT -> {
                setSysAlertView(holder, sysMsgBean)
            }
        }
        // The position is read when the row is clicked, so it stays current after inserts and
        // removals.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemClickListener?.invoke(sysMsgBean, pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return mSysMsgBeans.size
    }

    override fun onCreateContentView(parent: ViewGroup?, viewType: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_sys_msg_notice, parent, false)
    }

    override fun onCompatCreateViewHolder(realContentView: View?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(realContentView)
    }

    /**
     * The view type is the message type itself. onCreateContentView ignores viewType, so every
     * type inflates item_sys_msg_notice.
     */
    override fun getItemViewType(position: Int): Int {
        return mSysMsgBeans[position].sysMsgType
    }

    fun getData(): List<SysMsgBean> {
        return mSysMsgBeans
    }

    /**
     * Rows from the removed index to the end are marked changed so their positions rebind. For
     * example, removing index 1 from 5 items leaves 4 and notifies the range starting at 1 with
     * count 3.
     */
    fun remove(adapterPosition: Int) {
        mSysMsgBeans.removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
        notifyItemRangeChanged(adapterPosition, mSysMsgBeans.size - adapterPosition)
    }

    fun setNewData(sysMsgBeans: List<SysMsgBean>) {
        // The list is cleared and refilled in place, then every row is redrawn.
        mSysMsgBeans.clear()
        mSysMsgBeans.addAll(sysMsgBeans)
        notifyDataSetChanged()
    }

    fun addData(sysMsgBeans: List<SysMsgBean>) {
        mSysMsgBeans.addAll(sysMsgBeans)
        // The inserted range starts at the old size. With 3 items and 2 added, the size becomes 5
        // and the range is (3, 2).
        notifyItemRangeInserted(mSysMsgBeans.size - sysMsgBeans.size, sysMsgBeans.size)
        compatibilityDataSizeChanged(sysMsgBeans.size)
    }

    fun addData(position: Int, sysMsgBean: SysMsgBean) {
        // position must lie in 0..size, or add throws IndexOutOfBoundsException.
        mSysMsgBeans.add(position, sysMsgBean)
        notifyItemInserted(position)
        compatibilityDataSizeChanged(1)
    }

    fun addData(position: Int, sysMsgBeans: List<SysMsgBean>) {
        mSysMsgBeans.addAll(position, sysMsgBeans)
        notifyItemRangeInserted(position, sysMsgBeans.size)
        compatibilityDataSizeChanged(sysMsgBeans.size)
    }

    /**
     * The added count equals the new total only when the list was empty before the insert, and in
     * that case a full refresh follows the range notification. For example, adding 4 items to an
     * empty list gives dataSize 4, which equals 4, so notifyDataSetChanged runs.
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        val dataSize = mSysMsgBeans.size
        if (dataSize == size) {
            notifyDataSetChanged()
        }
    }

}
