/*
 * Keeps a session counter under KEY_SESSION_NUMBER in a private SharedPreferences file.
 * SessionMonitor reads it and SessionNumberCounter increments it. The value handed to
 * IntPrefsDelegate along with the key comes from the migration strategy and is resolved once,
 * during construction.
 */
package session.number

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dradario.session.util.prefs.IntPrefsDelegate
import migration.LegacySessionNumberReader
import migration.SessionMigrationStrategy
import monitor.SessionMonitor

class SessionNumberStore(
    private val application: Application,
    sessionNumberMigrationStrategy: SessionMigrationStrategy
) : SessionNumberCounter, SessionMonitor {

    private val preferences: SharedPreferences =
        application.getSharedPreferences("com.dradario.session.prefs", Context.MODE_PRIVATE)

    /**
     * Declared after preferences because property initializers run top to bottom. The legacy
     * lookup, which may read legacy storage, runs on every construction.
     */
    private val sessionNumberDelegate = IntPrefsDelegate(
        preferences,
        "KEY_SESSION_NUMBER",
        resolveLegacySessionNumber(sessionNumberMigrationStrategy)
    )

    private var prefsSessionNumber: Int by sessionNumberDelegate

    private fun resolveLegacySessionNumber(legacySessionNumber: SessionMigrationStrategy): Int {
        return when (legacySessionNumber) {
            SessionMigrationStrategy.NoLegacySession -> 0
            SessionMigrationStrategy.LegacyPreferencesSession -> {
                LegacySessionNumberReader(application).readSessionNumber()
            }
            is SessionMigrationStrategy.LegacyCountedSession -> {
                return legacySessionNumber.sessionNumber()
            }
        }
    }

    override fun getSessionNumber(): Int = prefsSessionNumber

    /**
     * A stored 4 is read and 5 is written back, then the value is read again through the delegate
     * to return 5.
     */
    override fun incrementSessionNumber(): Int {
        prefsSessionNumber += 1
        return prefsSessionNumber
    }

}
