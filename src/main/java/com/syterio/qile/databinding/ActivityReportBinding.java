/*
 * Binds the activity_report layout: a ScrollView root with nine required views, including a
 * RecyclerView, a Switch, a ClearEditText and two BorderTextViews. Both inflate overloads end in
 * bind, which looks up each id in turn and builds the instance only when all were found. A missing
 * view gives a NullPointerException naming its id, while a view of the wrong class gives a
 * ClassCastException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * All nine public fields are final and set once in the constructor, so they keep the views found
   * at bind time.
   */
  @NonNull
  public final Button btnReport;

  @NonNull
  public final ClearEditText editReportContent;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llPb;

  /**
   * No adapter or layout manager is set in this class; the caller must supply both before any
   * items appear.
   */
  @NonNull
  public final RecyclerView rcReportPhoto;

  /**
   * Plain android.widget.Switch, bound like the others; this class reads and sets no checked
   * state.
   */
  @NonNull
  public final Switch swGone;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final BorderTextView tvReportProof;

  @NonNull
  public final BorderTextView tvReportReason;

  /**
   * Private: only bind creates instances, after it has confirmed every argument is non-null.
   */
  private ActivityReportBinding(@NonNull ScrollView rootView, @NonNull Button btnReport,
      @NonNull ClearEditText editReportContent, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llPb, @NonNull RecyclerView rcReportPhoto, @NonNull Switch swGone,
      @NonNull TextView tvChatCount, @NonNull BorderTextView tvReportProof,
      @NonNull BorderTextView tvReportReason) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.editReportContent = editReportContent;
    this.llChat = llChat;
    this.llPb = llPb;
    this.rcReportPhoto = rcReportPhoto;
    this.swGone = swGone;
    this.tvChatCount = tvChatCount;
    this.tvReportProof = tvReportProof;
    this.tvReportReason = tvReportReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is passed as false so the call returns the ScrollView root and not the parent; the
    // attach request is handled by the addView below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and each one records its id first. If btn_report and
    // sw_gone are both missing, the break happens at btn_report, and only that id appears in the
    // error.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.edit_report_content;
      ClearEditText editReportContent = rootView.findViewById(id);
      if (editReportContent == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_pb;
      LinearLayout llPb = rootView.findViewById(id);
      if (llPb == null) {
        break missingId;
      }

      id = R.id.rc_report_photo;
      RecyclerView rcReportPhoto = rootView.findViewById(id);
      if (rcReportPhoto == null) {
        break missingId;
      }

      id = R.id.sw_gone;
      Switch swGone = rootView.findViewById(id);
      if (swGone == null) {
        break missingId;
      }

      id = R.id.tv_chat_count;
      TextView tvChatCount = rootView.findViewById(id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_report_proof;
      BorderTextView tvReportProof = rootView.findViewById(id);
      if (tvReportProof == null) {
        break missingId;
      }

      id = R.id.tv_report_reason;
      BorderTextView tvReportReason = rootView.findViewById(id);
      if (tvReportReason == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new ActivityReportBinding((ScrollView) rootView, btnReport, editReportContent, llChat,
          llPb, rcReportPhoto, swGone, tvChatCount, tvReportProof, tvReportReason);
    }
    // Converts the int id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
