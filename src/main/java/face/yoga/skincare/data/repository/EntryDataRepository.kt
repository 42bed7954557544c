/*
 * Reads and writes diary entries keyed by date. Two mappers handle the conversion:
 * EntryEntityMapper turns stored models into domain entities on reads, and EntryModelMapper turns
 * entities into models on writes. The date-range query returns only ids, with no mapping.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.repository.datasource.EntryDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.mapResult
import face.yoga.skincare.domain.base.successResult
import face.yoga.skincare.domain.entity.diaryentry.DiaryEntryEntity
import face.yoga.skincare.data.mapper.EntryEntityMapper
import face.yoga.skincare.data.mapper.EntryModelMapper
import face.yoga.skincare.domain.repository.EntryRepository
import javax.inject.Inject

class EntryDataRepository @Inject constructor(
    private val entryDataSource: EntryDataSource,
    private val entryEntityMapper: EntryEntityMapper,
    private val entryModelMapper: EntryModelMapper
) : EntryRepository {

    /**
     * When no entry exists for the date, the mapper is skipped and the successful result holds
     * null rather than a failure.
     */
    override suspend fun getEntryByDate(date: Long): Result<Failure, DiaryEntryEntity?> =
        entryDataSource.getEntryModelByDate(date).mapResult { it?.let(entryEntityMapper::toEntity) }

    /**
     * This passes straight through to the data source, which decides whether startDate and endDate
     * are inclusive.
     */
    override suspend fun getEntryIdsByDateRange(startDate: Long, endDate: Long): Result<Failure, List<Long>> =
        entryDataSource.getEntryIdsInRange(startDate, endDate)

    /**
     * Converts the entity, hands the model to saveEntry and then returns success; an exception
     * from the mapper or the save propagates to the caller.
     */
    override suspend fun setEntry(entity: DiaryEntryEntity): Result<Failure, Unit> {
        val model = entryModelMapper.toModel(entity)
        entryDataSource.saveEntry(model)
        return successResult()
    }
}
