package com.syterio.qile.events;

/**
 * The user followed (follow true) or unfollowed the user uid.
 */
public class FollowChangeEvent {

    private String uid;
    private boolean follow;

    public FollowChangeEvent(String uid, boolean follow) {
        this.uid = uid;
        this.follow = follow;
    }

    public String getUid() {
        return uid;
    }

    public boolean isFollow() {
        return follow;
    }
}
