/*
 * Upload reply adding a nullable file name, read from "filename", to the shared reply fields.
 */
package com.syterio.qile.https.resp

import com.google.gson.annotations.SerializedName

class FileUploadCallbackInfoEntity(

    @JvmField
    @SerializedName("filename")
    val fileName: String? = null

) : ResponseModel<Any>()
