/*
 * Binds the item_act_text layout, a LinearLayout root holding one TextView, textAct. inflate
 * produces a detached root, optionally adds it to the given parent, and passes it to bind. bind
 * either wraps the root and text view or throws a NullPointerException naming the missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemActTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textAct;

    private ItemActTextBinding(LinearLayout rootView, TextView textAct) {
        this.rootView = rootView;
        this.textAct = textAct;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemActTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemActTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the layout take params from the parent while
        // still returning the root itself.
        View root = inflater.inflate(R.layout.item_act_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemActTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_act;
            TextView textAct = rootView.findViewById(id);
            if (textAct == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ItemActTextBinding((LinearLayout) rootView, textAct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
