/*
 * Binds item_book_image: a PhotoView from the photoview library and a remark TextView are found
 * under a ConstraintLayout root and kept in final fields. bind checks the image first, then the
 * remark, and throws for the first one missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemBookImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView itemImg;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; bind supplies the root and both views after checking that neither is null.
   */
  private ItemBookImageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView itemImg,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root. Attaching, when asked for, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the one that failed; item_img is checked
    // first, so if both are missing only item_img is named.
    missingId: {
      id = R.id.item_img;
      PhotoView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // tv_remark resolves from com.syterio.model.R, while item_img uses this module's R. The
      // layout must use the matching id for each view.
      id = com.syterio.model.R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemBookImageBinding((ConstraintLayout) rootView, itemImg, tvRemark);
    }
    // Builds the message from the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
