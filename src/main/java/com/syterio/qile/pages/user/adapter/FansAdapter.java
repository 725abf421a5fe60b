/*
 * Shows a list of users in a swipe-menu RecyclerView, each row with nickname, online status,
 * avatar, a formatted time and badge icons. The authentication badge is set on every bind from
 * IconConstants. The vip and guarantee badges are hidden when their value is 0, and otherwise
 * shown with the icon IconConstants picks for that value. The avatar is loaded with Glide from
 * ApiConstants.HOST followed by the user's avatar path. Tapping a row opens UserDetailActivity
 * with the row's UserInfoBean under the extra "userInfo".
 */
package com.syterio.qile.pages.user.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.user.UserDetailActivity;
import com.syterio.qile.utils.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.Date;
import java.util.List;

/**
 * 粉丝
 */
public class FansAdapter extends SwipeMenuAdapter<FansAdapter.MyViewHolder> {

    /**
     * Plain Context is enough here because the row tap uses startActivity without a result.
     */
    private Context context;
    private List<UserInfoBean> list_data;

    public FansAdapter(Context context, List<UserInfoBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_fans, parent, false);
    }

    @Override
    public MyViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MyViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final UserInfoBean userInfoBean = list_data.get(position);
        holder.item_fans_nickname.setText(userInfoBean.getNickName());
        // Set on every bind, so a recycled holder never keeps the previous row's badge.
        holder.item_forum_vertify.setImageResource(IconConstants.getAuthIcon(userInfoBean.getIdentityPersonal()));
        // Both branches set visibility because holders are reused: after a vip row, a row with vip
        // 0 would otherwise still show the old badge.
        if (userInfoBean.getVip() == 0) {
            holder.item_forum_vip.setVisibility(View.GONE);
        } else {
            holder.item_forum_vip.setVisibility(View.VISIBLE);
            holder.item_forum_vip.setImageResource(IconConstants.getVipIcon(userInfoBean.getVip()));
        }
        // Same pattern as vip: 0 hides the badge and any other value shows the icon matching it.
        if (userInfoBean.getGuarantee() == 0) {
            holder.item_forum_special.setVisibility(View.GONE);
        } else {
            holder.item_forum_special.setVisibility(View.VISIBLE);
            holder.item_forum_special.setImageResource(IconConstants.getSpecialIcon(userInfoBean.getGuarantee()));
        }
        // The status text is set in both branches for the same reuse reason.
        if (userInfoBean.getOnline()) {
            holder.item_fans_status.setText("在线");
        } else {
            holder.item_fans_status.setText("离线");
        }
        // The avatar value is appended to HOST unchanged, so it is used as a path on that host.
        Glide.with(context).load(ApiConstants.HOST + userInfoBean.getAvatar()).into(holder.item_fans_avatar);
        // Action time is read as epoch milliseconds, as in the other list adapters.
        String date = TimeUtils.dateToStr(new Date(userInfoBean.getActionTime()));
        holder.item_fans_time.setText(date);

        // Re-registered on each bind so the tap opens the user now shown in this holder, not one
        // bound earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserDetailActivity.class);
                // Putting the bean in the intent needs UserInfoBean to be Serializable or
                // Parcelable; UserDetailActivity reads it back by the key "userInfo".
                intent.putExtra("userInfo", userInfoBean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    /**
     * Holds the row's views, found once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView item_fans_avatar;
        TextView item_fans_status;
        TextView item_fans_nickname;
        TextView item_fans_time;
        ImageView item_forum_vip;
        ImageView item_forum_vertify;
        ImageView item_forum_special;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_fans_avatar = itemView.findViewById(R.id.item_fans_avatar);
            item_fans_status = itemView.findViewById(R.id.item_fans_status);
            item_fans_nickname = itemView.findViewById(R.id.item_fans_nickname);
            item_forum_vip = itemView.findViewById(R.id.item_forum_vip);
            item_forum_vertify = itemView.findViewById(R.id.item_forum_vertify);
            item_forum_special = itemView.findViewById(R.id.item_forum_special);
            item_fans_time = itemView.findViewById(R.id.item_fans_time);

        }
    }
}
