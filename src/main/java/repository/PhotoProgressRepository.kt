package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.PhotoProgressEntity
import kotlinx.coroutines.flow.Flow

/**
 * Entries are addressed by a Long date; save and delete return Either, get does not.
 */
interface PhotoProgressRepository {
    suspend fun savePhotoProgress(progress: PhotoProgressEntity): Either<UseCaseParams, Unit>
    /**
     * Nullable when no entry exists for the date.
     */
    suspend fun getPhotoProgress(date: Long): PhotoProgressEntity?
    fun observePhotoProgress(date: Long): Flow<PhotoProgressEntity?>
    suspend fun deletePhotoProgress(date: Long): Either<UseCaseParams, Unit>
}
