package com.syterio.qile.components.dialog.as;

/**
 * One choice of a selection sheet: the text shown and the code it stands for.
 */
public class SelectBean {

    private String content;
    private int id;

    public SelectBean(String content, int id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
