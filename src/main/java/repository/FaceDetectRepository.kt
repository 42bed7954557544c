package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.ml.FaceDetectResult

interface FaceDetectRepository {
    suspend fun analyse(photoUri: String): Either<UseCaseParams, FaceDetectResult>
    suspend fun uploadPhoto(photoUri: String): Either<UseCaseParams, Unit>
    /**
     * Synchronous read of the last result; may be null.
     */
    fun getLastResult(): FaceDetectResult?

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun detectFace(uri: String): Either<UseCaseParams, FaceDetectResult> = analyse(uri)
    suspend fun saveFaceImage(uri: String): Either<UseCaseParams, Unit> = uploadPhoto(uri)
}
