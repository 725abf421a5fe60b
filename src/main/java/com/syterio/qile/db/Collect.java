package com.syterio.qile.db;

/**
 * A collect of one of the user's items: type and cid (from the base) name the item.
 */
public class Collect extends SysMessageBase {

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
