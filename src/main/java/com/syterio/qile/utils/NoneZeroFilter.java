package com.syterio.qile.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Whole numbers without a leading zero: accepts digits only, and refuses any edit that would make
 * the text start with "0" (so 0 and 05 cannot be typed, 10 can).
 */
public class NoneZeroFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence inserted = source.subSequence(start, end);
        for (int i = 0; i < inserted.length(); i++) {
            if (!Character.isDigit(inserted.charAt(i))) {
                return dest.subSequence(dstart, dend);
            }
        }
        String result = dest.subSequence(0, dstart).toString() + inserted + dest.subSequence(dend, dest.length());
        if (result.startsWith("0")) {
            // Refusing an insertion keeps the old text; refusing a deletion keeps the deleted part.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
