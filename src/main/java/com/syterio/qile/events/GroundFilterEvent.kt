/*
 * Data class grouping four ground filter values; copy() can change one field while keeping the
 * rest.
 */
package com.syterio.qile.events

data class GroundFilterEvent(val area: String, val label: String, val fee: Int, val groundType: Int)
