/*
 * Binds the activity_add_favourite layout, whose top view is a LinearLayout, into fifteen public
 * final fields: a Button, two EditTexts, two ImageViews, four LinearLayouts, four RadioButtons
 * with their RadioGroup, and a TextView. inflate builds the tree and hands the root to bind. bind
 * checks the ids in a fixed order and either returns a binding whose fields are all non-null or
 * throws for the first id it cannot find. One id, btn_commit, comes from com.syterio.model.R; the
 * rest come from this package's R.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityAddFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llChooseFile;

  @NonNull
  public final LinearLayout llEditUrl;

  @NonNull
  public final LinearLayout llFilename;

  @NonNull
  public final RadioButton rbMusic;

  @NonNull
  public final RadioButton rbPic;

  @NonNull
  public final RadioButton rbUrl;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgCollType;

  @NonNull
  public final TextView tvUpStatus;

  /**
   * All fifteen view arguments are matched by position, and several share a type, so bind's call
   * must keep this order; swapping rbPic and rbUrl would still compile but bind the wrong buttons.
   */
  private ActivityAddFavouriteBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editName, @NonNull EditText editUrl, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDel, @NonNull LinearLayout ll1, @NonNull LinearLayout llChooseFile,
      @NonNull LinearLayout llEditUrl, @NonNull LinearLayout llFilename,
      @NonNull RadioButton rbMusic, @NonNull RadioButton rbPic, @NonNull RadioButton rbUrl,
      @NonNull RadioButton rbVideo, @NonNull RadioGroup rgCollType, @NonNull TextView tvUpStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editName = editName;
    this.editUrl = editUrl;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.ll1 = ll1;
    this.llChooseFile = llChooseFile;
    this.llEditUrl = llEditUrl;
    this.llFilename = llFilename;
    this.rbMusic = rbMusic;
    this.rbPic = rbPic;
    this.rbUrl = rbUrl;
    this.rbVideo = rbVideo;
    this.rgCollType = rgCollType;
    this.tvUpStatus = tvUpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the return value is always the layout's root;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.syterio.model.R, not this package's R. The button in the layout must
      // carry that module's btn_commit id.
      id = com.syterio.model.R.id.btn_commit;
      // The assignment casts the found view, so the view carrying this id must be a Button or a
      // subclass; otherwise ClassCastException is thrown instead of the missing-view message.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_url;
      EditText editUrl = rootView.findViewById(id);
      if (editUrl == null) {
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

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_choose_file;
      LinearLayout llChooseFile = rootView.findViewById(id);
      if (llChooseFile == null) {
        break missingId;
      }

      id = R.id.ll_edit_url;
      LinearLayout llEditUrl = rootView.findViewById(id);
      if (llEditUrl == null) {
        break missingId;
      }

      id = R.id.ll_filename;
      LinearLayout llFilename = rootView.findViewById(id);
      if (llFilename == null) {
        break missingId;
      }

      id = R.id.rb_music;
      // findViewById searches the whole tree under rootView, so each radio button is found
      // wherever it sits, and rg_coll_type is looked up separately as its own field.
      RadioButton rbMusic = rootView.findViewById(id);
      if (rbMusic == null) {
        break missingId;
      }

      id = R.id.rb_pic;
      RadioButton rbPic = rootView.findViewById(id);
      if (rbPic == null) {
        break missingId;
      }

      id = R.id.rb_url;
      RadioButton rbUrl = rootView.findViewById(id);
      if (rbUrl == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rg_coll_type;
      RadioGroup rgCollType = rootView.findViewById(id);
      if (rgCollType == null) {
        break missingId;
      }

      id = R.id.tv_up_status;
      TextView tvUpStatus = rootView.findViewById(id);
      if (tvUpStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, the type getRoot declares.
      return new ActivityAddFavouriteBinding((LinearLayout) rootView, btnCommit, editName, editUrl,
          imgAdd, imgDel, ll1, llChooseFile, llEditUrl, llFilename, rbMusic, rbPic, rbUrl, rbVideo,
          rgCollType, tvUpStatus);
    }
    // After a break, id names the first view missing in lookup order; if edit_url and rb_pic were
    // both absent, only edit_url would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
