package face.yoga.skincare.domain.usecase.entry

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.repository.EntryRepository
import javax.inject.Inject

/** The dates from the params' start to its end that have a diary entry. */
class GetIntervalDatesUseCase @Inject constructor(
    private val entryRepository: EntryRepository
) : SuspendableUseCase<GetIntervalDatesUseCase.IntervalDatesParams, List<Long>>() {

    override suspend fun run(input: IntervalDatesParams): Result2<Failure, List<Long>> =
        entryRepository.getEntryIdsByDateRange(input.start, input.end)

    data class IntervalDatesParams(val start: Long, val end: Long)
}
