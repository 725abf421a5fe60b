package com.syterio.qile.utils;

/**
 * Plain-text clipboard access (through utilcode's ClipboardUtils).
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }

    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static CharSequence getText() {
        return com.blankj.utilcode.util.ClipboardUtils.getText();
    }
}
