/*
 * Binds the item_sheet_text layout, a LinearLayout root with a single TextView, tvSheet. Inflation
 * and bind follow the same path as the other single-view bindings: inflate, optionally attach,
 * then one lookup that throws if the view is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemSheetTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSheet;

  private ItemSheetTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSheet) {
    this.rootView = rootView;
    this.tvSheet = tvSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so this call returns the new root instead of the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sheet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetTextBinding bind(@NonNull View rootView) {
    TextView tvSheet = rootView.findViewById(R.id.tv_sheet);
    if (tvSheet == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sheet);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root.
    return new ItemSheetTextBinding((LinearLayout) rootView, tvSheet);
  }
}
