/*
 * Declares diary-entry storage keyed by a Long date: read one entry, list entry ids in a date
 * range, and write an entry. Every call suspends and returns a Result2 of a Failure or the value.
 */
package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.EntryDataRepository].
 */
interface EntryRepository {
    /**
     * The entity is nullable, so a date without an entry can succeed with null instead of a
     * Failure.
     */
    suspend fun getEntryByDate(date: Long): Result2<Failure, DiaryEntryEntity?>

    suspend fun getEntryIdsByDateRange(startDate: Long, endDate: Long): Result2<Failure, List<Long>>

    suspend fun setEntry(entity: DiaryEntryEntity): Result2<Failure, Unit>

    // Names the use cases call; each forwards to the member above.
    suspend fun getEntry(date: Long): Result2<Failure, DiaryEntryEntity?> = getEntryByDate(date)

    /**
     * The aliases only forward, so the behaviour lives in setEntry and getEntryByDate.
     */
    suspend fun saveEntry(entity: DiaryEntryEntity): Result2<Failure, Unit> = setEntry(entity)
}
