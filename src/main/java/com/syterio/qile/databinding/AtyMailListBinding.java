/*
 * Binds the aty_mail_list layout to a LinearLayout root holding a ViewPager, three RadioButtons
 * and a RadioGroup, all found through this app's R ids. bind resolves them in the order ph_view,
 * rb_black, rb_class, rb_friend, rg_card and fails with a NullPointerException on the first one
 * missing. inflate only loads the layout, optionally adds it to a parent, and then calls bind.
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
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;

public final class AtyMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager phView;

  /**
   * The three buttons and rgCard are separate lookups, so bind does not check that the buttons sit
   * inside rgCard; each id only has to exist somewhere under the root.
   */
  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbClass;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioGroup rgCard;

  private AtyMailListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager phView,
      @NonNull RadioButton rbBlack, @NonNull RadioButton rbClass, @NonNull RadioButton rbFriend,
      @NonNull RadioGroup rgCard) {
    this.rootView = rootView;
    this.phView = phView;
    this.rbBlack = rbBlack;
    this.rbClass = rbClass;
    this.rbFriend = rbFriend;
    this.rgCard = rgCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMailListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the view that failed. For example,
    // if ph_view and rb_black are found but rb_class is not, the message names rb_class.
    int id;
    missingId: {
      id = R.id.ph_view;
      ViewPager phView = rootView.findViewById(id);
      if (phView == null) {
        break missingId;
      }

      id = R.id.rb_black;
      RadioButton rbBlack = rootView.findViewById(id);
      if (rbBlack == null) {
        break missingId;
      }

      id = R.id.rb_class;
      RadioButton rbClass = rootView.findViewById(id);
      if (rbClass == null) {
        break missingId;
      }

      id = R.id.rb_friend;
      RadioButton rbFriend = rootView.findViewById(id);
      if (rbFriend == null) {
        break missingId;
      }

      id = R.id.rg_card;
      RadioGroup rgCard = rootView.findViewById(id);
      if (rgCard == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AtyMailListBinding((LinearLayout) rootView, phView, rbBlack, rbClass, rbFriend,
          rgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
