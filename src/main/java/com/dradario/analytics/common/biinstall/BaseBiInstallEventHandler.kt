package com.dradario.analytics.common.biinstall

import android.content.Context
import android.content.SharedPreferences
import app.events.FilteredEventHandler

// Remembers in shared preferences which events have already been sent, so each is sent only once.
abstract class BaseBiInstallEventHandler<T>(context: Context) : FilteredEventHandler<T>() {

    /**
     * One boolean per event name, so each event type has its own sent flag.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("biInstall", Context.MODE_PRIVATE)

    protected fun isEventSent(eventName: String): Boolean = preferences.getBoolean(eventName, false)

    protected fun markEventSent(eventName: String) {
        // apply() writes to disk in the background, so a crash right after can lose the flag and
        // the event is sent again.
        preferences.edit().putBoolean(eventName, true).apply()
    }
}
