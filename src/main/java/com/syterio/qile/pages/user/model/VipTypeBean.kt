/*
 * One VIP plan whose amount and price are strings that default to "0.00", not numbers.
 */
package com.syterio.qile.pages.user.model

import java.io.Serializable

data class VipTypeBean(
    val id: Int? = 0,
    val name: String? = "",
    val gift: String? = "",
    val amount: String? = "0.00",
    val price: String? = "0.00",
) : Serializable
