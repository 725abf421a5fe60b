/*
 * Binds the item_nearby_activity layout to typed fields: twelve child views plus the LinearLayout
 * root. A caller either inflates the layout through one of the inflate overloads, which then call
 * bind, or passes an already inflated root to bind directly. bind looks up each child in a fixed
 * order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemNearbyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemForActiveAddress;

  @NonNull
  public final TextView itemForActiveIntroduce;

  @NonNull
  public final TextView itemForActiveTime;

  @NonNull
  public final TextView itemForActiveTitle;

  @NonNull
  public final CircleImageView itemForAvatar;

  @NonNull
  public final TextView itemForName;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvZan;

  /**
   * Only bind calls this constructor, and it passes references it has already checked for null.
   * The fields are final, so a binding cannot be repointed at other views later.
   */
  private ItemNearbyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemForActiveAddress, @NonNull TextView itemForActiveIntroduce,
      @NonNull TextView itemForActiveTime, @NonNull TextView itemForActiveTitle,
      @NonNull CircleImageView itemForAvatar, @NonNull TextView itemForName,
      @NonNull LinearLayout llUser, @NonNull RecyclerView recAct, @NonNull TextView textView3,
      @NonNull TextView tvMsg, @NonNull TextView tvSign, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.itemForActiveAddress = itemForActiveAddress;
    this.itemForActiveIntroduce = itemForActiveIntroduce;
    this.itemForActiveTime = itemForActiveTime;
    this.itemForActiveTitle = itemForActiveTitle;
    this.itemForAvatar = itemForAvatar;
    this.itemForName = itemForName;
    this.llUser = llUser;
    this.recAct = recAct;
    this.textView3 = textView3;
    this.tvMsg = tvMsg;
    this.tvSign = tvSign;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with a null parent no layout params are taken from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, so the returned View is the layout root that bind needs.
    // Returning the parent would make bind search the wrong tree and cast the wrong object.
    View root = inflater.inflate(R.layout.item_nearby_activity, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If a lookup comes back null, control jumps past this block with id holding that view's id.
    // The code after the block then reports it, so a layout missing several views still fails on
    // the first one in this order.
    missingId: {
      id = R.id.item_for_active_address;
      TextView itemForActiveAddress = rootView.findViewById(id);
      if (itemForActiveAddress == null) {
        break missingId;
      }

      id = R.id.item_for_active_introduce;
      TextView itemForActiveIntroduce = rootView.findViewById(id);
      if (itemForActiveIntroduce == null) {
        break missingId;
      }

      id = R.id.item_for_active_time;
      TextView itemForActiveTime = rootView.findViewById(id);
      if (itemForActiveTime == null) {
        break missingId;
      }

      id = R.id.item_for_active_title;
      TextView itemForActiveTitle = rootView.findViewById(id);
      if (itemForActiveTitle == null) {
        break missingId;
      }

      id = R.id.item_for_avatar;
      CircleImageView itemForAvatar = rootView.findViewById(id);
      if (itemForAvatar == null) {
        break missingId;
      }

      id = R.id.item_for_name;
      TextView itemForName = rootView.findViewById(id);
      if (itemForName == null) {
        break missingId;
      }

      // ll_user and tv_sign come from com.syterio.model.R. Renaming or moving those ids means
      // changing these references, not this module's R.
      id = com.syterio.model.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rec_act;
      RecyclerView recAct = rootView.findViewById(id);
      if (recAct == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has passed. A root of
      // another type therefore fails here with a ClassCastException and not with the missing-view
      // message.
      return new ItemNearbyActivityBinding((LinearLayout) rootView, itemForActiveAddress,
          itemForActiveIntroduce, itemForActiveTime, itemForActiveTitle, itemForAvatar, itemForName,
          llUser, recAct, textView3, tvMsg, tvSign, tvZan);
    }
    // Builds the message from the resource name of the id that failed, not from its number, so the
    // exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
