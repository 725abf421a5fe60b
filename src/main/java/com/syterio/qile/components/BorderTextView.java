/*
 * Text view that first draws normally and then strokes a thin rounded rectangle along its edges,
 * in whatever text colour is current at that draw.
 */
package com.syterio.qile.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn inside a thin rounded border in its own text colour.
 */
public class BorderTextView extends AppCompatTextView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // One dp of stroke, e.g. 3 px at density 3.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the rectangle's edge, so insetting by half its width keeps it
        // inside the view; e.g. a 3 px stroke is inset 1.5 px.
        float half = borderPaint.getStrokeWidth() / 2;
        float radius = 4 * getResources().getDisplayMetrics().density;
        // Read on every draw, so the border follows the text colour of the current state.
        borderPaint.setColor(getCurrentTextColor());
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
}
