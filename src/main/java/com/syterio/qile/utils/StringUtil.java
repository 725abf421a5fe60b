package com.syterio.qile.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syterio.qile.pages.ground.model.GroundTypeBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: form bodies, counts, emotion text and lookups.
 */
public class StringUtil {

    private static final Pattern EMOTION_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * The map as a form body, "k1=v1&k2=v2" in the map's order, keys and values URL-encoded (UTF-8);
     * a null value is sent empty.
     */
    public static String buildMap(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        if (map == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return builder.toString();
    }

    private static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A like count for display: below 10000 as is, from there in 万 (w) with one decimal, e.g. 12345
     * gives "1.2w"; null gives "0".
     */
    public static String getLikeCount(Integer count) {
        if (count == null) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.ROOT, "%.1fw", count / 10000f);
    }

    /**
     * The text with "@atName " in front (when atName is given, in blue) and every known emotion token
     * such as "[微笑]" shown as its picture at the text's size.
     */
    public static SpannableStringBuilder getEmotionContent(Context context, TextView textView, String source, String atName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (atName != null && !atName.isEmpty()) {
            String at = "@" + atName + " ";
            builder.append(at);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3F7CDB")), 0, at.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int offset = builder.length();
        if (source == null) {
            return builder;
        }
        builder.append(source);
        int size = (int) (textView.getTextSize() * 1.3f);
        Matcher matcher = EMOTION_PATTERN.matcher(source);
        while (matcher.find()) {
            Integer resId = EmotionUtils.EMOTION_STATIC_MAP.get(matcher.group());
            if (resId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), offset + matcher.start(),
                    offset + matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Puts the drawable (at its own size) on one side of the text: 0 left, 1 top, 2 right, 3
     * bottom; the other sides keep theirs.
     */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[index] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * The name of a place kind from assets/GroundType.json, e.g. "101" gives "摄影棚"; "" when the id
     * is unknown.
     */
    public static String getGroundTypeName(Context context, String type) {
        String json = new GetJsonDataUtil().getJson(context, "GroundType.json");
        List<GroundTypeBean> groups;
        try {
            groups = new Gson().fromJson(json, new TypeToken<List<GroundTypeBean>>() {
            }.getType());
        } catch (RuntimeException e) {
            return "";
        }
        if (groups == null) {
            return "";
        }
        for (GroundTypeBean group : groups) {
            if (group.getChildren() == null) continue;
            for (GroundTypeBean.Children child : group.getChildren()) {
                if (child.getId().equals(type)) {
                    return child.getName();
                }
            }
        }
        return "";
    }

    /**
     * The first key whose value equals value, or null.
     */
    public static String getMapKey(String value, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null ? value == null : entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
