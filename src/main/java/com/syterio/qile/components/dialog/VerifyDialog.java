/*
 * Shows an image loaded from the server's vCode.do path, takes text typed into an EditText, and on
 * confirm passes that text with the mobile and username given at construction to a
 * VerifyOnClickListenter. onCreate sizes the window and sets it to show the keyboard before
 * binding and wiring the views.
 */
package com.syterio.qile.components.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.utils.DisplayUtil;
import com.syterio.qile.utils.TimeUtils;

public class VerifyDialog extends BaseDialog {

    @BindView(R.id.dialog_verify_cancel)
    TextView tv_cancel;
    @BindView(R.id.dialog_verify_confirm)
    TextView tv_confirm;
    @BindView(R.id.dialog_verify_img)
    ImageView iv_verify;
    @BindView(R.id.dialog_verify_et)
    EditText et_verify;

    private Context mContext;

    /**
     * Package-visible and may be null; confirm does nothing while it is.
     */
    VerifyOnClickListenter verifyOnClickListenter;

    private String mobile;
    private String username;


    public VerifyOnClickListenter getVerifyOnClickListenter() {
        return verifyOnClickListenter;
    }

    public void setVerifyOnClickListenter(VerifyOnClickListenter verifyOnClickListenter) {
        this.verifyOnClickListenter = verifyOnClickListenter;
    }

    public VerifyDialog(Context context, String mobile, String username) {
        super(context, R.style.dialog);
        mContext = context;
        this.mobile = mobile;
        this.username = username;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify);
        // 70% of the first value from DisplayUtil.getScreenWH, so 1080 gives 756.
        getWindow().setLayout((int) (DisplayUtil.getScreenWH(mContext)[0] * 0.7), LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window take input-method focus, and the
        // soft-input mode asks for the keyboard when the window gains focus, so the keyboard can
        // open for et_verify.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ButterKnife.bind(this);
        // The t parameter is built from the current time through TimeUtils.dateToStamp; iv_verify
        // must already be bound.
        Glide.with(mContext).load(ApiConstants.HOST + "/vCode.do?t=" + TimeUtils.dateToStamp(System.currentTimeMillis())).into(iv_verify);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyOnClickListenter != null) {
                    // Closes before request runs; with no listener set, confirm leaves the dialog
                    // open.
                    dismiss();
                    verifyOnClickListenter.request(et_verify.getText().toString(), mobile, username);
                }
            }
        });
    }


    public interface VerifyOnClickListenter {
        void request(String code, String mobile, String username);
    }


}
