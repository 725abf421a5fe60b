/*
 * A Retrofit converter factory that puts its own converter in front of whichever response-body
 * converter comes after it in the chain. Every body still passes through this wrapper before any
 * parsing happens.
 */
package com.syterio.qile.https.converter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Returns null for empty response bodies instead of handing them to the next converter.
 **/
class NullOrEmptyConverterFactory : Converter.Factory() {
    companion object {
        @JvmStatic
        fun create(): NullOrEmptyConverterFactory {
            return NullOrEmptyConverterFactory()
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // Retrofit only looks at factories registered after this one, so the real converter must
        // be added after it.
        val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
        // OkHttp reports -1 for an unknown length, and -1 is not zero, so chunked bodies still go
        // to the delegate.
        return Converter { body ->
            if (body.contentLength() == 0L) null else delegate.convert(
                body
            )
        }
    }
}
