/*
 * Exposes progress as a Long and a fraction, plus playing and completed flags.
 */
package app.api

/**
 * Progress state contract.
 */
interface ProgressState {
  val progress: Long
  val progressFraction: Double
  val isPlaying: Boolean
  val isCompleted: Boolean
}
