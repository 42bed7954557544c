/*
 * Ties session numbering to the app's activity lifecycle. A SessionNumberStore, built from the
 * application and the migration strategy, holds the session state and is exposed only as a
 * SessionMonitor. startTracking wraps that store and the timeout in a SessionTracker and registers
 * it through AppStateTracker as activity lifecycle callbacks. Each session number the tracker
 * reports is pushed into a shared flow, which getSessionFlow returns to collectors.
 */
package com.dradario.session.manager

import android.app.Application
import app.session.AppStateTracker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import migration.SessionMigrationStrategy
import session.SessionConstants
import session.SessionNumber
import session.SessionTracker
import session.number.SessionNumberStore
import monitor.SessionMonitor

class UserSessionManager(
        private val application: Application,
        private val sessionTimeoutMillis: Long = SessionConstants.sessionTimeout,
        sessionNumberMigrationStrategy: SessionMigrationStrategy
) {
    private val sessionStore = SessionNumberStore(application, sessionNumberMigrationStrategy)

    val sessionTracker: SessionMonitor
        get() = sessionStore

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a new collector gets the latest
     * number first. If 3 and then 4 are emitted before anyone collects, only 4 is seen.
     */
    private val sessionEvents = MutableSharedFlow<SessionNumber>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun getSessionFlow(): Flow<SessionNumber> = sessionEvents

    fun startTracking() {
        val sessionHandler = SessionTracker(sessionStore, sessionTimeoutMillis) {
            sessionEvents.tryEmit(it)
        }

        // Each call registers another set of callbacks with its own tracker.
        application.registerActivityLifecycleCallbacks(AppStateTracker(sessionHandler))
    }
}
