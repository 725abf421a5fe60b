/*
 * Error screen whose quit button finishes the activity and then ends the whole process with
 * System.exit(0), so every other activity of the app ends with it.
 */
package com.syterio.qile.pages.other;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syterio.qile.R;

public class SystemErrorActivity extends AppCompatActivity {
    @BindView(com.syterio.model.R.id.tv_1)
    TextView tv1;
    @BindView(R.id.btn_quit)
    Button btnQuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_error);
        ButterKnife.bind(this);
    }

    /**
     * Wired by the generated binding through a debouncing click listener.
     */
    @OnClick(R.id.btn_quit)
    public void onViewClicked() {
        finish();
        System.exit(0);
    }
}
