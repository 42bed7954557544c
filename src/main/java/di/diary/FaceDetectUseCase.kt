/*
 * Suspending use case that fetches the last face detection result from the repository and wraps it
 * as a success.
 */
package di.diary

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.ml.FaceDetectResult
import javax.inject.Inject
import repository.FaceDetectRepository

class FaceDetectUseCase @Inject constructor(
    private val faceDetectRepository: FaceDetectRepository,
) : SuspendableUseCase<Unit, FaceDetectResult>() {
    /**
     * Always returns success; any exception from getLastResult is not caught in this method.
     */
    override suspend fun executeSuspend(input: Unit): Either<UseCaseParams, FaceDetectResult> =
        success(faceDetectRepository.getLastResult())
}
