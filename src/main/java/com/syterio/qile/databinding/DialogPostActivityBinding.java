/*
 * Binds the dialog_post_activity layout, whose root is a LinearLayout holding a RecyclerView with
 * id recTi. inflate creates the tree and passes its root to bind. bind looks up that single child,
 * throws if it is absent, and otherwise wraps root and child in a holder with final fields.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogPostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recTi;

  private DialogPostActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recTi) {
    this.rootView = rootView;
    this.recTi = recTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent. A caller
    // adding this view somewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recTi;
      RecyclerView recTi = rootView.findViewById(id);
      if (recTi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, even after recTi was found.
      return new DialogPostActivityBinding((LinearLayout) rootView, recTi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
