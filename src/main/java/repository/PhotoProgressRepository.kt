/*
 * Declares photo progress entries keyed by a Long date, which can be saved, read once, observed as
 * a flow, and deleted. Writes and deletes return an Either with UseCaseParams on the left. Reads
 * return a nullable entity, so a date with no entry may give null.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.PhotoProgressEntity
import kotlinx.coroutines.flow.Flow

interface PhotoProgressRepository {
    suspend fun setEntry(photoProgress: PhotoProgressEntity): Either<UseCaseParams, Unit>
    /**
     * The same Long date keys getEntryByDateFlow and deleteEntry, so callers must pass one
     * matching value to address one entry.
     */
    suspend fun getEntryByDate(date: Long): PhotoProgressEntity?
    fun getEntryByDateFlow(date: Long): Flow<PhotoProgressEntity?>
    /**
     * This is reached through deletePhotoProgress below.
     */
    suspend fun deleteEntry(date: Long): Either<UseCaseParams, Unit>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun deletePhotoProgress(date: Long): Either<UseCaseParams, Unit> = deleteEntry(date)
    /**
     * Like the other aliases here, this only forwards, so behaviour changes belong in the abstract
     * member.
     */
    suspend fun getPhotoProgress(date: Long): PhotoProgressEntity? = getEntryByDate(date)
    fun observePhotoProgress(date: Long): Flow<PhotoProgressEntity?> = getEntryByDateFlow(date)
    suspend fun savePhotoProgress(progress: PhotoProgressEntity): Either<UseCaseParams, Unit> = setEntry(progress)
}
