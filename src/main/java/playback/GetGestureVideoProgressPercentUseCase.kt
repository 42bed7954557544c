/*
 * Reads the gesture player's progress synchronously and returns it as a success, narrowed to
 * Float.
 */
package playback

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import javax.inject.Inject
import javax.inject.Named

/**
 * The played part of the current video, from 0.0 to 1.0.
 */
class GetGestureVideoProgressPercentUseCase @Inject constructor(
    @Named("GESTURE_PLAYER_MANAGER") private val manager: GesturePlayerManager,
) : UseCase<Unit, Float> {

    /**
     * The manager's Double is converted to Float, so 0.25 stays 0.25. There is no failure branch.
     */
    override fun execute(input: Unit): Either<UseCaseParams, Float> =
        manager.getProgress().toFloat().success()
}
