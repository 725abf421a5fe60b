package com.syterio.qile.db;

/**
 * A system reminder, identified by uni (from the base).
 */
public class SysTips extends SysMessageBase {

    private String title;
    private String content;
    private long actionTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getActionTime() {
        return actionTime;
    }
}
