package analytics.boarding

import analytics12.EventSink
import android.content.Context
import app.events.EventHandler
import app.migration.BoardingPassMigrationData
import app.migration.PrefsMigrationStateStore
import com.dradario.analytics.common.event.boardingpass.BoardingPassHandler
import com.dradario.analytics.common.handler.AndroidCommonEventHandler

/**
 * The boarding pass handler with its flags kept in preferences, and the migration state of an
 * older app version when the app passes one.
 */
fun boardingPass(context: Context, logger: EventSink, data: AndroidCommonEventHandler.Data): EventHandler =
    BoardingPassHandler(
        dataHolder = PrefsMigrationStateStore(context),
        logger = logger,
        migrationData = data.onboardingMigration?.let {
            BoardingPassMigrationData(wasBoardingShown = it.getMigrationFlag(), wereEventsLogged = it.getRepeatFlag())
        }
    )
