/*
 * Binds the item_post_one layout: a LinearLayout root holding a ClearEditText and four ImageViews.
 * Both inflate methods end in bind. bind looks up the five children by id in order and builds the
 * object only when every one is found; otherwise it throws NullPointerException naming the first
 * absent id. stationItemRoot and getRoot both refer to the same LinearLayout.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class ItemPostOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editContent;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView imgOneDel;

  @NonNull
  public final ImageView imgTs;

  @NonNull
  public final ImageView itemWeiOneEmoji;

  @NonNull
  public final LinearLayout stationItemRoot;

  private ItemPostOneBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText editContent,
      @NonNull ImageView editIcon, @NonNull ImageView imgOneDel, @NonNull ImageView imgTs,
      @NonNull ImageView itemWeiOneEmoji, @NonNull LinearLayout stationItemRoot) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editIcon = editIcon;
    this.imgOneDel = imgOneDel;
    this.imgTs = imgTs;
    this.itemWeiOneEmoji = itemWeiOneEmoji;
    this.stationItemRoot = stationItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds root to parent only when asked. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaves with id holding the lookup that returned null. Example: if editContent and edit_icon
    // are found but imgOneDel is not, id is R.id.imgOneDel, and imgTs and item_wei_one_emoji are
    // never looked up.
    missingId: {
      // This id is taken from com.syterio.model.R, not from com.syterio.qile.R like the others. The
      // layout must use that id.
      id = com.syterio.model.R.id.editContent;
      // The found view is cast to ClearEditText, so a view with this id of another type throws
      // ClassCastException rather than breaking out.
      ClearEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.imgOneDel;
      ImageView imgOneDel = rootView.findViewById(id);
      if (imgOneDel == null) {
        break missingId;
      }

      id = R.id.imgTs;
      ImageView imgTs = rootView.findViewById(id);
      if (imgTs == null) {
        break missingId;
      }

      id = R.id.item_wei_one_emoji;
      ImageView itemWeiOneEmoji = rootView.findViewById(id);
      if (itemWeiOneEmoji == null) {
        break missingId;
      }

      // No lookup happens here: stationItemRoot is the root view itself, so id keeps its last
      // value and this step cannot break out.
      LinearLayout stationItemRoot = (LinearLayout) rootView;

      return new ItemPostOneBinding((LinearLayout) rootView, editContent, editIcon, imgOneDel,
          imgTs, itemWeiOneEmoji, stationItemRoot);
    }
    // Reached only from a break. getResourceName gives the failed id's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
