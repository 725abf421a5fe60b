/*
 * Connects AlbumAddActivity's annotated fields and click handler to its views. The constructor
 * looks up each view by id in the source view, which by default is the activity's decor view, and
 * stores it in the matching activity field. The access-level label and the add button also get
 * click listeners that call onViewClicked. unbind reverses all of this: it clears the fields,
 * removes both listeners, and refuses to run a second time.
 */
package com.syterio.qile.pages.album;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public class AlbumAddActivity_ViewBinding implements Unbinder {
  private AlbumAddActivity target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was set on.
   */
  private View viewSelJurisdiction;

  private View viewBtnAddAlbum;

  public AlbumAddActivity_ViewBinding(AlbumAddActivity target) {
    // Binding against the decor view needs setContentView to have run first, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumAddActivity_ViewBinding(final AlbumAddActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.myAlbumAddTitle = Utils.findRequiredViewAsType(source, R.id.my_album_add_title, "field 'myAlbumAddTitle'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sel_jurisdiction, "field 'selJurisdiction' and method 'onViewClicked'");
    target.selJurisdiction = Utils.castView(view, R.id.sel_jurisdiction, "field 'selJurisdiction'", BorderTextView.class);
    viewSelJurisdiction = view;
    // DebouncingOnClickListener is ButterKnife's listener that ignores rapid repeat taps, which
    // keeps a double tap from creating two albums.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.myAlbumAddPwd = Utils.findRequiredViewAsType(source, R.id.my_album_add_pwd, "field 'myAlbumAddPwd'", ClearEditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.myAlbumAddInfo = Utils.findRequiredViewAsType(source, R.id.my_album_add_info, "field 'myAlbumAddInfo'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_album, "field 'btnAddAlbum' and method 'onViewClicked'");
    target.btnAddAlbum = Utils.castView(view, R.id.btn_add_album, "field 'btnAddAlbum'", Button.class);
    viewBtnAddAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumAddActivity target = this.target;
    // A second unbind fails fast here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAlbumAddTitle = null;
    target.selJurisdiction = null;
    target.myAlbumAddPwd = null;
    target.llPassword = null;
    target.myAlbumAddInfo = null;
    target.btnAddAlbum = null;

    // Removing the listeners drops the references from the views back to the activity through the
    // anonymous classes.
    viewSelJurisdiction.setOnClickListener(null);
    viewSelJurisdiction = null;
    viewBtnAddAlbum.setOnClickListener(null);
    viewBtnAddAlbum = null;
  }
}
