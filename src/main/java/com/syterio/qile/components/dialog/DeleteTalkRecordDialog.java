/*
 * Shows a confirm dialog for deleting a talk record, 80% of the screen wide, whose sure button
 * passes the tapped view and the checkbox state to an OnSureClickListener. The views are only
 * bound in onCreate, so setCheckText works only after the dialog has been created. initView makes
 * the checkbox visible for VIP users, and a later empty setCheckText call can hide it again.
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
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.utils.DisplayUtil;

public class DeleteTalkRecordDialog extends BaseDialog {

    @BindView(com.syterio.model.R.id.tv_cancel)
    Button tv_cancel;
    @BindView(R.id.tv_sure)
    Button tv_sure;
    @BindView(R.id.dialog_delete_record_cb)
    CheckBox dialog_delete_record_cb;
    /**
     * Kept so onCreate can measure the screen through DisplayUtil.
     */
    private Activity mContext;
    OnSureClickListener onSureClickListener;

    public DeleteTalkRecordDialog(Activity mContext) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_record);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The first element of the returned array is used as the width. For example, 1080 gives
        // (int)(1080 * 0.80) = 864 px, while the height wraps the content.
        int[] w_h = DisplayUtil.getScreenWH(mContext);
        lp.width = (int) (w_h[0] * 0.80);
        window.setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView so the views exist, and it must precede initView,
        // which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Only a vip value above zero shows the checkbox. Otherwise its visibility stays as the
        // layout defines it.
        if (UserInfoDBHelper.getInfo().getVip() > 0) {
            dialog_delete_record_cb.setVisibility(View.VISIBLE);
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
                // The sure button does not dismiss the dialog, so the listener decides whether to
                // close it. With no listener set, the tap does nothing.
                if (onSureClickListener != null) {
                    onSureClickListener.sure(v, dialog_delete_record_cb.isChecked());
                }
            }
        });
    }

    public void setCheckText(String text) {
        // Null or empty text hides the checkbox. Non-empty text only replaces its label and does
        // not make a hidden checkbox visible.
        if (TextUtils.isEmpty(text)) {
            dialog_delete_record_cb.setVisibility(View.GONE);
        } else {
            dialog_delete_record_cb.setText(text);
        }


    }

    public OnSureClickListener getOnSureClickListener() {
        return onSureClickListener;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * deleteAll is the checkbox state at tap time, reported even when the checkbox is hidden.
     */
    public interface OnSureClickListener {
        void sure(View view, boolean deleteAll);
    }
}
