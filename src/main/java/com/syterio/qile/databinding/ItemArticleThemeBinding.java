/*
 * Binds the item_article_theme layout. It inflates the layout, looks up seven views (a nested
 * ConstraintLayout, an ImageView and five TextViews) and keeps them in final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which does all the
 * lookups once. A caller that already holds an inflated view can call bind directly. An instance
 * keeps the views it found and never replaces them.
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

public final class ItemArticleThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemArticleThemeCl;

  @NonNull
  public final TextView itemArticleThemeCount;

  @NonNull
  public final ImageView itemArticleThemeImg;

  @NonNull
  public final TextView itemArticleThemeStatus;

  @NonNull
  public final TextView itemArticleThemeTime;

  @NonNull
  public final TextView itemArticleThemeTitle;

  @NonNull
  public final TextView itemArticleThemeZan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemArticleThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArticleThemeCl, @NonNull TextView itemArticleThemeCount,
      @NonNull ImageView itemArticleThemeImg, @NonNull TextView itemArticleThemeStatus,
      @NonNull TextView itemArticleThemeTime, @NonNull TextView itemArticleThemeTitle,
      @NonNull TextView itemArticleThemeZan) {
    this.rootView = rootView;
    this.itemArticleThemeCl = itemArticleThemeCl;
    this.itemArticleThemeCount = itemArticleThemeCount;
    this.itemArticleThemeImg = itemArticleThemeImg;
    this.itemArticleThemeStatus = itemArticleThemeStatus;
    this.itemArticleThemeTime = itemArticleThemeTime;
    this.itemArticleThemeTitle = itemArticleThemeTitle;
    this.itemArticleThemeZan = itemArticleThemeZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ItemArticleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent supply only layout params, and inflate returns this layout's
    // root rather than the parent. Attaching is done by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // on the first view that was not found, and later views are not searched.
    missingId: {
      id = R.id.item_article_theme_cl;
      ConstraintLayout itemArticleThemeCl = rootView.findViewById(id);
      if (itemArticleThemeCl == null) {
        break missingId;
      }

      id = R.id.item_article_theme_count;
      TextView itemArticleThemeCount = rootView.findViewById(id);
      if (itemArticleThemeCount == null) {
        break missingId;
      }

      id = R.id.item_article_theme_img;
      ImageView itemArticleThemeImg = rootView.findViewById(id);
      if (itemArticleThemeImg == null) {
        break missingId;
      }

      id = R.id.item_article_theme_status;
      TextView itemArticleThemeStatus = rootView.findViewById(id);
      if (itemArticleThemeStatus == null) {
        break missingId;
      }

      id = R.id.item_article_theme_time;
      TextView itemArticleThemeTime = rootView.findViewById(id);
      if (itemArticleThemeTime == null) {
        break missingId;
      }

      id = R.id.item_article_theme_title;
      TextView itemArticleThemeTitle = rootView.findViewById(id);
      if (itemArticleThemeTitle == null) {
        break missingId;
      }

      id = R.id.item_article_theme_zan;
      TextView itemArticleThemeZan = rootView.findViewById(id);
      if (itemArticleThemeZan == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type fails here with
      // ClassCastException rather than the missing-id error.
      return new ItemArticleThemeBinding((ConstraintLayout) rootView, itemArticleThemeCl,
          itemArticleThemeCount, itemArticleThemeImg, itemArticleThemeStatus, itemArticleThemeTime,
          itemArticleThemeTitle, itemArticleThemeZan);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message; for
    // example, a failed item_article_theme_zan lookup gives a message ending in
    // id/item_article_theme_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
