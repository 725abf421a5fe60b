/*
 * Keeps cookies in a two-level map and mirrors every change into one SharedPreferences file. The
 * file holds a comma-joined domain list, one comma-joined name list per domain, and one hex string
 * per cookie. The constructor rebuilds the map from those keys. add and get change the map first
 * and then call persist for the touched domain. Because persist rewrites the domain list from the
 * map, the map must already be updated when it runs. removeAll wipes both the map and the file.
 */
package com.syterio.qile.https.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in memory and in SharedPreferences, so a login cookie outlives the process. Each
 * cookie is stored under its domain and name, written through SerializableOkHttpCookies; expired
 * ones are dropped when read.
 */
public class PersistentCookieStore {

    /**
     * Keys in the file: "domains" holds a list such as "a.com,b.com". The key "a.com" holds
     * "sid,lang", and "cookie_a.com_sid" holds that cookie's hex bytes.
     */
    private static final String TAG = "PersistentCookieStore";
    private static final String COOKIE_PREFS = "Cookies_Prefs";
    private static final String DOMAINS_KEY = "domains";
    private static final String COOKIE_NAME_PREFIX = "cookie_";

    /**
     * domain -> (name -> cookie)
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        String domains = cookiePrefs.getString(DOMAINS_KEY, "");
        for (String domain : TextUtils.split(domains, ",")) {
            // Skips blank pieces, such as those that empty segments in the stored list produce.
            if (domain.isEmpty()) continue;
            String names = cookiePrefs.getString(domain, "");
            Map<String, Cookie> byName = new LinkedHashMap<>();
            for (String name : TextUtils.split(names, ",")) {
                String encoded = cookiePrefs.getString(COOKIE_NAME_PREFIX + domain + "_" + name, null);
                // A name whose entry is missing or won't decode is skipped. This also covers a
                // cookie that encodeCookie failed to write, since its name is still listed.
                Cookie cookie = encoded == null ? null : decodeCookie(encoded);
                if (cookie != null) {
                    byName.put(name, cookie);
                }
            }
            // A domain with no readable cookie is left out of the map, so the next persist drops
            // it from the domain list.
            if (!byName.isEmpty()) {
                cookies.put(domain, byName);
            }
        }
    }

    /**
     * Keeps the cookie (replacing one of the same domain and name); an already expired cookie
     * removes the kept one instead, as a server does to log out.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String domain = cookie.domain();
        Map<String, Cookie> byName = cookies.get(domain);
        if (byName == null) {
            byName = new LinkedHashMap<>();
            cookies.put(domain, byName);
        }
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            byName.remove(cookie.name());
        } else {
            byName.put(cookie.name(), cookie);
        }
        if (byName.isEmpty()) {
            // Must run before persist, which rebuilds the domain list from the map's keys.
            cookies.remove(domain);
        }
        persist(domain, byName);
    }

    /**
     * The kept cookies that apply to this url and have not expired.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Loops over copies of the entries and values, so removing expired cookies inside the loop
        // can't break iteration. Results come in domain insertion order, then name order.
        for (Map.Entry<String, Map<String, Cookie>> entry : new ArrayList<>(cookies.entrySet())) {
            Map<String, Cookie> byName = entry.getValue();
            boolean expired = false;
            for (Cookie cookie : new ArrayList<>(byName.values())) {
                if (cookie.expiresAt() < now) {
                    byName.remove(cookie.name());
                    expired = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            // The file is written only when something expired. A plain lookup writes nothing.
            if (expired) {
                if (byName.isEmpty()) {
                    cookies.remove(entry.getKey());
                }
                persist(entry.getKey(), byName);
            }
        }
        return result;
    }

    /**
     * Forgets every cookie, in memory and on disk.
     */
    public synchronized boolean removeAll() {
        cookies.clear();
        // Clears the whole preferences file, the domain list included. apply writes in the
        // background.
        cookiePrefs.edit().clear().apply();
        return true;
    }

    private void persist(String domain, Map<String, Cookie> byName) {
        SharedPreferences.Editor editor = cookiePrefs.edit();
        // Compares with the names stored before this change. Example: old "sid,lang" with only sid
        // left removes "cookie_a.com_lang".
        String oldNames = cookiePrefs.getString(domain, "");
        for (String name : TextUtils.split(oldNames, ",")) {
            if (!byName.containsKey(name)) {
                editor.remove(COOKIE_NAME_PREFIX + domain + "_" + name);
            }
        }
        if (byName.isEmpty()) {
            editor.remove(domain);
        } else {
            editor.putString(domain, TextUtils.join(",", byName.keySet()));
            for (Cookie cookie : byName.values()) {
                String encoded = encodeCookie(new SerializableOkHttpCookies(cookie));
                if (encoded != null) {
                    editor.putString(COOKIE_NAME_PREFIX + domain + "_" + cookie.name(), encoded);
                }
            }
        }
        // Every persist rewrites the domain list. A domain whose map was emptied drops out of it
        // here.
        editor.putString(DOMAINS_KEY, TextUtils.join(",", cookies.keySet()));
        editor.apply();
    }

    private String encodeCookie(SerializableOkHttpCookies cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(os)) {
            out.writeObject(cookie);
        } catch (IOException e) {
            Log.d(TAG, "IOException in encodeCookie", e);
            return null;
        }
        return byteArrayToHexString(os.toByteArray());
    }

    private Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexStringToByteArray(cookieString);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.d(TAG, "Could not decode a stored cookie", e);
            return null;
        }
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masks the byte to 0..255. Example: byte -1 gives 255, written "ff"; byte 10 gives
            // "a", padded to "0a". Each byte always takes two lowercase hex characters.
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    private static byte[] hexStringToByteArray(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Reverses the encoding two characters at a time. Example: "0aff" gives {10, -1}.
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }
}
