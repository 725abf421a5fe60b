/*
 * Downloads a URL to a file path using Retrofit and RxJava, reporting progress and outcome through
 * one OnDownloadListener. That listener goes both into the OkHttp interceptor, which wraps
 * successful bodies in the progress-counting body, and into the start, finish and fail callbacks,
 * so every download made by one instance reports to the same listener. A call to download fires
 * onStart at once and fetches on the io scheduler. It then copies the stream to disk on the
 * computation scheduler and delivers onFinish or onFail on the Android main thread.
 */
package com.syterio.qile.https.core

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.syterio.qile.https.MySSLSocketClient
import com.syterio.qile.https.service.HttpApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * <br></br>描述：下载器<br></br>
 */
class FileDownloader(private val listener: OnDownloadListener) {
    private val retrofit: Retrofit

    init {
        // One client is built per downloader. Its timeout limits connecting only, and
        // retryOnConnectionFailure lets OkHttp retry failed connection attempts.
        retrofit = Retrofit.Builder()
                .baseUrl("http://files.example/")
                .client(OkHttpClient.Builder()
                        .addInterceptor(DownloadHttpInterceptor(listener))
                        .sslSocketFactory(
                            MySSLSocketClient.getSSLSocketFactory(),
                            MySSLSocketClient.getX509TrustManager()
                        )
                        .hostnameVerifier(MySSLSocketClient.getHostnameVerifier())
                        .retryOnConnectionFailure(true)
                        .connectTimeout(15L, TimeUnit.SECONDS).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //添加Rx适配器
                .build()
    }

    fun download(url: String, destFile: File): Disposable {
        return download(url, destFile.absolutePath)
    }

    /**
     * Disposing the returned Disposable stops onFinish and onFail from being delivered.
     */
    fun download(url: String, filePath: String): Disposable {
        // This runs on the caller's thread before the request is made.
        listener.onStart()

        return retrofit.create(HttpApiService::class.java)
            .download(url).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map { responseBody -> responseBody.byteStream() }
            .observeOn(Schedulers.computation()) // 用于计算任务
            .doOnNext { inputStream -> writeFile(inputStream, filePath) }
            .observeOn(AndroidSchedulers.mainThread()) // 安卓主线程
            .subscribe({
                listener.onFinish()
            }, {
                // Network errors and disk write failures from writeFile both end here and get the
                // same message.
                it?.printStackTrace()
                listener.onFail("下载错误，请重试")
            })
    }

    // will block
    private fun writeFile(inputStream: InputStream, filePath: String) {
        // Parent directories are created first. The result of mkdirs is not checked, so a failure
        // shows up as an exception from FileOutputStream and reaches onFail.
        val file = File(filePath)
        val parent = file.getParentFile()
        parent?.mkdirs()
        if (file.exists()) {
            file.delete()
        }
        // Data is copied in 2048-byte chunks. A read can return fewer bytes, so only length bytes
        // are written each time.
        val buffer = ByteArray(2048)
        try {
            // read() will block
            var length = inputStream.read(buffer)
            // The first read happens before the output file is opened, so if that read fails, no
            // new file is created.
            val outputStream = FileOutputStream(file)
            try {
                while (length != -1) {
                    outputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } finally {
            inputStream.close()
        }
    }
}
