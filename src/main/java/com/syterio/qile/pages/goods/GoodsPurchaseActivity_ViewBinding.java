/*
 * Connects the purchase screen's views to fields of a GoodsPurchaseActivity, and later clears
 * them. The one-argument constructor searches from the activity's window decor view. The
 * two-argument constructor looks up each id in the given root view, checks the view's class and
 * assigns it to the matching field. unbind clears the stored target first and then nulls the same
 * thirteen fields, so a second call throws instead of passing silently.
 */
package com.syterio.qile.pages.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class GoodsPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is what marks this binding as released.
     */
    private GoodsPurchaseActivity target;

    public GoodsPurchaseActivity_ViewBinding(GoodsPurchaseActivity target) {
        // Searching from the decor view means the activity's content view must already be set, or
        // every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsPurchaseActivity_ViewBinding(GoodsPurchaseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class. The quoted field name goes into that error message so the failing field can be
        // identified.
        target.goods_purchase_address_cl = Utils.findRequiredViewAsType(source, R.id.goods_purchase_address_cl, "field 'goods_purchase_address_cl'", ConstraintLayout.class);
        target.goods_purchase_reduce = Utils.findRequiredViewAsType(source, R.id.goods_purchase_reduce, "field 'goods_purchase_reduce'", ImageView.class);
        target.goods_purchase_add = Utils.findRequiredViewAsType(source, R.id.goods_purchase_add, "field 'goods_purchase_add'", ImageView.class);
        target.goods_purchase_count = Utils.findRequiredViewAsType(source, R.id.goods_purchase_count, "field 'goods_purchase_count'", TextView.class);
        target.goods_purchase_total = Utils.findRequiredViewAsType(source, R.id.goods_purchase_total, "field 'goods_purchase_total'", TextView.class);
        target.goods_purchase_et = Utils.findRequiredViewAsType(source, R.id.goods_purchase_et, "field 'goods_purchase_et'", EditText.class);
        target.goods_purchase_btn = Utils.findRequiredViewAsType(source, R.id.goods_purchase_btn, "field 'goods_purchase_btn'", TextView.class);
        target.goods_purchase_rg = Utils.findRequiredViewAsType(source, R.id.goods_purchase_rg, "field 'goods_purchase_rg'", RadioGroup.class);
        target.goods_purchase_user = Utils.findRequiredViewAsType(source, R.id.goods_purchase_user, "field 'goods_purchase_user'", TextView.class);
        target.goods_purchase_address = Utils.findRequiredViewAsType(source, R.id.goods_purchase_address, "field 'goods_purchase_address'", TextView.class);
        target.goods_purchase_img = Utils.findRequiredViewAsType(source, R.id.goods_purchase_img, "field 'goods_purchase_img'", ImageView.class);
        target.goods_purchase_name = Utils.findRequiredViewAsType(source, R.id.goods_purchase_name, "field 'goods_purchase_name'", TextView.class);
        target.goods_purchase_price = Utils.findRequiredViewAsType(source, R.id.goods_purchase_price, "field 'goods_purchase_price'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsPurchaseActivity target = this.target;
        // Reached on a second unbind, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views once the binding is
        // released.
        target.goods_purchase_address_cl = null;
        target.goods_purchase_reduce = null;
        target.goods_purchase_add = null;
        target.goods_purchase_count = null;
        target.goods_purchase_total = null;
        target.goods_purchase_et = null;
        target.goods_purchase_btn = null;
        target.goods_purchase_rg = null;
        target.goods_purchase_user = null;
        target.goods_purchase_address = null;
        target.goods_purchase_img = null;
        target.goods_purchase_name = null;
        target.goods_purchase_price = null;
    }
}
