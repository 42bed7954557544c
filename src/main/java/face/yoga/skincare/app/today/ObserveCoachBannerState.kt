/*
 * Turns the plan-and-coaching pair into a coach banner state and stores it in the model's uiState
 * with a compare-and-set loop. When a plan exists, its bought flag is first passed to
 * amplitudeResolver.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import app.program.CoachState

internal suspend fun observeCoachBannerState(model: TodayViewModel, planAndCoaching: Pair<ExtraPlanEntity?, Boolean>) {
    val isPurchased = planAndCoaching.first
    val coachBanner = planAndCoaching.second
    if (isPurchased != null) {
        model.amplitudeResolver.setPurchased(isPurchased.isBought)
    }
    // A null plan counts as not bought.
    val isBought = isPurchased?.isBought ?: false
    val title = model.userPrefsRepository.observePrepBigDay()
    val hasPremium = model.webUserRepository.isWebUser()
    val emailIsVerified = model.authResolver.isEmailVerified()
    val uiState = model.uiState
    // Retry until the update is applied on top of the latest state.
    while (true) {
        val current = uiState.value
        // Bought wins. Otherwise Inactive needs coaching, web user and verified email all true;
        // for example, an unverified email gives Hidden.
        val coachState = if (isBought) {
            CoachState.Active
        } else if (coachBanner && hasPremium && emailIsVerified) {
            CoachState.Inactive(title)
        } else {
            CoachState.Hidden
        }
        if (uiState.compareAndSet(current, current.copy(coachBanner = coachState))) return
    }
}
