/*
 * Binds activity_my_favourite: a LinearLayout root with one required TabLayout. The inflate
 * overloads inflate the layout and call bind, and bind can also wrap a tree inflated elsewhere. It
 * fails with NullPointerException naming tab_coll if that view is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;

public final class ActivityMyFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabColl;

  private ActivityMyFavouriteBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabColl) {
    this.rootView = rootView;
    this.tabColl = tabColl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done by addView below. When
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_coll;
      TabLayout tabColl = rootView.findViewById(id);
      if (tabColl == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type raises ClassCastException, and
      // only after the tab layout lookup has succeeded.
      return new ActivityMyFavouriteBinding((LinearLayout) rootView, tabColl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
