package com.syterio.qile.db;

/**
 * A like of one of the user's items: type and sid (from the base) name the item.
 */
public class Support extends SysMessageBase {

    private String nickName;
    private String content;
    private long actionTime;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public long getActionTime() {
        return actionTime;
    }
}
