/*
 * Gives typed access to the ten required children of the aty_post_activity layout, whose root is a
 * LinearLayout. The children are a TextView, five BorderTextViews, two ClearEditTexts, an
 * ImageView and a RecyclerView. inflate creates the hierarchy and passes it to bind, and bind can
 * also wrap a hierarchy built elsewhere. bind checks each id in order and builds the object only
 * when all ten views exist, so a caller never receives a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public final class AtyPostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actBtn;

  /**
   * Each of the five BorderTextView fields needs a view of that custom class, or a subclass, under
   * the matching id. A view of another class fails the cast in bind.
   */
  @NonNull
  public final BorderTextView borAddress;

  @NonNull
  public final BorderTextView borEndTime;

  @NonNull
  public final BorderTextView borHuoDui;

  @NonNull
  public final BorderTextView borStarTime;

  @NonNull
  public final BorderTextView borZhuTi;

  @NonNull
  public final ClearEditText editDetail;

  @NonNull
  public final ClearEditText editTitle;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final RecyclerView recImgAct;

  /**
   * Private, and called only from bind once every reference is known to be non-null.
   */
  private AtyPostActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView actBtn,
      @NonNull BorderTextView borAddress, @NonNull BorderTextView borEndTime,
      @NonNull BorderTextView borHuoDui, @NonNull BorderTextView borStarTime,
      @NonNull BorderTextView borZhuTi, @NonNull ClearEditText editDetail,
      @NonNull ClearEditText editTitle, @NonNull ImageView imgMap,
      @NonNull RecyclerView recImgAct) {
    this.rootView = rootView;
    this.actBtn = actBtn;
    this.borAddress = borAddress;
    this.borEndTime = borEndTime;
    this.borHuoDui = borHuoDui;
    this.borStarTime = borStarTime;
    this.borZhuTi = borZhuTi;
    this.editDetail = editDetail;
    this.editTitle = editTitle;
    this.imgMap = imgMap;
    this.recImgAct = recImgAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment is the separate addView step, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aty_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPostActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.act_btn;
      // The generic findViewById result is cast to TextView on assignment. A wrong view class
      // under act_btn throws ClassCastException rather than the missing-view exception.
      TextView actBtn = rootView.findViewById(id);
      if (actBtn == null) {
        break missingId;
      }

      id = R.id.borAddress;
      BorderTextView borAddress = rootView.findViewById(id);
      if (borAddress == null) {
        break missingId;
      }

      id = R.id.borEndTime;
      BorderTextView borEndTime = rootView.findViewById(id);
      if (borEndTime == null) {
        break missingId;
      }

      id = R.id.borHuoDui;
      BorderTextView borHuoDui = rootView.findViewById(id);
      if (borHuoDui == null) {
        break missingId;
      }

      id = R.id.borStarTime;
      BorderTextView borStarTime = rootView.findViewById(id);
      if (borStarTime == null) {
        break missingId;
      }

      id = R.id.borZhuTi;
      BorderTextView borZhuTi = rootView.findViewById(id);
      if (borZhuTi == null) {
        break missingId;
      }

      id = R.id.edit_detail;
      ClearEditText editDetail = rootView.findViewById(id);
      if (editDetail == null) {
        break missingId;
      }

      // Unlike the lookups around it, edit_title is read from com.syterio.model.R. The view in
      // aty_post_activity must carry that id.
      id = com.syterio.model.R.id.edit_title;
      ClearEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.recImgAct;
      RecyclerView recImgAct = rootView.findViewById(id);
      if (recImgAct == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The arguments follow the constructor's
      // parameter order.
      return new AtyPostActivityBinding((LinearLayout) rootView, actBtn, borAddress, borEndTime,
          borHuoDui, borStarTime, borZhuTi, editDetail, editTitle, imgMap, recImgAct);
    }
    // Example: if the title field in the layout has a different id from
    // com.syterio.model.R.id.edit_title, that lookup returns null and the message names
    // edit_title, even though edit_detail just before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
