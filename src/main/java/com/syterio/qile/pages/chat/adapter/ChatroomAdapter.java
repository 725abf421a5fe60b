/*
 * Shows ChatRoom entries as item_chat_room rows with avatar, name and introduction, and opens the
 * chat screen for a room when its row is tapped. The adapter keeps the caller's list and context.
 * onCreateViewHolder inflates a row and caches its views in MyViewHolder, and each bind reads one
 * entry and sets a fresh click listener that captures it.
 */
package com.syterio.qile.pages.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.db.Chat;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.chat.model.ChatRoom;

import java.util.List;

public class ChatroomAdapter extends RecyclerView.Adapter<ChatroomAdapter.MyViewHolder> {
    /**
     * Stored by reference, so changes show only after the owner notifies the adapter.
     */
    private List<ChatRoom> list_data;
    private Context context;

    public ChatroomAdapter(Context context, List<ChatRoom> list) {
        this.context = context;
        this.list_data = list;
    }

    @NonNull
    @Override
    public ChatroomAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_room,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatroomAdapter.MyViewHolder holder, int position) {
          final ChatRoom group = list_data.get(position);
          // The avatar path is appended to ApiConstants.HOST, so it must be relative to that host.
          Glide.with(context).load(ApiConstants.HOST + group.getAvatar()).into(holder.item_chat_room_avatar);
          holder.item_chat_room_name.setText(group.getName());
          holder.item_chat_room_content.setText(group.getIntroduction());
          holder.item_chat_room_online.setText("0");
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The chat screen gets a Chat built from the room's id, name and avatar. This
                  // adapter passes 2 as the type, where ActivityroomAdapter passes 3, and -1 as
                  // the last argument.
                  Chat chat = new Chat(group.getId(), group.getName(), group.getAvatar());
                  ChatTalkAty.Companion.startThisActivity(context, 2, chat, -1);
              }
          });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }
    /**
     * The four views are found once, when the row is inflated, so binding needs no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        CircleImageView item_chat_room_avatar;
        TextView item_chat_room_name;
        TextView item_chat_room_content;
        TextView item_chat_room_online;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_chat_room_avatar=itemView.findViewById(R.id.item_chat_room_avatar);
            item_chat_room_name =itemView.findViewById(R.id.item_chat_room_name);
            item_chat_room_content=itemView.findViewById(R.id.item_chat_room_content);
            item_chat_room_online =itemView.findViewById(R.id.item_chat_room_online);
        }
    }
}
