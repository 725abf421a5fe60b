/*
 * Renders coin-log entries as rows of time, reason and signed coin amount from a list the caller
 * owns and updates. Each bind formats the action time with TimeUtils.dateToStr and marks positive
 * amounts with a plus sign.
 */
package com.syterio.qile.pages.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.user.model.CoinLogBean;
import com.syterio.qile.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class CharacterNoteAdapter extends RecyclerView.Adapter<CharacterNoteAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list itself, so its changes show after the caller notifies.
     */
    private List<CoinLogBean> list_data;

    public CharacterNoteAdapter(Context context, List<CoinLogBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goldcoin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CoinLogBean coinLogBean = list_data.get(position);
        // The Date constructor reads getActionTime as milliseconds since the epoch.
        String date = TimeUtils.dateToStr(new Date(coinLogBean.getActionTime()));
        holder.item_goldcoin_time.setText(date);
        holder.item_goldcoin_content.setText(coinLogBean.getReason());
        long coin = coinLogBean.getCoin();
        String result = "";
        // Only positive amounts get a sign added: 5 shows "+5", while 0 shows "0" and -3 keeps its
        // own minus as "-3".
        if (coin > 0) {
            result = "+" + coin;
        } else result = "" + coin;

        holder.item_goldcoin_value.setText(result);
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    /**
     * Child views are looked up once per holder and reused on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_goldcoin_time;
        TextView item_goldcoin_content;
        TextView item_goldcoin_value;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_goldcoin_time = itemView.findViewById(R.id.item_goldcoin_time);
            item_goldcoin_content = itemView.findViewById(R.id.item_goldcoin_content);
            item_goldcoin_value = itemView.findViewById(R.id.item_goldcoin_value);
        }
    }
}
