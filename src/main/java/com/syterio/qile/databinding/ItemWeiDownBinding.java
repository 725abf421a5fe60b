/*
 * Connects the item_wei_down layout to four typed views under a LinearLayout root: a
 * BorderTextView, two text views and a RecyclerView. inflate builds the tree and bind finds the
 * views in order, returning a binding only when all exist and otherwise throwing with the first
 * missing id's name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;

public final class ItemWeiDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BorderTextView, so the layout's borPinDE view must be that class or a subclass; the
   * cast findViewById makes on assignment fails otherwise.
   */
  @NonNull
  public final BorderTextView borPinDE;

  @NonNull
  public final TextView itemContextContent;

  @NonNull
  public final TextView itemContextTime;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so the caller must
   * supply them before items show.
   */
  @NonNull
  public final RecyclerView recImgDe;

  private ItemWeiDownBinding(@NonNull LinearLayout rootView, @NonNull BorderTextView borPinDE,
      @NonNull TextView itemContextContent, @NonNull TextView itemContextTime,
      @NonNull RecyclerView recImgDe) {
    this.rootView = rootView;
    this.borPinDE = borPinDE;
    this.itemContextContent = itemContextContent;
    this.itemContextTime = itemContextTime;
    this.recImgDe = recImgDe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; adding happens by hand below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_wei_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.borPinDE;
      BorderTextView borPinDE = rootView.findViewById(id);
      if (borPinDE == null) {
        break missingId;
      }

      id = R.id.item_context_content;
      TextView itemContextContent = rootView.findViewById(id);
      if (itemContextContent == null) {
        break missingId;
      }

      id = R.id.item_context_time;
      TextView itemContextTime = rootView.findViewById(id);
      if (itemContextTime == null) {
        break missingId;
      }

      // Last of the four checks, so it is reported only when the three views before it were all
      // found.
      id = R.id.recImgDe;
      RecyclerView recImgDe = rootView.findViewById(id);
      if (recImgDe == null) {
        break missingId;
      }

      return new ItemWeiDownBinding((LinearLayout) rootView, borPinDE, itemContextContent,
          itemContextTime, recImgDe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
