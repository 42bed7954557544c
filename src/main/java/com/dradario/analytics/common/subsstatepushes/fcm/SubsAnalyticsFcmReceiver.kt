/*
 * Turns a broadcast whose "pushType" string extra names an analytics event into one tracked event,
 * sent through the event logger found from the context, with the optional "value" extra as its
 * only parameter.
 */
package com.dradario.analytics.common.subsstatepushes.fcm

import logging.EventLoggerProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

class SubsAnalyticsFcmReceiver : BroadcastReceiver() {

    private fun buildExtras(intent: Intent) = intent.getStringExtra("value")?.let { value ->
        mapOf("value" to value)
    } ?: emptyMap()

    private fun getLoggerProvider(context: Context): EventLoggerProvider {
        // Looks on the context first, then the application context, then a wrapper's base context,
        // and throws if none of them provides a logger.
        return context as? EventLoggerProvider
            ?: context.applicationContext as? EventLoggerProvider
            ?: (context as? ContextWrapper)?.baseContext as? EventLoggerProvider
            ?: throw IllegalStateException("Your `Application` should implement `logging.EventLoggerProvider`")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return

        // Without a pushType, nothing is tracked and no logger lookup happens.
        intent?.getStringExtra("pushType")?.let { type ->
            val loggerProvider = getLoggerProvider(context)
            loggerProvider.eventLogger.track(
                name = type,
                params = buildExtras(intent)
            )
        }
    }
}
