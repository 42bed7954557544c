package subscription

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import javax.inject.Inject
import repository.AppPreferences

/**
 * Reads the flag stored by [SetUserUnsubscribedUseCase]: true while the win-back offer is due.
 */
class GetIsUserUnsubscribedUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) {

    operator fun invoke(): Either<UseCaseParams, Boolean> = userPrefsRepository.loadUnsubscribed()

    suspend fun executeSuspend(): Either<UseCaseParams, Boolean> = invoke()
}
