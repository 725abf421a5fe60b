/*
 * Stores one system-message entry for LitePal: an icon type and background, an unread flag, a
 * title and a system message type. The constructor or the setters set all of these as plain
 * values.
 */
package com.syterio.qile.db;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class SystemChat extends LitePalSupport implements Serializable {

    private long id;
    private int iconType;
    private int iconBg;

    private boolean hasUnread;
    private String title;
    private int sysMessageType;
    public SystemChat(){}
    /**
     * Arguments map one-to-one to fields in order: type to iconType, bg to iconBg, unread to
     * hasUnread and sysType to sysMessageType. id stays 0.
     */
    public SystemChat(int type, int bg, boolean unread, String title,int sysType){
        iconType = type;
        iconBg = bg;
        hasUnread = unread;
        this.title = title;
        sysMessageType = sysType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public int getIconBg() {
        return iconBg;
    }

    public void setIconBg(int iconBg) {
        this.iconBg = iconBg;
    }

    public boolean hasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSysMessageType() {
        return sysMessageType;
    }

    public void setSysMessageType(int sysMessageType) {
        this.sysMessageType = sysMessageType;
    }
}
