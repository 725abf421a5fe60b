/*
 * Binds the aty_open_vip layout, whose top view is a RelativeLayout, to fourteen typed child
 * references. These include two Guidelines, a MyScrollView, a MyWebView and a CircleImageView.
 * Both inflate overloads inflate the layout and then call bind, which can also be given a view
 * inflated elsewhere. bind resolves the children in a fixed order and either builds the instance
 * with all of them or throws for the first id it cannot find. The instance holds no state beyond
 * these final references.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.MyScrollView;
import com.syterio.qile.components.MyWebView;

public final class AtyOpenVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so only a layout whose top
   * element is that class, or a subclass of it, can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpen;

  /**
   * The two Guideline fields are required like any other child, so aty_open_vip must keep both
   * guidelines under these ids or bind throws.
   */
  @NonNull
  public final Guideline glH69;

  @NonNull
  public final Guideline glH9;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipTitleBg;

  @NonNull
  public final RecyclerView rvVipType;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final MyWebView webView;

  /**
   * Called only from bind, after every lookup has succeeded. Each reference is assigned once and
   * never changes afterwards.
   */
  private AtyOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOpen,
      @NonNull Guideline glH69, @NonNull Guideline glH9, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView ivContactService, @NonNull ImageView ivLeft, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivVipTitleBg, @NonNull RecyclerView rvVipType,
      @NonNull MyScrollView scrollView, @NonNull TextView tvName, @NonNull View viewStatus,
      @NonNull View viewTitle, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.glH69 = glH69;
    this.glH9 = glH9;
    this.imgAvatar = imgAvatar;
    this.ivContactService = ivContactService;
    this.ivLeft = ivLeft;
    this.ivTopBg = ivTopBg;
    this.ivVipTitleBg = ivVipTitleBg;
    this.rvVipType = rvVipType;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false. When it is true, parent
    // must be non-null because the addView call below runs on it.
    View root = inflater.inflate(R.layout.aty_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyOpenVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids mix this module's R with com.syterio.model.R. Each one must match a view that
      // aty_open_vip actually contains.
      id = R.id.btn_open;
      // Each lookup casts to the declared field type on assignment. For example, a view with id
      // btn_open that is not a TextView throws ClassCastException here rather than being reported
      // as missing.
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.gl_h_69;
      Guideline glH69 = rootView.findViewById(id);
      if (glH69 == null) {
        break missingId;
      }

      id = R.id.gl_h_9;
      Guideline glH9 = rootView.findViewById(id);
      if (glH9 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ivContactService;
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVipTitleBg;
      ImageView ivVipTitleBg = rootView.findViewById(id);
      if (ivVipTitleBg == null) {
        break missingId;
      }

      id = R.id.rvVipType;
      RecyclerView rvVipType = rootView.findViewById(id);
      if (rvVipType == null) {
        break missingId;
      }

      // MyScrollView and MyWebView are custom classes, so the views under scrollView and webView
      // must be of those classes or their subclasses to pass the implicit cast.
      id = com.syterio.model.R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have returned a view.
      return new AtyOpenVipBinding((RelativeLayout) rootView, btnOpen, glH69, glH9, imgAvatar,
          ivContactService, ivLeft, ivTopBg, ivVipTitleBg, rvVipType, scrollView, tvName,
          viewStatus, viewTitle, webView);
    }
    // Example: if btn_open and webView are both absent, the block breaks at btn_open because it is
    // looked up first. The message names only btn_open, and webView is reported only after
    // btn_open is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
