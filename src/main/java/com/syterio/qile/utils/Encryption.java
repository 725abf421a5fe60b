package com.syterio.qile.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption of the device data sent at sign-in. The caller picks one of DESKeys and sends
 * its index beside the text, so the server decrypts with the same key.
 * Cipher: DES/ECB/PKCS5Padding over the UTF-8 text; the result is Base64 without line breaks.
 */
public class Encryption {

    public static final String[] DESKeys = {
            "q7Lm2xKa",
            "Vd9sPw4e",
            "h3Ty8ZcN",
            "Ju6bR1fo"
    };

    public static String encrypt(String key, String text) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    factory.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encryption failed", e);
        }
    }
}
