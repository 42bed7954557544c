/*
 * Reads the gesture player's current position synchronously through the manager bound as
 * GESTURE_PLAYER_MANAGER.
 */
package playback

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import javax.inject.Inject
import javax.inject.Named

/**
 * The position reached in the current video, in milliseconds.
 */
class GetPlayerPositionUseCase @Inject constructor(
    @Named("GESTURE_PLAYER_MANAGER") private val manager: GesturePlayerManager,
) : UseCase<Unit, Long> {

    /**
     * The manager's value is returned unchanged as a success; there is no failure branch.
     */
    override fun execute(input: Unit): Either<UseCaseParams, Long> = manager.getPosition().success()
}
