/*
 * Wraps the activity_my_album layout and exposes its root LinearLayout plus one required TextView,
 * so callers reach that view without their own lookups. Either inflate the layout through the
 * inflate overloads, which end in bind, or call bind on a tree that is already inflated. In both
 * cases bind checks that the child exists before any binding object is built.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAlbumAdd;

  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView myAlbumAdd) {
    this.rootView = rootView;
    this.myAlbumAdd = myAlbumAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters, while the attach is left to
    // the explicit addView below. Passing attachToParent as true with a null parent fails on that
    // call.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.my_album_add;
      TextView myAlbumAdd = rootView.findViewById(id);
      if (myAlbumAdd == null) {
        break missingId;
      }

      return new ActivityMyAlbumBinding((LinearLayout) rootView, myAlbumAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
