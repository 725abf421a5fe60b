package com.syterio.qile.utils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * First letter of the pinyin of a Chinese text, for A-Z indexes (e.g. "重庆市" gives "c"). It uses
 * the GB2312 code order, in which the common characters are sorted by pinyin.
 */
public class Cn2Spell {

    private static final Charset GB2312 = Charset.forName("GB2312");
    /**
     * The GB2312 code where each initial letter starts; the last entry closes the range.
     */
    private static final int[] LETTER_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p',
            'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * The lower-case initial of the first character: its pinyin initial for a common Chinese
     * character, itself for a Latin letter, "#" for anything else or an empty text.
     */
    public static String getPinYinFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char first = text.charAt(0);
        if (first < 0x80) {
            return Character.isLetter(first) ? String.valueOf(first).toLowerCase(Locale.ROOT) : "#";
        }
        // 重 (重庆) is read chong there, while the code order files it under zhong.
        if (first == '重') {
            return "c";
        }
        byte[] bytes = String.valueOf(first).getBytes(GB2312);
        if (bytes.length < 2) {
            return "#";
        }
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= LETTER_STARTS[i] && code < LETTER_STARTS[i + 1]) {
                return String.valueOf(LETTERS[i]);
            }
        }
        return "#";
    }
}
