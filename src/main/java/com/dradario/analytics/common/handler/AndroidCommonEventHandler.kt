/*
 * Sends analytics events to a composite of registered handlers, and also turns every emitted
 * session number into three events of its own. start must be called exactly once before handle. It
 * registers the handlers, sends the boarding-shown and two install events, and then collects the
 * session flow in GlobalScope. Each value from that flow goes back through handle.
 */
package com.dradario.analytics.common.handler

import android.content.Context
import app.attribution.session.AppsFlyerSessionSource
import boarding.BoardingShownEvent
import app.events.CompositeEventHandler
import app.events.EventHandler
import app.events.HandlerRegistry
import session.SessionNumber
import analytics.install.AsoInstallEvent
import analytics.install.InstallEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import analytics12.EventSink
import analytics.events.AnalyticsEvent
import app.session2.SessionNameProvider
import app.session3.SessionStartEvent

@Suppress("NO_EXPLICIT_VISIBILITY_IN_API_MODE")
open class AndroidCommonEventHandler(
        private val logger: EventSink,
        private val currentSessionFlow: Flow<SessionNumber>
) : EventHandler {

    /**
     * Set only by start, and handle rejects every event until it is true.
     */
    private var started = false
    private val eventQueue = CompositeEventHandler()

    private fun listenSessionEvents() {
        GlobalScope.launch {
            // Each session number yields a start event, an attribution source and a session-name
            // event, in that order. start sets started before launching, so handle's check passes
            // here.
            currentSessionFlow.collect { event ->
                val session = event.number
                handle(SessionStartEvent(session))
                handle(AppsFlyerSessionSource(session))
                handle(SessionNameProvider())
            }
        }
    }

    override fun handle(event: AnalyticsEvent) {
        require(started) { "You must call start() method first" }
        eventQueue.handle(event)
    }

    fun start(
        context: Context,
        data: Data,
        handlers: HandlerRegistry = HandlerRegistry.create(context, logger, data)
    ) {
        // A second call throws IllegalArgumentException rather than registering every handler
        // twice.
        require(!started) { "You must call start() only once" }
        started = true

        // Handlers are added before the initial events are sent, so those events reach them.
        // Inside this block, handle calls eventQueue's handle rather than this class's.
        with(eventQueue) {
            addHandler(handlers.boardingPass)
            addHandler(handlers.boardingPage)

            addHandler(handlers.sessionStartNumber)
            addHandler(handlers.sessionDay)

            addHandler(handlers.biInstall)
            addHandler(handlers.biInstallAso)
            addHandler(handlers.appsFlyerSource)

            handle(BoardingShownEvent(data.willOnboardingRepeat))
            handle(InstallEvent())
            handle(AsoInstallEvent())
        }

        // Collection begins only after all handlers exist, so no session event arrives before its
        // handler is registered.
        listenSessionEvents()
    }

    data class Data(
        val willOnboardingRepeat: Boolean,
        val onboardingMigration: Stub? = null
    )

    // Placeholder type; its accessors are not implemented.
    class Stub {
        fun getRepeatFlag(): Boolean = throw NullPointerException()
        fun getMigrationFlag(): Boolean = throw NullPointerException()
    }
}
