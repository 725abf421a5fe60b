/*
 * Holds typed references to the five views of dialog_version_upgrade: a button, a progress bar and
 * three text views. The inflate overloads pass the root to bind, which finds each view in a fixed
 * order and stops at the first one absent, throwing with that view's resource name. Only when all
 * five are found is the holder constructed. The root that getRoot returns is the same LinearLayout
 * that was searched.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * Binds the dialog_version_upgrade layout. Four of its five ids come from com.syterio.model.R, and
 * only textView25 comes from this module's R.
 */
public final class DialogVersionUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ProgressBar proDownload;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCho;

  private DialogVersionUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpgrade,
      @NonNull ProgressBar proDownload, @NonNull TextView textView25,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCho) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.proDownload = proDownload;
    this.textView25 = textView25;
    this.tvAppVersion = tvAppVersion;
    this.tvCho = tvCho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing rather than one already found.
    missingId: {
      id = com.syterio.model.R.id.btn_upgrade;
      Button btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.pro_download;
      ProgressBar proDownload = rootView.findViewById(id);
      if (proDownload == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_cho;
      TextView tvCho = rootView.findViewById(id);
      if (tvCho == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVersionUpgradeBinding((LinearLayout) rootView, btnUpgrade, proDownload,
          textView25, tvAppVersion, tvCho);
    }
    // Reached only by a break. If just tv_cho is absent, the four earlier lookups pass and the
    // message carries the resource name ending in tv_cho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
