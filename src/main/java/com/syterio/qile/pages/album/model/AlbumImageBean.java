package com.syterio.qile.pages.album.model;

/**
 * One image of an album being edited: its path, its description and the photo id that is sent
 * back as "desc_&lt;photoId&gt;".
 */
public class AlbumImageBean {
    private String url;
    private String info;
    private int photoId;

    public AlbumImageBean(String url, String info, int photoId) {
        this.url = url;
        this.info = info;
        this.photoId = photoId;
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

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }
}
