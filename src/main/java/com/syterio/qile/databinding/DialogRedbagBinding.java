/*
 * Binds the dialog_redbag layout, a FrameLayout root containing an open control, a result text and
 * two success texts. bind checks the four children in field order and stops at the first absent
 * id. The root is exposed twice, through getRoot() and as redbagMainView. inflate only creates the
 * tree and delegates to bind, so a view passed straight to bind gets the same checks.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogRedbagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its object with rootView, so visibility or listener changes made through either field
   * act on the same FrameLayout.
   */
  @NonNull
  public final FrameLayout redbagMainView;

  @NonNull
  public final LinearLayout redbagOpen;

  @NonNull
  public final TextView redbagResult;

  @NonNull
  public final TextView redbagSuccessLook;

  @NonNull
  public final TextView redbagSuccessReason;

  private DialogRedbagBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout redbagMainView, @NonNull LinearLayout redbagOpen,
      @NonNull TextView redbagResult, @NonNull TextView redbagSuccessLook,
      @NonNull TextView redbagSuccessReason) {
    this.rootView = rootView;
    this.redbagMainView = redbagMainView;
    this.redbagOpen = redbagOpen;
    this.redbagResult = redbagResult;
    this.redbagSuccessLook = redbagSuccessLook;
    this.redbagSuccessReason = redbagSuccessReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedbagBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup yields null, the break leaves it set
    // to that id, which the error message then names.
    int id;
    missingId: {
      // The root view itself doubles as the main view.
      FrameLayout redbagMainView = (FrameLayout) rootView;

      id = R.id.redbag_open;
      LinearLayout redbagOpen = rootView.findViewById(id);
      if (redbagOpen == null) {
        break missingId;
      }

      id = R.id.redbag_result;
      TextView redbagResult = rootView.findViewById(id);
      if (redbagResult == null) {
        break missingId;
      }

      id = R.id.redbag_success_look;
      TextView redbagSuccessLook = rootView.findViewById(id);
      if (redbagSuccessLook == null) {
        break missingId;
      }

      id = R.id.redbag_success_reason;
      TextView redbagSuccessReason = rootView.findViewById(id);
      if (redbagSuccessReason == null) {
        break missingId;
      }

      return new DialogRedbagBinding((FrameLayout) rootView, redbagMainView, redbagOpen,
          redbagResult, redbagSuccessLook, redbagSuccessReason);
    }
    // Reached only through a break. For example, if redbag_result is missing, redbag_open has
    // already passed and the message names redbag_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
