/*
 * Use case handing out the manager's flow of is-playing changes, wrapped as a success.
 */
package player

import face.yoga.skincare.domain.base.Failure
import app.usecase.UseCase
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import kotlinx.coroutines.flow.Flow
import playback.GesturePlayerManager

abstract class ObserveOnIsPlayingChangedUseCase(
    private val playerManager: GesturePlayerManager
) : UseCase<Unit, Flow<Boolean>> {

    /**
     * Returns the flow without collecting it; callers subscribe and receive each playing-state
     * Boolean themselves.
     */
    override fun execute(input: Unit): Either<Failure, Flow<Boolean>> = manager
        .observeIsPlaying()
        .success()

    // Player the use case works on; supplied by subclasses.
    abstract val manager: GesturePlayerManager
}
