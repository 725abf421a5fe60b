/*
 * Binds frag_my_announce, whose ConstraintLayout root must contain a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads build the layout and pass its root to bind, which
 * finds the two views in order. The private constructor then stores them for public use. If a view
 * is absent, bind throws NullPointerException naming its id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragMyAnnounceBinding implements ViewBinding {
  /**
   * This is the view given to bind, returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyAnnounce;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The constructor is private, so instances exist only after bind found both views.
   */
  private FragMyAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyAnnounce, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.rvMyAnnounce = rvMyAnnounce;
    this.smart = smart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout, not the parent. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_my_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyAnnounceBinding bind(@NonNull View rootView) {
    int id;
    // rvMyAnnounce uses this module's R while smart uses com.syterio.model.R. The layout must use
    // those exact ids, and the first one missing is the one reported.
    missingId: {
      id = R.id.rvMyAnnounce;
      RecyclerView rvMyAnnounce = rootView.findViewById(R.id.rvMyAnnounce);
      if (rvMyAnnounce == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(com.syterio.model.R.id.smart);
      if (smart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is passed a root that is not a
      // ConstraintLayout.
      return new FragMyAnnounceBinding((ConstraintLayout) rootView, rvMyAnnounce, smart);
    }
    // Reached only through a break; id still holds the lookup that returned null, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
