/*
 * Mutable flags for boarding shown, events logged and migration done.
 */
package app.migration

interface MigrationStateStore {
  var isBoardingShown: Boolean
  var isEventsLogged: Boolean
  var isMigrationDone: Boolean
}
