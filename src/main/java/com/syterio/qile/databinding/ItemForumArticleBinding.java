/*
 * Binds the item_forum_article layout, a LinearLayout root with eleven typed children: five text
 * views, an avatar, an image, a nested RecyclerView, a FrameLayout and two inner LinearLayouts.
 * inflate creates the layout, attaches it only on request, and passes the root to bind. bind
 * checks the eleven ids one after another, all from the app's R. A single missing id ends the
 * search with a NullPointerException naming it; otherwise the holder is returned with every field
 * set. The nested RecyclerView is only referenced here, and no adapter or layout manager is set on
 * it.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemForumArticleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, meeting the ViewBinding contract while
   * sparing callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImgList;

  @NonNull
  public final CircleImageView itemCommendAvatar;

  @NonNull
  public final TextView itemCommendCount;

  @NonNull
  public final TextView itemCommendLike;

  @NonNull
  public final TextView itemCommendName;

  @NonNull
  public final ImageView itemCommendPic;

  @NonNull
  public final RecyclerView itemCommendRecycleview;

  @NonNull
  public final TextView itemCommendTitle;

  @NonNull
  public final TextView itemForumTime;

  @NonNull
  public final LinearLayout llItemCommendContent;

  @NonNull
  public final LinearLayout llItemCommendUser;

  /**
   * Reachable only from bind, so every instance holds eleven children that were confirmed
   * non-null.
   */
  private ItemForumArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameImgList, @NonNull CircleImageView itemCommendAvatar,
      @NonNull TextView itemCommendCount, @NonNull TextView itemCommendLike,
      @NonNull TextView itemCommendName, @NonNull ImageView itemCommendPic,
      @NonNull RecyclerView itemCommendRecycleview, @NonNull TextView itemCommendTitle,
      @NonNull TextView itemForumTime, @NonNull LinearLayout llItemCommendContent,
      @NonNull LinearLayout llItemCommendUser) {
    this.rootView = rootView;
    this.frameImgList = frameImgList;
    this.itemCommendAvatar = itemCommendAvatar;
    this.itemCommendCount = itemCommendCount;
    this.itemCommendLike = itemCommendLike;
    this.itemCommendName = itemCommendName;
    this.itemCommendPic = itemCommendPic;
    this.itemCommendRecycleview = itemCommendRecycleview;
    this.itemCommendTitle = itemCommendTitle;
    this.itemForumTime = itemForumTime;
    this.llItemCommendContent = llItemCommendContent;
    this.llItemCommendUser = llItemCommendUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_forum_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If, say, item_commend_pic is absent, the first five lookups succeed, the sixth breaks out,
    // and id holds R.id.item_commend_pic when the throw runs.
    missingId: {
      id = R.id.frameImgList;
      FrameLayout frameImgList = rootView.findViewById(id);
      if (frameImgList == null) {
        break missingId;
      }

      id = R.id.item_commend_avatar;
      CircleImageView itemCommendAvatar = rootView.findViewById(id);
      if (itemCommendAvatar == null) {
        break missingId;
      }

      id = R.id.item_commend_count;
      TextView itemCommendCount = rootView.findViewById(id);
      if (itemCommendCount == null) {
        break missingId;
      }

      id = R.id.item_commend_like;
      TextView itemCommendLike = rootView.findViewById(id);
      if (itemCommendLike == null) {
        break missingId;
      }

      id = R.id.item_commend_name;
      TextView itemCommendName = rootView.findViewById(id);
      if (itemCommendName == null) {
        break missingId;
      }

      id = R.id.item_commend_pic;
      ImageView itemCommendPic = rootView.findViewById(id);
      if (itemCommendPic == null) {
        break missingId;
      }

      // Like every other child, this RecyclerView is required, and its absence aborts the whole
      // bind.
      id = R.id.item_commend_recycleview;
      RecyclerView itemCommendRecycleview = rootView.findViewById(id);
      if (itemCommendRecycleview == null) {
        break missingId;
      }

      id = R.id.item_commend_title;
      TextView itemCommendTitle = rootView.findViewById(id);
      if (itemCommendTitle == null) {
        break missingId;
      }

      id = R.id.item_forum_time;
      TextView itemForumTime = rootView.findViewById(id);
      if (itemForumTime == null) {
        break missingId;
      }

      id = R.id.ll_item_commend_content;
      LinearLayout llItemCommendContent = rootView.findViewById(id);
      if (llItemCommendContent == null) {
        break missingId;
      }

      id = R.id.ll_item_commend_user;
      LinearLayout llItemCommendUser = rootView.findViewById(id);
      if (llItemCommendUser == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ItemForumArticleBinding((LinearLayout) rootView, frameImgList, itemCommendAvatar,
          itemCommendCount, itemCommendLike, itemCommendName, itemCommendPic, itemCommendRecycleview,
          itemCommendTitle, itemForumTime, llItemCommendContent, llItemCommendUser);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, and in that
    // case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
