/*
 * Binds the layout_release_t1 layout, a LinearLayout root holding three ClearEditText fields, to
 * typed final fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each field by id, throws on the first one absent, and otherwise builds the object. The
 * object keeps only these four references.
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
import com.syterio.qile.components.ClearEditText;

/**
 * 编辑T1
 */
public final class LayoutReleaseT1Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editAddress;

  @NonNull
  public final ClearEditText editCp;

  @NonNull
  public final ClearEditText editTime;

  private LayoutReleaseT1Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editAddress, @NonNull ClearEditText editCp,
      @NonNull ClearEditText editTime) {
    // Filled only from bind, so all three fields are non-null.
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editCp = editCp;
    this.editTime = editTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReleaseT1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReleaseT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.layout_release_t1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReleaseT1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // All three ids come from com.syterio.model.R. Each must be a ClearEditText in the layout.
      id = com.syterio.model.R.id.edit_address;
      ClearEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_cp;
      ClearEditText editCp = rootView.findViewById(id);
      if (editCp == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_time;
      ClearEditText editTime = rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      // All three lookups succeeded; a root other than a LinearLayout would fail this cast.
      return new LayoutReleaseT1Binding((LinearLayout) rootView, editAddress, editCp, editTime);
    }
    // id is the first id whose lookup failed, turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
