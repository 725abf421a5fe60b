/*
 * Filters typed or pasted text in an amount field so it stays a non-negative decimal. It allows at
 * most one point and one digit after it, no digit directly after a lone "0", and no value above
 * Integer.MAX_VALUE. Returning "" drops the new text, returning the replaced part of dest leaves
 * the field unchanged, and returning source accepts it.
 */
package com.syterio.qile.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收银输入框控制
 */
public class CashierInputFilter implements InputFilter {
    /**
     * Matches any run of digits and dots, including an empty one, so signs and letters fail here
     * while extra dots are left to the checks below.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 1;


    /**
     * source        新输入的字符串
     * start        新输入的字符串起始下标
     * end        新输入的字符串终点下标
     * dest        输入之前文本框内容
     * dstart    被替换内容的起始坐标
     * dend      被替换内容的终点坐标
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // A deletion arrives with an empty source, and returning "" lets it through.
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                    return "";
                }
                //验证小数点精度，小数点后只能输入一位
                int index = destText.indexOf(POINTER);
                // Counts from the point to the edit end. Example: for dest "12.5" with the cursor
                // at the end, dend is 4 and index is 2, so length is 2 > 1 and a second decimal
                // digit is refused. An edit before the point gives a negative length and passes.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {

            if (!matcher.matches()) {
                return "";
            } else {

                // A point may not start the field, and when the field is exactly "0" only a point
                // may follow, so "05" cannot be typed.
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)){

                    return  "";
                }
            }
        }


        //验证输入金额的大小
        double sumText;
        try {
            // Joins dest and source end to end whatever the cursor position. A paste such as
            // "1.2.3" fails to parse and is refused.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        // The new text replaces any selected range.
        return sourceText;
    }
}
