/*
 * Holds whether boarding was shown and whether events were logged.
 */
package app.migration

data class BoardingPassMigrationData(
    val wasBoardingShown: Boolean,
    val wereEventsLogged: Boolean
)
