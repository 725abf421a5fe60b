/*
 * Each invoke returns a new LocationUtil, so this object works wherever a () -> LocationUtil
 * function is expected.
 */
package com.syterio.qile.pages.announcement

import com.syterio.qile.utils.LocationUtil

internal object LocationUtilFactory : () -> LocationUtil {
    override fun invoke(): LocationUtil {
        return LocationUtil()
    }
}
