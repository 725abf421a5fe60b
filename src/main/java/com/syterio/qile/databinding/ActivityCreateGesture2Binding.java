/*
 * Binds the gesture-creation layout, a LinearLayout root holding a message TextView and a
 * Lock9View, to final fields. Both inflate overloads pass the root to bind. bind looks up
 * create_message_tv first and lockPatternView second, throws naming the first one missing, and
 * otherwise stores both through the private constructor.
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
import com.takwolf.android.lock9.Lock9View;

public final class ActivityCreateGesture2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createMessageTv;

  @NonNull
  public final Lock9View lockPatternView;

  private ActivityCreateGesture2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView createMessageTv, @NonNull Lock9View lockPatternView) {
    this.rootView = rootView;
    this.createMessageTv = createMessageTv;
    this.lockPatternView = lockPatternView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGesture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGesture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params; adding the root
    // follows only when attachToParent is true, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_gesture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGesture2Binding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break reports that view. If both views are absent,
    // create_message_tv is named, because it is looked up first.
    missingId: {
      id = R.id.create_message_tv;
      TextView createMessageTv = rootView.findViewById(id);
      if (createMessageTv == null) {
        break missingId;
      }

      // This ID is the camelCase name lockPatternView, unlike the snake_case create_message_tv, so
      // the layout must declare it in exactly that form or the lookup returns null.
      id = R.id.lockPatternView;
      Lock9View lockPatternView = rootView.findViewById(id);
      if (lockPatternView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCreateGesture2Binding((LinearLayout) rootView, createMessageTv,
          lockPatternView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
