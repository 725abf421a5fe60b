/*
 * Shows followed users with the same row layout as the fans list: nickname, online status, avatar,
 * formatted time, an identity badge and a vip badge. It differs from FansAdapter in how badges are
 * chosen. Identity values 0 to 5 each set the icon_nv drawable, and vip is compared with the
 * current time, not with 0. There is no guarantee badge. Tapping a row opens UserDetailActivity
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
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.user.UserDetailActivity;
import com.syterio.qile.utils.TimeUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.Date;
import java.util.List;

/**
 * 关注
 */
public class FollowAdapter extends SwipeMenuAdapter<FollowAdapter.MyViewHolder> {

    /**
     * Plain Context suffices since rows start activities without waiting for a result.
     */
    private Context context;
    private List<UserInfoBean> list_data;

    public FollowAdapter(Context context, List<UserInfoBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Reuses item_fans, the layout the fans list also uses, so the holder looks up the same
        // ids.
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
        // Each value from 0 to 5 sets the same drawable; any other value leaves the image view as
        // it was.
        if (userInfoBean.getIdentityPersonal() == 0) {
            holder.item_forum_vertify.setImageResource(R.drawable.icon_nv);
        } else if (userInfoBean.getIdentityPersonal() == 1) {
            holder.item_forum_vertify.setImageResource(R.drawable.icon_nv);
        } else if (userInfoBean.getIdentityPersonal() == 2) {
            holder.item_forum_vertify.setImageResource(R.drawable.icon_nv);
        } else if (userInfoBean.getIdentityPersonal() == 3) {
            holder.item_forum_vertify.setImageResource(R.drawable.icon_nv);
        } else if (userInfoBean.getIdentityPersonal() == 4) {
            holder.item_forum_vertify.setImageResource(R.drawable.icon_nv);
        } else if (userInfoBean.getIdentityPersonal() == 5) {
            holder.item_forum_vertify.setImageResource(R.drawable.icon_nv);
        }
        // Vip is read as an epoch-millisecond time: a value of 0 or any past time clears the
        // badge, and a future time shows icon_vip.
        if (userInfoBean.getVip() < System.currentTimeMillis()) {
            // Resource 0 leaves the view with no image; its visibility is not changed, so it keeps
            // its place in the row.
            holder.item_forum_vip.setImageResource(0);
        } else {
            holder.item_forum_vip.setImageResource(R.drawable.icon_vip);
        }
        // Text is set in both branches so a reused holder never keeps the previous row's status.
        if (userInfoBean.getOnline()) {
            holder.item_fans_status.setText("在线");
        } else {
            holder.item_fans_status.setText("离线");
        }
        // The avatar value is appended to HOST as-is and loaded by Glide into the round image
        // view.
        Glide.with(context).load(ApiConstants.HOST + userInfoBean.getAvatar()).into(holder.item_fans_avatar);
        // Action time is treated as epoch milliseconds before TimeUtils formats it.
        String date = TimeUtils.dateToStr(new Date(userInfoBean.getActionTime()));
        holder.item_fans_time.setText(date);

        // Replaced on every bind so the tap opens the user now shown in this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserDetailActivity.class);
                // Same key and bean type as the fans list, so UserDetailActivity handles both the
                // same way.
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
     * Same views as the fans holder minus the guarantee badge; each is looked up once when the row
     * is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView item_fans_avatar;
        TextView item_fans_status;
        TextView item_fans_nickname;
        TextView item_fans_time;
        ImageView item_forum_vip;
        ImageView item_forum_vertify;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_fans_avatar = itemView.findViewById(R.id.item_fans_avatar);
            item_fans_status = itemView.findViewById(R.id.item_fans_status);
            item_fans_nickname = itemView.findViewById(R.id.item_fans_nickname);
            item_forum_vip = itemView.findViewById(R.id.item_forum_vip);
            item_forum_vertify = itemView.findViewById(R.id.item_forum_vertify);
            item_fans_time = itemView.findViewById(R.id.item_fans_time);

        }
    }
}
