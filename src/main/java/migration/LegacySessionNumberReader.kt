package migration

import android.app.Application
import android.content.Context

/**
 * Reads the session number stored by the older session preferences; 0 when none was stored.
 */
class LegacySessionNumberReader(private val application: Application) {

    fun readSessionNumber(): Int {
        val preferences = application.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)
        return preferences.getInt(LEGACY_KEY_SESSION_NUMBER, 0)
    }

    private companion object {
        const val LEGACY_PREFS_NAME = "session_prefs"
        const val LEGACY_KEY_SESSION_NUMBER = "session_number"
    }
}
