/*
 * Binds the activity_my_article layout: a FrameLayout root holding a TabLayout and a ViewPager.
 * Both inflate overloads build the view tree and pass it to bind. bind finds the two children by
 * ID and returns them together with the root, or throws naming the first one that is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;

public final class ActivityMyArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayoutMyArticle;

  @NonNull
  public final ViewPager viewpagerMyArticle;

  private ActivityMyArticleBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayoutMyArticle, @NonNull ViewPager viewpagerMyArticle) {
    this.rootView = rootView;
    this.tabLayoutMyArticle = tabLayoutMyArticle;
    this.viewpagerMyArticle = viewpagerMyArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the parent only supplies layout parameters. The addView below
    // attaches the root when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tabLayout_my_article;
      TabLayout tabLayoutMyArticle = rootView.findViewById(id);
      if (tabLayoutMyArticle == null) {
        break missingId;
      }

      // This runs only after the tab layout was found. If the pager is missing, id now holds its
      // ID, so the error below names the pager.
      id = R.id.viewpager_my_article;
      ViewPager viewpagerMyArticle = rootView.findViewById(id);
      if (viewpagerMyArticle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; another root type raises
      // ClassCastException.
      return new ActivityMyArticleBinding((FrameLayout) rootView, tabLayoutMyArticle,
          viewpagerMyArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
