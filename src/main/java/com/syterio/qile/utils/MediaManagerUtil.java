package com.syterio.qile.utils;

/**
 * The chat log's name for MediaManager: the same single voice player.
 */
public class MediaManagerUtil extends MediaManager {

    private MediaManagerUtil() {
    }
}
