/*
 * Data class of four works filter values, compared field by field.
 */
package com.syterio.qile.events

data class WorksFilterEvent(val area: String, val role: Int, val sex: Int, val label: String)
