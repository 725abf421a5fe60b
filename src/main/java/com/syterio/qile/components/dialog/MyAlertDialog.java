/*
 * Confirm dialog with a title, a message and cancel and commit buttons. Callers set the texts
 * through the setters before showing it; onCreate binds the views with ButterKnife and copies over
 * each text that is not empty, otherwise the layout's own text stays. Clicks on the two buttons go
 * to an optional OnAlertClickListener. The dialog cannot be cancelled with back or an outside
 * touch, and onViewClicked itself never dismisses it.
 */
package com.syterio.qile.components.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syterio.model.R;
import com.syterio.qile.utils.DisplayUtil;

public class MyAlertDialog extends BaseDialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(com.syterio.qile.R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String title = "";
    private String content = "";
    private String cancel = "";
    private String commit = "";
    private String sure = "";

    private OnAlertClickListener listener;
    private Context mContext;

    public void setListener(OnAlertClickListener listener) {
        this.listener = listener;
    }

    public MyAlertDialog(Context context) {
        super(context, com.syterio.qile.R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syterio.qile.R.layout.dialog_my_alert);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        // 宽度是屏幕的80%
        this.getWindow().setLayout((int) (DisplayUtil.getScreenWH(mContext)[0] * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(false);
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(cancel)){
            tvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(commit)){
            tvCommit.setText(commit);
        }
        // A non-empty sure text turns the dialog into a single-button one: cancel is hidden and
        // the commit button shows sure, overriding any commit text set above.
        if (!TextUtils.isEmpty(sure)){
            tvCancel.setVisibility(View.GONE);
            tvCommit.setText(sure);
        }
    }

    /**
     * Setters only store the text; called after the dialog is created they do not change what is
     * shown.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setCommit(String commit) {
        this.commit = commit;
    }

    public void setSure(String sure) {
        this.sure = sure;
    }

    @OnClick({R.id.tv_cancel, com.syterio.qile.R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null){
                    listener.onCancel();
                }
                break;
            case com.syterio.qile.R.id.tv_commit:
                if (listener != null){
                    listener.onCommit();
                }
                break;
        }
    }

    public interface OnAlertClickListener {
        void onCancel();

        void onCommit();
    }
}
