/*
 * Copies the activity's eight annotated view fields from a source view and clears them again on
 * unbind. Each field is looked up by its id and cast to the field's declared type. The
 * one-argument constructor uses the activity window's decor view as the source. unbind works only
 * once: it nulls target before clearing the fields, so a second call fails the null check and
 * throws IllegalStateException.
 */
package com.syterio.qile.pages.album;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAlbumDetailListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind. A null value marks the bindings as
     * already cleared.
     */
    private MyAlbumDetailListActivity target;

    public MyAlbumDetailListActivity_ViewBinding(MyAlbumDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAlbumDetailListActivity_ViewBinding(MyAlbumDetailListActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails when the id is missing from source or the
        // view is not of the given class. The quoted field description is used in that error
        // message.
        target.myAlbumAddTitle = Utils.findRequiredViewAsType(source, R.id.my_album_add_title, "field 'myAlbumAddTitle'", ClearEditText.class);
        target.selJurisdiction = Utils.findRequiredViewAsType(source, R.id.sel_jurisdiction, "field 'selJurisdiction'", BorderTextView.class);
        target.myAlbumAddPwd = Utils.findRequiredViewAsType(source, R.id.my_album_add_pwd, "field 'myAlbumAddPwd'", ClearEditText.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.myAlbumAddInfo = Utils.findRequiredViewAsType(source, R.id.my_album_add_info, "field 'myAlbumAddInfo'", ClearEditText.class);
        target.recyclerViewPublic = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recyclerViewPublic'", RecyclerView.class);
        target.llAlbumDetail = Utils.findRequiredViewAsType(source, R.id.ll_album_detail, "field 'llAlbumDetail'", LinearLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyAlbumDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.myAlbumAddTitle = null;
        target.selJurisdiction = null;
        target.myAlbumAddPwd = null;
        target.llPassword = null;
        target.myAlbumAddInfo = null;
        target.recyclerViewPublic = null;
        target.llAlbumDetail = null;
        target.smartRefresh = null;
    }
}
