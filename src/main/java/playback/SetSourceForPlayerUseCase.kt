/*
 * Supplies the shared PlayerAction base with the GesturePlayerManager injected as
 * GESTURE_PLAYER_MANAGER.
 */
package playback

import javax.inject.Inject
import javax.inject.Named

class SetSourceForPlayerUseCase @Inject constructor(
    @Named("GESTURE_PLAYER_MANAGER") override val manager: GesturePlayerManager,
) : player.PlayerAction(manager)
