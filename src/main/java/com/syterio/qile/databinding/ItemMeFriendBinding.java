/*
 * Binds the item_me_friend layout, whose LinearLayout root also serves as linClick, and a CheckBox
 * with ID check_friend. Both inflate overloads route through bind, which throws a
 * NullPointerException naming check_friend when it is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemMeFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkFriend;

    /**
     * The root view itself, not a child: bind assigns the cast root here, so linClick and rootView
     * are the same object.
     */
    @NonNull
    public final LinearLayout linClick;

    private ItemMeFriendBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkFriend,
            @NonNull LinearLayout linClick) {
        this.rootView = rootView;
        this.checkFriend = checkFriend;
        this.linClick = linClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens afterwards
        // through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_me_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_friend;
            CheckBox checkFriend = rootView.findViewById(id);
            if (checkFriend == null) {
                break missingId;
            }

            // A root of any other type fails this cast with a ClassCastException before the
            // constructor runs.
            LinearLayout linClick = (LinearLayout) rootView;

            return new ItemMeFriendBinding((LinearLayout) rootView, checkFriend, linClick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
