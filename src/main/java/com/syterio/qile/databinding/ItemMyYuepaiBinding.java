/*
 * Gives typed access to the views of the item_my_yuepai layout so callers can use them without
 * repeated findViewById calls. The inflate overloads build the layout and pass its root to bind.
 * bind resolves the child views by id, stops at the first one that is absent, and wraps the
 * included time-option view in its own binding object. Every field is assigned once in the private
 * constructor, and getRoot hands back the ConstraintLayout that was bound.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemMyYuepaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final FrameLayout frameImgList;

  @NonNull
  public final TextView itemCommendCount;

  @NonNull
  public final RecyclerView itemCommendRecycleview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not a plain view: bind finds the included view by id and passes it to
   * ItemViewTimeOptionBottomBinding.bind, so its children are reached through this nested object.
   */
  @NonNull
  public final ItemViewTimeOptionBottomBinding viewTimeOption;

  /**
   * Private, so instances can only be made through bind, after every required view has been found.
   */
  private ItemMyYuepaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLabel, @NonNull FrameLayout frameImgList,
      @NonNull TextView itemCommendCount, @NonNull RecyclerView itemCommendRecycleview,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvRejectReason,
      @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull ItemViewTimeOptionBottomBinding viewTimeOption) {
    this.rootView = rootView;
    this.flowLabel = flowLabel;
    this.frameImgList = frameImgList;
    this.itemCommendCount = itemCommendCount;
    this.itemCommendRecycleview = itemCommendRecycleview;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvRejectReason = tvRejectReason;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewTimeOption = viewTimeOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyYuepaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyYuepaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that fit the parent's type.
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_my_yuepai, parent, false);
    // Precondition: parent must not be null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyYuepaiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order inside this labeled block. The first null result breaks out
    // with id still set to that view, so only the first absent view is reported. For example, if
    // both frameImgList and tvState are absent, the message names frameImgList.
    missingId: {
      // flow_label and tvTitle resolve through com.syterio.model.R instead of this module's R.
      id = com.syterio.model.R.id.flow_label;
      TagFlowLayout flowLabel = rootView.findViewById(id);
      if (flowLabel == null) {
        break missingId;
      }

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

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTimeOption;
      View viewTimeOption = rootView.findViewById(id);
      if (viewTimeOption == null) {
        break missingId;
      }
      ItemViewTimeOptionBottomBinding binding_viewTimeOption = ItemViewTimeOptionBottomBinding.bind(viewTimeOption);

      // Reached only when all ten lookups succeed. The cast requires the bound root itself to be a
      // ConstraintLayout; any other root type fails here with a ClassCastException, not the
      // missing-view message.
      return new ItemMyYuepaiBinding((ConstraintLayout) rootView, flowLabel, frameImgList,
          itemCommendCount, itemCommendRecycleview, tvAddress, tvContent, tvRejectReason, tvState,
          tvTitle, binding_viewTimeOption);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
