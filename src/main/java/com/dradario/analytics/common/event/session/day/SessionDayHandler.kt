/*
 * Tracks the session name at most once per calendar day. The time of the last handling is kept in
 * private shared preferences, so the daily limit survives app restarts.
 */
package com.dradario.analytics.common.event.session.day

import android.content.Context
import app.events.FilteredEventHandler
import analytics12.EventSink
import analytics.events.AnalyticsEvent
import app.session2.SessionNameProvider
import java.util.concurrent.TimeUnit

class SessionDayHandler(
        context: Context,
        private val logger: EventSink
) : FilteredEventHandler<SessionNameProvider>() {

    private val prefs = context.getSharedPreferences("sessionDay", Context.MODE_PRIVATE)

    /**
     * The day check sits in the filter, so events on an already handled day never reach
     * handleFilteredEvent.
     */
    override val filter: (AnalyticsEvent) -> Boolean = { it is SessionNameProvider && !isHandledToday() }

    private fun isHandledToday(): Boolean {
        val day = TimeUnit.DAYS.toMillis(1)

        // Days are whole UTC days since the epoch, so 90000000 ms and 172799999 ms both give day
        // 1. The stored default of 0 is day 0, which never equals today.
        val lastHandleDay = getLastHandleTime() / day
        val currentDay = System.currentTimeMillis() / day

        return lastHandleDay == currentDay
    }


    private fun getLastHandleTime(): Long {
        return prefs.getLong("sessionDayEventHandleTime", 0)
    }

    private fun saveHandleTime(value: Long) {
        prefs.edit().putLong("sessionDayEventHandleTime", value).apply()
    }

    override fun handleFilteredEvent(event: SessionNameProvider) {
        logger.trackSimple(event.sessionName)
        saveHandleTime(System.currentTimeMillis())
    }
}
