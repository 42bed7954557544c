/*
 * Reads the onboarding state from the view model's user prefs repository, always passing false.
 */
package face.yoga.skincare.app.today

class OnboardingStateAction(
    private val model: TodayViewModel
) {
    suspend operator fun invoke() = model.userPrefsRepository.getOnboardingState(false)
}
