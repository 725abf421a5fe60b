/*
 * Wraps RxJava's Observable.timer and Observable.interval so that callers get their callbacks on
 * the Android main thread. Each call subscribes its own anonymous Observer, which keeps the
 * Disposable for that subscription. The Observer passes that Disposable to IRxNext.doNext, and
 * timer also passes it to IRxSubscribe. Callers stop a subscription by passing its Disposable to
 * cancel.
 */
package com.syterio.qile.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 使用RxJava实现Timer定时功能
 */
object RxTimerUtil2 {

    /**
     * doNext gets the tick value and the Disposable stored in onSubscribe, so the callee can call
     * cancel from inside the callback.
     */
    interface IRxNext {
        fun doNext(number: Long, disposable: Disposable?)
    }

    /**
     * Hands the Disposable to the caller as soon as the subscription starts, so a timer can be
     * cancelled before its delay runs out.
     */
    interface IRxSubscribe{
        fun onSubscribe(disposable: Disposable)
    }

    /**
     * milliseconds毫秒后执行next
     */
    fun timer(milliseconds: Long, subscribe: IRxSubscribe?, next: IRxNext?) {
        // Observable.timer emits a single 0L after the delay and then completes.
        val observable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : Observer<Long> {
            var mDisposable: Disposable? = null
            override fun onSubscribe(d: Disposable) {
                this.mDisposable = d
                subscribe?.onSubscribe(d)
            }

            override fun onNext(number: Long) {
                next?.doNext(number, mDisposable)
            }

            override fun onError(e: Throwable) {
                // RxJava calls onComplete right after the single emission, so disposal here runs
                // after doNext. If the callee already disposed, cancel skips it.
                cancel(mDisposable)
            }

            override fun onComplete() {
                cancel(mDisposable)
            }
        })
    }

    /**
     * 每隔milliseconds毫秒后执行next
     */
    fun interval(milliseconds: Long, next: IRxNext?) {
        // Emits 0, 1, 2, … one period apart, starting after the first period: with 1000 you get 0
        // at 1s and 1 at 2s. It keeps going until the Disposable handed to doNext is disposed.
        val observable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : Observer<Long> {
            var mDisposable: Disposable? = null
            override fun onSubscribe(d: Disposable) {
                this.mDisposable = d
            }

            override fun onNext(number: Long) {
                next?.doNext(number, mDisposable)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 取消订阅
     */
    fun cancel(mDisposable: Disposable?) {
        // The null check accepts a Disposable that was never received. The isDisposed check makes
        // repeated cancels harmless.
        if (mDisposable != null && !mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

}
