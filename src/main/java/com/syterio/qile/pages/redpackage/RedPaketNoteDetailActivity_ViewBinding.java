/*
 * Binds the detail activity's RecyclerView field to its view in the layout and clears it again on
 * unbind; the one-argument constructor searches from the window's decor view.
 */
package com.syterio.qile.pages.redpackage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class RedPaketNoteDetailActivity_ViewBinding implements Unbinder {
  private RedPaketNoteDetailActivity target;

  public RedPaketNoteDetailActivity_ViewBinding(RedPaketNoteDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPaketNoteDetailActivity_ViewBinding(RedPaketNoteDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_note_detail, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedPaketNoteDetailActivity target = this.target;
    // A second unbind call throws, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
