/*
 * Callback for taps on comment rows, with one method for a main comment and one for a reply at a
 * given position.
 */
package com.syterio.qile.pages.works.inter;

import com.syterio.qile.pages.works.model.WorkChildReplyBean;
import com.syterio.qile.pages.works.model.WorkMainReplyBean;

public interface OnCommendItemClickCallBack {
    void onItemClick(WorkMainReplyBean item);
    void onChildItemClick(int position,WorkChildReplyBean item);
}
