package com.syterio.qile.components.media;

/**
 * Page events of a RecyViewLayoutManager.
 */
public interface OnRecyViewListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * The page at position left the screen; isNext is true when the list moved forward.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list settled on the page at position; bottom is true for the last page.
     */
    void onPageSelected(int position, boolean bottom);
}
