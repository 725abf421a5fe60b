/*
 * Receives location results from LocationUtil for ReleaseAnnouncementAty and turns the reported
 * city into a CityBean through getChoosedCity. The resolved name fills both area labels and is
 * stored on the activity, and location updates are then stopped.
 */
package com.syterio.qile.pages.announcement

import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.utils.LocationUtil
import com.syterio.qile.utils.getChoosedCity

class LocationCallback(private val aty: ReleaseAnnouncementAty) : LocationUtil.ILocationCallBack {
    /**
     * Coordinates are ignored here; only the address fields passed to callbackInfo are used.
     */
    override fun callBack(
            str: String?,
            lat: Double,
            lgt: Double,
            amap: AMapLocation?
    ) {
    }

    override fun callbackInfo(
            country: String?,
            province: String?,
            city: String?,
            district: String?,
            street: String?
    ) {
        // Falls back to the province when the city is null; if both are null, an empty string is
        // passed to getChoosedCity.
        var city = city
        if (city == null) city = province
        // A null bean or an empty cityName shows the failure prompt and leaves aty.cityBean
        // unchanged.
        getChoosedCity(city ?: "") { bean: CityBean? ->
            aty.findViewById<TextView>(R.id.tv_choose_area).text =
                    if (bean?.cityName.isNullOrEmpty()) {
                        "定位失败，请选择城市"
                    } else {
                        aty.cityBean = bean
                        bean?.cityName
                    }

            aty.findViewById<TextView>(R.id.tv_choose_area2).text =
                    if (bean?.cityName.isNullOrEmpty()) {
                        "定位失败，请选择城市"
                    } else {
                        aty.cityBean = bean
                        bean?.cityName
                    }

            // Stops location after the first resolved result, whether or not a city was found.
            aty.locationUtil.stopLocation()
        }
    }
}
