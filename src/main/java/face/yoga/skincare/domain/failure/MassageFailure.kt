package face.yoga.skincare.domain.failure

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase

/**
 * Failures of finding a massage to offer.
 */
sealed class MassageFailure : UseCaseParams.EmptyParams() {

    /** No massage is stored for [timePeriod]. */
    data class NoMassageFound(val timePeriod: GetTimePeriodUseCase.TimePeriod) : MassageFailure()
}
