/*
 * Success flag with a nullable list of VIP plans and a reason string.
 */
package com.syterio.qile.pages.user.model

import java.io.Serializable

data class VipTypeResult(
    val result: Boolean? = false,
    val vips: List<VipTypeBean>? = null,
    val reason: String? = ""
) : Serializable
