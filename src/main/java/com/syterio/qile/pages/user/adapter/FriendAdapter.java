/*
 * Renders a list of friends, each row with a checkbox, nickname, online status and avatar, and
 * records which rows are ticked in a flags list the caller supplies. The flags list is indexed in
 * step with the friend list, so both must hold the same number of entries. The caller keeps its
 * own reference to the flags and reads the selection from it afterwards.
 */
package com.syterio.qile.pages.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.db.Friend;
import com.syterio.qile.https.ApiConstants;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.MyViewHolder> {

    private Context context;
    private List<Friend> list;
    /**
     * Checked state for each row, at the same index as its friend; it is updated in place as boxes
     * are toggled.
     */
    private List<Boolean> list_check;

    public FriendAdapter(Context context, List<Friend> list, List<Boolean> list_check) {
        this.context = context;
        this.list = list;
        this.list_check = list_check;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_me_friend, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        final Friend friend = list.get(i);

        // The holder may be recycled from another row, so its old listener is detached first;
        // otherwise setChecked below would fire it and write this row's state into the previous
        // row's slot.
        myViewHolder.cb.setOnCheckedChangeListener(null);
        myViewHolder.cb.setChecked(list_check.get(i));

        myViewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                list_check.set(i, isChecked);
            }
        });

        myViewHolder.tv_name.setText(friend.getNickName());
        // Shows "在线" (online) when the friend is online and "离线" (offline) otherwise.
        if (friend.isOnline())
            myViewHolder.tv_status.setText("在线");
        else
            myViewHolder.tv_status.setText("离线");

        // The avatar field is a path appended to ApiConstants.HOST to form the URL Glide loads.
        Glide.with(context).load(ApiConstants.HOST + friend.getAvatar()).into(myViewHolder.img_header);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        CheckBox cb;
        CircleImageView img_header;
        TextView tv_name, tv_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.check_friend);
            img_header = itemView.findViewById(R.id.img_header);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

}
