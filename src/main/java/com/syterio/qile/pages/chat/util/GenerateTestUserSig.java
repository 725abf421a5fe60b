package com.syterio.qile.pages.chat.util;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the TRTC room ids and user signatures of the call screens. The TRTC app id and secret key
 * are settings read at run time from the system properties "qile.trtc.sdkAppId" and
 * "qile.trtc.secretKey"; the app holds neither. Without them SDKAPPID is 0 and every signature is
 * empty, which the TRTC SDK refuses when a call enters its room.
 */
public class GenerateTestUserSig {

    public static final int SDKAPPID = readAppId();

    /** 签名有效期：7天 */
    private static final long EXPIRETIME = 604800;

    private static int readAppId() {
        try {
            return Integer.parseInt(System.getProperty("qile.trtc.sdkAppId", "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Both ends of a call compute the room from the callee's uid, so they meet in one room.
     */
    public static int genRoomId(int uid) {
        return uid;
    }

    /**
     * The TRTC UserSig (version 2.0) of userId: the HMAC-SHA256 of the identity fields under the
     * secret key, packed in JSON, deflated and Base64-encoded with '*', '-' and '_' for '+', '/'
     * and '='.
     */
    public static String genTestUserSig(String userId) {
        String secretKey = System.getProperty("qile.trtc.secretKey", "");
        if (SDKAPPID == 0 || secretKey.isEmpty()) {
            return "";
        }
        long currTime = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(hmac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", SDKAPPID);
            json.put("TLS.expire", EXPIRETIME);
            json.put("TLS.time", currTime);
            json.put("TLS.sig", sig);

            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[2048];
            int length = deflater.deflate(buffer);
            deflater.end();
            String packed = Base64.encodeToString(Arrays.copyOf(buffer, length), Base64.NO_WRAP);
            return packed.replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (GeneralSecurityException | JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
