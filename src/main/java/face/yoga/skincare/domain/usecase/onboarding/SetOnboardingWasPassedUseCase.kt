/*
 * Marks onboarding as completed in the app preferences, then calls reset on pelvenoResolver, in
 * that order, on each invocation.
 */
package face.yoga.skincare.domain.usecase.onboarding

import app.api.ProfileSyncListener
import javax.inject.Inject
import repository.AppPreferences

class SetOnboardingWasPassedUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val pelvenoResolver: ProfileSyncListener
) : suspend () -> Unit {
    override suspend fun invoke() {
        userPrefsRepository.completeOnBoarding()
        pelvenoResolver.reset()
    }
}
