/*
 * Wraps the layout_chat_head_click_meun layout, whose LinearLayout root must contain a FlowLayout
 * with id flow_menu. inflate builds the tree and bind looks up that single view, throwing a
 * NullPointerException that names the id if it is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.FlowLayout;

public final class LayoutChatHeadClickMeunBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlowLayout flowMenu;

  private LayoutChatHeadClickMeunBinding(LinearLayout rootView, FlowLayout flowMenu) {
    this.rootView = rootView;
    this.flowMenu = flowMenu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChatHeadClickMeunBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatHeadClickMeunBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives this layout's root and not parent;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_chat_head_click_meun, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatHeadClickMeunBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.flow_menu;
      FlowLayout flowMenu = rootView.findViewById(id);
      if (flowMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutChatHeadClickMeunBinding((LinearLayout) rootView, flowMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
