package com.syterio.qile.components.imageUpdata.bean;

/**
 * A local file queued for upload: path is the file on the device, info the server's address for it
 * once uploaded ("" until then or after a failure).
 */
public class FileUpBean {

    private String path;
    private String info;

    public FileUpBean(String path, String info) {
        this.path = path;
        this.info = info;
    }

    public String getPath() {
        return path;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
