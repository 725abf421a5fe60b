/*
 * Binds the provinces of a three-level address picker into the first column and drives the other
 * two columns. list_check holds one selection flag per province at the same index. A click clears
 * all flags, marks the tapped row and stores its name in the AddressPickTask. It then builds fresh
 * city and county adapters for recyclerView2 and recyclerView3, each with its first entry
 * preselected. The city adapter gets recyclerView3 and the same task, so later city clicks can
 * update the county column.
 */
package com.syterio.qile.components.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.syterio.qile.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectProvinceAdapter extends RecyclerView.Adapter<DialogSelectProvinceAdapter.MyViewHolder> {

    private Context context;
    private List<Province> list_data;
    /**
     * Same length as list_data: index i says whether province i is drawn as selected. Clicks
     * change this caller-supplied list in place.
     */
    private List<Boolean> list_check;
    private RecyclerView recyclerView2, recyclerView3;
    private AddressPickTask addressPickTask;

    public DialogSelectProvinceAdapter(Context context, List<Province> list_data, List<Boolean> list_check, RecyclerView recyclerView2, RecyclerView recyclerView3, AddressPickTask addressPickTask) {
        this.context = context;
        this.list_data = list_data;
        this.list_check = list_check;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.addressPickTask = addressPickTask;
    }

    @Override
    public DialogSelectProvinceAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DialogSelectProvinceAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DialogSelectProvinceAdapter.MyViewHolder holder, final int position) {
        // The look comes only from the flag, so a recycled holder is always reset to one of the
        // two styles below.
        boolean isChecked = list_check.get(position);
        final Province province = list_data.get(position);
        holder.item_dialog_select_tv.setText(province.getName());
        if (isChecked) {
            holder.item_dialog_select_tv.setTextColor(Color.WHITE);
            holder.item_dialog_select_tv.setBackgroundResource(R.drawable.icon_select_bg);
            holder.item_dialog_select_tv.setTextSize(18);
        } else {
            holder.item_dialog_select_tv.setTextSize(16);
            holder.item_dialog_select_tv.setTextColor(0xffa2a2a2);
            holder.item_dialog_select_tv.setBackgroundColor(0x162317);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one province marked.
                for (int i = 0; i < list_check.size(); i++) {
                    list_check.set(i, false);
                }
                list_check.set(position, true);
                addressPickTask.setStr_province(province.getName());
                // Refreshing the whole range repaints both the old and the new selection without
                // tracking the previous index.
                notifyItemRangeChanged(0, list_check.size());
                //dialogSelectProvinceAdapter城市联动
                List<City> cities = province.getCities();
                // Only the first city is preselected: three cities give the flags [true, false,
                // false], which matches the name written to the task below.
                List<Boolean> cityChecks = new ArrayList<>();
                for (int i = 0; i < cities.size(); i++) {
                    if (i == 0) {
                        cityChecks.add(true);
                    } else {
                        cityChecks.add(false);
                    }
                }
                // Assumes the province has at least one city, since index 0 is read without a size
                // check; the same holds for the first county further down.
                addressPickTask.setStr_city(cities.get(0).getName());
                // A new adapter replaces the old one on each click, so the city column always
                // starts from the tapped province's list.
                DialogSelectCityAdapter dialogSelectCityAdapter = new DialogSelectCityAdapter(context, cities, cityChecks, recyclerView3, addressPickTask);
                recyclerView2.setAdapter(dialogSelectCityAdapter);
                recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                //dialogSelectProvinceAdapter县城联动
                List<County> counties = cities.get(0).getCounties();
                List<Boolean> countyChecks = new ArrayList<>();
                for (int i = 0; i < counties.size(); i++) {
                    if (i == 0) {
                        countyChecks.add(true);
                    } else {
                        countyChecks.add(false);
                    }
                }
                // After a province tap the task holds the province, its first city and that city's
                // first county, so the stored address matches the three columns.
                addressPickTask.setStr_country(counties.get(0).getName());
                DialogSelectCountryAdapter dialogSelectCountryAdapter = new DialogSelectCountryAdapter(context, counties, countyChecks, addressPickTask);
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

        public MyViewHolder(View itemView) {
            super(itemView);
            item_dialog_select_tv = itemView.findViewById(R.id.item_dialog_select_tv);

        }
    }
}
