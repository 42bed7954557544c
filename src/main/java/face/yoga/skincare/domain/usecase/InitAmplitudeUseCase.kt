/*
 * Starts the Amplitude resolver and tells it whether the current user is a web user.
 */
package face.yoga.skincare.domain.usecase

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.resolver.AmplitudeResolver
import face.yoga.skincare.domain.usecase.userdetails.IsWebUserUseCase

class InitAmplitudeUseCase(
    private val amplitudeResolver: AmplitudeResolver,
    private val isWebUserUseCase: IsWebUserUseCase,
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Failure, Unit> {
        // getBooleanOrFalse reduces the web-user result to a plain Boolean, so initialisation goes
        // ahead whatever that check returned.
        val isWebUser = isWebUserUseCase.execute().getBooleanOrFalse()
        amplitudeResolver.initialize(isWebUser)
        // Nothing from initialize is inspected; a Unit success follows.
        return unitSuccess()
    }
}
