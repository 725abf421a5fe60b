/*
 * Wraps the item_class_type layout, a RelativeLayout root with four looked-up children, in final
 * fields. Both inflate overloads build the tree and pass it to bind. bind checks btn_child1,
 * img_child_1, iv_child_1 and tv_child_1 in that order, and throws NullPointerException naming the
 * first one it cannot find. The RelativeLayout root is stored twice: as rootView and as rlChild1.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemClassTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnChild1;

  @NonNull
  public final TextView imgChild1;

  @NonNull
  public final ImageView ivChild1;

  /**
   * rlChild1 is not a child view; bind sets it to the cast root, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlChild1;

  @NonNull
  public final TextView tvChild1;

  private ItemClassTypeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnChild1,
      @NonNull TextView imgChild1, @NonNull ImageView ivChild1, @NonNull RelativeLayout rlChild1,
      @NonNull TextView tvChild1) {
    this.rootView = rootView;
    this.btnChild1 = btnChild1;
    this.imgChild1 = imgChild1;
    this.ivChild1 = ivChild1;
    this.rlChild1 = rlChild1;
    this.tvChild1 = tvChild1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching happens through
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_child1;
      LinearLayout btnChild1 = rootView.findViewById(id);
      if (btnChild1 == null) {
        break missingId;
      }

      id = R.id.img_child_1;
      // The found view is cast to TextView, so a view of any other class with this id throws
      // ClassCastException.
      TextView imgChild1 = rootView.findViewById(id);
      if (imgChild1 == null) {
        break missingId;
      }

      id = R.id.iv_child_1;
      ImageView ivChild1 = rootView.findViewById(id);
      if (ivChild1 == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tv_child_1 is checked.
      RelativeLayout rlChild1 = (RelativeLayout) rootView;

      id = R.id.tv_child_1;
      TextView tvChild1 = rootView.findViewById(id);
      if (tvChild1 == null) {
        break missingId;
      }

      // rlChild1 and the cast root are the same reference; both constructor arguments refer to one
      // RelativeLayout.
      return new ItemClassTypeBinding((RelativeLayout) rootView, btnChild1, imgChild1, ivChild1,
          rlChild1, tvChild1);
    }
    // id holds whichever of the four ids returned null first when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
