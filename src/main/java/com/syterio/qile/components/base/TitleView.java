/*
 * Builds a title bar by inflating layout_title into this FrameLayout once, in its constructor, and
 * keeping references to its left, title, status and right-side slots. Callers configure the bar
 * through the setters, which set an image or text, optionally attach a click listener, and then
 * make that slot visible. The hide methods turn slots back off. Title, left text and status start
 * hidden, so they stay invisible until a setter runs.
 */
package com.syterio.qile.components.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public class TitleView extends FrameLayout implements ITitleView {
    /**
     * The right side has several independent slots: a plain image, a plain text, a type-1 group
     * holding an image and a text, a type-2 group holding two images, and a circular image.
     */
    private ImageView ivLeft, iv_right, iv_type1_right, iv_type2_right1, iv_type2_right2;
    private TextView tvLeft, tvRight, tvTitle,tv_type1_right,tv_status;
    private LinearLayout ll_right1,ll_right2;
    private CircleImageView ivCircleRight;

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvRight() {
        return iv_right;
    }

    private FrameLayout titleLayout;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with no parent and then attached with addView, so the inflated root becomes a
        // child of this FrameLayout. The left image, left text and title ids come from
        // com.syterio.model.R rather than this module's R.
        View v = View.inflate(getContext(), R.layout.layout_title, null);
        ivLeft = v.findViewById(com.syterio.model.R.id.iv_left);
        titleLayout = v.findViewById(R.id.titleLayout);
        tvRight = v.findViewById(R.id.tv_right);
        iv_right = v.findViewById(R.id.iv_right);
        tv_type1_right = v.findViewById(R.id.tv_type1_right);
        iv_type1_right = v.findViewById(R.id.iv_type1_right);
        iv_type2_right1 = v.findViewById(R.id.iv_type2_right1);
        iv_type2_right2 = v.findViewById(R.id.iv_type2_right2);
        ll_right1 = v.findViewById(R.id.ll_right_type1);
        ll_right2 = v.findViewById(R.id.ll_right_type2);
        ivCircleRight = v.findViewById(R.id.iv_circle_right);
        tvLeft = v.findViewById(com.syterio.model.R.id.tv_left);
        tvTitle = v.findViewById(com.syterio.model.R.id.tv_title_base);
        tv_status = v.findViewById(R.id.tv_status);
        // Only these three start gone; every other slot keeps the visibility the layout declares.
        tvTitle.setVisibility(GONE);
        tvLeft.setVisibility(GONE);
        tv_status.setVisibility(GONE);
        addView(v);
    }


    @Override
    public void setLeftButton(@DrawableRes int res, View.OnClickListener onClickListener) {
        ivLeft.setImageResource(res);
        ivLeft.setOnClickListener(onClickListener);
        ivLeft.setVisibility(VISIBLE);
    }

    @Override
    public void setBackground(@DrawableRes int res) {
        if (titleLayout != null) {
            titleLayout.setBackground(ContextCompat.getDrawable(getContext(), res));
        }
    }

    @Override
    public void setLeftText(String text, View.OnClickListener onClickListener) {
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(text);
        tvLeft.setOnClickListener(onClickListener);
        // Left text and left image are exclusive one way only: showing the text hides the image,
        // but setLeftButton does not hide the text.
        ivLeft.setVisibility(View.GONE);
    }

    @Override
    public void setTitleText(String title) {
        // The title is shown even for null or empty input, and the old text is kept. For example,
        // setTitleText("") after setTitleText("Home") still shows "Home".
        tvTitle.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setRightButton(@DrawableRes int res, View.OnClickListener onClickListener) {
        iv_right.setImageResource(res);
        // A null listener leaves any earlier listener attached instead of clearing it. The other
        // right-side setters follow the same rule.
        if (onClickListener != null) {
            iv_right.setOnClickListener(onClickListener);
        }
        iv_right.setVisibility(VISIBLE);
    }


    @Override
    public void setRightText(String text, View.OnClickListener onClickListener) {
        tvRight.setText(text);
        if (onClickListener != null) {
            tvRight.setOnClickListener(onClickListener);
        }
        tvRight.setVisibility(VISIBLE);
    }

    @Override
    public void setRightTextBg(int resId, int colorId) {
        try {
            // Any exception, such as an unknown resource id, is caught and printed. Steps already
            // run stay applied and later ones are skipped. The padding is 20dp horizontally and
            // 5dp vertically, converted to pixels.
            tvRight.setBackgroundResource(resId);
            tvRight.setTextColor(ContextCompat.getColor(getContext(), colorId));
            int px20 = SizeUtils.dp2px(20);
            int px5 = SizeUtils.dp2px(5);
            tvRight.setPadding(px20, px5, px20, px5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRightType1(@DrawableRes int resId, String text, View.OnClickListener imgListener, View.OnClickListener textListener) {
        iv_type1_right.setImageResource(resId);
        if (imgListener != null) {
            iv_type1_right.setOnClickListener(imgListener);
        }
        tv_type1_right.setText(text);
        if (textListener != null) {
            tv_type1_right.setOnClickListener(textListener);
        }
      // Only the group container is made visible here; the image and text keep the visibility set
      // in the layout.
      ll_right1.setVisibility(VISIBLE);
    }

    @Override
    public void setRightType2(@DrawableRes int res1, @DrawableRes int res2, View.OnClickListener listener1, View.OnClickListener listener2) {
        iv_type2_right1.setImageResource(res1);
        if (listener1 != null) {
            iv_type2_right1.setOnClickListener(listener1);
        }
        iv_type2_right2.setImageResource(res2);
        if (listener2 != null) {
            iv_type2_right2.setOnClickListener(listener2);
        }
        ll_right2.setVisibility(View.VISIBLE);
    }

    public CircleImageView getCircleRightButton() {
        // This getter has side effects: each call hides the plain right text and image and shows
        // the circular image.
        tvRight.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        ivCircleRight.setVisibility(View.VISIBLE);
        return ivCircleRight;
    }

    @Override
    public void hideLeftButton() {
        ivLeft.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
    }

    @Override
    public void hideRightButton() {
        // Only the plain right image and text are hidden; the type-1 and type-2 groups and the
        // circular image keep their current visibility.
        iv_right.setVisibility(GONE);
        tvRight.setVisibility(GONE);
    }

    @Override
    public void showEditText() {
    }

    public void setStatus(String s) {
        // A null or empty status hides the label, and its old text stays set.
        if(TextUtils.isEmpty(s)){
            tv_status.setVisibility(View.GONE);
        }else{
            tv_status.setVisibility(View.VISIBLE);
            tv_status.setText(s);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Logs the new height under the tag "height" on every size change.
        Log.i("height", "" + h);
    }
}
