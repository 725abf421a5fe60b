/*
 * Wraps the settings screen layout. inflate loads the layout and hands its root to bind, which
 * looks up twelve required child views by ID and stores them in final fields alongside the root.
 * Callers reach the views through these fields and getRoot. bind either returns a binding with
 * every field set or throws, so no field is null on a returned instance.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlDz;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlReceived;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlTz;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlYj;

  @NonNull
  public final RelativeLayout rlYs;

  @NonNull
  public final RelativeLayout rlZxzh;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private AtySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlDz, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlReceived, @NonNull RelativeLayout rlRed,
      @NonNull RelativeLayout rlTz, @NonNull RelativeLayout rlVersion,
      @NonNull RelativeLayout rlYj, @NonNull RelativeLayout rlYs, @NonNull RelativeLayout rlZxzh,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.rlAbout = rlAbout;
    this.rlDz = rlDz;
    this.rlInfo = rlInfo;
    this.rlReceived = rlReceived;
    this.rlRed = rlRed;
    this.rlTz = rlTz;
    this.rlVersion = rlVersion;
    this.rlYj = rlYj;
    this.rlYs = rlYs;
    this.rlZxzh = rlZxzh;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested.
    // Passing parent still lets the inflater build layout params for that parent type. Adding the
    // view by hand afterward keeps root as the inflated layout instead of the parent, and bind
    // needs the layout.
    View root = inflater.inflate(R.layout.aty_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of the block.
    // Only that first absent view is reported: if both rl_dz and rl_tz are absent, the message
    // names rl_dz.
    missingId: {
      id = com.syterio.model.R.id.btn_exit;
      // findViewById searches rootView itself and its descendants, and returns null when no view
      // has the ID.
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_dz;
      RelativeLayout rlDz = rootView.findViewById(id);
      if (rlDz == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_received;
      RelativeLayout rlReceived = rootView.findViewById(id);
      if (rlReceived == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_red;
      RelativeLayout rlRed = rootView.findViewById(id);
      if (rlRed == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_tz;
      RelativeLayout rlTz = rootView.findViewById(id);
      if (rlTz == null) {
        break missingId;
      }

      // This ID is taken from the app's R, unlike the com.syterio.model.R IDs around it. The lookup
      // only succeeds if it matches the ID the layout assigns.
      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_yj;
      RelativeLayout rlYj = rootView.findViewById(id);
      if (rlYj == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_ys;
      RelativeLayout rlYs = rootView.findViewById(id);
      if (rlYs == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_zxzh;
      RelativeLayout rlZxzh = rootView.findViewById(id);
      if (rlZxzh == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of another layout.
      return new AtySettingBinding((LinearLayout) rootView, btnExit, rlAbout, rlDz, rlInfo,
          rlReceived, rlRed, rlTz, rlVersion, rlYj, rlYs, rlZxzh, tvVersion);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
