/*
 * Event that carries a city, which may be null, and a type that defaults to -1.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

data class EventCityBean(val cityBean: CityBean?, val type: Int = -1): Serializable
