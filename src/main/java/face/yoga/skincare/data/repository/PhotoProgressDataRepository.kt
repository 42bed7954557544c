/*
 * Keeps one photo-progress entry per date, pairing a DAO row with an image file held in
 * FileStorage. Deleting removes the file and then the row, and writing deletes any entry for that
 * date before inserting. Both of these run on the IO dispatcher. Reads map the stored model to a
 * PhotoProgressEntity, either once or as a flow that emits null while no row exists.
 */
package face.yoga.skincare.data.repository

import app.dao.PhotoProgressDao
import face.yoga.skincare.data.model.PhotoProgressModel
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.entity.PhotoProgressEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import repository.PhotoProgressRepository
import app.api.FileStorage
import app.usecase.UseCaseParams

class PhotoProgressDataRepository @Inject constructor(
    private val photoProgressDao: PhotoProgressDao,
    private val fileResolver: FileStorage
) : PhotoProgressRepository {

    override suspend fun deleteEntry(date: Long): Either<UseCaseParams, Unit> {
        return withContext(Dispatchers.IO) {
            // If no row exists for the date, nothing is removed and the call still returns
            // success.
            photoProgressDao.getByDate(date)?.let { entity ->
                fileResolver.deleteFile(entity.imageUri)
                photoProgressDao.delete(entity)
            }
            unitSuccess
        }
    }

    // Replaces any existing entry (and its file) for the same date.
    override suspend fun setEntry(photoProgress: PhotoProgressEntity): Either<UseCaseParams, Unit> {
        return withContext(Dispatchers.IO) {
            // As shown, deleteEntry only returns unitSuccess, so mapSuspend goes on to the insert
            // once the old file and row are gone.
            deleteEntry(photoProgress.date).mapSuspend {
                photoProgressDao.insert(
                    PhotoProgressModel(
                        date = photoProgress.date,
                        imageUri = photoProgress.photo
                    )
                )
            }
        }
    }

    /**
     * Not switched to the IO dispatcher here. Each emission is mapped, and a missing row stays
     * null.
     */
    override fun getEntryByDateFlow(date: Long): Flow<PhotoProgressEntity?> =
        photoProgressDao.observeByDate(date)
            .map { it?.let { model -> PhotoProgressEntity(model.date, model.imageUri) } }

    override suspend fun getEntryByDate(date: Long): PhotoProgressEntity? = withContext(Dispatchers.IO) {
        photoProgressDao.getByDate(date)?.let { model -> PhotoProgressEntity(model.date, model.imageUri) }
    }
}
