package com.syterio.qile.events;

/**
 * Asks the main screen to switch to the page at index.
 */
public class FragmentEvent {

    private int index;

    public FragmentEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
