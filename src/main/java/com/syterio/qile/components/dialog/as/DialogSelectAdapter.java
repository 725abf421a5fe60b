/*
 * Drives the rows of a single-choice sheet: each row shows a SelectBean's text and is drawn
 * highlighted or plain from the matching flag in list_check. A tap rewrites the flags so only that
 * row is set, redraws the rows, then passes the choice out and closes the dialog.
 */
package com.syterio.qile.components.dialog.as;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;

import java.util.List;

/**
 * Single-choice list of a bottom selection sheet. A tap marks the row, writes its text into the
 * target TextView, tells the handler (what 0, arg1 = selectType, arg2 = the choice's id) and
 * closes the dialog.
 */
public class DialogSelectAdapter extends RecyclerView.Adapter<DialogSelectAdapter.MyViewHolder> {

    private Context context;
    private List<SelectBean> list_data;
    private List<Boolean> list_check;
    private Dialog dialog;
    private TextView textView;
    private Handler handler;
    private int selectType;

    /**
     * list_check must have one flag per row; it is rewritten in place on each tap. handler may be
     * null, and then only the text is set.
     */
    public DialogSelectAdapter(Context context, List<SelectBean> list_data, List<Boolean> list_check, Dialog dialog,
                               TextView textView, Handler handler, int selectType) {
        this.context = context;
        this.list_data = list_data;
        this.list_check = list_check;
        this.dialog = dialog;
        this.textView = textView;
        this.handler = handler;
        this.selectType = selectType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SelectBean bean = list_data.get(position);
        holder.item_dialog_select_tv.setText(bean.getContent());
        // Chosen row: white 18 sp text on icon_select_bg; others get 16 sp grey. Both branches set
        // colour, size and background because recycled rows would otherwise keep an earlier row's
        // look.
        if (list_check.get(position)) {
            holder.item_dialog_select_tv.setTextColor(Color.WHITE);
            holder.item_dialog_select_tv.setBackgroundResource(R.drawable.icon_select_bg);
            holder.item_dialog_select_tv.setTextSize(18);
        } else {
            holder.item_dialog_select_tv.setTextSize(16);
            holder.item_dialog_select_tv.setTextColor(0xffA2A2A2);
            holder.item_dialog_select_tv.setBackgroundColor(0x162317);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, since the bound position may be out of date
                // after changes; NO_POSITION means the row is no longer in the data, and the tap
                // is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                for (int j = 0; j < list_check.size(); j++) {
                    // Tapping row 1 of three turns the flags into false, true, false.
                    list_check.set(j, j == pos);
                }
                // Every row is redrawn, so the old highlight goes as the new one appears.
                notifyItemRangeChanged(0, list_check.size());
                SelectBean chosen = list_data.get(pos);
                textView.setText(chosen.getContent());
                if (handler != null) {
                    // obtainMessage(what, arg1, arg2) tags the message with selectType, so one
                    // handler can tell which sheet sent it.
                    Message message = handler.obtainMessage(0, selectType, chosen.getId());
                    handler.sendMessage(message);
                }
                // dialog may be null, and then the sheet stays open.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView item_dialog_select_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_dialog_select_tv = itemView.findViewById(R.id.item_dialog_select_tv);
        }
    }
}
