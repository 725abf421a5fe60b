/*
 * Carries one system message as a Serializable value: an integer kind plus nullable, mutable slots
 * for a tip, notice, collect, follow or support record.
 */
package com.syterio.qile.pages.chat.model

import com.syterio.qile.db.Collect
import com.syterio.qile.db.Follow
import com.syterio.qile.db.Notice
import com.syterio.qile.db.Support
import com.syterio.qile.db.SysTips

import java.io.Serializable

data class SysMsgBean(
    val sysMsgType: Int,
    var sysTips: SysTips? = null,
    var notices: Notice? = null,
    var collects: Collect? = null,
    var follows: Follow? = null,
    var supports: Support? = null
) : Serializable {
}
