/*
 * Wraps the aty_post_trend layout, a ScrollView, with typed references to a TextView, a
 * RecyclerView and a ClearEditText. The inflate overloads create the view and call bind, which
 * looks up the three children and throws for the first one that is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class AtyPostTrendBinding implements ViewBinding {
  /**
   * bind casts the given view to android.widget.ScrollView. A NestedScrollView does not extend
   * that class, so a root of that kind would fail the cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView borFaBu;

  @NonNull
  public final RecyclerView recAnImg;

  @NonNull
  public final ClearEditText trendContent;

  private AtyPostTrendBinding(@NonNull ScrollView rootView, @NonNull TextView borFaBu,
      @NonNull RecyclerView recAnImg, @NonNull ClearEditText trendContent) {
    this.rootView = rootView;
    this.borFaBu = borFaBu;
    this.recAnImg = recAnImg;
    this.trendContent = trendContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPostTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPostTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent requires a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.aty_post_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPostTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bor_FaBu;
      // The lookup is cast to TextView on assignment, so a view under bor_FaBu of an unrelated
      // class throws ClassCastException.
      TextView borFaBu = rootView.findViewById(id);
      if (borFaBu == null) {
        break missingId;
      }

      id = R.id.recAnImg;
      RecyclerView recAnImg = rootView.findViewById(id);
      if (recAnImg == null) {
        break missingId;
      }

      id = R.id.trend_content;
      ClearEditText trendContent = rootView.findViewById(id);
      if (trendContent == null) {
        break missingId;
      }

      // Reached only after all three children were found.
      return new AtyPostTrendBinding((ScrollView) rootView, borFaBu, recAnImg, trendContent);
    }
    // Example: if recAnImg is absent, bor_FaBu passes, the block breaks at recAnImg, and
    // trend_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
