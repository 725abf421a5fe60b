/*
 * Binds the layout_release_t2 layout, a LinearLayout root with an EditText, two LinearLayouts and
 * three TextViews, to typed fields. The inflate overloads build the tree and hand its root to
 * bind. bind finds the six children in the order of the fields, stops at the first one absent, and
 * otherwise calls the private constructor. The object keeps only the found references.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * 编辑T2
 */
public final class LayoutReleaseT2Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, unlike the ClearEditText fields of the other release layouts; bind's
   * assignment needs this class or a subclass.
   */
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llFy;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDanbao;

  @NonNull
  public final TextView tvFeiyong;

  private LayoutReleaseT2Binding(@NonNull LinearLayout rootView, @NonNull EditText editAmount,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llFy, @NonNull TextView tvArea,
      @NonNull TextView tvDanbao, @NonNull TextView tvFeiyong) {
    // Receives only views bind has found, so no field is null.
    this.rootView = rootView;
    this.editAmount = editAmount;
    this.llAmount = llAmount;
    this.llFy = llFy;
    this.tvArea = tvArea;
    this.tvDanbao = tvDanbao;
    this.tvFeiyong = tvFeiyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReleaseT2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReleaseT2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so the returned view is the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.layout_release_t2, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReleaseT2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // Lookups run in field order, so a missing edit_amount is the one reported even if other
      // views are missing too.
      id = com.syterio.model.R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      // Only ll_fy is taken from com.syterio.qile.R. The other five ids come from
      // com.syterio.model.R, so moving an id between the two would change which class must define
      // it.
      id = R.id.ll_fy;
      LinearLayout llFy = rootView.findViewById(id);
      if (llFy == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_danbao;
      TextView tvDanbao = rootView.findViewById(id);
      if (tvDanbao == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_feiyong;
      TextView tvFeiyong = rootView.findViewById(id);
      if (tvFeiyong == null) {
        break missingId;
      }

      // All six views were found; the cast needs a LinearLayout root.
      return new LayoutReleaseT2Binding((LinearLayout) rootView, editAmount, llAmount, llFy, tvArea,
          tvDanbao, tvFeiyong);
    }
    // id holds the failing lookup's id, for example ll_fy's if only that view is absent, and
    // getResourceName spells it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
