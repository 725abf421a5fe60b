package com.syterio.qile.pages.chat.model;

/**
 * A public chat room as ChatroomAdapter lists it.
 */
public class ChatRoom {
    private long id;
    private String name;
    private String avatar;	//	头像（相对路径）
    private String introduction;	//	简介

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }
}
