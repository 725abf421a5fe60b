/*
 * Draws a column of strings in equal horizontal bands and turns the finger's vertical position
 * into the band under it. Drawing and touch share only the selected index. That index highlights
 * one band and stops repeat reports while the finger stays in the same band.
 */
package com.syterio.qile.pages.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index at the side of the city list. It draws its letters top to bottom; touching or
 * sliding over one reports it to the listener and shows it in the given TextView until the finger
 * is lifted.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private String[] letters = new String[0];
    /**
     * Index of the highlighted letter, or -1 when none. Touch sets it; lifting the finger or
     * giving new letters clears it.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textView;
    private OnTouchingLetterChangedListener listener;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        // The old index may point past the new array, so the selection is cleared.
        choose = -1;
        invalidate();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) return;
        float itemHeight = (float) getHeight() / letters.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF5B4E") : Color.parseColor("#535353"));
            // Centers the text in band i. With a height of 260 and 26 letters each band is 10
            // high, so letter 3 is centered at 35. Half of ascent plus descent is then subtracted,
            // which puts the baseline so the glyphs sit centered on that point.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) return super.dispatchTouchEvent(event);
        // Maps y to a band: y 95 of 260 with 26 letters gives 9.5, truncated to 9. A finger
        // dragged well outside the view yields an index outside 0..length-1, which the check below
        // drops.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textView != null) textView.setVisibility(View.GONE);
                invalidate();
                break;
            default:
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (listener != null) listener.onTouchingLetterChanged(letters[index]);
                    if (textView != null) {
                        textView.setText(letters[index]);
                        textView.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returns true so the view keeps receiving the move events of a gesture it started.
        return true;
    }
}
