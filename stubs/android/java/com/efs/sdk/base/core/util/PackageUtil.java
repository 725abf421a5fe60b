// Stand-in for the UMeng/EFS base SDK's PackageUtil (com.efs.sdk.base.core.util): reads the app's
// version name from the PackageManager.
package com.efs.sdk.base.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
