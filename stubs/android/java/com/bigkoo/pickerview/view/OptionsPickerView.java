// Stand-in for Android-PickerView 4.1 (view.OptionsPickerView): a dialog of one to three linked
// wheels (the second and third lists follow the choice on the wheel before); confirming reports
// the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds its wheels from platform NumberPicker views inside an AlertDialog. Their number, one to
 * three, depends on which lists setPicker received. Scrolling a wheel refills every later wheel
 * and resets it to 0 unless restoreItem is set. A later wheel with no items is hidden. The alpha
 * of outSideColor becomes the window's dim amount. Indexes of absent wheels are reported as 0.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final boolean restoreItem;
    private final int outSideColor;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             boolean restoreItem, int outSideColor) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.restoreItem = restoreItem;
        this.outSideColor = outSideColor;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
    }

    private List<?> itemsOf(int wheel) {
        if (wheel == 0) return options1Items;
        if (wheel == 1) return options2Items == null || selected[0] >= options2Items.size() ? null
                : options2Items.get(selected[0]);
        if (options3Items == null || selected[0] >= options3Items.size()) return null;
        List<List<T>> level = options3Items.get(selected[0]);
        return level == null || selected[1] >= level.size() ? null : level.get(selected[1]);
    }

    private void fill(int wheel) {
        NumberPicker picker = wheels[wheel];
        if (picker == null) return;
        List<?> items = itemsOf(wheel);
        List<String> labels = new ArrayList<>();
        if (items != null) for (Object item : items) labels.add(String.valueOf(item));
        picker.setVisibility(labels.isEmpty() && wheel > 0 ? View.GONE : View.VISIBLE);
        if (labels.isEmpty()) labels.add("");
        selected[wheel] = Math.min(selected[wheel], labels.size() - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.size() - 1);
        picker.setDisplayedValues(labels.toArray(new String[0]));
        picker.setValue(selected[wheel]);
        picker.setWrapSelectorWheel(false);
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            final int wheel = i;
            NumberPicker picker = new NumberPicker(context);
            wheels[i] = picker;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                selected[wheel] = newVal;
                for (int next = wheel + 1; next < count; next++) {
                    if (!restoreItem) selected[next] = 0;
                    fill(next);
                }
            });
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int i = 0; i < count; i++) fill(i);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2], row);
                })
                .create();
        dialog.show();
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(Color.alpha(outSideColor) / 255f);
    }
}
