/*
 * Holds typed references to the NestedScrollView at the top of the aty_new_report layout and to
 * its eight required children: six Buttons, a ClearEditText and a RecyclerView. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated view straight to bind. bind looks up each child by id and throws at the first
 * one it cannot find. Otherwise it hands all of them to the private constructor, so every instance
 * has every field set.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class AtyNewReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to NestedScrollView, so a root of another
   * class fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDeception;

  @NonNull
  public final Button btnHarass;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnSalacity;

  @NonNull
  public final Button btnSteal;

  @NonNull
  public final Button btnUnreal;

  @NonNull
  public final ClearEditText editContent;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Private, so bind is the only way to build an instance. It stores the references and checks
   * nothing itself.
   */
  private AtyNewReportBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDeception,
      @NonNull Button btnHarass, @NonNull Button btnOther, @NonNull Button btnSalacity,
      @NonNull Button btnSteal, @NonNull Button btnUnreal, @NonNull ClearEditText editContent,
      @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.btnDeception = btnDeception;
    this.btnHarass = btnHarass;
    this.btnOther = btnOther;
    this.btnSalacity = btnSalacity;
    this.btnSteal = btnSteal;
    this.btnUnreal = btnUnreal;
    this.editContent = editContent;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
    // and the result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // Attaching happens only in the explicit addView below, so a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.aty_new_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyNewReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Every id here comes from com.syterio.model.R, so aty_new_report must hold views carrying
      // those ids. The lookups run in this order, so only the first absent view gets reported.
      id = com.syterio.model.R.id.btnDeception;
      // findViewById searches rootView and all its descendants. The result is cast to Button on
      // assignment, so a view with this id but of another class throws ClassCastException instead
      // of reaching the null check.
      Button btnDeception = rootView.findViewById(id);
      if (btnDeception == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btnHarass;
      Button btnHarass = rootView.findViewById(id);
      if (btnHarass == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btnOther;
      Button btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btnSalacity;
      Button btnSalacity = rootView.findViewById(id);
      if (btnSalacity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btnSteal;
      Button btnSteal = rootView.findViewById(id);
      if (btnSteal == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btnUnreal;
      Button btnUnreal = rootView.findViewById(id);
      if (btnUnreal == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.editContent;
      ClearEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new AtyNewReportBinding((NestedScrollView) rootView, btnDeception, btnHarass,
          btnOther, btnSalacity, btnSteal, btnUnreal, editContent, rvImage);
    }
    // Example: if only btnHarass is missing, the block breaks right after its lookup with id still
    // holding that value, and getResourceName turns it into a package:id/btnHarass name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
