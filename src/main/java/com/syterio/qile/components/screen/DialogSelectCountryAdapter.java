/*
 * Shows the counties of one city as a single-choice list in the selection dialog. Row highlighting
 * is read from list_check, a Boolean list that runs parallel to list_data. Tapping a row moves the
 * single true flag to that row, stores the county name on the shared AddressPickTask, and rebinds
 * all rows so the old highlight clears.
 */
package com.syterio.qile.components.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.County;

import com.syterio.qile.R;

import java.util.List;

public class DialogSelectCountryAdapter extends RecyclerView.Adapter<DialogSelectCountryAdapter.MyViewHolder> {

    private Context context;
    private List<County> list_data;
    /**
     * Same length as list_data. DialogSelectCityAdapter builds it with only index 0 true, and each
     * tap here rewrites it.
     */
    private List<Boolean> list_check;
    private String str_country;
    private AddressPickTask addressPickTask;


    public DialogSelectCountryAdapter(Context context, List<County> list_data, List<Boolean> list_check, AddressPickTask addressPickTask) {
        this.context = context;
        this.list_data = list_data;
        this.list_check = list_check;
        this.addressPickTask = addressPickTask;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_select, viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        // Every style property is set in both branches, because a recycled holder may still carry
        // the selected style from another row.
        boolean check = list_check.get(i);
        County county = list_data.get(i);
        myViewHolder.item_dialog_select_tv.setText(county.getName());
        if (check) {
            myViewHolder.item_dialog_select_tv.setTextColor(Color.WHITE);
            myViewHolder.item_dialog_select_tv.setBackgroundResource(R.drawable.icon_select_bg);
            myViewHolder.item_dialog_select_tv.setTextSize(18);
        }else {
            myViewHolder.item_dialog_select_tv.setTextSize(16);
            myViewHolder.item_dialog_select_tv.setTextColor(0xffA2A2A2);
            myViewHolder.item_dialog_select_tv.setBackgroundColor(0x162317);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting all flags before setting the tapped one leaves exactly one county
                // checked after each click.
                for (int j = 0; j < list_check.size(); j++) {
                    list_check.set(j,false);
                }
                list_check.set(i,true);
                // Overwrites the first county that DialogSelectCityAdapter stored, so the task
                // holds the most recently tapped county.
                addressPickTask.setStr_country(county.getName());

                // Rebinding the whole range (rows 0 to 4 for five counties) is what repaints the
                // previously selected row as unselected.
                notifyItemRangeChanged(0,list_check.size());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView item_dialog_select_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_dialog_select_tv = itemView.findViewById(R.id.item_dialog_select_tv);
        }
    }
}
