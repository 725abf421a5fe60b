/*
 * Immutable data class bundling four announcement filter values; equality compares every field.
 */
package com.syterio.qile.events

data class AnnounceFilterEvent(val area: String, val role: Int, val annouceType: String, val sex: Int)
