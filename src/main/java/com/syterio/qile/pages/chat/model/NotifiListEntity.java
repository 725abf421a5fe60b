package com.syterio.qile.pages.chat.model;

/**
 * One row of the notification list: its icon, title, the user it comes from, its content, whether
 * it has been read, and its type (0 to 5, which picks the colour format in NotifiAdapter).
 */
public class NotifiListEntity {
    private int imgRes;
    private String title;
    private String fromUserName;
    private String content;
    private int type;
    private boolean readed;

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public boolean isReaded() {
        return readed;
    }
}
