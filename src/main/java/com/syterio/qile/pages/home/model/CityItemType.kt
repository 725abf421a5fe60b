/*
 * Row type codes that CityBean.getItemType returns for list adapters.
 */
package com.syterio.qile.pages.home.model

object CityItemType {

    const val NORMAL = 0
    const val HOT = 1
    const val LOCATION = 2
}
