/*
 * Announcement detail key that holds only an id and is Java-serializable.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

data class AnnounceDetailInfo(val id: Int): Serializable
