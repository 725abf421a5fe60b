/*
 * City entry that Gson fills from the id and name keys and that tells a multi-type list adapter
 * which row layout to use.
 */
package com.syterio.qile.pages.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CityBean(
    @SerializedName("id")
    var cityId: String? = "0",
    @SerializedName("name")
    var cityName: String? = "",
    var hotList: List<CityBean>? = null,
    var isLocation: Boolean = false // 标识城市位置定位
): Serializable, MultiItemEntity {

    /**
     * A non-empty hotList gives HOT even when isLocation is true; otherwise isLocation gives
     * LOCATION, and anything else gives NORMAL.
     */
    override fun getItemType(): Int {
            when {
                !hotList.isNullOrEmpty() -> return CityItemType.HOT
                isLocation -> return CityItemType.LOCATION
                else -> return CityItemType.NORMAL
            }
        }
}
