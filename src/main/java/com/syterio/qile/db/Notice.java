/*
 * Holds an announcement's title, body, author and time; with getters only, its fields are filled
 * by LitePal or a deserialiser rather than by callers.
 */
package com.syterio.qile.db;

/**
 * A system announcement, identified by uni (from the base).
 */
public class Notice extends SysMessageBase {

    private String title;
    private String content;
    private String author;
    private long actionTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public long getActionTime() {
        return actionTime;
    }
}
