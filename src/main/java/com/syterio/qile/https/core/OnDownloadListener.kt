/*
 * Callbacks for a download's start, byte progress, completion and failure text.
 */
package com.syterio.qile.https.core

interface OnDownloadListener {
    fun onStart()

    fun onProgress(maxLength: Long, progress: Long, percent: Int)

    fun onFinish()

    fun onFail(errorInfo: String)
}
