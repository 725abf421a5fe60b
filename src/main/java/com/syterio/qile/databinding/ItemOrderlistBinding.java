/*
 * Binds the item_orderlist layout, giving typed fields for seven child views and its
 * ConstraintLayout root. Both inflate overloads finish in bind, which can also be called on a root
 * that is already inflated. bind looks up every child by id in a fixed order. It returns a new
 * binding when all are found and throws a NullPointerException naming the first absent id
 * otherwise. The object keeps the views it found in final fields and adds no state of its own.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemOrderlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the layout. It is a separate field from the private
   * rootView, which holds the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView itemOrderlistImg;

  @NonNull
  public final TextView itemOrderlistName;

  @NonNull
  public final TextView itemOrderlistPrice;

  @NonNull
  public final TextView itemOrderlistStatus;

  @NonNull
  public final TextView itemOrderlistType;

  @NonNull
  public final TextView textView27;

  private ItemOrderlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView itemOrderlistImg,
      @NonNull TextView itemOrderlistName, @NonNull TextView itemOrderlistPrice,
      @NonNull TextView itemOrderlistStatus, @NonNull TextView itemOrderlistType,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.itemOrderlistImg = itemOrderlistImg;
    this.itemOrderlistName = itemOrderlistName;
    this.itemOrderlistPrice = itemOrderlistPrice;
    this.itemOrderlistStatus = itemOrderlistStatus;
    this.itemOrderlistType = itemOrderlistType;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root and
    // sets up its layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Since attachToRoot is false, inflate returns
    // the item root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_orderlist, parent, false);
    // Attachment is a separate addView call, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderlistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the view that was not found, and
    // later lookups are skipped.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.item_orderlist_img;
      ImageView itemOrderlistImg = rootView.findViewById(id);
      if (itemOrderlistImg == null) {
        break missingId;
      }

      id = R.id.item_orderlist_name;
      TextView itemOrderlistName = rootView.findViewById(id);
      if (itemOrderlistName == null) {
        break missingId;
      }

      id = R.id.item_orderlist_price;
      TextView itemOrderlistPrice = rootView.findViewById(id);
      if (itemOrderlistPrice == null) {
        break missingId;
      }

      id = R.id.item_orderlist_status;
      TextView itemOrderlistStatus = rootView.findViewById(id);
      if (itemOrderlistStatus == null) {
        break missingId;
      }

      id = R.id.item_orderlist_type;
      TextView itemOrderlistType = rootView.findViewById(id);
      if (itemOrderlistType == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast needs the root itself to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new ItemOrderlistBinding((ConstraintLayout) rootView, constraintLayout4,
          itemOrderlistImg, itemOrderlistName, itemOrderlistPrice, itemOrderlistStatus,
          itemOrderlistType, textView27);
    }
    // Converts the id of the failed lookup to its resource name so the exception shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
