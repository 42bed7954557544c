/*
 * Turns a Play services Task into a blocking call. A single-count latch, released by the
 * completion listener, waits for the task to finish. The task's exception is then rethrown, or its
 * result is returned.
 */
package com.dradario.web2web.base

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

internal fun <T> Task<T>.await(): T {
    CountDownLatch(1).apply {
        addOnCompleteListener { countDown() }
        await()
    }
    exception?.let { throw it }
    return result
}

internal fun <T> Task<T>.awaitVoid() {
    CountDownLatch(1).apply {
        addOnCompleteListener { countDown() }
        await()
    }
    exception?.let { throw it }
}
