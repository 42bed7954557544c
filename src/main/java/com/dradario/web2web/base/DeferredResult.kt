/*
 * Blocks one caller until another thread supplies a value or an exception. Both fields are
 * volatile, and the single-count latch releases await as soon as onSuccess or onFailure runs.
 * After that, await returns the result, or else throws the stored exception.
 */
package com.dradario.web2web.base

import java.util.concurrent.CountDownLatch

internal class DeferredResult<T> {

    private val latch = CountDownLatch(1)

    @Volatile
    private var result: T? = null

    @Volatile
    private var exception: Exception? = null

    fun await(): T {
        latch.await()
        result?.let { return it }
        exception?.let { throw it }
        throw IllegalStateException("Result and error are null")
    }

    fun onSuccess(result: T) {
        this.result = result
        latch.countDown()
    }

    fun onFailure(e: Exception) {
        exception = e
        latch.countDown()
    }
}
