package com.syterio.qile.pages.album.model;

/**
 * One image of an album being edited: its path, its description and the photo id that is sent
 * back as "desc_&lt;status&gt;".
 */
public class AlbumImageBean {
    private String url;
    private String info;
    private int status;

    public AlbumImageBean(String url, String info, int status) {
        this.url = url;
        this.info = info;
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
