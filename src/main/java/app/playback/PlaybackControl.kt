/*
 * Declares playback actions: set the paused state explicitly, pause, start, and report an
 * interaction by identifier.
 */
package app.playback

interface PlaybackControl {
    fun setPaused(isPaused: Boolean)
    fun reportInteraction(interactionId: String)
    fun pause()
    fun start()
}
