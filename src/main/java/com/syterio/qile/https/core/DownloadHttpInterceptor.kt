package com.syterio.qile.https.core

import okhttp3.Interceptor
import okhttp3.Response

class DownloadHttpInterceptor(private val downloadListener: OnDownloadListener)
    : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // an error page is not the download: only a file's body reports progress
        if (!response.isSuccessful) return response
        return response.newBuilder()
            .body(
                DownloadResponseBody(
                    response.body!!,
                    downloadListener
                )
            )
            .build()
    }

}
