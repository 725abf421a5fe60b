/*
 * Binds frag_announcement_recommend, whose only required child is the LinearLayout ll_menu. The
 * inflate overloads hand the root to bind, which looks up that one view and either builds the
 * holder or throws with its resource name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragAnnouncementRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  private FragAnnouncementRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu) {
    this.rootView = rootView;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAnnouncementRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAnnouncementRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_announcement_recommend, parent, false);
    // addView is called on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAnnouncementRecommendBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; R.id.ll_menu is used directly in the lookup
    // and again in the error message.
    LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
    if (llMenu == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_menu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragAnnouncementRecommendBinding((LinearLayout) rootView, llMenu);
  }
}
