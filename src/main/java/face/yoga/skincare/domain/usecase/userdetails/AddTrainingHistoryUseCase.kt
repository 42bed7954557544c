/*
 * Turns a video's playback details into one training-history record and saves it through the
 * repository, with nothing read back.
 */
package face.yoga.skincare.domain.usecase.userdetails

import face.yoga.skincare.domain.entity.TrainingHistoryEntity
import java.time.Instant
import javax.inject.Inject
import repository.TrainingHistoryRepository

class AddTrainingHistoryUseCase @Inject constructor(
    private val trainingHistoryRepository: TrainingHistoryRepository,
) : suspend (AddTrainingHistoryUseCase.Input) -> Unit {

    data class Input(
        val videoId: String?,
        val second: Int,
        val progress: Double,
        val source: String,
    )

    override suspend operator fun invoke(input: Input) {
        /**
         * A missing video id is stored as "n/a".
         */
        val trainingId = input.videoId ?: "n/a"

        /**
         * The timestamp is taken in epoch seconds at save time rather than supplied by the caller,
         * and each record starts with isSynced false.
         */
        trainingHistoryRepository.saveTrainingHistory(
            TrainingHistoryEntity(
                progress = input.progress,
                second = input.second,
                source = input.source,
                timestamp = Instant.now().epochSecond,
                videoId = trainingId,
                isSynced = false,
            ),
        )
    }
}
