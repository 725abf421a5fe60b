package com.syterio.qile.pages.map.model;

/**
 * key for location related info transport
 */

public class DatasKey {
    /**
     * location info
     */
    public static final String LOCATION_INFO = "locationInfo";

    /**
     * search info
     */
    public static final String SEARCH_INFO = "searchInfo";

}
