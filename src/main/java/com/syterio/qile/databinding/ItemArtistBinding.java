/*
 * Binds the item_artist layout. Three direct views are looked up by id, and the lay_user include
 * is wrapped in its own LayoutYuepaiListUserBinding, so its children are reached through layUser.
 * inflate always ends in bind, which checks views in a fixed order and stops at the first one that
 * is missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImgList;

  @NonNull
  public final TextView itemCommendCount;

  @NonNull
  public final RecyclerView itemCommendRecycleview;

  /**
   * Nested binding for the included layout; it is built from the included root view, not from this
   * layout's root.
   */
  @NonNull
  public final LayoutYuepaiListUserBinding layUser;

  private ItemArtistBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameImgList,
      @NonNull TextView itemCommendCount, @NonNull RecyclerView itemCommendRecycleview,
      @NonNull LayoutYuepaiListUserBinding layUser) {
    this.rootView = rootView;
    this.frameImgList = frameImgList;
    this.itemCommendCount = itemCommendCount;
    this.itemCommendRecycleview = itemCommendRecycleview;
    this.layUser = layUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the item's LinearLayout; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameImgList;
      FrameLayout frameImgList = rootView.findViewById(id);
      if (frameImgList == null) {
        break missingId;
      }

      id = R.id.item_commend_count;
      TextView itemCommendCount = rootView.findViewById(id);
      if (itemCommendCount == null) {
        break missingId;
      }

      id = R.id.item_commend_recycleview;
      RecyclerView itemCommendRecycleview = rootView.findViewById(id);
      if (itemCommendRecycleview == null) {
        break missingId;
      }

      // This id comes from com.syterio.model.R, not this module's R. The include in item_artist
      // must carry exactly that id.
      id = com.syterio.model.R.id.lay_user;
      View layUser = rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }
      // Built only after the include root is found, and only once the three direct views before it
      // have been found as well.
      LayoutYuepaiListUserBinding binding_layUser = LayoutYuepaiListUserBinding.bind(layUser);

      return new ItemArtistBinding((LinearLayout) rootView, frameImgList, itemCommendCount,
          itemCommendRecycleview, binding_layUser);
    }
    // Reached only through break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
