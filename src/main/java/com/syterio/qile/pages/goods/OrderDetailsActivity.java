/*
 * Shows the order details screen: onCreate sets its layout, initView puts a fixed title on the
 * inherited title bar, and initData loads nothing.
 */
package com.syterio.qile.pages.goods;

import android.os.Bundle;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;

public class OrderDetailsActivity extends BaseAty {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("订单详情");
    }

    @Override
    protected void initData() {

    }
}
