/*
 * Lists group members in a swipe-menu RecyclerView, showing an avatar, nickname, badge icons and a
 * role label on each row. getItemViewType sorts each row into a code from 0 to 6. The code depends
 * on the viewer's uid (UserInfoDBHelper.getUid()), the owner id passed to the constructor, and the
 * member's manager and speak flags. onCreateContentView inflates the same layout for every code,
 * so the code is the only per-row distinction. onBindViewHolder fills a row and wires a click only
 * for plain members, reporting the position to the listener set through setOnItemClickListener.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.configs.IconConstants;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.GroupMember;
import com.syterio.qile.https.ApiConstants;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class GroupMemberAdapter extends SwipeMenuAdapter<GroupMemberAdapter.MyViewHolder> {

    private Context context;
    private List<GroupMember> groupMembers;
    private OnItemClickListener onItemClickListener;
    /**
     * Uid of the group owner, compared with the viewer's uid to tell whether the viewer owns the
     * group, and with each member's uid to label the owner's row.
     */
    private long ownerId;

    public GroupMemberAdapter(Context context, long ownerId, List<GroupMember> groupMembers) {
        this.context = context;
        this.ownerId = ownerId;
        this.groupMembers = groupMembers;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_me_friend, parent, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyViewHolder(realContentView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (groupMembers.get(position).getUid() == UserInfoDBHelper.getUid()) {
            //自己
            return 0;
        } else if (ownerId == UserInfoDBHelper.getUid() && groupMembers.get(position).isManager()) {
            //我是群主，对方是管理员
            if (groupMembers.get(position).isSpeak()) {
                //可以发言
                return 1;
            } else {
                //禁言
                return 2;
            }
        } else if (ownerId == UserInfoDBHelper.getUid() && !groupMembers.get(position).isManager()) {
            //我是群主，对方是普通成员
            if (groupMembers.get(position).isSpeak()) {
                //可以发言
                return 3;
            } else {
                //禁言
                return 4;
            }
        } else if (groupMembers.get(position).isManager()) {
            //对方是管理员
            if (groupMembers.get(position).isSpeak()) {
                //可以发言
                return 5;
            } else {
                //禁言
                return 6;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GroupMember groupMember = groupMembers.get(position);
        // The avatar is stored as a relative path and is prefixed with ApiConstants.HOST to form
        // the URL.
        Glide.with(context).load(ApiConstants.HOST + groupMember.getAvatar())
                .into(holder.imgHeader);
        holder.tvName.setText(groupMember.getNickName());
        holder.itemForumVertify.setImageResource(IconConstants.getAuthIcon(groupMember.getAuthenticate()));
        // A vip or special value of 0 hides that badge, and any other value is mapped to an icon
        // by IconConstants. VISIBLE is set explicitly because a recycled row may arrive hidden.
        if (groupMember.getVip() == 0) {
            holder.itemForumVip.setVisibility(View.GONE);
        } else {
            holder.itemForumVip.setVisibility(View.VISIBLE);
            holder.itemForumVip.setImageResource(IconConstants.getVipIcon(groupMember.getVip()));
        }
        if (groupMember.getSpecial() == 0) {
            holder.itemForumSpecial.setVisibility(View.GONE);
        } else {
            holder.itemForumSpecial.setVisibility(View.VISIBLE);
            holder.itemForumSpecial.setImageResource(IconConstants.getSpecialIcon(groupMember.getSpecial()));
        }

        // Distance is always hidden in this list, although the shared item layout holds the field.
        holder.tvDistance.setVisibility(View.GONE);
        // recycled rows must not keep a listener from a previous member
        holder.itemView.setOnClickListener(null);

        // The order decides the label when conditions overlap: an owner who is also flagged
        // manager reads as owner, and a viewer who is a manager reads as manager, not as the
        // viewer.
        if (ownerId == groupMember.getUid()) {
            //群主
            holder.tvStatus.setText("群主");
        } else if (groupMember.isManager()) {
            //管理员
            holder.tvStatus.setText("管理员");
        } else if (groupMember.getUid() == UserInfoDBHelper.getUid()) {
            holder.tvStatus.setText("我");
        } else {
            // The empty status clears a label left on a recycled row.
            holder.tvStatus.setText("");

            // Only rows that reach this branch are clickable: the member is not the owner, not a
            // manager and not the viewer. The position captured is the one at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click with no registered listener does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return groupMembers.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvStatus;
        TextView tvDistance;
        ImageView itemForumVertify;
        ImageView itemForumVip;
        ImageView itemForumSpecial;
        CircleImageView imgHeader;

        public MyViewHolder(View itemView) {
            super(itemView);

            imgHeader = itemView.findViewById(R.id.img_header);
            // tv_name is resolved from the com.syterio.model R class, not this app's R.
            tvName = itemView.findViewById(com.syterio.model.R.id.tv_name);
            itemForumVertify = itemView.findViewById(R.id.item_forum_vertify);
            itemForumVip = itemView.findViewById(R.id.item_forum_vip);
            itemForumSpecial = itemView.findViewById(R.id.item_forum_special);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvDistance = itemView.findViewById(R.id.tv_distance);
        }
    }

    /**
     * Receives the adapter position of a clicked plain-member row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
