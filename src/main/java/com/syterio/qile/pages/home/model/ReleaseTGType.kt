package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * The reply of common/proclamations.do: the announcement types grouped by their group key
 * ("1".."7"), each group a list of sub-types.
 */
data class ReleaseTGType(
    val result: Boolean = false,
    val reason: String? = "",
    val proclamations: Map<String, List<InnerType>>? = null,
) : Serializable {

    /**
     * One sub-type; hot puts it in the grid of popular types as well.
     */
    data class InnerType(
        val id: Int? = 0,
        val name: String? = "",
        val hot: Boolean? = false,
    ) : Serializable
}
