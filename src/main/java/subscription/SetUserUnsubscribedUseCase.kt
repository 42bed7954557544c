package subscription

import face.yoga.skincare.domain.base.Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import javax.inject.Inject
import repository.AppPreferences

/**
 * Stores whether the user has unsubscribed; the win-back paywall reads this flag.
 */
class SetUserUnsubscribedUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
) : SuspendableUseCase<Boolean, Unit>() {

    override suspend fun run(input: Boolean): Result<Unit> =
        userPrefsRepository.saveUnsubscribed(input)
}
