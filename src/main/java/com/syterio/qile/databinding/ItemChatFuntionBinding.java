/*
 * Binds item_chat_funtion. An ImageView and a TextView are found by id, and funtionLayout is the
 * LinearLayout root itself, so it and getRoot return the same object. Views are looked up once in
 * bind and held in final fields.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemChatFuntionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatFuncPic;

  @NonNull
  public final TextView chatFuncTxt;

  @NonNull
  public final LinearLayout funtionLayout;

  /**
   * Private; only bind builds instances, after every lookup has succeeded.
   */
  private ItemChatFuntionBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatFuncPic,
      @NonNull TextView chatFuncTxt, @NonNull LinearLayout funtionLayout) {
    this.rootView = rootView;
    this.chatFuncPic = chatFuncPic;
    this.chatFuncTxt = chatFuncTxt;
    this.funtionLayout = funtionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from returning the parent. The view is added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_funtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFuntionBinding bind(@NonNull View rootView) {
    int id;
    // If chat_func_pic is missing, the block exits at once and chat_func_txt is never searched.
    missingId: {
      id = R.id.chat_func_pic;
      ImageView chatFuncPic = rootView.findViewById(id);
      if (chatFuncPic == null) {
        break missingId;
      }

      id = R.id.chat_func_txt;
      TextView chatFuncTxt = rootView.findViewById(id);
      if (chatFuncTxt == null) {
        break missingId;
      }

      // The root itself, cast; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout funtionLayout = (LinearLayout) rootView;

      return new ItemChatFuntionBinding((LinearLayout) rootView, chatFuncPic, chatFuncTxt,
          funtionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
