package com.syterio.qile.components.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.StyleRes;

/**
 * Base of the app's own dialogs: a plain dialog in the given theme. Subclasses set their content
 * in onCreate.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
