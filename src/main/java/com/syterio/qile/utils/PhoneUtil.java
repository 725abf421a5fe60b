/*
 * Collects device identifiers (the Wi-Fi MAC address and the Android ID) and the app's version
 * name, and handles hiding the soft keyboard and reading then clearing the clipboard. The
 * identifier getters and clearClipboard first check the "AGREE_PRIVACY" flag in SPUtils, and while
 * it is false they return "" or do nothing. getMac picks one of three MAC lookups by SDK level.
 * getCopy clears the clipboard after it reads non-empty text, so reading consumes the text only
 * when consent has been given.
 */
package com.syterio.qile.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhoneUtil {
    /**
     * 用户需要同意隐私协议才能调用该api获取数据
     */
    public static String getMacDefault(Context context) {
        // A missing key reads as false, because SPUtils' one-argument getBoolean defaults to
        // false, so nothing is read until consent is stored.
        if (SPUtils.getInstance().getBoolean("AGREE_PRIVACY") == false) {

            return "";
        }
        String mac = "";
        if (context == null) {
            return mac;
        }

        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        // An exception here is printed and leaves info null, so the method returns null instead of
        // throwing.
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            // This path returns null rather than "", so getMac's callers can get either value.
            return null;
        }
        mac = info.getMacAddress();
        // The address is upper-cased so that it matches the format getMacFromHardware produces,
        // for example "0a:1b" becomes "0A:1B"; the guard skips a null or empty address.
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    public static String getMacAddress() {
        if (SPUtils.getInstance().getBoolean("AGREE_PRIVACY") == false) {

            return "";
        }
        String WifiAddress = null;
        try {
            // Runs a shell `cat` on the wlan0 sysfs address file and keeps only the first line of
            // its output.
            Process p = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(p.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String str = "";
            // The loop ends at the first non-null line, or when readLine returns null at end of
            // stream, which leaves WifiAddress null; an IOException also returns null.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    WifiAddress = str.trim();// 去空格
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return WifiAddress;
    }

    /**
     * 获取mac地址有一定的限制
     */
    public static String getMacFromHardware() {
        if (SPUtils.getInstance().getBoolean("AGREE_PRIVACY") == false) {

            return "";
        }
        try {
            // Every interface is listed, but only the one named wlan0 is used, and the method
            // returns from inside the loop at the first match.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits and a colon, and a negative byte
                    // prints unsigned, so -1 gives "FF"; six bytes build "0A:1B:2C:3D:4E:5F:"
                    // before the last colon is dropped.
                    mac.append(String.format("%02X:", b));
                }

                // The builder is empty only for a zero-length address, and this check stops
                // deleteCharAt from running on an empty builder.
                if (!TextUtils.isEmpty(mac)) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached when no wlan0 interface exists or an exception was caught.
        return "";
    }

    /**
     * 根据版本选择获取MAC地址的方式
     */
    public static String getMac(Context context) {
        if (SPUtils.getInstance().getBoolean("AGREE_PRIVACY") == false) {

            return "";
        }
        String mac = "";
        // SDK below 23 uses WifiManager, exactly 23 reads sysfs, and 24 and above uses
        // NetworkInterface; together the branches cover every level.
        if (Build.VERSION.SDK_INT < 23) {
            mac = getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24) {
            mac = getMacAddress();
        } else if (Build.VERSION.SDK_INT >= 24) {
            mac = getMacFromHardware();
        }
        return mac;
    }

    /**
     * 用户需要同意隐私协议才能调用该api获取数据
     */
    public static String getAndroidID(Context context) {
        if (SPUtils.getInstance().getBoolean("AGREE_PRIVACY") == false) {

            return "";
        }
        // Unlike getMacDefault, there is no null check here, so context must be non-null.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersion(Context context) {

        try {
            String pName = context.getPackageName();// 包名
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(pName, 0);

            // Any failure, such as the package not being found, is printed and falls through to
            // return "".
            return pinfo.versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }


    /**
     * 隐藏键盘
     **/
    public static void hintKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //拿到InputMethodManager
        if (imm.isActive() && (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null)) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public static String getCopy(Context context) {
        String content = "";
        //获取剪切版管理器
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //如果剪贴板有内容
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData cdText = clipboardManager.getPrimaryClip();
            ClipData.Item item = cdText.getItemAt(0);
            //获取粘贴板的内容
            if (item.getText() == null) {
                // A non-text item yields "", as do an empty clipboard and a non-plain-text clip.
                return content;
            }
            content = item.getText().toString();
            // Non-empty text triggers clearClipboard, which does nothing unless privacy consent
            // has been stored.
            if (!TextUtils.isEmpty(content)) {
                System.out.println("粘贴板内容长度" + content.length());
                clearClipboard(context);
            }
        }
        return content;
    }

    public static void clearClipboard(Context context) {
        if (SPUtils.getInstance().getBoolean("AGREE_PRIVACY") == false) {

            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (null != manager) {
                // The current clip is set again and then replaced with null text; any exception is
                // printed and ignored.
                manager.setPrimaryClip(manager.getPrimaryClip());
                manager.setText(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
