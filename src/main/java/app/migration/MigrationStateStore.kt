package app.migration

/**
 * Holds the boarding-shown, events-logged and migration-done flags; implementations decide how
 * they persist.
 */
interface MigrationStateStore {
  fun setBoardingShown(value: Boolean)
  fun setEventsLogged(value: Boolean)

  fun isBoardingShown(): Boolean
  fun isEventsLogged(): Boolean
  fun isMigrationDone(): Boolean
  fun setMigrationDone(value: Boolean)
}
