package com.syterio.qile.components.imageUpdata.bean;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picked picture or video in an upload grid. status is 0 while pending, 1 once uploaded (info
 * then holds the server address) and -1 after a failure.
 */
public class ImageUpBean {

    private int status;
    private LocalMedia localMedia;
    private String info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
