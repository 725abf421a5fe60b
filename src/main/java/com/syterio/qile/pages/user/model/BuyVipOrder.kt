/*
 * Serializable VIP purchase reply holding a success flag, order string and reason.
 */
package com.syterio.qile.pages.user.model

import java.io.Serializable

data class BuyVipOrder(
    val result: Boolean? = false,
    val orderStr: String? = "",
    val reason: String? = ""
) : Serializable
