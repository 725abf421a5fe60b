/*
 * Maps numeric codes and strings from chat, profile and order data to drawable resource ids or
 * short display texts. Each static method is standalone and there is no shared state. Icon methods
 * return -1 for no icon, except getAuthIcon, which falls back to a default resource.
 */
package com.syterio.qile.configs;

import com.syterio.qile.R;
import com.syterio.qile.db.Chat;

public class IconConstants {


    public static int getVipIcon(long expireTime) {
        // Compares against the current wall-clock time in milliseconds; an expiry exactly equal to
        // now still shows the icon.
        if (expireTime < System.currentTimeMillis()){
            return -1;
        }
        return R.drawable.icon_vip;
    }

    public static String getExtText(Chat lastMsg) {
        String text = "";
        // Types 1, 10, 11 and any other unlisted code leave the empty string, so no prefix is
        // added.
        switch (lastMsg.getLastType()){
            case 0:
                text = "[草稿]";
                break;
            case 2:
                text = "[图片]";
                break;
            case 3:
                text = "[声音]";
                break;
            case 4:
                text = "[视频]";
                break;
            case 5:
                text = "[红包]";
                break;
            case 6:
                text = "[位置]";
                break;
            case 7:
                text = "[分享]";
                break;
            case 8:
                text = "[名片]";
                break;
            case 9:
                text = "[模卡]";
                break;
            case 12:
                text = "[系统消息]";
                break;
            default:
                break;
        }
        return text;
    }

    public static int getFileType(String ext) {
        // Matching is exact and case-sensitive, so "PNG" gives 0, and a null ext throws
        // NullPointerException from the string switch. Returns 1 for image, 2 for video, 3 for
        // audio and 0 otherwise.
        switch (ext){
            case "bmp":
            case "png":
            case "jpeg":
            case "jpg":
            case "gif":
                return 1;
            case "avi":
            case "wmv":
            case "rm":
            case "rmvb":
            case "mpeg":
            case "mpg":
            case "mov":
            case "mp4":
            case "3gp":
            case "dat":
            case "mkv":
                return 2;

            case "mp3":
            case "wav":
            case "wma":
            case "aac":
            case "amr":
                return 3;
            default:
                return 0;
        }
    }

    public static int getAuthIcon(long auth) {
        int resId = R.mipmap.icon_label_gender_no;
        // The cast keeps only the low 32 bits: 4294967297 becomes 1 and picks the man icon. A
        // value of 0 or any unlisted code keeps the default.
        switch ((int)auth){
            case 1:
                resId = R.drawable.icon_man;
                break;
            case 2:
                resId = R.drawable.icon_nv;
                break;
            case 3:
                resId = R.drawable.icon_label_gender_bright;
                break;
            case 4:
                resId = R.drawable.icon_sex_nan_nan_bringht;
                break;
            case 5:
                resId = R.drawable.icon_sex_nv_nv_bringht;
                break;
        }
        return resId;
    }

    public static int getSpecialIcon(long special) {
        // Any non-zero low 32 bits give the student icon; 4294967296 casts to 0 and returns -1.
        if ((int)special != 0){
            return R.drawable.icon_label_student_bright;
        }else {
            return -1;
        }
    }

    public static int getGenderIcon(int sex){
        // Only 1 gives the man icon; 0 and every other value get the woman icon.
        return sex == 1 ? R.mipmap.icon_gender_man : R.mipmap.icon_gender_woman;
    }
    public static String getOrderStatus(int status){
        // Codes 0 to 7 have labels; anything else returns an empty string.
        switch (status){
            case 0:
                return "待确认";
            case 1:
                return "下单成功";
            case 2:
                return "下单失败";
            case 3:
                return "准备出库";
            case 4:
                return "已发货";
            case 5:
                return "已签收";
            case 6:
                return "物流异常";
            case 7:
                return "订单取消";
            default:
                return "";
        }
    }
}
