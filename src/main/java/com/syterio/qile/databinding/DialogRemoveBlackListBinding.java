/*
 * Binds the dialog_remove_black_list layout, exposing its cancel, content and confirm texts over a
 * RelativeLayout root. bind looks them up in the order tv_cancel, tv_content, tv_sure. It returns
 * the holder only when all three are found; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogRemoveBlackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogRemoveBlackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view goes to bind whether or not it is then attached. parent may be null only
    // when attachToParent is false, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_remove_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel and tv_content are looked up through com.syterio.model.R, while tv_sure below
      // uses this module's R.
      id = com.syterio.model.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogRemoveBlackListBinding((RelativeLayout) rootView, tvCancel, tvContent,
          tvSure);
    }
    // getResourceName turns the stored int back into a package:type/name string through the root's
    // Resources. The message therefore shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
