// Stand-in for AndroidPicker 1.5.x (picker.NumberPicker): a WheelPicker whose wheel lists the
// numbers of a range; confirming reports the chosen index and number to the OnNumberPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel is a platform android.widget.NumberPicker that lists the range's numbers. Confirming
 * reports the last scrolled index and its number, but only if a listener is set and the range is
 * not empty.
 */
public class NumberPicker extends WheelPicker {
    private final List<Number> items = new ArrayList<>();
    private int selectedIndex;
    private OnNumberPickListener onNumberPickListener;

    public abstract static class OnNumberPickListener {
        public abstract void onNumberPicked(int index, Number item);
    }

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setRange(int startNumber, int endNumber, int step) {
        items.clear();
        for (int i = startNumber; i <= endNumber; i += step) items.add(i);
    }

    public void setSelectedItem(int number) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).intValue() == number) selectedIndex = i;
        }
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        onNumberPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        if (labels.length > 0) wheel.setDisplayedValues(labels);
        wheel.setValue(selectedIndex);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (onNumberPickListener != null && selectedIndex < items.size()) {
            onNumberPickListener.onNumberPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
