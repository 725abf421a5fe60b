package com.syterio.qile.pages.chat.model;

/**
 * One entry of the chat "+" panel: the index of its action, its label and its icon resource id.
 * An entry whose onGetNoed is set is left off the panel.
 */
public class FunctionMenuEntity {
    private int id;
    private String name;
    private int picPath;
    private String onGetNoed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPicPath() {
        return picPath;
    }

    public void setPicPath(int picPath) {
        this.picPath = picPath;
    }

    public String getOnGetNoed() {
        return onGetNoed;
    }

    public void setOnGetNoed(String onGetNoed) {
        this.onGetNoed = onGetNoed;
    }
}
