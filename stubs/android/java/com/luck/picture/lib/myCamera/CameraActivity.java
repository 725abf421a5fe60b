// Plain stand-in for PictureSelector's custom camera screen (com.luck.picture.lib.myCamera.CameraActivity):
// no camera can be had here, so the person names an existing image or video file; "OK" posts it as a
// CameraEventBean on EventBus (a photo: pathType 1 with the file as both paths; a video: pathType 2
// with the file as videoPath) and finishes with RESULT_OK and the file in the "path" extra.
package com.luck.picture.lib.myCamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Locale;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("Image or video file path");
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String path = input.getText().toString().trim();
            if (!new File(path).isFile()) {
                Toast.makeText(this, "No such file", Toast.LENGTH_SHORT).show();
                return;
            }
            String lower = path.toLowerCase(Locale.ROOT);
            boolean video = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mkv")
                    || lower.endsWith(".webm") || lower.endsWith(".mov");
            EventBus.getDefault().post(video ? new CameraEventBean(2, null, path) : new CameraEventBean(1, path, path));
            setResult(RESULT_OK, new Intent().putExtra("path", path));
            finish();
        });
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }
}
