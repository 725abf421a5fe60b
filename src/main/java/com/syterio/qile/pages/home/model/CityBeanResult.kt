/*
 * City list reply: a success flag, a failure reason, the full city list and the hot cities.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

data class CityBeanResult(
    val result: Boolean = false,
    val reason: String? = "",
    val allCitys: MutableList<CityBean>? = null,
    val hotCitys: List<CityBean>? = null
): Serializable
