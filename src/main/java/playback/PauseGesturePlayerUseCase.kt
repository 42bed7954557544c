/*
 * Supplies the shared pause action with the GesturePlayerManager injected as
 * GESTURE_PLAYER_MANAGER.
 */
package playback

import javax.inject.Inject
import javax.inject.Named

class PauseGesturePlayerUseCase @Inject constructor(
    @Named("GESTURE_PLAYER_MANAGER") override val manager: GesturePlayerManager,
) : player.PausePlayerUseCase(manager)
