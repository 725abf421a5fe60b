/*
 * Holds one string constant, LocationCity, whose value equals its name.
 */
package com.syterio.qile.configs;

public class ShareConstants {
    public static final String LocationCity = "LocationCity";
}
