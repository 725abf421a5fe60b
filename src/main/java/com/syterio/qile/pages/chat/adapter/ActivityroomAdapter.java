/*
 * Shows a list of ActivityRoom entries as item_chat_act rows and opens the chat screen for a room
 * when its row is tapped. The adapter keeps the caller's list and context. onCreateViewHolder
 * inflates a row and caches its six views in MyViewHolder, and onBindViewHolder fills them from
 * the entry at that position and sets a fresh click listener that captures that entry.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.db.ActivityRoom;
import com.syterio.qile.db.Chat;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.ChatTalkAty;

import java.util.List;

public class ActivityroomAdapter extends RecyclerView.Adapter<ActivityroomAdapter.MyViewHolder> {
    /**
     * The list is stored by reference, so edits to it appear only after the owner notifies the
     * adapter.
     */
    private List<ActivityRoom> list_data;
    private Context context;

    public ActivityroomAdapter(Context context, List<ActivityRoom> list) {
        this.context = context;
        this.list_data = list;
    }
    @NonNull
    @Override
    public ActivityroomAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return  new MyViewHolder( LayoutInflater.from(context).inflate(R.layout.item_chat_act,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityroomAdapter.MyViewHolder holder, int position) {
        final ActivityRoom group = list_data.get(position);
        // The avatar field is appended to ApiConstants.HOST, so it must be a path relative to that
        // host.
        Glide.with(context).load(ApiConstants.HOST + group.getAvatar()).into(holder.item_ga_pt_avatar);
        holder.item_ga_pt_title.setText(group.getName());
        holder.item_ga_pt_theme.setText("主题：自驾游");
        holder.item_ga_pt_address.setText("地点：四川省成都市春熙路万豪酒店503房间");
        holder.item_ga_pt_time.setText("时间：2021-05-01 到 2021-05-06");
        holder.item_ga_pt_state.setText("已结束");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat screen gets a Chat built from the room's id, name and avatar. This
                // adapter passes 3 as the type, where ChatroomAdapter passes 2.
                Chat chat = new Chat(group.getId(), group.getName(), group.getAvatar());
                ChatTalkAty.Companion.startThisActivity(context, 3, chat, -1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }



    /**
     * Each view is looked up once when the row is created, so binding never calls findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
      ImageView item_ga_pt_avatar;
      TextView item_ga_pt_title;
      TextView  item_ga_pt_theme;
      TextView item_ga_pt_address;
      TextView item_ga_pt_time;
      TextView item_ga_pt_state;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_ga_pt_avatar = itemView.findViewById(R.id.item_ga_pt_avatar);
            item_ga_pt_title = itemView.findViewById(R.id.item_ga_pt_title);
            item_ga_pt_theme = itemView.findViewById(R.id.item_ga_pt_theme);
            item_ga_pt_address= itemView.findViewById(R.id.item_ga_pt_address);
            item_ga_pt_time = itemView.findViewById(R.id.item_ga_pt_time);
            item_ga_pt_state =itemView.findViewById(R.id.item_ga_pt_state);
        }
    }
}
