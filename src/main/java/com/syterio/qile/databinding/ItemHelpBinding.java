/*
 * Binds the item_help layout's LinearLayout root and four child views to typed fields. Either
 * inflate overload builds the layout and hands the root to bind. bind finds the children by id in
 * a fixed order and constructs the binding only if all of them are present. Otherwise it throws
 * with the resource name of the first id that was not found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQ;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQ;

  /**
   * Called only from bind after all four lookups succeed; the arguments are stored in the public
   * final fields unchanged.
   */
  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQ,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent, @NonNull TextView tvQ) {
    this.rootView = rootView;
    this.imgQ = imgQ;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvQ = tvQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to it here; attaching
    // waits for the check below.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, returning the first view whose id
      // matches.
      id = R.id.img_q;
      ImageView imgQ = rootView.findViewById(id);
      if (imgQ == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // This id comes from com.syterio.model.R rather than this module's R, so the layout must
      // reference that shared id.
      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_q;
      TextView tvQ = rootView.findViewById(id);
      if (tvQ == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemHelpBinding((LinearLayout) rootView, imgQ, rlTitle, tvContent, tvQ);
    }
    // For example, if rl_title is absent, imgQ was found but id still holds R.id.rl_title, so the
    // error names rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
