/*
 * Use case that releases the player held by the subclass-supplied manager and reports success.
 */
package player

import face.yoga.skincare.domain.base.Failure
import app.usecase.UseCase
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getUnitSuccess
import playback.GesturePlayerManager

abstract class ReleasePlayerUseCase(
    private val playerManager: GesturePlayerManager
) : UseCase<Unit, Unit> {

    /**
     * Any exception from release propagates, since nothing here converts it to a Failure.
     */
    override fun execute(input: Unit): Either<Failure, Unit> {
        manager.release()
        return getUnitSuccess()
    }

    // Player the use case works on; supplied by subclasses.
    abstract val manager: GesturePlayerManager
}
