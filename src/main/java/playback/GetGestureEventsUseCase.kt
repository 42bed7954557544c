/*
 * Hands the gesture player's touch-event Flow to callers as a suspending use case, using the
 * manager bound as GESTURE_PLAYER_MANAGER.
 */
package playback

import face.yoga.skincare.domain.base.Outcome
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.manager.GestureTouchEvents
import app.usecase.UseCaseParams
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

/**
 * The touches on the gesture player's view (side taps, hold start and end).
 */
class GetGestureEventsUseCase @Inject constructor(
    @Named("GESTURE_PLAYER_MANAGER") private val manager: GesturePlayerManager,
) : SuspendableUseCase<Unit, Flow<GestureTouchEvents>>() {

    /**
     * Returns the manager's Flow itself as a success without collecting it, so events arrive only
     * once the caller collects. There is no failure branch.
     */
    override suspend fun run(input: Unit): Outcome<UseCaseParams, Flow<GestureTouchEvents>> =
        manager.gestureTouchEvents.success()
}
