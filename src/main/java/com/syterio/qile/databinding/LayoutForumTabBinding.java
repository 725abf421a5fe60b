/*
 * Binds layout_forum_tab, a LinearLayout root with two RadioGroups and five RadioButtons, all held
 * in public final fields. bind finds the five buttons first and the two groups last, and stops at
 * the first missing id. Every lookup searches the whole tree from rootView. The inflate overloads
 * differ only in whether a parent is used and attached.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutForumTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioLookAll;

  @NonNull
  public final RadioButton radioLookMaster;

  @NonNull
  public final RadioButton radioSortDaoxu;

  @NonNull
  public final RadioButton radioSortHot;

  @NonNull
  public final RadioButton radioSortZhenxu;

  @NonNull
  public final RadioGroup tabLookGroup;

  @NonNull
  public final RadioGroup tabSortGroup;

  private LayoutForumTabBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioLookAll,
      @NonNull RadioButton radioLookMaster, @NonNull RadioButton radioSortDaoxu,
      @NonNull RadioButton radioSortHot, @NonNull RadioButton radioSortZhenxu,
      @NonNull RadioGroup tabLookGroup, @NonNull RadioGroup tabSortGroup) {
    this.rootView = rootView;
    this.radioLookAll = radioLookAll;
    this.radioLookMaster = radioLookMaster;
    this.radioSortDaoxu = radioSortDaoxu;
    this.radioSortHot = radioSortHot;
    this.radioSortZhenxu = radioSortZhenxu;
    this.tabLookGroup = tabLookGroup;
    this.tabSortGroup = tabSortGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForumTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView requires parent non-null when attachToParent is true. The inflate call itself never
    // attaches.
    View root = inflater.inflate(R.layout.layout_forum_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForumTabBinding bind(@NonNull View rootView) {
    int id;
    // id records the last lookup attempted, so a break from any step below leaves the failing id
    // for the error message.
    missingId: {
      id = R.id.radio_look_all;
      RadioButton radioLookAll = rootView.findViewById(id);
      if (radioLookAll == null) {
        break missingId;
      }

      id = R.id.radio_look_master;
      RadioButton radioLookMaster = rootView.findViewById(id);
      if (radioLookMaster == null) {
        break missingId;
      }

      id = R.id.radio_sort_daoxu;
      RadioButton radioSortDaoxu = rootView.findViewById(id);
      if (radioSortDaoxu == null) {
        break missingId;
      }

      id = R.id.radio_sort_hot;
      RadioButton radioSortHot = rootView.findViewById(id);
      if (radioSortHot == null) {
        break missingId;
      }

      id = R.id.radio_sort_zhenxu;
      RadioButton radioSortZhenxu = rootView.findViewById(id);
      if (radioSortZhenxu == null) {
        break missingId;
      }

      id = R.id.tab_look_group;
      RadioGroup tabLookGroup = rootView.findViewById(id);
      if (tabLookGroup == null) {
        break missingId;
      }

      id = R.id.tab_sort_group;
      RadioGroup tabSortGroup = rootView.findViewById(id);
      if (tabSortGroup == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. A different root type throws
      // ClassCastException.
      return new LayoutForumTabBinding((LinearLayout) rootView, radioLookAll, radioLookMaster,
          radioSortDaoxu, radioSortHot, radioSortZhenxu, tabLookGroup, tabSortGroup);
    }
    // For instance, if radio_sort_hot is absent, the lookups for radio_look_all, radio_look_master
    // and radio_sort_daoxu succeed and id stays at R.id.radio_sort_hot. The two groups are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
