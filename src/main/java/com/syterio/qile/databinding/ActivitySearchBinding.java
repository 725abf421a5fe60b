/*
 * Binds the search screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_search and passes its root to bind, which looks up each required child by id
 * and either returns an instance holding all of them or throws. The instance keeps no state beyond
 * these final references, so it describes only the one tree it was bound to.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView recycleviewSearchHistory;

  @NonNull
  public final TextView textView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearchHistory,
      @NonNull RecyclerView recycleviewSearchHistory, @NonNull TextView textView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearchHistory = llSearchHistory;
    this.recycleviewSearchHistory = recycleviewSearchHistory;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // tag's layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params; attaching happens
    // separately below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, letting the exception name that view.
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView and its descendants; the assignment casts to EditText, so a
      // view of another class under this id throws ClassCastException.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycleview_search_history;
      RecyclerView recycleviewSearchHistory = rootView.findViewById(id);
      if (recycleviewSearchHistory == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, as when bind gets a
      // view other than this layout's root.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivSearch, llSearchHistory,
          recycleviewSearchHistory, textView);
    }
    // Lookups run in order and stop at the first null, so when several views are missing only the
    // first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
