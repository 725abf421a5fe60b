/*
 * Binds the item_post_two layout: a LinearLayout root with six children found by id, plus
 * stationItemRoot, which is the root itself. Both inflate methods end in bind. bind checks the
 * children in a fixed order and throws NullPointerException naming the first one it cannot find.
 * Only a complete set yields an instance, so no public field is ever null.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemPostTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ediImgChoice;

  @NonNull
  public final EditText editContext;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgTwoDe;

  @NonNull
  public final LinearLayout linEdi;

  @NonNull
  public final LinearLayout stationItemRoot;

  @NonNull
  public final TextView tvUpStatus;

  private ItemPostTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ediImgChoice,
      @NonNull EditText editContext, @NonNull ImageView imgAdd, @NonNull ImageView imgDel,
      @NonNull ImageView imgTwoDe, @NonNull LinearLayout linEdi,
      @NonNull LinearLayout stationItemRoot, @NonNull TextView tvUpStatus) {
    this.rootView = rootView;
    this.ediImgChoice = ediImgChoice;
    this.editContext = editContext;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.imgTwoDe = imgTwoDe;
    this.linEdi = linEdi;
    this.stationItemRoot = stationItemRoot;
    this.tvUpStatus = tvUpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and parent only provides layout parameters. Attaching with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaves with id set to the first child that returned null. Example: if ediImgChoice is found
    // but edit_context is not, id is R.id.edit_context and the remaining lookups are skipped.
    missingId: {
      id = R.id.ediImgChoice;
      ImageView ediImgChoice = rootView.findViewById(id);
      if (ediImgChoice == null) {
        break missingId;
      }

      id = R.id.edit_context;
      // A view with this id that is not an EditText throws ClassCastException at this assignment
      // instead of breaking out.
      EditText editContext = rootView.findViewById(id);
      if (editContext == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgTwoDe;
      ImageView imgTwoDe = rootView.findViewById(id);
      if (imgTwoDe == null) {
        break missingId;
      }

      id = R.id.linEdi;
      LinearLayout linEdi = rootView.findViewById(id);
      if (linEdi == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id still holds R.id.linEdi here. The next lookup
      // overwrites it before any break can happen.
      LinearLayout stationItemRoot = (LinearLayout) rootView;

      // Checked last, after the root assignment. If both linEdi and tv_up_status are absent, the
      // error names linEdi only.
      id = R.id.tv_up_status;
      TextView tvUpStatus = rootView.findViewById(id);
      if (tvUpStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied view is not a LinearLayout, after
      // all six lookups have passed.
      return new ItemPostTwoBinding((LinearLayout) rootView, ediImgChoice, editContext, imgAdd,
          imgDel, imgTwoDe, linEdi, stationItemRoot, tvUpStatus);
    }
    // Reached only through a break. The id is turned into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
