/*
 * Use case that starts playback of a URL, optionally seeking, on the manager a subclass supplies.
 */
package player

import face.yoga.skincare.domain.base.Failure
import app.usecase.UseCase
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getUnitSuccess
import playback.GesturePlayerManager

abstract class PlayerAction(
    private val playerManager: GesturePlayerManager
) : UseCase<PlayerAction.Input, Unit> {

    override fun execute(input: Input): Either<Failure, Unit> {
        // seekTo is forwarded as is, null included.
        manager.play(input.videoUrl, input.seekTo)
        return getUnitSuccess()
    }

    // Player the use case works on; supplied by subclasses.
    abstract val manager: GesturePlayerManager

    /**
     * Input bundle; seekTo defaults to null so callers may pass only a URL.
     */
    data class Input(
        val videoUrl: String,
        val seekTo: Long? = null
    )
}
