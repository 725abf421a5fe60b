/*
 * Binds frag_mine, a ScrollView root whose only required child is the view_logined subtree, which
 * is wrapped in its own LayoutMineLoginedBinding. inflate builds the layout and calls bind, and
 * bind finds view_logined and hands it to LayoutMineLoginedBinding.bind before building this
 * binding.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutMineLoginedBinding viewLogined;

  private FragMineBinding(@NonNull ScrollView rootView,
      @NonNull LayoutMineLoginedBinding viewLogined) {
    this.rootView = rootView;
    this.viewLogined = viewLogined;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // view_logined's id comes from com.syterio.qile.R, not com.syterio.model.R.
      id = R.id.view_logined;
      View viewLogined = rootView.findViewById(id);
      if (viewLogined == null) {
        break missingId;
      }
      // The included subtree is bound separately, so its views are reached through viewLogined
      // rather than as fields of this class.
      LayoutMineLoginedBinding binding_viewLogined = LayoutMineLoginedBinding.bind(viewLogined);

      return new FragMineBinding((ScrollView) rootView, binding_viewLogined);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
