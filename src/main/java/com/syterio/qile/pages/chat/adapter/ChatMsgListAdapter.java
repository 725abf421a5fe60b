/*
 * Lists chat conversations in a swipe-menu RecyclerView, one item_chat_msg_list row per Chat. Each
 * row shows the avatar, name, unread badge, last-message preview and time. SwipeMenuAdapter
 * inflates the row through onCreateContentView and passes it to onCompatCreateViewHolder, which
 * builds the ViewHolder and hands it the listener set at that moment. The isTop flag is fixed when
 * the adapter is built, so every row in one adapter gets the same background.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.configs.IconConstants;
import com.syterio.qile.db.Chat;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.utils.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ChatMsgListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Chat> list;
    private boolean isTop;

    /**
     * Read only when a holder is created. Set it before the list is first laid out, because a
     * later call does not reach existing holders.
     */
    private OnItemClickListener mLisenter;
    public void setmLisenter(OnItemClickListener mLisenter) {
        this.mLisenter = mLisenter;
    }

    public ChatMsgListAdapter(Context context, List<Chat> list, boolean isTop) {
        this.context = context;
        this.list = list;
        this.isTop = isTop;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_chat_msg_list, parent, false);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ViewHolder instances are bound; any other holder is left as it is.
        if(holder instanceof ViewHolder){
            Chat chat = list.get(position);
            if(isTop){//置顶item样式
                ((ViewHolder)holder).llbg.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
            }else{
                ((ViewHolder)holder).llbg.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            ((ViewHolder)holder).tvDot.setVisibility(chat.getMsgCount()>0?View.VISIBLE:View.GONE);
            // The badge is hidden at zero and capped in text: 150 shows "99+", 7 shows "7".
            if(chat.getMsgCount()>99){
                ((ViewHolder)holder).tvDot.setText("99+");
            }else{
                ((ViewHolder)holder).tvDot.setText(chat.getMsgCount()+"");
            }
            Glide.with(context).load(ApiConstants.HOST+chat.getTargetAvatar()).into(((ViewHolder)holder).avatar);
            // Type 1 puts a bracketed marker before the target name.
            if(chat.getType()==1){//群
                ((ViewHolder)holder).nickname.setText("["+"群"+"]"+"  "+chat.getTargetName());
            }else{
                ((ViewHolder)holder).nickname.setText(chat.getTargetName());
            }
            ((ViewHolder)holder).ext.setVisibility(View.GONE);
            // ext is hidden first and shown only when the last message type is not 1, so a
            // recycled row never keeps an old label.
            if(chat.getLastType()!=1){
                ((ViewHolder)holder).ext.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).ext.setText(IconConstants.getExtText(chat));
            }
            ((ViewHolder)holder).context.setText(chat.getContext());
            ((ViewHolder)holder).time.setText(TimeUtils.timeToStr(chat.getActionTime()));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        ViewHolder inner = new ViewHolder(realContentView);
        inner.listener = mLisenter;
        return inner;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with unread messages get view type 1 and others 0, so RecyclerView keeps them in
        // separate recycle pools even though both inflate the same layout.
        if(list.get(position).getMsgCount()>0) return 1;
        return 0;
    }

    public interface OnItemClickListener{
        void onItemClickLisener(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        LinearLayout llbg;
        TextView tvDot;
        CircleImageView avatar;
        TextView nickname;
        TextView ext;
        TextView context;
        TextView time;
        /**
         * Copied from the adapter's mLisenter when the holder is built.
         */
        OnItemClickListener listener;
        View labelView;

        public ViewHolder(View itemView) {
            super(itemView);
            llbg = itemView.findViewById(R.id.ll_bg);
            tvDot = itemView.findViewById(R.id.tv_dot);
            avatar = itemView.findViewById(R.id.item_chat_avatar);
            nickname = itemView.findViewById(R.id.item_chat_nickname);
            ext = itemView.findViewById(R.id.tv_chat_ext);
            context = itemView.findViewById(R.id.tv_chat_context);
            time = itemView.findViewById(R.id.tv_chat_time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener!=null){
                // getAdapterPosition can return -1 (NO_POSITION) while the list is updating, and
                // that value is passed on unchecked.
                listener.onItemClickLisener(getAdapterPosition());
            }

        }
    }
}
