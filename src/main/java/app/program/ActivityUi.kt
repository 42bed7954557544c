/*
 * Holds an activity's duration, counted in minutes.
 */
package app.program

data class ActivityUi(val durationMinutes: Int)
