/*
 * Binds the views of a UserDetailActivity to its fields and releases them again. The constructor
 * looks up each view by resource id under a source view and casts it to the field's type. unbind
 * clears the target reference and every bound field. The one-argument constructor searches the
 * whole window, so the activity's layout must already be set or the required lookups fail. A
 * binding can be unbound once; a second call throws.
 */
package com.syterio.qile.pages.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private UserDetailActivity target;

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    // The window's decor view is the root of everything the activity shows, so each id in its
    // layout can be found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    // Stored before the lookups so unbind can later reach the same fields.
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.user_detail_cl_1 = Utils.findRequiredViewAsType(source, R.id.user_detail_cl_1, "field 'user_detail_cl_1'", ConstraintLayout.class);
    target.user_detail_cl_2 = Utils.findRequiredViewAsType(source, R.id.user_detail_cl_2, "field 'user_detail_cl_2'", ConstraintLayout.class);
    target.user_detai_age = Utils.findRequiredViewAsType(source, R.id.user_detai_age, "field 'user_detai_age'", TextView.class);
    target.user_detail_name = Utils.findRequiredViewAsType(source, R.id.user_detail_name, "field 'user_detail_name'", TextView.class);
    target.user_detai_height = Utils.findRequiredViewAsType(source, R.id.user_detai_height, "field 'user_detai_height'", TextView.class);
    target.user_detai_weight = Utils.findRequiredViewAsType(source, R.id.user_detai_weight, "field 'user_detai_weight'", TextView.class);
    target.user_detail_avatar = Utils.findRequiredViewAsType(source, R.id.user_detail_avatar, "field 'user_detail_avatar'", CircleImageView.class);
    target.user_detai_mate_age = Utils.findRequiredViewAsType(source, R.id.user_detai_mate_age, "field 'user_detai_mate_age'", TextView.class);
    target.user_detail_mate_name = Utils.findRequiredViewAsType(source, R.id.user_detail_mate_name, "field 'user_detail_mate_name'", TextView.class);
    target.user_detai_mate_height = Utils.findRequiredViewAsType(source, R.id.user_detai_mate_height, "field 'user_detai_mate_height'", TextView.class);
    target.user_detai_mate_weight = Utils.findRequiredViewAsType(source, R.id.user_detai_mate_weight, "field 'user_detai_mate_weight'", TextView.class);
    target.user_detail_mate_avatar = Utils.findRequiredViewAsType(source, R.id.user_detail_mate_avatar, "field 'user_detail_mate_avatar'", CircleImageView.class);
    target.user_detai_autograph = Utils.findRequiredViewAsType(source, R.id.user_detai_autograph, "field 'user_detai_autograph'", TextView.class);
    target.user_detai_mate_autograph = Utils.findRequiredViewAsType(source, R.id.user_detai_mate_autograph, "field 'user_detai_mate_autograph'", TextView.class);
    target.item_forum_vertify = Utils.findRequiredViewAsType(source, R.id.item_forum_vertify, "field 'item_forum_vertify'", ImageView.class);
    target.user_detai_sex = Utils.findRequiredViewAsType(source, R.id.user_detai_sex, "field 'user_detai_sex'", ImageView.class);
    target.user_detai_mate_sex = Utils.findRequiredViewAsType(source, R.id.user_detai_mate_sex, "field 'user_detai_mate_sex'", ImageView.class);
    target.item_forum_vip = Utils.findRequiredViewAsType(source, R.id.item_forum_vip, "field 'item_forum_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first and the rest of the method still reaches
    // the activity.
    UserDetailActivity target = this.target;
    // A binding that was already unbound has no target left, so the second call stops here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding the views after unbinding; the order
    // does not matter because no step reads another field.
    target.user_detail_cl_1 = null;
    target.user_detail_cl_2 = null;
    target.user_detai_age = null;
    target.user_detail_name = null;
    target.user_detai_height = null;
    target.user_detai_weight = null;
    target.user_detail_avatar = null;
    target.user_detai_mate_age = null;
    target.user_detail_mate_name = null;
    target.user_detai_mate_height = null;
    target.user_detai_mate_weight = null;
    target.user_detail_mate_avatar = null;
    target.user_detai_autograph = null;
    target.user_detai_mate_autograph = null;
    target.item_forum_vertify = null;
    target.user_detai_sex = null;
    target.user_detai_mate_sex = null;
    target.item_forum_vip = null;
  }
}
