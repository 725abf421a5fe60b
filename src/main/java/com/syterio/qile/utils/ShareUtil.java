/*
 * Keeps the eight most recently used emoji as one comma-joined string under the key EMOJI in the
 * "CONFIG" preferences file, oldest first. addLastEMOJI reads that string, moves the new value to
 * the end, trims the list and writes it back. getLastEMOJIs reads it through
 * MyApplication.application, so it needs no context argument.
 */
package com.syterio.qile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.syterio.qile.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * @ds: 存储用户常用的信息
 */

public class ShareUtil {

    //定义存储信息时的常量
    private final static String SHAREDPREFERENCESNAME = "CONFIG";
    private final static String USERNAME = "USERNAME";
    private final static String PASSWORD = "PASSWORD";
    private final static String NUMBER = "NUMBER";
    private final static String TOKEN = "TOKEN";
    private final static String STATUS= "STATUS";
    private final static String HID= "HID";
    private final static String ID= "ID";

    private static Set<String> lastEMOJIs;
    private static final String EMOJI = "EMOJI";
    public static void addLastEMOJI(Context context, String value) {
        SharedPreferences pre = context.getSharedPreferences(SHAREDPREFERENCESNAME, Context.MODE_PRIVATE);
        final String emojis = pre.getString(EMOJI,"");
        // The LinkedHashSet drops duplicates and keeps first-seen order; splitting "" gives [""],
        // which the next line removes.
        lastEMOJIs = new LinkedHashSet<>(Arrays.asList(emojis.split(",")));
        lastEMOJIs.remove("");

        // Removing and then adding moves a repeated value to the end, so with "a,b,c" stored,
        // adding "b" gives "a,c,b"; a value containing a comma is split into parts when it is read
        // back.
        lastEMOJIs.remove(value);
        lastEMOJIs.add(value);
        List<String> list = new ArrayList<>(lastEMOJIs);
        int length = 8;//保存的数量
        if (list.size() > length) {
            // Keeps only the last eight entries, so a ninth entry drops the oldest one.
            list = list.subList(list.size() - length, list.size());
        }
        final String join = TextUtils.join(",", list);
        Log.d("存储前字符串-------=",join);
        SharedPreferences.Editor editor = pre.edit();
        //向SharedPreferences当中写入数据
        editor.putString(EMOJI, join);
        //提交修改
        editor.commit();
    }

    public static String[] getLastEMOJIs() {
        SharedPreferences pre = MyApplication.application.getSharedPreferences(SHAREDPREFERENCESNAME, Context.MODE_PRIVATE);
        final String emojis = pre.getString(EMOJI, "");
        // Returns an empty array here, because splitting "" would give [""].
        if (TextUtils.isEmpty(emojis))
            return new String[0];
        return emojis.split(",");
    }

}
