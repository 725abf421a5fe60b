/*
 * Success flag plus a list of gold options, which defaults to null rather than empty.
 */
package com.syterio.qile.pages.user.model

import java.io.Serializable

data class GoldTypeResult(
    val result: Boolean? = false,
    val coins: List<GoldTypeBean>? = null,
    val reason: String? = "",
) : Serializable
