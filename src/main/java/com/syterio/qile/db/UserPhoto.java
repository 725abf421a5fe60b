package com.syterio.qile.db;

import org.litepal.crud.LitePalSupport;

/**
 * One picture of a user's photo wall (a row under UserBean.files), as the server sends it.
 */
public class UserPhoto extends LitePalSupport {

    private String file;
    private String info;
    private int type;
    private String original;
    private String preview;
    private long actionTime;

    public String getFile() {
        return file;
    }

    public String getInfo() {
        return info;
    }
}
