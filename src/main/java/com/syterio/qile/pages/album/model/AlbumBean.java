package com.syterio.qile.pages.album.model;

/**
 * One photo album of album/albums.do, parsed with Gson from page.result (or the root result).
 */
public class AlbumBean {
    private int id;	//	相册id
    private String title;	//	相册名称
    private int type;	//	0公开；1好友可见；2密码访问；3私密
    private String info;	//	相册简介

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
