/*
 * Shows a confirm dialog for leaving a group, 80% of the screen wide, with an optional message and
 * a sure button that reports to an ExitSureClickListener. The message given to the constructor is
 * held until onCreate, where it is applied to the bound text view.
 */
package com.syterio.qile.components.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.model.R;
import com.syterio.qile.utils.DisplayUtil;

public class ExitGroupDialog extends BaseDialog {

    @BindView(R.id.tv_cancel)
    Button tv_cancel;
    @BindView(com.syterio.qile.R.id.tv_sure)
    Button tv_sure;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private Activity mContext;
    ExitSureClickListener onSureClickListener;
    /**
     * Held because tv_content does not exist until ButterKnife binds the views in onCreate.
     */
    String content;

    public ExitGroupDialog(Activity mContext, String text) {
        super(mContext, com.syterio.qile.R.style.dialog);
        this.mContext = mContext;
        this.content = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syterio.qile.R.layout.layout_dialog_exit_group);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int[] w_h = DisplayUtil.getScreenWH(mContext);
        // For a screen width of 720, this gives (int)(720 * 0.80) = 576 px. The height wraps the
        // content.
        lp.width = (int) (w_h[0] * 0.80);
        window.setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null or empty text leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after sure, so the listener must dismiss it if needed.
                if (onSureClickListener != null) {
                    onSureClickListener.sure(v);
                }
            }
        });
    }

    public ExitSureClickListener getOnSureClickListener() {
        return onSureClickListener;
    }

    /**
     * The field is read at tap time, so the listener can be set before or after the dialog is
     * shown.
     */
    public void setOnSureClickListener(ExitSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface ExitSureClickListener {
        void sure(View view);
    }
}
