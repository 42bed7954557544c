package face.yoga.skincare.domain.usecase.entry

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.TimestampResolver
import javax.inject.Inject

/** The current moment, in epoch milliseconds. */
class GetCurrentDateUseCase @Inject constructor(
    private val timestampResolver: TimestampResolver
) : SuspendableUseCase<Unit, Long>() {

    override suspend fun run(input: Unit): Result2<Failure, Long> = success(timestampResolver.getCurrentTime())
}
