/*
 * Binds the frag_child_home layout to typed fields: inflate creates the view tree and hands its
 * root to bind, which looks up a ConstraintLayout, a MySlidingTabLayout, a TextView and a
 * ViewPager by id and builds the binding only when all four are present. All four ids come from
 * com.syterio.model.R, while the layout itself comes from com.syterio.qile.R. A missing view ends
 * binding with a NullPointerException naming that id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

public final class FragChildHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout rlScreen;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvFliter;

  @NonNull
  public final ViewPager viewpager;

  private FragChildHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rlScreen, @NonNull MySlidingTabLayout slidingTabLayout,
      @NonNull TextView tvFliter, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rlScreen = rlScreen;
    this.slidingTabLayout = slidingTabLayout;
    this.tvFliter = tvFliter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done by
    // hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_child_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChildHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id set to the first view found
    // missing, in the order rl_screen, slidingTabLayout, tvFliter, viewpager.
    missingId: {
      id = com.syterio.model.R.id.rl_screen;
      ConstraintLayout rlScreen = rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvFliter;
      TextView tvFliter = rootView.findViewById(id);
      if (tvFliter == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragChildHomeBinding((LinearLayout) rootView, rlScreen, slidingTabLayout,
          tvFliter, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
