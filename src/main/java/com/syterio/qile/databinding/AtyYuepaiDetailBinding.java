/*
 * Holds typed references to the views of the aty_yuepai_detail layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind searches for twenty ids in a fixed order, one of them an included sub-layout, and
 * only then calls the private constructor. The first id it cannot find aborts binding with a
 * NullPointerException naming that id, so a returned binding has every field non-null. The layout
 * comes from this module's R, while every view id comes from com.syterio.model.R.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * exactly once there.
 */
public final class AtyYuepaiDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgZan;

  /**
   * The lay_user include is exposed through its own binding rather than as a plain View.
   */
  @NonNull
  public final LayoutDetailUserBinding layUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHer;

  /**
   * Typed as LinearLayout, unlike rvWorks, which is a RecyclerView; each field type must match its
   * element in the layout, or the assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout rvPhoto;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherMain;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTime;

  /**
   * tvTime is bound to the id tvTime and tvTime1 to tv_time; these are two distinct ids, so each
   * field depends on a different element.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisit;

  private AtyYuepaiDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBottom,
      @NonNull TagFlowLayout flowLabel, @NonNull ImageView imgCollect, @NonNull ImageView imgZan,
      @NonNull LayoutDetailUserBinding layUser, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llHer, @NonNull LinearLayout rvPhoto, @NonNull RecyclerView rvWorks,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvCost,
      @NonNull TextView tvOther, @NonNull TextView tvOtherMain, @NonNull TextView tvPlace,
      @NonNull TextView tvSupport, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvType, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.flowLabel = flowLabel;
    this.imgCollect = imgCollect;
    this.imgZan = imgZan;
    this.layUser = layUser;
    this.llBottom = llBottom;
    this.llHer = llHer;
    this.rvPhoto = rvPhoto;
    this.rvWorks = rvWorks;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvOther = tvOther;
    this.tvOtherMain = tvOtherMain;
    this.tvPlace = tvPlace;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvType = tvType;
    this.tvVisit = tvVisit;
  }

  /**
   * Returns the exact view bind received, the top of the tree that holds every other field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static AtyYuepaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyYuepaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent instead
    // of the new root, and bind must receive the root; passing parent still lets the inflater
    // build the root's layout params.
    View root = inflater.inflate(R.layout.aty_yuepai_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyYuepaiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      id = com.syterio.model.R.id.btn_bottom;
      LinearLayout btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.flow_label;
      TagFlowLayout flowLabel = rootView.findViewById(id);
      if (flowLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      // Only a found include is handed to LayoutDetailUserBinding.bind, and that call runs before
      // ll_bottom and the later ids are checked.
      id = com.syterio.model.R.id.lay_user;
      View layUser = rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }
      LayoutDetailUserBinding binding_layUser = LayoutDetailUserBinding.bind(layUser);

      id = com.syterio.model.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_her;
      LinearLayout llHer = rootView.findViewById(id);
      if (llHer == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rv_photo;
      LinearLayout rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rv_works;
      RecyclerView rvWorks = rootView.findViewById(id);
      if (rvWorks == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvOther;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvOtherMain;
      TextView tvOtherMain = rootView.findViewById(id);
      if (tvOtherMain == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of rootView happens here, after
      // every search.
      return new AtyYuepaiDetailBinding((LinearLayout) rootView, btnBottom, flowLabel, imgCollect,
          imgZan, binding_layUser, llBottom, llHer, rvPhoto, rvWorks, tvAddress, tvContent, tvCost,
          tvOther, tvOtherMain, tvPlace, tvSupport, tvTime, tvTime1, tvType, tvVisit);
    }
    // Example: if tv_cost is absent, id still holds its value here, and the message reads "Missing
    // required view with ID: <package>:id/tv_cost".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
