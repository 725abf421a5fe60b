package com.syterio.qile.pages.chat.callbase;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syterio.qile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the call screens: a call needs the camera and the microphone. checkPermission asks for
 * those not yet granted; once all are granted onPermissionGranted runs.
 */
public abstract class TRTCBaseActivity extends AppCompatActivity {

    private static final int REQ_PERMISSION_CODE = 0x1000;

    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    protected abstract void onPermissionGranted();

    /**
     * @return true when every permission is already granted; otherwise the missing ones are
     * requested and false is returned.
     */
    protected boolean checkPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQ_PERMISSION_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_PERMISSION_CODE) {
            return;
        }
        // An interrupted request comes back with no results and counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ToastUtils.showToast("请同意相机和麦克风权限");
            return;
        }
        onPermissionGranted();
    }
}
