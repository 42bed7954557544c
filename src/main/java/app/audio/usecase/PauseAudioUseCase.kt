/*
 * Exposes pausing the injected audio player as a use case that takes no input; it returns success
 * once pause returns and has no failure branch.
 */
package app.audio.usecase

import app.audio.AudioPlayer
import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import javax.inject.Inject

class PauseAudioUseCase @Inject constructor(
    private val audioPlayer: AudioPlayer
) : UseCase<Unit, Unit> {

    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        audioPlayer.pause()
        return success(Unit)
    }
}
