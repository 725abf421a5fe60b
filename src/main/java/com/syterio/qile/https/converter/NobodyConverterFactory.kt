package com.syterio.qile.https.converter

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads responses declared as NoBodyEntity without parsing them: the body is closed and an empty
 * NoBodyEntity is returned. Other types are left to the next converter.
 **/
class NobodyConverterFactory : Converter.Factory() {
    companion object {
        @JvmStatic
        fun create(): NobodyConverterFactory {
            return NobodyConverterFactory()
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type != NoBodyEntity::class.java) {
            return null
        }
        return Converter<ResponseBody, NoBodyEntity> { body ->
            body.close()
            NoBodyEntity()
        }
    }
}
