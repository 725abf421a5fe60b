/*
 * Loads a province, city and county tree from a JSON asset on a background thread and shows it as
 * a three-column bottom-sheet picker. doInBackground takes optional starting names from execute's
 * parameters, reads and parses the asset with Gson, and stamps each city with its province id and
 * each county with its city id. onPostExecute, on the main thread, either reports failure to the
 * callback or builds the dialog. The str_ fields hold the selection by area name: showPicker
 * rewrites them to the entries actually opened, and the confirm button looks the entries up again
 * by those names when tapped.
 */
package com.syterio.qile.components.screen;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and county picker. execute(province, city, county) loads assets/city.json off the
 * main thread, then shows three linked columns opened at the given names (or at the first entries
 * where a name is not found). "确定" hands the chosen entries to the callback; the county is null
 * when the county column is hidden.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    /**
     * Opened through the AssetManager, so the file lives in the app's assets directory.
     */
    private static final String DATA_FILE = "city.json";

    private final Context context;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    private Callback callback;
    /**
     * These three names are set by the setters, overwritten by execute's parameters, rewritten by
     * showPicker, and read again when the confirm button is tapped.
     */
    private String str_province;
    private String str_city;
    private String str_country;

    public AddressPickTask(Context context) {
        this.context = context;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setStr_province(String str_province) {
        this.str_province = str_province;
    }

    public void setStr_city(String str_city) {
        this.str_city = str_city;
    }

    public void setStr_country(String str_country) {
        this.str_country = str_country;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params != null) {
            // Only the parameters actually passed overwrite earlier values: execute("A") keeps any
            // city and county set through the setters.
            if (params.length > 0) str_province = params[0];
            if (params.length > 1) str_city = params[1];
            if (params.length > 2) str_country = params[2];
        }
        // try-with-resources closes the asset stream on every path, including a parse failure.
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is buffered in 8 KB chunks before decoding, so a multi-byte UTF-8
            // character split across two reads is still decoded whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // TypeToken keeps the generic element type, so Gson builds Province objects rather
            // than maps; an empty file gives null here.
            ArrayList<Province> provinces = new Gson().fromJson(out.toString("UTF-8"),
                    new TypeToken<ArrayList<Province>>() {
                    }.getType());
            if (provinces != null) {
                for (Province province : provinces) {
                    // Entries without cities or counties are skipped, not rejected, so the rest of
                    // the tree still loads.
                    if (province.getCities() == null) continue;
                    for (City city : province.getCities()) {
                        // Parent ids are copied down so each City and County carries the id of the
                        // entry that contains it.
                        city.setProvinceId(province.getAreaId());
                        if (city.getCounties() == null) continue;
                        for (County county : city.getCounties()) {
                            county.setCityId(city.getAreaId());
                        }
                    }
                }
            }
            return provinces;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        // Both null and an empty list count as failure, because showPicker needs at least one
        // province to open at.
        if (provinces == null || provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        showPicker(provinces);
    }

    private void showPicker(final List<Province> provinces) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        // 12 dp converted to pixels with the screen density, e.g. 36 px at density 3.0.
        int pad = (int) (12 * density);
        header.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setGravity(Gravity.END);
        header.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(header);

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        RecyclerView recyclerView1 = new RecyclerView(context);
        RecyclerView recyclerView2 = new RecyclerView(context);
        RecyclerView recyclerView3 = new RecyclerView(context);
        // Each column is 250 dp tall and takes an equal share of the width by weight; a hidden
        // column is GONE, so the visible ones share its space.
        int height = (int) (250 * density);
        columns.addView(recyclerView1, new LinearLayout.LayoutParams(0, height, 1f));
        columns.addView(recyclerView2, new LinearLayout.LayoutParams(0, height, 1f));
        columns.addView(recyclerView3, new LinearLayout.LayoutParams(0, height, 1f));
        recyclerView1.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        recyclerView3.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        root.addView(columns);

        // Open at the requested names, falling back to the first entry of each column.
        int provinceIndex = Math.max(0, indexOfProvince(provinces, str_province));
        Province province = provinces.get(provinceIndex);
        List<City> cities = province.getCities();
        int cityIndex = Math.max(0, indexOfCity(cities, str_city));
        // Precondition: the opened province must have at least one city and that city at least one
        // county, since index 0 is the fallback at each level.
        List<County> counties = cities.get(cityIndex).getCounties();
        int countyIndex = Math.max(0, indexOfCounty(counties, str_country));
        // The names now match the entries shown, so after a fallback to index 0 the confirm button
        // resolves the same entries unless the names change in between.
        str_province = province.getAreaName();
        str_city = cities.get(cityIndex).getAreaName();
        str_country = counties.get(countyIndex).getAreaName();

        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        // flags marks only the opening entry as checked; each adapter also receives the columns to
        // its right and this task.
        recyclerView1.setAdapter(new DialogSelectProvinceAdapter(context, provinces, flags(provinces.size(), provinceIndex),
                recyclerView2, recyclerView3, this));
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setAdapter(new DialogSelectCityAdapter(context, cities, flags(cities.size(), cityIndex), recyclerView3, this));
        recyclerView3.setLayoutManager(new LinearLayoutManager(context));
        recyclerView3.setAdapter(new DialogSelectCountryAdapter(context, counties, flags(counties.size(), countyIndex), this));
        // Brings each opened entry into view, e.g. index 20 in a list longer than the column can
        // show.
        recyclerView1.scrollToPosition(provinceIndex);
        recyclerView2.scrollToPosition(cityIndex);
        recyclerView3.scrollToPosition(countyIndex);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The choice is resolved from the str_ names at click time, so whatever they hold
                // then decides the result; an unknown name falls back to the first entry.
                Province p = provinces.get(Math.max(0, indexOfProvince(provinces, str_province)));
                City c = p.getCities().get(Math.max(0, indexOfCity(p.getCities(), str_city)));
                // With the county column hidden, no county is looked up and null is passed on.
                County county = hideCounty ? null
                        : c.getCounties().get(Math.max(0, indexOfCounty(c.getCounties(), str_country)));
                if (callback != null) {
                    callback.onAddressPicked(p, c, county);
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * One flag per entry, true only at checked: flags(3, 1) gives false, true, false, and a
     * checked index outside 0 to size-1 gives all false.
     */
    private static List<Boolean> flags(int size, int checked) {
        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(i == checked);
        }
        return list;
    }

    /**
     * Linear search on exact area name; the first match wins, and -1 means no match, including for
     * a null name.
     */
    private static int indexOfProvince(List<Province> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAreaName().equals(name)) return i;
        }
        return -1;
    }

    private static int indexOfCity(List<City> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAreaName().equals(name)) return i;
        }
        return -1;
    }

    private static int indexOfCounty(List<County> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAreaName().equals(name)) return i;
        }
        return -1;
    }

    /**
     * onAddressInitFailed is called instead of showing the picker when the asset cannot be read or
     * parsed or holds no provinces.
     */
    public interface Callback {
        void onAddressPicked(Province province, City city, County county);

        void onAddressInitFailed();
    }
}
