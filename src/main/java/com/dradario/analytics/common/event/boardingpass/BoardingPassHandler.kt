/*
 * Reports that boarding was shown, plus a without-purchase event when no purchase came with it.
 * After logging, the handler sets isBoardingShown in the store, so later shown or purchase events
 * log nothing while that flag stays set. On construction it first copies optional migration data
 * into the store, and only once, guarded by the isEventsLogged flag.
 */
package com.dradario.analytics.common.event.boardingpass

import boarding.BoardingEvent
import boarding.BoardingEventNames
import boarding.BoardingPurchaseEvent
import boarding.BoardingShownEvent
import app.events.FilteredEventHandler
import analytics12.EventSink
import app.migration.BoardingPassMigrationData
import app.migration.MigrationStateStore
import analytics.events.AnalyticsEvent

open class BoardingPassHandler(
        private val dataHolder: MigrationStateStore,
        private val logger: EventSink,
        private val migrationData: BoardingPassMigrationData?
) : FilteredEventHandler<BoardingEvent>() {

    override val filter: (AnalyticsEvent) -> Boolean = { it is BoardingEvent }

    private val isBoardingShown: Boolean
        get() = dataHolder.isBoardingShown

    private fun onBoardingShown(event: BoardingShownEvent) {
        handleShownAgain(event.willBoardingBeShownMoreThanOnce)
    }

    private fun onPurchase(event: BoardingPurchaseEvent) {
        handlePurchase(event.withPurchase)
    }

    private fun logEvents(withPurchase: Boolean) {
        val logEvent: (String) -> Unit = { logger.trackSimple(it) }
        logEvent(BoardingEventNames.boardingShown().eventName)
        if (!withPurchase) logEvent(BoardingEventNames.withoutPurchase().eventName)
        // Persisting this flag right after logging is what keeps handleShownAgain and
        // handlePurchase from logging again.
        dataHolder.isBoardingShown = true
    }

    private fun handleShownAgain(willBoardingBeShownMoreThanOnce: Boolean) {
        // A shown event that says boarding will appear again is ignored, so only the last showing
        // is logged, and only after migration is done.
        if (willBoardingBeShownMoreThanOnce) return
        if (dataHolder.isMigrationDone && !isBoardingShown) {
            val wasPurchaseBefore = false
            logEvents(wasPurchaseBefore)
        }
    }

    private fun handlePurchase(withPurchase: Boolean) {
        // Unlike the shown path, this skips the migration check, and withPurchase false also logs
        // the without-purchase event.
        if (!isBoardingShown) logEvents(withPurchase)

    }

    init {
        // Runs before any event can arrive, so the handlers see the migrated flags.
        applyMigration()
    }

    private fun applyMigration() {
        with(migrationData) {
            if (this == null) return
            if (dataHolder.isEventsLogged) return
            // wasBoardingShown becomes isMigrationDone and wereEventsLogged becomes
            // isBoardingShown, so boarding already logged before migration is not logged twice.
            dataHolder.isMigrationDone = wasBoardingShown
            dataHolder.isBoardingShown = wereEventsLogged
            dataHolder.isEventsLogged = true
        }
    }

    override fun handleFilteredEvent(event: BoardingEvent) {
        when (event) {
            is BoardingShownEvent -> onBoardingShown(event)
            is BoardingPurchaseEvent -> onPurchase(event)
            else -> logUnhandled(event)
        }
    }

}
