package migration

/**
 * Where the first session number comes from when the session store is created.
 */
sealed class SessionMigrationStrategy {

    /** Start counting from zero. */
    object NoLegacySession : SessionMigrationStrategy()

    /** Take the number kept by the older session preferences (LegacySessionNumberReader). */
    object LegacyPreferencesSession : SessionMigrationStrategy()

    /** Take the number the app counted itself; the reader is asked when the store is created. */
    class LegacyCountedSession(private val reader: () -> Int) : SessionMigrationStrategy() {

        fun sessionNumber(): Int = reader()
    }
}
