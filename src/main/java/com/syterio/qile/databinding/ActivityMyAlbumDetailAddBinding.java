/*
 * Binds the activity_my_album_detail_add layout: the root LinearLayout, two TextViews, a nested
 * LinearLayout and a RecyclerView. The inflate overloads inflate the layout and hand the tree to
 * bind. bind resolves each child by ID and either returns a binding holding all of them or throws.
 * The fields are final, so a binding never changes which views it refers to.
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

public final class ActivityMyAlbumDetailAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAlbumDetailAddName;

  @NonNull
  public final LinearLayout myAlbumDetailAddNameLl;

  @NonNull
  public final TextView myAlbumDetailAddType;

  @NonNull
  public final RecyclerView recyclerViewPublic;

  private ActivityMyAlbumDetailAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myAlbumDetailAddName, @NonNull LinearLayout myAlbumDetailAddNameLl,
      @NonNull TextView myAlbumDetailAddType, @NonNull RecyclerView recyclerViewPublic) {
    this.rootView = rootView;
    this.myAlbumDetailAddName = myAlbumDetailAddName;
    this.myAlbumDetailAddNameLl = myAlbumDetailAddNameLl;
    this.myAlbumDetailAddType = myAlbumDetailAddType;
    this.recyclerViewPublic = recyclerViewPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens in the next step, only
    // when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_album_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumDetailAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still names the
    // view that was not found. Lookups stop at the first missing view, so only that one is
    // reported.
    missingId: {
      id = R.id.my_album_detail_add_name;
      TextView myAlbumDetailAddName = rootView.findViewById(id);
      if (myAlbumDetailAddName == null) {
        break missingId;
      }

      id = R.id.my_album_detail_add_name_ll;
      LinearLayout myAlbumDetailAddNameLl = rootView.findViewById(id);
      if (myAlbumDetailAddNameLl == null) {
        break missingId;
      }

      id = R.id.my_album_detail_add_type;
      TextView myAlbumDetailAddType = rootView.findViewById(id);
      if (myAlbumDetailAddType == null) {
        break missingId;
      }

      id = R.id.recyclerView_public;
      RecyclerView recyclerViewPublic = rootView.findViewById(id);
      if (recyclerViewPublic == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMyAlbumDetailAddBinding((LinearLayout) rootView, myAlbumDetailAddName,
          myAlbumDetailAddNameLl, myAlbumDetailAddType, recyclerViewPublic);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
