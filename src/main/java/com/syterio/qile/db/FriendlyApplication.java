package com.syterio.qile.db;

import org.litepal.crud.LitePalSupport;

/**
 * A friend request kept on the device; status 3 marks the sender as blacklisted.
 */
public class FriendlyApplication extends LitePalSupport {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
