/*
 * Binds the city-chooser layout to twenty public view fields under a ConstraintLayout root: a
 * search EditText, two RecyclerViews, a LetterListView, and image, layout and text views. inflate
 * loads R.layout.activity_choose_city and passes the root to bind. bind looks up the fields in the
 * same order they are declared and throws on the first one that is missing. The private
 * constructor stores the views only after all twenty lookups succeed, so no field is null on a
 * returned binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.pages.home.view.LetterListView;

public final class ActivityChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CircleImageView ivCircleRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivType1Right;

  @NonNull
  public final ImageView ivType2Right1;

  @NonNull
  public final ImageView ivType2Right2;

  @NonNull
  public final LinearLayout llRightType1;

  @NonNull
  public final LinearLayout llRightType2;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final LetterListView sideBar;

  /**
   * Here titleView is typed as a plain LinearLayout under this module's R.id.title_view, while
   * ActivityBaseBinding maps the same ID to a TitleView. Code using this field therefore gets only
   * LinearLayout methods.
   */
  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSelectedLetter;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final TextView tvType1Right;

  /**
   * viewStatus is typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Five ImageView, six TextView and three LinearLayout parameters sit side by side, so the
   * compiler cannot catch two same-typed arguments swapped in the call from bind. That call must
   * keep exactly this parameter order.
   */
  private ActivityChooseCityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull CircleImageView ivCircleRight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivType1Right, @NonNull ImageView ivType2Right1,
      @NonNull ImageView ivType2Right2, @NonNull LinearLayout llRightType1,
      @NonNull LinearLayout llRightType2, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvResult, @NonNull LetterListView sideBar,
      @NonNull LinearLayout titleView, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvSelectedLetter, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleBase, @NonNull TextView tvType1Right, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCircleRight = ivCircleRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivType1Right = ivType1Right;
    this.ivType2Right1 = ivType2Right1;
    this.ivType2Right2 = ivType2Right2;
    this.llRightType1 = llRightType1;
    this.llRightType2 = llRightType2;
    this.rvCity = rvCity;
    this.rvResult = rvResult;
    this.sideBar = sideBar;
    this.titleView = titleView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSelectedLetter = tvSelectedLetter;
    this.tvStatus = tvStatus;
    this.tvTitleBase = tvTitleBase;
    this.tvType1Right = tvType1Right;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets a non-null parent supply layout params; adding the root follows
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Across all twenty lookups, id keeps the ID of the one in progress. The first null lookup
    // breaks out with that ID, so only one missing view is reported even when several are absent.
    missingId: {
      // IDs come from two R classes, com.syterio.model.R and this module's R. Each lookup must use
      // the class whose ID the layout assigns, or findViewById returns null and bind() throws.
      id = com.syterio.model.R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_circle_right;
      CircleImageView ivCircleRight = rootView.findViewById(id);
      if (ivCircleRight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_type1_right;
      ImageView ivType1Right = rootView.findViewById(id);
      if (ivType1Right == null) {
        break missingId;
      }

      id = R.id.iv_type2_right1;
      ImageView ivType2Right1 = rootView.findViewById(id);
      if (ivType2Right1 == null) {
        break missingId;
      }

      id = R.id.iv_type2_right2;
      ImageView ivType2Right2 = rootView.findViewById(id);
      if (ivType2Right2 == null) {
        break missingId;
      }

      id = R.id.ll_right_type1;
      LinearLayout llRightType1 = rootView.findViewById(id);
      if (llRightType1 == null) {
        break missingId;
      }

      id = R.id.ll_right_type2;
      LinearLayout llRightType2 = rootView.findViewById(id);
      if (llRightType2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rvCity;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view with this ID but of another class fails
      // with ClassCastException instead of reaching the null break.
      id = com.syterio.model.R.id.sideBar;
      LetterListView sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvSelectedLetter;
      TextView tvSelectedLetter = rootView.findViewById(id);
      if (tvSelectedLetter == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = R.id.tv_type1_right;
      TextView tvType1Right = rootView.findViewById(id);
      if (tvType1Right == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityChooseCityBinding((ConstraintLayout) rootView, etSearch, ivCircleRight,
          ivLeft, ivRight, ivType1Right, ivType2Right1, ivType2Right2, llRightType1, llRightType2,
          rvCity, rvResult, sideBar, titleView, tvLeft, tvRight, tvSelectedLetter, tvStatus,
          tvTitleBase, tvType1Right, viewStatus);
    }
    // getResourceName resolves IDs from either R class through the root's Resources and returns a
    // name in package:type/entry form. An ID those Resources cannot resolve makes it throw
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
