package com.syterio.qile.components.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat input field. addSpan puts a mention ("@name") at the start of the text, coloured; a
 * new mention replaces the previous one, and the cursor goes to the end.
 */
public class ContactEditText extends AppCompatEditText {

    public ContactEditText(Context context) {
        super(context);
    }

    public ContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSpan(String text) {
        Editable editable = getText();
        if (editable == null || text == null) {
            return;
        }
        for (MentionSpan old : editable.getSpans(0, editable.length(), MentionSpan.class)) {
            int start = editable.getSpanStart(old);
            int end = editable.getSpanEnd(old);
            editable.removeSpan(old);
            if (start >= 0 && end > start) {
                editable.delete(start, end);
            }
        }
        editable.insert(0, text);
        editable.setSpan(new MentionSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(editable.length());
    }

    /**
     * Marks the mention text inside the field.
     */
    private static class MentionSpan extends ForegroundColorSpan {
        MentionSpan() {
            super(Color.parseColor("#3F7CDB"));
        }
    }
}
