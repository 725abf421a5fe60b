/*
 * Binds the activity_edit_nickname layout, a LinearLayout root holding one TextView and two
 * EditText fields, to typed fields. inflate creates the view tree and hands it to bind. bind finds
 * the three children by id in order and builds the binding only if all three exist, otherwise it
 * throws naming the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editNicknameBtn;

  @NonNull
  public final EditText editNicknameEt;

  @NonNull
  public final EditText editNicknameMuitEt;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editNicknameBtn, @NonNull EditText editNicknameEt,
      @NonNull EditText editNicknameMuitEt) {
    this.rootView = rootView;
    this.editNicknameBtn = editNicknameBtn;
    this.editNicknameEt = editNicknameEt;
    this.editNicknameMuitEt = editNicknameMuitEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the next
    // step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // All three ids come from this module's R, so the layout must define them under these names.
      // If more than one is absent, only the first checked is reported.
      id = R.id.edit_nickname_btn;
      TextView editNicknameBtn = rootView.findViewById(id);
      if (editNicknameBtn == null) {
        break missingId;
      }

      id = R.id.edit_nickname_et;
      EditText editNicknameEt = rootView.findViewById(id);
      if (editNicknameEt == null) {
        break missingId;
      }

      id = R.id.edit_nickname_muit_et;
      EditText editNicknameMuitEt = rootView.findViewById(id);
      if (editNicknameMuitEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, editNicknameBtn,
          editNicknameEt, editNicknameMuitEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
