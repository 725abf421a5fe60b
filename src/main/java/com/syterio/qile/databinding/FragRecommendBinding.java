/*
 * Binds frag_recommend, a LinearLayout root holding a single Banner found under
 * com.syterio.model.R.id.banner. Both inflate methods build the layout and pass it to bind, which
 * throws NullPointerException naming the banner id if that view is absent.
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
import com.youth.banner.Banner;

public final class FragRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Called only from bind, once the banner was found.
   */
  private FragRecommendBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout itself; a true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecommendBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only name this block can report is banner.
    missingId: {
      id = com.syterio.model.R.id.banner;
      Banner banner = rootView.findViewById(com.syterio.model.R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new FragRecommendBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
