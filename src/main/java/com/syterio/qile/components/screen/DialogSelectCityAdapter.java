/*
 * Shows a list of cities in a selection dialog and uses the chosen city to fill a second list of
 * counties. Each row's highlight comes from list_check, a Boolean list that runs parallel to
 * list_data and is changed in place when a row is tapped. A tap marks only that city, records its
 * name on the AddressPickTask and redraws every row. It then builds a new
 * DialogSelectCountryAdapter for the city's counties and installs it on recyclerView3, with the
 * first county preselected and recorded.
 */
package com.syterio.qile.components.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;

import com.syterio.qile.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectCityAdapter extends RecyclerView.Adapter<DialogSelectCityAdapter.MyViewHolder> {

    private Context context;
    private List<City> list_data;
    /**
     * Must have the same size as list_data, and index i being true marks row i as the selected
     * city. The list belongs to the caller and clicks change it in place.
     */
    private List<Boolean> list_check;
    private RecyclerView recyclerView3;
    private AddressPickTask addressPickTask;

    public DialogSelectCityAdapter(Context context, List<City> list_data, List<Boolean> list_check, RecyclerView recyclerView3, AddressPickTask addressPickTask) {
        this.context = context;
        this.list_data = list_data;
        this.list_check = list_check;
        this.recyclerView3 = recyclerView3;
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
        // Both branches set text color, background and size, because a recycled holder keeps
        // whatever style the previous row left on it.
        boolean check = list_check.get(i);
        City city = list_data.get(i);
        myViewHolder.item_dialog_select_tv.setText(city.getName());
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
                // Clearing every flag before setting this one leaves exactly one city checked.
                // Notifying the full range rebinds the row that was checked before, so its
                // highlight is removed.
                for (int j = 0; j < list_check.size(); j++) {
                    list_check.set(j,false);
                }
                list_check.set(i,true);
                addressPickTask.setStr_city(city.getName());
                notifyItemRangeChanged(0,list_check.size());
                // Rebuild the county list for the chosen city, preselecting the first county
                List<County> counties = city.getCounties();
                // The flags start with a single true at index 0, so three counties give [true,
                // false, false] and the county list opens with its first entry highlighted.
                List<Boolean> countyChecks = new ArrayList<>();
                for (int j = 0; j < counties.size(); j++) {
                    if (j == 0) {
                        countyChecks.add(true);
                    }else {
                        countyChecks.add(false);
                    }
                }
                // Recording the first county keeps the task's county in step with the preselected
                // row. The city must have at least one county, or get(0) throws
                // IndexOutOfBoundsException.
                addressPickTask.setStr_country(counties.get(0).getName());
                DialogSelectCountryAdapter dialogSelectCountryAdapter = new DialogSelectCountryAdapter(context,counties,countyChecks,addressPickTask);
                // A new adapter replaces the previous city's counties entirely, so no county
                // selection carries over between cities.
                recyclerView3.setAdapter(dialogSelectCountryAdapter);
                recyclerView3.setLayoutManager(new LinearLayoutManager(context));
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
