/*
 * Gives typed access to the fourteen views of the item_ground layout and to its ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind looks the views up
 * one by one in a fixed order, mixing ids from two R classes. Only when all fourteen are found
 * does it call the private constructor, so each public final field of an instance holds a view. If
 * a view is missing, the lookups stop there and bind throws a NullPointerException instead of
 * returning a partial binding.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgGround;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type,
   * such as four LinearLayouts and six TextViews, so a swapped pair in the call at the end of bind
   * would still compile. Keep the argument order matched to this list.
   */
  private ItemGroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgGround, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llType, @NonNull LinearLayout llVisit, @NonNull TextView tvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVisit, @NonNull View viewDivider,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.imgGround = imgGround;
    this.ivClose = ivClose;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llType = llType;
    this.llVisit = llVisit;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVisit = tvVisit;
    this.viewDivider = viewDivider;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_ground, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_ground;
      // findViewById checks rootView itself before its descendants. If two views share an id, the
      // first match in that traversal is returned.
      RoundedImageView imgGround = rootView.findViewById(id);
      if (imgGround == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      // This id and several below come from com.syterio.model.R, not this module's R. The layout
      // must use those ids, or the lookup returns null and bind throws.
      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider and viewMask are declared as plain View, so a view of any widget type with
      // these ids satisfies the lookup.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGroundBinding((ConstraintLayout) rootView, imgGround, ivClose, llAddress,
          llBottom, llType, llVisit, tvContent, tvDelete, tvLocation, tvName, tvTime, tvVisit,
          viewDivider, viewMask);
    }
    // Lookups stop at the first null, so the message names only that one id, for example
    // "com.syterio.qile:id/ll_type".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers of bind and inflate need not declare
    // or catch it; the failure shows up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
