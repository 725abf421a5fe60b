/*
 * Binds frag_moka_radio, whose LinearLayout root must hold a SlidingTabLayout and a ViewPager,
 * both under ids from com.syterio.model.R. inflate builds the tree and calls bind, which checks
 * the tab layout and then the pager. If either is absent, bind throws NullPointerException naming
 * it.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syterio.qile.R;

public final class FragMokaRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after both views were found.
   */
  private FragMokaRadioBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout itself; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_moka_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaRadioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing viewpager is reported by name even though the
    // tab layout was found.
    missingId: {
      id = com.syterio.model.R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(com.syterio.model.R.id.slidingTabLayout);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(com.syterio.model.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new FragMokaRadioBinding((LinearLayout) rootView, slidingTabLayout, viewpager);
    }
    // getResourceName expands the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
