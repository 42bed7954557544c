/*
 * Analyses a face photo given as a string input. It logs an upload-start event, then saves the
 * image through the repository. Chained on that save, it logs an upload-finished event and runs
 * face detection on the same input, and the detection result becomes the use case's result.
 */
package face.yoga.skincare.domain.usecase.diary

import analytics5.FaceImageUploadFinishedEvent
import analytics5.FaceImageUploadStartEvent
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.entity.ml.FaceDetectResult
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import repository.FaceDetectRepository
import app.usecase.UseCaseParams

class AnalysePhotoUseCase @Inject constructor(
    private val faceDetectRepository: FaceDetectRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : SuspendableUseCase<String, FaceDetectResult>() {
    override suspend fun run(input: String): Either<UseCaseParams, FaceDetectResult> {
        // This is sent before the save starts, so it is logged even when the save later fails.
        sendCustomEventAnalyticsUseCase.run(FaceImageUploadStartEvent())
        return faceDetectRepository.saveFaceImage(input)
            .flatMapSuspend {
                // This is logged only when the chained block runs after the save, and just before
                // detection begins.
                sendCustomEventAnalyticsUseCase.run(FaceImageUploadFinishedEvent())
                faceDetectRepository.detectFace(input)
            }
    }
}
