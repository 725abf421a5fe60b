/*
 * Stores and reads the session ID through a SharePreferenceUtil under one fixed key. init must run
 * first, because util stays null until then.
 */
package com.syterio.qile.configs;

import android.content.Context;

import com.syterio.qile.utils.SharePreferenceUtil;

public class UserInfo {
    private static SharePreferenceUtil util;
    public static final String sessionID = "sessionID";

    public static void init(Context context){
        util = SharePreferenceUtil.getInstance(context);
    }

    public static String getSessionID() {
        return util.getString(sessionID);
    }

    public static void setSessionID(String sessionID) {
        // The parameter shadows the key constant, so the key is reached through the class name.
        util.put(UserInfo.sessionID, sessionID);
    }
}
