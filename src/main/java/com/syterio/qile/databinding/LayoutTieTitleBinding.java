/*
 * Binds the layout_tie_title layout, whose LinearLayout root holds one ClearEditText found by an
 * id from com.syterio.model.R. inflate builds the view tree and hands it to bind, which returns
 * the wrapper or throws if that field is missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class LayoutTieTitleBinding implements ViewBinding {
    public final ClearEditText editTitle;
    private final LinearLayout rootView;

    private LayoutTieTitleBinding(LinearLayout rootView, ClearEditText editTitle) {
        this.rootView = rootView;
        this.editTitle = editTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTieTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTieTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching happens through addView, so
        // the returned root is the layout itself rather than parent.
        View root = inflater.inflate(R.layout.layout_tie_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTieTitleBinding bind(View rootView) {
        // With a single lookup there is no id variable; the same id is used again in the error
        // message.
        ClearEditText editTitle = rootView.findViewById(com.syterio.model.R.id.edit_title);
        if (editTitle != null) {
            return new LayoutTieTitleBinding((LinearLayout) rootView, editTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.syterio.model.R.id.edit_title)));
    }
}
