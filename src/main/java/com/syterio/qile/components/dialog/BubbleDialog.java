/*
 * Shows a popup whose content sits in a white, rounded, padded frame, placed next to a given view
 * on each show. Chained setters record the content, the clicked view, the side and whether the
 * side is picked automatically. show then measures the frame, chooses the side, centres the bubble
 * on the view and writes the result into the window position. Without a clicked view the window
 * keeps its default place.
 */
package com.syterio.qile.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small popup dialog drawn as a rounded bubble next to the view that was clicked, above or below
 * it.
 */
public class BubbleDialog extends Dialog {

    public enum Position {
        TOP, BOTTOM
    }

    private final FrameLayout bubbleLayout;
    private final GradientDrawable bubbleBackground = new GradientDrawable();
    private View clickedView;
    private Position position = Position.TOP;
    /**
     * When null, position alone decides the side; with UP_AND_DOWN, position is ignored at show
     * time.
     */
    private Auto auto;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // At density 3 the 6 dp radius and padding come to 18 px.
        float density = context.getResources().getDisplayMetrics().density;
        bubbleBackground.setCornerRadius(6 * density);
        bubbleBackground.setColor(Color.WHITE);
        bubbleLayout = new FrameLayout(context);
        int padding = (int) (6 * density);
        bubbleLayout.setPadding(padding, padding, padding, padding);
        bubbleLayout.setBackground(bubbleBackground);
        setContentView(bubbleLayout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setBubbleContentView(View view) {
        bubbleLayout.removeAllViews();
        // Only the width and height of the view's own layout params carry over, so margins or
        // gravity are dropped. The view must not already have a parent, or addView throws.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bubbleLayout.addView(view, new FrameLayout.LayoutParams(lp.width, lp.height));
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        this.clickedView = view;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        this.position = position;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    public BubbleDialog setBackgroudColor(int color) {
        bubbleBackground.setColor(color);
        return this;
    }

    /**
     * throughEvent lets touches outside the bubble reach the screen below; cancelable makes such a
     * touch close the bubble.
     */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        if (getWindow() != null) {
            // Watching outside touches hands the dialog the ACTION_OUTSIDE that closes it.
            if (throughEvent) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
            }
        }
        return this;
    }

    @Override
    public void show() {
        // The place is worked out again on every show, so a changed clicked view or content takes
        // effect on the next show.
        placeNextToClickedView();
        super.show();
    }

    private void placeNextToClickedView() {
        Window window = getWindow();
        if (window == null || clickedView == null) {
            return;
        }
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        // The frame has not been laid out yet, so it is measured here; AT_MOST lets it wrap its
        // content up to the screen size.
        bubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        int bubbleWidth = bubbleLayout.getMeasuredWidth();
        int bubbleHeight = bubbleLayout.getMeasuredHeight();

        Position side = position;
        if (auto == Auto.UP_AND_DOWN) {
            int above = location[1];
            int below = screenHeight - location[1] - clickedView.getHeight();
            // Ties go below. A view at y 300 and 100 px tall on a 2000 px screen has 300 above and
            // 1600 below, so the bubble goes BOTTOM.
            side = below >= above ? Position.BOTTOM : Position.TOP;
        }
        int x = location[0] + clickedView.getWidth() / 2 - bubbleWidth / 2;
        // Kept on screen: a 40 px view at x 0 with a 200 px bubble gives 0 + 20 - 100 = -80, moved
        // to 0; at x 100 it gives 20 and stays.
        x = Math.max(0, Math.min(x, screenWidth - bubbleWidth));
        int y = side == Position.BOTTOM ? location[1] + clickedView.getHeight() : location[1] - bubbleHeight;
        // Above the view, the bubble's bottom edge meets the view's top; if that would pass the
        // screen top, it is moved down to 0 and may cover the view.
        y = Math.max(0, y);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
