package com.syterio.qile.events;

/**
 * Shows (show true) or hides the unread dot of the main tab at index tab.
 */
public class TabRedEvent {

    private int tab;
    private boolean show;

    public TabRedEvent(int tab, boolean show) {
        this.tab = tab;
        this.show = show;
    }

    public int getTab() {
        return tab;
    }

    public boolean isShow() {
        return show;
    }
}
