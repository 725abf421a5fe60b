/*
 * Displays the code, nickname and uid passed in the starting intent's extras in three text views,
 * and closes itself when the wrapping layout is tapped.
 */
package com.syterio.qile.pages.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syterio.qile.R;

public class MyAuthInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auth_info);
        TextView my_auth_info_code;
        TextView my_auth_info_nickname;
        TextView my_auth_info_uid;

        // Requires the intent to carry an extras bundle; each value is read as a String under the
        // keys "code", "nickname" and "uid".
        final String code = this.getIntent().getExtras().getString("code");
        final String nickname = this.getIntent().getExtras().getString("nickname");
        final String uid = this.getIntent().getExtras().getString("uid");

        my_auth_info_code = this.findViewById(R.id.my_auth_info_code);
        my_auth_info_nickname = this.findViewById(R.id.my_auth_info_nickname);
        my_auth_info_uid = this.findViewById(R.id.my_auth_info_uid);
        my_auth_info_code.setText(code);
        my_auth_info_nickname.setText(nickname);
        my_auth_info_uid.setText(uid);

        LinearLayout ll = this.findViewById(R.id.my_auth_info_ll);
        // Tapping anywhere on this layout finishes the activity.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
