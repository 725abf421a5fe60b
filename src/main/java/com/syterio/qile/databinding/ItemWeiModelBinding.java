/*
 * Connects the item_wei_model layout to typed fields under a LinearLayout root: four footer
 * images, a shown image, a function row and the root again as stationItemRoot. bind looks up the
 * six children in order, then reuses the root for the last field and builds the binding; the first
 * missing child ends the search and its resource name is thrown in a NullPointerException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemWeiModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borFootAu;

  @NonNull
  public final ImageView borFootImg;

  @NonNull
  public final ImageView borFootText;

  @NonNull
  public final ImageView borFootVo;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout linFunction;

  /**
   * The same LinearLayout as rootView; bind casts the root into it rather than searching, so it
   * never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout stationItemRoot;

  private ItemWeiModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView borFootAu,
      @NonNull ImageView borFootImg, @NonNull ImageView borFootText, @NonNull ImageView borFootVo,
      @NonNull ImageView imgShow, @NonNull LinearLayout linFunction,
      @NonNull LinearLayout stationItemRoot) {
    this.rootView = rootView;
    this.borFootAu = borFootAu;
    this.borFootImg = borFootImg;
    this.borFootText = borFootText;
    this.borFootVo = borFootVo;
    this.imgShow = imgShow;
    this.linFunction = linFunction;
    this.stationItemRoot = stationItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wei_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // All four borFoot images are checked before img_Show and lin_function, so a layout lacking
    // borFootVo and lin_function reports borFootVo.
    missingId: {
      id = R.id.borFootAu;
      ImageView borFootAu = rootView.findViewById(id);
      if (borFootAu == null) {
        break missingId;
      }

      id = R.id.borFootImg;
      ImageView borFootImg = rootView.findViewById(id);
      if (borFootImg == null) {
        break missingId;
      }

      id = R.id.borFootText;
      ImageView borFootText = rootView.findViewById(id);
      if (borFootText == null) {
        break missingId;
      }

      id = R.id.borFootVo;
      ImageView borFootVo = rootView.findViewById(id);
      if (borFootVo == null) {
        break missingId;
      }

      id = R.id.img_Show;
      ImageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.lin_function;
      LinearLayout linFunction = rootView.findViewById(id);
      if (linFunction == null) {
        break missingId;
      }

      // Assigned only after all six children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout stationItemRoot = (LinearLayout) rootView;

      return new ItemWeiModelBinding((LinearLayout) rootView, borFootAu, borFootImg, borFootText,
          borFootVo, imgShow, linFunction, stationItemRoot);
    }
    // id holds the lookup that returned null, since each step sets it right before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
