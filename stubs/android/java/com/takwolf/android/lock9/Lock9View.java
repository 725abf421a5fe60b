// Stand-in for Lock9View (com.takwolf.android.lock9.Lock9View): a 3x3 grid of nodes that a finger
// strokes through; when the finger lifts, the CallBack gets the stroked nodes' numbers (1 to 9, in
// stroke order) as the password.
package com.takwolf.android.lock9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Lock9View extends View {
    private final List<Integer> pattern = new ArrayList<>();
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CallBack callBack;
    private float fingerX = -1;
    private float fingerY = -1;

    public interface CallBack {
        void onFinish(String password);
    }

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Lock9View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colour and line width are fixed here, and the constructor reads none of the view's XML
        // attributes, unlike the library's Lock9View, which takes its node images and line style
        // from them.
        linePaint.setColor(Color.rgb(0x2B, 0xC0, 0x70));
        linePaint.setStrokeWidth(8);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int node) {
        return getPaddingLeft() + ((node - 1) % 3 + 0.5f) * cellWidth();
    }

    private float centerY(int node) {
        return getPaddingTop() + ((node - 1) / 3 + 0.5f) * cellHeight();
    }

    private float radius() {
        return Math.min(cellWidth(), cellHeight()) / 4f;
    }

    /** The node whose circle holds this point, or 0. */
    private int nodeAt(float x, float y) {
        float r = radius();
        for (int node = 1; node <= 9; node++) {
            float dx = x - centerX(node);
            float dy = y - centerY(node);
            if (dx * dx + dy * dy <= r * r * 2.25f) return node;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        for (int i = 1; i < pattern.size(); i++) {
            int a = pattern.get(i - 1);
            int b = pattern.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (!pattern.isEmpty() && fingerX >= 0) {
            int last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
        for (int node = 1; node <= 9; node++) {
            nodePaint.setColor(pattern.contains(node) ? Color.rgb(0x2B, 0xC0, 0x70) : Color.LTGRAY);
            canvas.drawCircle(centerX(node), centerY(node), r, nodePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                // fall through
            case MotionEvent.ACTION_MOVE:
                fingerX = event.getX();
                fingerY = event.getY();
                int node = nodeAt(fingerX, fingerY);
                if (node != 0 && !pattern.contains(node)) pattern.add(node);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                fingerX = fingerY = -1;
                if (!pattern.isEmpty()) {
                    StringBuilder password = new StringBuilder();
                    for (int n : pattern) password.append(n);
                    pattern.clear();
                    invalidate();
                    if (callBack != null) callBack.onFinish(password.toString());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                fingerX = fingerY = -1;
                pattern.clear();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
