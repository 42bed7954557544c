/*
 * Gives BillingManager one logging interface with two implementations. DebugBillingLogger forwards
 * each level to the matching android.util.Log call, and SilentBillingLogger drops every message,
 * so call sites stay the same whichever one is plugged in.
 */
package com.dradario.billing.google.manager

import android.util.Log

/** Where BillingManager writes what it does. */
internal interface BillingLogger {
    fun debug(tag: String, message: String)
    fun warning(tag: String, message: String)
    /**
     * throwable defaults to null, so callers without an exception pass only a tag and a message.
     */
    fun error(tag: String, message: String, throwable: Throwable? = null)
}

/** Writes to the Android log (debug builds). */
internal class DebugBillingLogger : BillingLogger {
    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun warning(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}

/** Writes nothing. */
internal class SilentBillingLogger : BillingLogger {
    override fun debug(tag: String, message: String) = Unit
    override fun warning(tag: String, message: String) = Unit
    override fun error(tag: String, message: String, throwable: Throwable?) = Unit
}
