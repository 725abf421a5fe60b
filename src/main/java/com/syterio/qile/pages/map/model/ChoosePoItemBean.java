/*
 * Pairs an AMap PoiItem with a mutable selected flag; the constructor sets both, and plain getters
 * and setters read and replace them.
 */
package com.syterio.qile.pages.map.model;

import com.amap.api.services.core.PoiItem;

public class ChoosePoItemBean {
    private boolean isSel;
    private PoiItem poiItem;

    public ChoosePoItemBean(boolean isSel, PoiItem poiItem) {
        this.isSel = isSel;
        this.poiItem = poiItem;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

}
