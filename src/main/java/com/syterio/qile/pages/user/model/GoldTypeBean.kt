/*
 * One gold option: an id and name, with discount and amount kept as strings.
 */
package com.syterio.qile.pages.user.model

import java.io.Serializable

data class GoldTypeBean(
    val id: Int? = 0,
    val name: String? = "",
    val discount: String? = "",
    val amount: String? = "",
) : Serializable
