/*
 * Saves a diary entry under a normalized date, first deleting the previously stored photo file
 * when the new entry carries a different photo.
 */
package face.yoga.skincare.domain.usecase.entry

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.successUnit
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity
import app.api.FileStorage as SystemFileResolver
import face.yoga.skincare.domain.resolver.TimestampResolver
import face.yoga.skincare.domain.repository.EntryRepository
import javax.inject.Inject

class SetEntryUseCase @Inject constructor(
    private val entryRepository: EntryRepository,
    private val timestampResolver: TimestampResolver,
    private val systemFileResolver: SystemFileResolver
) : SuspendableUseCase<DiaryEntryEntity, Unit>() {

    override suspend fun run(params: DiaryEntryEntity): Result2<Failure, Unit> {
        // Normalizing here matches the key GetEntryUseCase reads with.
        val date = timestampResolver.toTimestamp(params.date)
        // With no existing entry, nothing is deleted.
        entryRepository.getEntry(date).getOrNull()?.let { entity ->
            // Remove the previously stored photo when it is replaced
            if (entity.photo != params.photo) {
                // The old photo is deleted before the new entry is saved.
                systemFileResolver.deleteFile(entity.photo)
            }
        }
        // The saved copy carries the normalized date rather than the caller's raw value.
        entryRepository.saveEntry(params.copy(date = date))
        return successUnit()
    }

}
