/*
 * Binds the views of the aty_about_us layout to typed fields so callers reach each one without
 * repeated lookups. The inflate overloads build the view tree from that layout, optionally attach
 * it to a parent, then hand the root to bind. Bind finds each required child by id, in field
 * order, and throws as soon as one is absent. The resulting object only holds references and does
 * not change any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.MyScrollView;

/**
 * Holds one final reference per required view; because construction goes only through bind, every
 * field is non-null once an instance exists.
 */
public final class AtyAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlFpzl;

  @NonNull
  public final RelativeLayout rlLxkf;

  @NonNull
  public final RelativeLayout rlRcfwxk;

  @NonNull
  public final RelativeLayout rlYhxy;

  @NonNull
  public final RelativeLayout rlYszc;

  @NonNull
  public final RelativeLayout rlYyzz;

  @NonNull
  public final RelativeLayout rlZxzh;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvSolgon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private so that bind, which null-checks every view first, is the only way to create an
   * instance.
   */
  private AtyAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlFpzl, @NonNull RelativeLayout rlLxkf,
      @NonNull RelativeLayout rlRcfwxk, @NonNull RelativeLayout rlYhxy,
      @NonNull RelativeLayout rlYszc, @NonNull RelativeLayout rlYyzz, @NonNull RelativeLayout rlZxzh,
      @NonNull MyScrollView scrollView, @NonNull TextView tvSolgon, @NonNull TextView tvTitle,
      @NonNull TextView tvVision, @NonNull View viewCenter, @NonNull View viewStatus,
      @NonNull View viewTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.rlFpzl = rlFpzl;
    this.rlLxkf = rlLxkf;
    this.rlRcfwxk = rlRcfwxk;
    this.rlYhxy = rlYhxy;
    this.rlYszc = rlYszc;
    this.rlYyzz = rlYyzz;
    this.rlZxzh = rlZxzh;
    this.scrollView = scrollView;
    this.tvSolgon = tvSolgon;
    this.tvTitle = tvTitle;
    this.tvVision = tvVision;
    this.viewCenter = viewCenter;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from the layout's
    // own attributes, so this overload suits roots whose params are set elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent still supplies layout params;
    // the root is then added by hand below. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.aty_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static AtyAboutUsBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names exactly the view that was not
    // found; for example, if rl_yhxy is absent, id still equals rl_yhxy when the throw runs.
    int id;
    // Any break leaves this block, skipping the constructor and falling through to the throw;
    // lookups stop at the first missing view, so later views are never searched.
    missingId: {
      // Ids come from both com.syterio.model.R and this module's R. If a view's id moves between
      // them, the matching lookup here must move too.
      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_fpzl;
      RelativeLayout rlFpzl = rootView.findViewById(id);
      if (rlFpzl == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_lxkf;
      RelativeLayout rlLxkf = rootView.findViewById(id);
      if (rlLxkf == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_rcfwxk;
      RelativeLayout rlRcfwxk = rootView.findViewById(id);
      if (rlRcfwxk == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_yhxy;
      RelativeLayout rlYhxy = rootView.findViewById(id);
      if (rlYhxy == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_yszc;
      RelativeLayout rlYszc = rootView.findViewById(id);
      if (rlYszc == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_yyzz;
      RelativeLayout rlYyzz = rootView.findViewById(id);
      if (rlYyzz == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_zxzh;
      RelativeLayout rlZxzh = rootView.findViewById(id);
      if (rlZxzh == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSolgon;
      TextView tvSolgon = rootView.findViewById(id);
      if (tvSolgon == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvVision;
      TextView tvVision = rootView.findViewById(id);
      if (tvVision == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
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

      id = com.syterio.model.R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new AtyAboutUsBinding((ConstraintLayout) rootView, ivLeft, ivLogo, rlFpzl, rlLxkf,
          rlRcfwxk, rlYhxy, rlYszc, rlYyzz, rlZxzh, scrollView, tvSolgon, tvTitle, tvVision,
          viewCenter, viewStatus, viewTitle, viewTop);
    }
    // Converts the numeric id into its full resource name for the message; an id with no matching
    // resource would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException naming the id, rather than as a null binding
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
