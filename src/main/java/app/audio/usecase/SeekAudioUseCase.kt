/*
 * Seeks the audio player within the given url to the given position, both carried in Input, and
 * returns success once the seek call returns.
 */
package app.audio.usecase

import app.audio.AudioPlayer
import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import javax.inject.Inject

class SeekAudioUseCase @Inject constructor(
    private val audioPlayer: AudioPlayer
) : UseCase<SeekAudioUseCase.Input, Unit> {

    override fun execute(input: Input): Either<UseCaseParams, Unit> {
        audioPlayer.seek(
            url = input.url,
            seekTo = input.seekTo
        )
        return success(Unit)
    }

    /**
     * seekTo defaults to 0, so Input(url) seeks to the start of that url.
     */
    data class Input(val url: String, val seekTo: Long = 0)
}
