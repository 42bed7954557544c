/*
 * Loads the diary entry for a timestamp and sorts it into one of three kinds: future times give a
 * FeatureDiaryEntry, stored dates a FillDiaryEntry, and dates with no stored entry an
 * EmptyDiaryEntry.
 */
package face.yoga.skincare.domain.usecase.entry

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntry
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity
import face.yoga.skincare.domain.resolver.TimestampResolver
import face.yoga.skincare.domain.repository.EntryRepository
import javax.inject.Inject

class GetEntryUseCase @Inject constructor(
    private val entryRepository: EntryRepository,
    private val timestampResolver: TimestampResolver
) : SuspendableUseCase<Long, DiaryEntry>() {

    /**
     * Copies each stored field unchanged into the filled variant.
     */
    private fun DiaryEntryEntity.toFillDiaryEntry() = DiaryEntry.FillDiaryEntry(
        date = date,
        photo = photo,
        feels = feels,
        skinTypes = skinTypes,
        sleepHours = sleepHours,
        food = food,
        stressful = stressful,
        otherSymptoms = otherSymptoms,
        notes = notes
    )

    /**
     * The raw timestamp is compared with the current time before it is normalized, and every
     * branch returns Success.
     */
    override suspend fun run(params: Long): Result2<Failure, DiaryEntry> {
        // Dates after the current time have no stored entry yet
        return if (params > timestampResolver.getCurrentTime()) Result2.Success(DiaryEntry.FeatureDiaryEntry(timestampResolver.toTimestamp(params)))
        else {
            // Normalized the same way SetEntryUseCase normalizes before saving, so lookups use the
            // same key.
            val date = timestampResolver.toTimestamp(params)
            // When getOrNull gives null, the elvis falls through to EmptyDiaryEntry.
            entryRepository.getEntry(date).getOrNull()?.let { entity ->
                Result2.Success(entity.toFillDiaryEntry())
            } ?: Result2.Success(DiaryEntry.EmptyDiaryEntry(date))
        }
    }

}
