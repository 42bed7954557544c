/*
 * Use case that passes the given boolean to the preferences' setPremium and returns that call's
 * result unchanged.
 */
package app.injection.factory

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject
import repository.AppPreferences

class SetUserPrefFlagUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Boolean, Unit>() {

    override suspend fun run(input: Boolean): Either<UseCaseParams, Unit> =
        userPrefsRepository.setPremium(input)
}
