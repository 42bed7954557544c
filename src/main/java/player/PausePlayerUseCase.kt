/*
 * Use case that pauses the player and returns the Long the manager's pause yields, as a success.
 */
package player

import face.yoga.skincare.domain.base.Failure
import app.usecase.UseCase
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import playback.GesturePlayerManager

abstract class PausePlayerUseCase(
    private val playerManager: GesturePlayerManager
) : UseCase<Unit, Long> {

    /**
     * No work beyond delegation; the Long passes through unchanged.
     */
    override fun execute(input: Unit): Either<Failure, Long> = manager
        .pause()
        .success()

    // Player the use case works on; supplied by subclasses.
    abstract val manager: GesturePlayerManager
}
