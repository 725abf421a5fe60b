/*
 * Gives typed access to the item_home layout: its LinearLayout root, a FrameLayout, a RecyclerView
 * and five TextViews. The inflate overloads create the layout and call bind on its root. bind
 * looks each view up by id in a fixed order, using ids from this module's R and from
 * com.syterio.model.R. It builds the binding only if every view is found. A missing view stops the
 * sequence and raises a NullPointerException naming that id.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImgList;

  @NonNull
  public final TextView imgDanbao;

  @NonNull
  public final TextView imgShiming;

  @NonNull
  public final TextView itemCommendCount;

  @NonNull
  public final RecyclerView itemCommendRecycleview;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all seven lookups succeed. Five parameters are TextViews, so the
   * argument order in bind must match this list or fields get the wrong views without a compile
   * error.
   */
  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameImgList,
      @NonNull TextView imgDanbao, @NonNull TextView imgShiming, @NonNull TextView itemCommendCount,
      @NonNull RecyclerView itemCommendRecycleview, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameImgList = frameImgList;
    this.imgDanbao = imgDanbao;
    this.imgShiming = imgShiming;
    this.itemCommendCount = itemCommendCount;
    this.itemCommendRecycleview = itemCommendRecycleview;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params for the inflated root; attaching is done separately below so
    // bind gets the root in both cases.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // attachToParent set to true assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.frameImgList;
      // findViewById also matches rootView itself. When two views in the tree share an id, the
      // first one found is returned.
      FrameLayout frameImgList = rootView.findViewById(id);
      if (frameImgList == null) {
        break missingId;
      }

      // Ids taken from com.syterio.model.R are mixed with this module's own. Each one must match
      // the id the layout really uses.
      id = com.syterio.model.R.id.img_danbao;
      TextView imgDanbao = rootView.findViewById(id);
      if (imgDanbao == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_shiming;
      TextView imgShiming = rootView.findViewById(id);
      if (imgShiming == null) {
        break missingId;
      }

      id = R.id.item_commend_count;
      TextView itemCommendCount = rootView.findViewById(id);
      if (itemCommendCount == null) {
        break missingId;
      }

      id = R.id.item_commend_recycleview;
      // The lookup result is cast to the declared type on assignment, so the view with this id
      // must be a RecyclerView or subclass, or a ClassCastException is thrown.
      RecyclerView itemCommendRecycleview = rootView.findViewById(id);
      if (itemCommendRecycleview == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ItemHomeBinding((LinearLayout) rootView, frameImgList, imgDanbao, imgShiming,
          itemCommendCount, itemCommendRecycleview, tvInfo, tvName);
    }
    // If img_shiming is the first view missing, id still holds com.syterio.model.R.id.img_shiming,
    // so the message names that shared id rather than one from this module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
