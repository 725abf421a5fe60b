/*
 * Shows a loading dialog with a text message, using the dialog style and the dialog_loading
 * layout; the message can be set before or after the dialog is created.
 */
package com.syterio.qile.components.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.syterio.qile.R;

/**
 * @Description 加载对话框
 **/
public class LoadingDialog extends AlertDialog {

    private TextView tips_loading_msg;

    private int layoutResId;
    private String message;

    public LoadingDialog(Context context) {
        super(context,R.style.dialog);
        layoutResId = R.layout.dialog_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);

        tips_loading_msg = findViewById(R.id.tips_loading_msg);
        tips_loading_msg.setText(this.message);
    }

    public void setMessage(String msg){
        this.message = msg;
        // The text view only exists once onCreate has run; before that the message is just stored,
        // and onCreate applies it.
        if(tips_loading_msg != null){
            tips_loading_msg.setText(message);
        }
    }
}
