package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.ml.FaceDetectResult

interface FaceDetectRepository {
    /**
     * Detection is keyed by a string uri and wrapped in Either.
     */
    suspend fun detectFace(uri: String): Either<UseCaseParams, FaceDetectResult>
    suspend fun saveFaceImage(uri: String): Either<UseCaseParams, Unit>
    /**
     * Synchronous read of the last result; may be null.
     */
    fun getLastResult(): FaceDetectResult?
}
