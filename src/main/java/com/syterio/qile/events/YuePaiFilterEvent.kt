/*
 * Data class of six YuePai filter values; the generated equals compares all six.
 */
package com.syterio.qile.events

data class YuePaiFilterEvent(
    val area: String,
    val sex: Int,
    val role: Int,
    val purpose: Int,
    val costModel: Int,
    val label: String
)
