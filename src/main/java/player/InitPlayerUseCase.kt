/*
 * Use case that initializes the player with a Boolean flag through the manager a subclass
 * supplies, always reporting success.
 */
package player

import face.yoga.skincare.domain.base.Failure
import app.usecase.UseCase
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getUnitSuccess
import playback.GesturePlayerManager

abstract class InitPlayerUseCase(
    private val playerManager: GesturePlayerManager
) : UseCase<Boolean, Unit> {

    /**
     * Nothing is caught here, so an exception from initialize propagates instead of becoming a
     * Failure.
     */
    override fun execute(input: Boolean): Either<Failure, Unit> {
        manager.initialize(input)
        return getUnitSuccess()
    }

    // Player the use case works on; supplied by subclasses.
    abstract val manager: GesturePlayerManager
}
