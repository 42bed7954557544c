/*
 * Suspendable use case that takes no input and reports whether the preferences say setup has been
 * completed.
 */
package app.injection.factory

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import javax.inject.Inject
import repository.AppPreferences

class GetUserPrefFlagUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Unit, Boolean>() {

    override suspend fun run(input: Unit): Either<UseCaseParams, Boolean> {
        // Wraps the flag in success, so this method produces no failure value of its own.
        return success(userPrefsRepository.hasCompletedSetup())
    }
}
