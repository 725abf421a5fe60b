/*
 * Binds the aty_reply layout: a LinearLayout root with a text view, a RecyclerView and a
 * ClearEditText, each found in bind by an id from com.syterio.qile.R. Both inflate overloads end
 * in bind. The three views are stored only when all are present; otherwise a NullPointerException
 * names the absent id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class AtyReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView borFaBu;

    @NonNull
    public final RecyclerView recAnImg;

    @NonNull
    public final ClearEditText replyContent;

    /**
     * Called only by bind, after all three lookups have returned non-null.
     */
    private AtyReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView borFaBu,
            @NonNull RecyclerView recAnImg, @NonNull ClearEditText replyContent) {
        this.rootView = rootView;
        this.borFaBu = borFaBu;
        this.recAnImg = recAnImg;
        this.replyContent = replyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root itself, which bind needs; with
        // true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.aty_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyReplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bor_FaBu;
            TextView borFaBu = rootView.findViewById(id);
            if (borFaBu == null) {
                break missingId;
            }

            id = R.id.recAnImg;
            // recAnImg is looked up as a RecyclerView; a view with this id of another type throws
            // a ClassCastException at this assignment instead of reaching the missing-id path.
            RecyclerView recAnImg = rootView.findViewById(id);
            if (recAnImg == null) {
                break missingId;
            }

            id = R.id.reply_content;
            ClearEditText replyContent = rootView.findViewById(id);
            if (replyContent == null) {
                break missingId;
            }

            return new AtyReplyBinding((LinearLayout) rootView, borFaBu, recAnImg, replyContent);
        }
        // For example, if only reply_content were missing, borFaBu and recAnImg would be found, id
        // would end as R.id.reply_content, and the message would end in id/reply_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
