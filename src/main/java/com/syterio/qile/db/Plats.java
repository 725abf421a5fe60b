package com.syterio.qile.db;

import org.litepal.crud.LitePalSupport;

/**
 * One of a user's platform accounts (a row under UserBean.plats): its name, page url and logo code
 * or address.
 */
public class Plats extends LitePalSupport {

    private String name;
    private String url;
    private String logo;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}
