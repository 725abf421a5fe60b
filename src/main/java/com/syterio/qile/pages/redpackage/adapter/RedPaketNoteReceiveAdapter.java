/*
 * Shows a list of received red packets, each RedsGetted item becoming one row from
 * item_redpaket_note_receive. A row's label joins the sender's nickname and a packet-type name as
 * coloured HTML, followed by the formatted action time, the message and the coin amount. Tapping
 * any row opens RedPaketNoteDetailActivity without extras. The row count follows the size of the
 * list, which is held by reference.
 */
package com.syterio.qile.pages.redpackage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.redpackage.RedPaketNoteDetailActivity;
import com.syterio.qile.pages.redpackage.model.RedsGetted;
import com.syterio.qile.utils.TimeUtils;

import java.util.List;

public class RedPaketNoteReceiveAdapter extends RecyclerView.Adapter<RedPaketNoteReceiveAdapter.MyViewHolder> {
    private Context context;
    private List<RedsGetted> list;

    public RedPaketNoteReceiveAdapter(Context context, List<RedsGetted> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_redpaket_note_receive, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Type codes 1–4 follow the type list on Reds. Any other code clears the label, so a
        // recycled holder does not keep its previous text.
        switch (list.get(position).getType()) {
            case 1:
                // The nickname is concatenated straight into the HTML before Html.fromHtml parses
                // it. It is shown in one colour and the type name in another, joined by 发的.
                holder.item_redpaket_receive_type.setText(Html.fromHtml("<font color='#ceaa0e'>" + list.get(position).getNickName() + "</font>发的<font color='#1f87ea'>私人红包</font>"));
                break;
            case 2:
                holder.item_redpaket_receive_type.setText(Html.fromHtml("<font color='#ceaa0e'>" + list.get(position).getNickName() + "</font>发的<font color='#1f87ea'>群手气红包</font>"));
                break;
            case 3:
                holder.item_redpaket_receive_type.setText(Html.fromHtml("<font color='#ceaa0e'>" + list.get(position).getNickName() + "</font>发的<font color='#1f87ea'>群等额红包</font>"));
                break;
            case 4:
                holder.item_redpaket_receive_type.setText(Html.fromHtml("<font color='#ceaa0e'>" + list.get(position).getNickName() + "</font>发的<font color='#1f87ea'>群指定成员红包</font>"));
                break;
            default:
                holder.item_redpaket_receive_type.setText("");
                break;
        }
        // getActionTime is passed as a long to TimeUtils.dateToStamp, and the returned text is
        // shown unchanged.
        holder.item_redpaket_receive_time.setText(TimeUtils.dateToStamp(list.get(position).getActionTime()));
        // The message is set without a null check; a null message leaves the TextView empty.
        holder.item_redpaket_receive_content.setText(list.get(position).getMessage());
        // String concatenation appends the unit, so a coin value of 50 shows as 50金币.
        holder.item_redpaket_receive_money.setText(list.get(position).getCoin() + "金币");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All rows build the same intent, so the detail screen gets no hint of which
                // packet was tapped.
                Intent intent = new Intent(context, RedPaketNoteDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read from the list on each call, so the list must not be null.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder, so onBindViewHolder can reuse them when the
         * holder is recycled.
         */
        TextView item_redpaket_receive_type, item_redpaket_status, item_redpaket_receive_content, item_redpaket_receive_time, item_redpaket_receive_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_redpaket_receive_type = itemView.findViewById(R.id.item_redpaket_receive_type);
            item_redpaket_status = itemView.findViewById(R.id.item_redpaket_status);
            item_redpaket_receive_content = itemView.findViewById(R.id.item_redpaket_receive_content);
            item_redpaket_receive_time = itemView.findViewById(R.id.item_redpaket_receive_time);
            item_redpaket_receive_money = itemView.findViewById(R.id.item_redpaket_receive_money);
        }
    }
}
