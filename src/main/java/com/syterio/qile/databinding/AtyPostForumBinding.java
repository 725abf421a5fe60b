/*
 * Binds the aty_post_forum layout, rooted in a LinearLayout, to eight typed children: two Buttons,
 * a nested LinearLayout, three RecyclerViews, a TextView and a ClearEditText. Both inflate
 * overloads finish by calling bind. bind resolves every child through an id from this module's R
 * and throws on the first one that is absent. Otherwise it returns an instance whose final fields
 * never change.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class AtyPostForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnRelease;

  /**
   * findViewById also tests rootView itself, so if the root carried the ll_speed id, this field
   * would refer to the root view rather than to a child.
   */
  @NonNull
  public final LinearLayout llSpeed;

  /**
   * The three RecyclerView fields need distinct ids. findViewById returns the first match in the
   * tree, so two fields sharing an id would point to the same list.
   */
  @NonNull
  public final RecyclerView myStationList;

  @NonNull
  public final RecyclerView recAnImg;

  @NonNull
  public final RecyclerView recMode;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final ClearEditText trendContent;

  /**
   * Only bind constructs instances. It does so after checking that every argument is non-null.
   */
  private AtyPostForumBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview,
      @NonNull Button btnRelease, @NonNull LinearLayout llSpeed,
      @NonNull RecyclerView myStationList, @NonNull RecyclerView recAnImg,
      @NonNull RecyclerView recMode, @NonNull TextView textView23,
      @NonNull ClearEditText trendContent) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnRelease = btnRelease;
    this.llSpeed = llSpeed;
    this.myStationList = myStationList;
    this.recAnImg = recAnImg;
    this.recMode = recMode;
    this.textView23 = textView23;
    this.trendContent = trendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPostForumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPostForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. A true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.aty_post_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPostForumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnPreview;
      Button btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnRelease;
      Button btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.my_station_list;
      RecyclerView myStationList = rootView.findViewById(id);
      if (myStationList == null) {
        break missingId;
      }

      id = R.id.recAnImg;
      RecyclerView recAnImg = rootView.findViewById(id);
      if (recAnImg == null) {
        break missingId;
      }

      id = R.id.recMode;
      RecyclerView recMode = rootView.findViewById(id);
      if (recMode == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.trend_content;
      ClearEditText trendContent = rootView.findViewById(id);
      if (trendContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view of the expected class.
      return new AtyPostForumBinding((LinearLayout) rootView, btnPreview, btnRelease, llSpeed,
          myStationList, recAnImg, recMode, textView23, trendContent);
    }
    // Example: a layout missing only trend_content passes the first seven lookups and fails at the
    // last, so the message names trend_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
