/*
 * Holds app-wide settings in one shared-preferences store reached only through static methods.
 * init must run before any other call, because every accessor goes through the util field it sets.
 * signIn fills the store from a server JSON object, and the getters read those values back with
 * fixed defaults. The share, license and safe-tip getters read keys that signIn can write through
 * its sysInfo loop. The read-state setters and getters pair up on their own keys, and clearData
 * hands removal to the helper's deleteData.
 */
package com.syterio.qile.configs.chat;

import android.content.Context;

import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.utils.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemInfo {

    /**
     * Set only by init; it stays null before that, so any accessor called earlier throws
     * NullPointerException.
     */
    static private SharePreferenceUtil util;
    /**
     * These public strings are also the preference keys, so renaming one orphans values already
     * saved under the old name.
     */
    static public String eqCode = "eqCode";
    static public String deviceStatus = "deviceStatus";

    static public String friendRead = "friendRead"; //好友相关功能 是否已读
    static public String replyRead = "replyRead"; //回复相关 是否已读
    static public String giftRead = "giftRead"; //礼物相关 是否已读
    static public String activityRead = "activityRead"; //活动相关 是否已读
    static public String findRedDot = "findRedDot"; //是否显示发现页面红点


    static public void init(Context context) {
        util = SharePreferenceUtil.getInstance(context);
    }

    static public String getEqCode() {
        return util.getString(eqCode, "");
    }

    static public int getDeviceStatus() {
        return util.getInt(deviceStatus, 0);
    }

    static public void setFriendRead(boolean read) {
        util.put(friendRead, read);
    }

    /**
     * Unset read flags default to true, so an item counts as read until false is stored.
     */
    static public boolean getFriendRead() {
        return util.getBoolean(friendRead, true);
    }

    static public void setReplyRead(boolean read) {
        util.put(replyRead, read);
    }

    static public boolean getReplyRead() {
        return util.getBoolean(replyRead, true);
    }

    static public void setGiftRead(boolean read) {
        util.put(giftRead, read);
    }

    static public boolean getGiftRead() {
        return util.getBoolean(giftRead, true);
    }

    static public void setActivityRead(boolean read) {
        util.put(activityRead, read);
    }

    /**
     * Unlike the read flags, the red-dot flag defaults to false when unset.
     */
    static public boolean getFindRedDot() {
        return util.getBoolean(findRedDot, false);
    }

    static public void setFindRedDot(boolean read) {
        util.put(findRedDot, read);
    }

    static public boolean getActivityRead() {
        return util.getBoolean(activityRead, true);
    }

    /**
     * Stores eqCode and the status field under the deviceStatus key, then copies each sysInfo
     * entry as code to paramValue, so an entry with code shareQQ and paramValue 0 turns shareQQ()
     * off. A missing eqCode or status is saved as "" or 0, overwriting the earlier value.
     */
    static public void signIn(JSONObject jsonObject) {

        util.put(eqCode, jsonObject.optString("eqCode"));
        util.put(deviceStatus, jsonObject.optInt("status"));

        JSONArray SysInfo = jsonObject.optJSONArray("sysInfo");
        if (SysInfo != null && SysInfo.length() > 0) {
            try {
                for (int i = 0; i < SysInfo.length(); i++) {
                    // Each element is re-parsed from its text form; an element that fails to parse
                    // ends the loop, keeping the entries stored before it and skipping the rest.
                    JSONObject obj = new JSONObject(SysInfo.get(i).toString());
                    util.put(obj.optString("code"), obj.optString("paramValue"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads any stored key as text; if the lookup throws, the result is an empty string.
     */
    static public String getEqCodeValue(String key) {
        String res = "";
        try {
            res = util.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    static public void clearData() {
        util.deleteData();
    }

    static public String getUserAgreement() {
        return ApiConstants.HOST + "/user.html";
    }

    static public String privacyPolicy() {
        return ApiConstants.HOST + "/yinsi.html";
    }

    /**
     * The guide page URL is returned only when the lookup throws; whatever the lookup returns
     * otherwise replaces it.
     */
    static public String safeTip() {
        String key = "safeTip";
        String res = ApiConstants.HOST + "/guide.html";
        try {
            res = util.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    static public String license1() {
        String key = "license1";
        String res = "";
        try {
            res = util.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    static public String license2() {
        String key = "license2";
        String res = "";
        try {
            res = util.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * 是否支持微信分享
     *
     * @return true or false
     */
    static public boolean shareWechat() {
        // Sharing is allowed unless the stored value is exactly "0": "1", "" or any other text
        // gives true, while a null from the lookup makes equals throw, and the catch leaves false.
        // The four share getters below follow the same rule.
        String key = "shareWechat";
        boolean isShow = false;
        try {
            isShow = !util.getString(key).equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 是否支持分享朋友圈
     *
     * @return true or false
     */
    static public boolean sharePYQ() {
        String key = "sharePYQ";
        boolean isShow = false;
        try {
            isShow = !util.getString(key).equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 是否支持QQ分享
     *
     * @return true or false
     */
    static public boolean shareQQ() {
        String key = "shareQQ";
        boolean isShow = false;
        try {
            isShow = !util.getString(key).equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 是否支持QQ空间分享
     *
     * @return true or false
     */
    static public boolean shareQZone() {
        String key = "shareQZone";
        boolean isShow = false;
        try {
            isShow = !util.getString(key).equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 是否支持微博分享
     *
     * @return true or false
     */
    static public boolean shareWeibo() {
        String key = "shareWeibo";
        boolean isShow = false;
        try {
            isShow = !util.getString(key).equals("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

}
