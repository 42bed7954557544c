package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.EntryModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/**
 * Stored diary entries, one a day keyed by the day's first millisecond. Implemented by
 * [DataBaseEntryDataSource].
 */
interface EntryDataSource {
    suspend fun getEntryByDate(date: Long): Result2<Failure, EntryModel?>

    /** The dates from [startDate] to [endDate] that have an entry. */
    suspend fun getIntervalDates(startDate: Long, endDate: Long): Result2<Failure, List<Long>>

    suspend fun insertOrReplaceEntry(entry: EntryModel): Result2<Failure, Unit>

    // Names the repository calls; each forwards to the member above.
    suspend fun getEntryModelByDate(date: Long) = getEntryByDate(date)

    suspend fun getEntryIdsInRange(startDate: Long, endDate: Long) = getIntervalDates(startDate, endDate)

    suspend fun saveEntry(entry: EntryModel) = insertOrReplaceEntry(entry)
}
