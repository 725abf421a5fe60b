/*
 * Shows an empty layout titled as a trend report; initData is empty, so the screen loads no data
 * and adds no handlers of its own.
 */
package com.syterio.qile.pages.report;

import android.os.Bundle;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;

/*举报动态界面*/
public class ReportTrendActivity extends BaseAty {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("举报动态");
    }

    @Override
    protected void initData() {

    }
}
