package com.syterio.qile.events;

import java.util.List;

/**
 * The pictures of an album after a change, for the picture viewer to show.
 */
public class AlbumUpgradeEvent {

    private List<String> albums;

    public AlbumUpgradeEvent(List<String> albums) {
        this.albums = albums;
    }

    public List<String> getAlbums() {
        return albums;
    }
}
