package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.EntryDataRepository].
 */
interface EntryRepository {
    suspend fun getEntryByDate(date: Long): Result2<Failure, DiaryEntryEntity?>

    suspend fun getEntryIdsByDateRange(startDate: Long, endDate: Long): Result2<Failure, List<Long>>

    suspend fun setEntry(entity: DiaryEntryEntity): Result2<Failure, Unit>
}
