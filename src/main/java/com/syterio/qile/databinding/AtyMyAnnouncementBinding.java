/*
 * Wraps the views of the aty_my_announcement layout in one object, so callers reach them through
 * typed final fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves eleven child views by id in field order and passes
 * them, with the root, to the private constructor. Callers that already hold an inflated tree can
 * call bind directly, and a tree lacking any of the eleven ids yields no object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

public final class AtyMyAnnouncementBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which ViewBinding requires; it is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group groupNotice;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvNoticeTips;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNotice;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager viewpager;

  private AtyMyAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotice, @NonNull ImageView ivCloseNotice, @NonNull ImageView ivLeft,
      @NonNull ImageView ivNotice, @NonNull MySlidingTabLayout slidingTabLayout,
      @NonNull TextView tvNoticeTips, @NonNull TextView tvPublish, @NonNull TextView tvTitle,
      @NonNull View viewNotice, @NonNull View viewStatus, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.groupNotice = groupNotice;
    this.ivCloseNotice = ivCloseNotice;
    this.ivLeft = ivLeft;
    this.ivNotice = ivNotice;
    this.slidingTabLayout = slidingTabLayout;
    this.tvNoticeTips = tvNoticeTips;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.viewNotice = viewNotice;
    this.viewStatus = viewStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only lets the inflater build layout params for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.aty_my_announcement, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMyAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves the labelled block with id still holding the failed lookup; the
    // block's only normal exit is the return, so the lines after it run only when a view is
    // absent.
    missingId: {
      id = R.id.groupNotice;
      // findViewById also matches rootView itself; a view under this id but of another class
      // throws ClassCastException at this assignment instead of being reported as missing.
      Group groupNotice = rootView.findViewById(id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.ivCloseNotice;
      ImageView ivCloseNotice = rootView.findViewById(id);
      if (ivCloseNotice == null) {
        break missingId;
      }

      // Some ids here come from com.syterio.model.R, not this module's R, so renaming them in that
      // package breaks this lookup.
      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if ivNotice is absent after the three earlier views are
      // found, id holds R.id.ivNotice and none of the seven later ids is checked.
      id = R.id.ivNotice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoticeTips;
      TextView tvNoticeTips = rootView.findViewById(id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNotice;
      View viewNotice = rootView.findViewById(id);
      if (viewNotice == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new AtyMyAnnouncementBinding((ConstraintLayout) rootView, groupNotice,
          ivCloseNotice, ivLeft, ivNotice, slidingTabLayout, tvNoticeTips, tvPublish, tvTitle,
          viewNotice, viewStatus, viewpager);
    }
    // getResourceName yields a name of the form package:id/entry, so the message names the first
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
