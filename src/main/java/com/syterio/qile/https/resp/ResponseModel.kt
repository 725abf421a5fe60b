/*
 * Shared reply shape: a success flag from "code", text from "msg", a typed payload from "result",
 * each null when absent.
 */
package com.syterio.qile.https.resp

import com.google.gson.annotations.SerializedName

open class ResponseModel<T>(
    @SerializedName("code") val isSuccessful: Boolean? = null,
    @SerializedName("msg") val message: String? = null,
    @SerializedName("result") val result: T? = null
)
