/*
 * Holds typed references to the views of the item_dynaer layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind finds each required child by id and
 * throws, naming the first absent one, if any is missing. Otherwise it builds a holder whose
 * fields are all final and non-null.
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
import com.syterio.qile.components.CircleImageView;

public final class ItemDynaerBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the return type narrowed to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemDynearAvatar;

  @NonNull
  public final TextView itemDynearName;

  @NonNull
  public final TextView itemDynearTime;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recImgs;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMenu;

  private ItemDynaerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemDynearAvatar, @NonNull TextView itemDynearName,
      @NonNull TextView itemDynearTime, @NonNull LinearLayout llUser,
      @NonNull RecyclerView recImgs, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.itemDynearAvatar = itemDynearAvatar;
    this.itemDynearName = itemDynearName;
    this.itemDynearTime = itemDynearTime;
    this.llUser = llUser;
    this.recImgs = recImgs;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynaerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynaerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params; addView
    // below needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynaer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynaerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks past the return to the throw. Lookups run in a fixed order, so when
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.item_dynear_avatar;
      CircleImageView itemDynearAvatar = rootView.findViewById(id);
      if (itemDynearAvatar == null) {
        break missingId;
      }

      id = R.id.item_dynear_name;
      TextView itemDynearName = rootView.findViewById(id);
      if (itemDynearName == null) {
        break missingId;
      }

      id = R.id.item_dynear_time;
      TextView itemDynearTime = rootView.findViewById(id);
      if (itemDynearTime == null) {
        break missingId;
      }

      // This id comes from com.syterio.model.R rather than the app's R, as do tv_address and
      // tv_content. The layout must use the id from that package.
      id = com.syterio.model.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.recImgs;
      RecyclerView recImgs = rootView.findViewById(id);
      if (recImgs == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here even when all children were found.
      return new ItemDynaerBinding((LinearLayout) rootView, itemDynearAvatar, itemDynearName,
          itemDynearTime, llUser, recImgs, tvAddress, tvContent, tvMenu);
    }
    // getResourceName turns the id into its package:type/entry name for the message, and throws
    // Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
