/*
 * Shows a list of sent red packets, one Reds item per row from item_redpaket_note_send.
 * onBindViewHolder first builds an HTML status line from the packet count and its statu code, then
 * maps the type code to a name and fills in the time, message and coins. Tapping any row opens
 * RedPaketNoteDetailActivity without extras.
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
import com.syterio.qile.pages.redpackage.model.Reds;
import com.syterio.qile.utils.TimeUtils;

import java.util.List;

public class RedPaketNoteSendAdapter extends RecyclerView.Adapter<RedPaketNoteSendAdapter.MyViewHolder> {
    private Context context;
    private List<Reds> list;

    public RedPaketNoteSendAdapter(Context context, List<Reds> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_redpaket_note_send, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both strings start empty, so a statu outside 0–2 leaves state blank and the status line
        // shows only the count.
        String state = "";
        String detail = "";
        if (list.get(position).getStatu() == 0) {
            state = "<font color='#1f87ea'>领取中</font>";
        } else if (list.get(position).getStatu() == 1) {
            state = "<font color='#1f87ea'>已领完</font>";
        } else if (list.get(position).getStatu() == 2) {
            // For statu 2 the line reports how many packets were returned: with rtn 3 the state
            // becomes 退还3个, with the number in red.
            state = "退还<font color='#bf1404'>" + list.get(position).getRtn() + "</font>个";
        } else {
            state = "";
        }
        // With cont 10, statu 2 and rtn 3, the finished line reads 共10个 退还3个; with statu 1 it
        // reads 共10个 已领完. The count is always present, followed by a space even when state is
        // empty.
        detail = "共<font color='#ceaa0e'>" + list.get(position).getCont() + "</font>个 " + state;
        // Types outside 1–4 clear the label, so a recycled holder does not keep its previous text.
        switch (list.get(position).getType()) {
            case 1:
                holder.item_redpaket_send_type.setText("私人红包");
                break;
            case 2:
                holder.item_redpaket_send_type.setText("群手气红包");
                break;
            case 3:
                holder.item_redpaket_send_type.setText("群等额红包");
                break;
            case 4:
                holder.item_redpaket_send_type.setText("群指定成员红包");
                break;
            default:
                holder.item_redpaket_send_type.setText("");
                break;
        }
        // detail holds font tags, so it is parsed by Html.fromHtml rather than set as plain text.
        holder.item_redpaket_send_status.setText(Html.fromHtml(detail));
        holder.item_redpaket_send_time.setText(TimeUtils.dateToStamp(list.get(position).getActionTime()));
        holder.item_redpaket_send_content.setText(list.get(position).getMessage());
        // Coins are shown as the raw long with a 金币 suffix, for example 200金币.
        holder.item_redpaket_send_money.setText(list.get(position).getCoin() + "金币");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RedPaketNoteDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, and getItemCount reads its current size on each call.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_redpaket_send_type, item_redpaket_send_content, item_redpaket_send_time, item_redpaket_send_status, item_redpaket_send_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_redpaket_send_type = itemView.findViewById(R.id.item_redpaket_send_type);
            item_redpaket_send_content = itemView.findViewById(R.id.item_redpaket_send_content);
            item_redpaket_send_time = itemView.findViewById(R.id.item_redpaket_send_time);
            item_redpaket_send_status = itemView.findViewById(R.id.item_redpaket_send_status);
            item_redpaket_send_money = itemView.findViewById(R.id.item_redpaket_send_money);

        }
    }
}
