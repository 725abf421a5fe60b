/*
 * Binds the fragment_my_article layout, a FrameLayout root holding one FloatingActionButton,
 * myArticleFab. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and pass the root to bind. bind either builds the binding or throws.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterio.qile.R;

public final class FragmentMyArticleBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FloatingActionButton myArticleFab;

    private FragmentMyArticleBinding(FrameLayout rootView, FloatingActionButton myArticleFab) {
        this.rootView = rootView;
        this.myArticleFab = myArticleFab;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMyArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned value is the inflated root and not the parent;
        // attaching, if asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_my_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyArticleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.my_article_fab;
            FloatingActionButton myArticleFab = rootView.findViewById(id);
            if (myArticleFab == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentMyArticleBinding((FrameLayout) rootView, myArticleFab);
        }
        // Reached only when the button lookup failed; id still holds R.id.my_article_fab, so the
        // exception message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
