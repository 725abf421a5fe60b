package com.syterio.qile.pages.chat.weidgt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of page dots under a pager. The dot of the current page is dark and larger, the others
 * light; moving from one page to another animates the two dots.
 */
public class IndicatorView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#666666");
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final float SCALE_SELECTED = 1.4f;

    private final List<View> dots = new ArrayList<>();
    private final int dotSize;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds one dot per page, with the first one selected.
     */
    public void initIndicator(int count) {
        removeAllViews();
        dots.clear();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.leftMargin = dotSize;
            params.rightMargin = dotSize;
            dot.setLayoutParams(params);
            paint(dot, i == 0);
            if (i == 0) {
                dot.setScaleX(SCALE_SELECTED);
                dot.setScaleY(SCALE_SELECTED);
            }
            dots.add(dot);
            addView(dot);
        }
    }

    /**
     * Moves the selection from the dot of page startPosition to the dot of page nextPosition.
     */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        View start = dots.get(startPosition);
        View next = dots.get(nextPosition);
        paint(start, false);
        paint(next, true);
        start.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        next.animate().scaleX(SCALE_SELECTED).scaleY(SCALE_SELECTED).setDuration(150).start();
    }

    private void paint(View dot, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        dot.setBackground(drawable);
    }
}
