/*
 * Adapts a list of UserInfoBean entries to rows inflated from item_redpaket_note, and each row
 * opens RedPaketNoteDetailActivity when tapped. The list size alone sets the row count;
 * onBindViewHolder reads no element, so rows show whatever the inflated layout holds.
 */
package com.syterio.qile.pages.redpackage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.chat.model.UserInfoBean;
import com.syterio.qile.pages.redpackage.RedPaketNoteDetailActivity;

import java.util.List;

public class RedPaketNoteAdapter extends RecyclerView.Adapter<RedPaketNoteAdapter.MyViewHolder> {
    private Context context;
    private List<UserInfoBean> list;

    public RedPaketNoteAdapter(Context context, List<UserInfoBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_redpaket_note, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so every row opens the detail screen the same way.
                Intent intent = new Intent(context, RedPaketNoteDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so the caller's later changes show only after a notify
        // call on this adapter.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_redpaket_name, item_redpaket_time, item_redpaket_money;
        ImageView item_redpaket_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_redpaket_name = itemView.findViewById(R.id.item_redpaket_name);
            item_redpaket_time = itemView.findViewById(R.id.item_redpaket_time);
            item_redpaket_money = itemView.findViewById(R.id.item_redpaket_money);
            item_redpaket_img = itemView.findViewById(R.id.item_redpaket_img);
        }
    }
}
