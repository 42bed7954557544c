package face.yoga.skincare.domain.player

import kotlinx.coroutines.flow.Flow

/**
 * A video player: prepared, then given a video (with its subtitles) to play from a position;
 * positions are in milliseconds and progress runs from 0.0 to 1.0.
 */
interface VideoPlayer {
    fun prepare(playWhenReady: Boolean)

    fun play(url: String, subtitleUrl: String?, startPosition: Long)

    /** Pauses and returns the position reached. */
    fun pause(): Long

    fun release()

    fun getPosition(): Long

    fun getProgress(): Double

    fun getEndedFlow(): Flow<Unit>

    fun getPlayWhenReadyFlow(): Flow<Boolean>
}
