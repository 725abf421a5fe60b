/*
 * Wraps the "local_userinfo" preferences file in a single shared object. getInstance creates that
 * object from the first context it receives, and on every call it replaces the static editor with
 * a fresh one. The put methods and deleteData write through that editor and commit synchronously,
 * the getters read directly with a default, and remove uses an editor of its own. Instance methods
 * depend on the editor, so they must be reached through getInstance.
 */
package com.syterio.qile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的工具类
 */
public class SharePreferenceUtil {

    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;
    public static final String PREFERENCE_NAME = "local_userinfo";
    private static SharePreferenceUtil sharePreferenceUtil;
    private SharePreferenceUtil(Context context) {
        // Only the first caller's context is used; contexts passed later are ignored.
        mSharedPreferences=context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
    public static SharePreferenceUtil getInstance(Context context){
        if(sharePreferenceUtil==null){
            sharePreferenceUtil=new SharePreferenceUtil(context);
        }
        // A new editor is taken on every call, which replaces the one the put methods and
        // deleteData use.
        editor=mSharedPreferences.edit();
        return sharePreferenceUtil;
    }
    /**
     * 删除所有内容
     */
    public void deleteData() {
        // Removes every key in "local_userinfo" only, and commit writes the change before
        // returning.
        editor.clear();
        editor.commit();
    }
    /**
     * 查询某个key是否存在
     */
    public boolean contains(String key) {
        return mSharedPreferences.contains(key);
    }
    /**
     * 存储数据
     */
    public void put(String key, int values) {
        editor.putInt(key, values);
        editor.commit();
    }
    public void put(String key, String values) {
        editor.putString(key, values);
        editor.commit();
    }
    public void put(String key, boolean values) {
        editor.putBoolean(key, values);
        editor.commit();
    }
    public void put(String key, long values) {
        editor.putLong(key, values);
        editor.commit();
    }
    public void put(String key, float values) {
        editor.putFloat(key, values);
        editor.commit();
    }

    public int getInt(String key, int values) {
        return mSharedPreferences.getInt(key, values);
    }
    public int getInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean values) {
        return mSharedPreferences.getBoolean(key, values);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return mSharedPreferences.getString(key, null);
    }

    public String getString(String key, String values) {
        return mSharedPreferences.getString(key, values);
    }

    public long getLong(String key, long values) {
        return mSharedPreferences.getLong(key, values);
    }
    public long getLong(String key) {
        return mSharedPreferences.getLong(key,0L);
    }

    public void remove(String... keys) {
        // All given keys are removed in one commit; a key that is not present has no effect.
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        for (String str : keys) {
            edit.remove(str);
        }
        edit.commit();
    }

}
