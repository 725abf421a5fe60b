/*
 * Binds the item_album layout, a LinearLayout root with a cover ImageView and TextViews for
 * content, name and number. inflate builds the tree detached, attaches it only on request, and
 * calls bind. bind finds the four views in the order content, cover, name, num and constructs the
 * binding only when all four are present. Otherwise it throws a NullPointerException whose message
 * carries the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemAlbumBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemAlbumContent;

    public final ImageView itemAlbumCover;

    public final TextView itemAlbumName;

    public final TextView itemAlbumNum;

    private ItemAlbumBinding(LinearLayout rootView, TextView itemAlbumContent,
            ImageView itemAlbumCover, TextView itemAlbumName, TextView itemAlbumNum) {
        this.rootView = rootView;
        this.itemAlbumContent = itemAlbumContent;
        this.itemAlbumCover = itemAlbumCover;
        this.itemAlbumName = itemAlbumName;
        this.itemAlbumNum = itemAlbumNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, which is then attached by hand
        // only if requested.
        View root = inflater.inflate(R.layout.item_album, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAlbumBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup; if, say, item_album_cover is missing, the block
            // exits with id equal to R.id.item_album_cover and the name lookup never runs.
            id = R.id.item_album_content;
            TextView itemAlbumContent = rootView.findViewById(id);
            if (itemAlbumContent == null) {
                break missingId;
            }

            id = R.id.item_album_cover;
            ImageView itemAlbumCover = rootView.findViewById(id);
            if (itemAlbumCover == null) {
                break missingId;
            }

            id = R.id.item_album_name;
            TextView itemAlbumName = rootView.findViewById(id);
            if (itemAlbumName == null) {
                break missingId;
            }

            id = R.id.item_album_num;
            TextView itemAlbumNum = rootView.findViewById(id);
            if (itemAlbumNum == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another root class throws ClassCastException here.
            return new ItemAlbumBinding((LinearLayout) rootView, itemAlbumContent, itemAlbumCover,
                    itemAlbumName, itemAlbumNum);
        }
        // Resolves the stored id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
