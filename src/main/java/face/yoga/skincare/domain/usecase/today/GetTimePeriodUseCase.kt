/*
 * Maps the current local hour to morning, afternoon or evening and returns it as a success. Each
 * call resets the instance's calendar to now before reading HOUR_OF_DAY, so the result follows the
 * device's time zone.
 */
package face.yoga.skincare.domain.usecase.today

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class GetTimePeriodUseCase @Inject constructor() :
    SuspendableUseCase<Unit, GetTimePeriodUseCase.TimePeriod>() {

    private val calendar = Calendar.getInstance()

    override suspend fun executeSuspend(input: Unit): Either<UseCaseParams, TimePeriod> {
        calendar.time = Date()
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours 0 to 3 and 19 to 23 fall into the else branch: 2 gives EVENING, 12 gives MORNING
        // and 13 gives AFTERNOOON.
        return when (hourOfDay) {
            in 4..12 -> TimePeriod.MORNING
            in 13..18 -> TimePeriod.AFTERNOOON
            else -> TimePeriod.EVENING
        }.success()
    }

    enum class TimePeriod {
        MORNING,
        AFTERNOOON,
        EVENING
    }
}
