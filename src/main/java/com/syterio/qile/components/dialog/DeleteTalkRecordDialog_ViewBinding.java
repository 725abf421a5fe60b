/*
 * Looks up the dialog's three views in a view tree and assigns them to its package-private fields,
 * then nulls them on unbind.
 */
package com.syterio.qile.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.model.R;

public class DeleteTalkRecordDialog_ViewBinding implements Unbinder {
  private DeleteTalkRecordDialog target;

  /**
   * Searches the window's decor view, so this constructor must run after setContentView has
   * installed the layout.
   */
  public DeleteTalkRecordDialog_ViewBinding(DeleteTalkRecordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteTalkRecordDialog_ViewBinding(DeleteTalkRecordDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", Button.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_sure, "field 'tv_sure'", Button.class);
    target.dialog_delete_record_cb = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.dialog_delete_record_cb, "field 'dialog_delete_record_cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DeleteTalkRecordDialog target = this.target;
    // unbind works once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_sure = null;
    target.dialog_delete_record_cb = null;
  }
}
