package com.syterio.qile.events;

/**
 * The filter button was tapped on a page of type (home or person list) at tab tabIndex.
 */
public class ClickScreenEvent {

    public enum ScreenType {
        HOME, PERSON
    }

    private ScreenType type;
    private int tabIndex;

    public ClickScreenEvent(ScreenType type, int tabIndex) {
        this.type = type;
        this.tabIndex = tabIndex;
    }

    public ScreenType getType() {
        return type;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
