package com.syterio.qile.db;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * Common base of the stored system messages (likes, collects, follows, notices, tips). uni
 * identifies a follow, notice or tip; a like or collect is identified by its content type and the
 * liked or collected item's id (sid or cid), which is how receipts name them to the server.
 */
public abstract class SysMessageBase extends LitePalSupport implements Serializable {

    protected long uni;
    /**
     * Content type of a like or collect: 1 work, 2 invite, 3 announcement, 4 place.
     */
    protected String type;
    protected long sid;
    protected long cid;

    public long getUni() {
        return uni;
    }

    public void setUni(long uni) {
        this.uni = uni;
    }

    public String getType() {
        return type;
    }

    /**
     * The type as a number; 0 when absent or not a number.
     */
    public int getTypeInt() {
        try {
            return type == null ? 0 : Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * What was liked or collected, by type: 作品, 约拍, 通告 or 场地 ("内容" for anything else).
     */
    public String getTypeString() {
        switch (getTypeInt()) {
            case 1:
                return "作品";
            case 2:
                return "约拍";
            case 3:
                return "通告";
            case 4:
                return "场地";
            default:
                return "内容";
        }
    }

    public long getSid() {
        return sid;
    }

    public long getCid() {
        return cid;
    }
}
