/*
 * Use case that registers a caller's callback to run when the video ends, via the
 * subclass-supplied manager.
 */
package player

import face.yoga.skincare.domain.base.Failure
import app.usecase.UseCase
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import playback.GesturePlayerManager

abstract class ObserveVideoEndUseCase(
    private val playerManager: GesturePlayerManager
) : UseCase<() -> Unit, Unit> {

    /**
     * Success only confirms that the callback was handed to the manager.
     */
    override fun execute(input: () -> Unit): Either<Failure, Unit> {
        manager.setOnVideoEndListener(input)
        return Unit.success()
    }

    // Player the use case works on; supplied by subclasses.
    abstract val manager: GesturePlayerManager
}
