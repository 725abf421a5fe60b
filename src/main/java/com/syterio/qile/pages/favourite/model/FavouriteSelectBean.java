/*
 * Pairs a FavouriteBean with a mutable selected flag; FavouriteAdapter in selection mode reads the
 * bean to draw a row and writes the flag from that row's check box.
 */
package com.syterio.qile.pages.favourite.model;

public class FavouriteSelectBean {
    private boolean isSelect;

    private FavouriteBean favouriteBean;

    public FavouriteSelectBean(boolean isSelect, FavouriteBean favouriteBean) {
        this.isSelect = isSelect;
        this.favouriteBean = favouriteBean;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public FavouriteBean getFavouriteBean() {
        return favouriteBean;
    }

    public void setFavouriteBean(FavouriteBean favouriteBean) {
        this.favouriteBean = favouriteBean;
    }
}
