/*
 * Callback for a tap on a load-more row, handing over its label, its spinner and the paging item
 * behind it.
 */
package com.syterio.qile.pages.works.inter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.syterio.qile.pages.works.model.WorkMoreReplyBean;

public interface OnClickLoadMoreChildCallBack {
    void onClickMoreChild(TextView tvExt, ProgressBar pbLoading,WorkMoreReplyBean item);
}
