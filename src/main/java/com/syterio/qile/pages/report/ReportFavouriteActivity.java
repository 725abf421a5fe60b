/*
 * Shows the favourite-report layout with the report title set; initData is empty, so the screen
 * loads no data and adds no handlers of its own.
 */
package com.syterio.qile.pages.report;

import android.os.Bundle;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;

/*举报喜欢界面*/
public class ReportFavouriteActivity extends BaseAty {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_favourite);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("举报");
    }

    @Override
    protected void initData() {

    }
}
