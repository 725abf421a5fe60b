/*
 * Wraps the views of the dialog_chat_fun layout in one object, so callers reach its LinearLayout
 * root and three TextViews without looking them up again. Both inflate overloads build the view
 * tree and pass it to bind, which finds each child by id and either returns the binding or throws.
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

public final class DialogChatFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCen;

  @NonNull
  public final TextView textShi;

  @NonNull
  public final TextView textYu;

  /**
   * Private, so bind is the only place an instance is made, and it calls this only after every
   * lookup has returned non-null.
   */
  private DialogChatFunBinding(@NonNull LinearLayout rootView, @NonNull TextView textCen,
      @NonNull TextView textShi, @NonNull TextView textYu) {
    this.rootView = rootView;
    this.textCen = textCen;
    this.textShi = textShi;
    this.textYu = textYu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater gives the root layout params suited to that parent, while false
   * keeps it detached. The root is added by hand only when attachToParent is true, so that case
   * needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static DialogChatFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFunBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if textCen is found but textShi is not, id holds R.id.textShi when the block is
    // left, textYu is never looked up, and the message names textShi.
    missingId: {
      id = R.id.textCen;
      TextView textCen = rootView.findViewById(id);
      if (textCen == null) {
        break missingId;
      }

      id = R.id.textShi;
      TextView textShi = rootView.findViewById(id);
      if (textShi == null) {
        break missingId;
      }

      id = R.id.textYu;
      TextView textYu = rootView.findViewById(id);
      if (textYu == null) {
        break missingId;
      }

      return new DialogChatFunBinding((LinearLayout) rootView, textCen, textShi, textYu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
