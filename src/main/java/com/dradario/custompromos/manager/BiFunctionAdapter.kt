/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, calling it with both arguments and
 * returning its result.
 */
package com.dradario.custompromos.manager

import io.reactivex.annotations.NonNull
import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter<T1 : Any, T2 : Any, R : Any>(val function: (T1, T2) -> R) : BiFunction<T1, T2, R> {
    @Throws(Exception::class)
    override fun apply(@NonNull t1: T1, @NonNull t2: T2): R = function(t1, t2)
}
