/*
 * Wraps a ResponseBody so that reading its bytes reports the running download progress to an
 * optional listener, while content type and length pass through unchanged. The source() method
 * lazily builds one buffered source over a counting ForwardingSource, and each successful read
 * adds its byte count and calls onProgress. These calls run on whatever thread is reading the
 * body. End of stream (-1) adds nothing and triggers no callback, so completion has to be
 * signalled elsewhere.
 */
package com.syterio.qile.https.core

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class DownloadResponseBody(private val responseBody: ResponseBody
                           , private val downloadListener: OnDownloadListener?
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType();
    }

    override fun contentLength(): Long {
        return responseBody.contentLength();
    }

    override fun source(): BufferedSource {
        // The source is cached so repeated calls return the same buffered source, and the same
        // byte counter, over the one underlying stream.
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer();
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        // The length is read once, when the source is built. It is -1 when unknown, and then the
        // percent stays 0.
        val totalLength = responseBody.contentLength()
        return object : ForwardingSource(source) {
            var totalBytesRead: Long = 0
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                if (downloadListener != null && bytesRead != -1L) {
                    // Example: with totalLength 2048 and 512 bytes read so far, the percent is
                    // 512*100/2048 = 25. Fractions are truncated by toInt.
                    downloadListener.onProgress(
                        totalLength,
                        totalBytesRead,
                        if (totalLength > 0) (totalBytesRead * 100f / totalLength).toInt() else 0
                    )
                }
                return bytesRead
            }
        }
    }

}
