package playback

import face.yoga.skincare.domain.manager.GestureTouchEvents
import kotlinx.coroutines.flow.Flow

/**
 * The video player behind the gesture-controlled screens (breathing stories): the use cases in
 * this package and in `player` drive it; GestureControlsPlayerManager implements it with Media3.
 */
interface GesturePlayerManager {
    val gestureTouchEvents: Flow<GestureTouchEvents>

    fun start(isZoomScaleVideo: Boolean)

    fun load(url: String, seekTo: Long?)

    /** Pauses and returns the position reached, in milliseconds. */
    fun pause(): Long

    /** The position reached in the current media, in milliseconds. */
    fun getPosition(): Long

    fun release()

    /** Played part of the current media, from 0.0 to 1.0. */
    fun getProgress(): Double

    fun observePlaying(): Flow<Boolean>

    fun setOnPlaybackEnded(action: () -> Unit)

    // The names the player use cases call.
    fun initialize(isZoomScaleVideo: Boolean) = start(isZoomScaleVideo)

    fun play(url: String, seekTo: Long?) = load(url, seekTo)

    fun observeIsPlaying(): Flow<Boolean> = observePlaying()

    fun setOnVideoEndListener(listener: () -> Unit) = setOnPlaybackEnded(listener)
}
