package com.syterio.qile.pages.favourite.model;

/**
 * One tab of the favourites screen: the favourite type it filters on (0 all) and its label.
 */
public class FavouriteTabBean {
    private int type;
    private String name;

    public FavouriteTabBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
