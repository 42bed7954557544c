/*
 * Exposes resuming the injected audio player, a separate call from play, as a no-input use case
 * that returns success once resume returns.
 */
package app.audio.usecase

import app.audio.AudioPlayer
import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import javax.inject.Inject

class ResumeAudioUseCase @Inject constructor(
    private val audioPlayer: AudioPlayer
) : UseCase<Unit, Unit> {

    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        audioPlayer.resume()
        return success(Unit)
    }
}
