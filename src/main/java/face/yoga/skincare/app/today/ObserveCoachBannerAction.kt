/*
 * Builds the coach banner state for the Today section from the latest coach plan and premium
 * status. It first reports the plan's bought flag to the analytics resolver, then reads a title
 * and two flags and writes one banner state into the shared section state.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity

import kotlinx.coroutines.flow.update

import state.TopSectionCoachBannerState

/**
 * Coordinates the observe-coach-banner use case for the Today screen.
 */
internal class ObserveCoachBannerAction(
    private val model: TodayViewModel,
) {
    suspend operator fun invoke(latestCoachPlan: ExtraPlanEntity?, hasPremium: Boolean) {
        // Reported only when a plan exists, so a null plan leaves the earlier status in place.
        latestCoachPlan?.let { model.amplitudeResolver.updateCoachStatus(it.isBought()) }
        // A null plan counts as not bought.
        val isCoachBought = latestCoachPlan?.isBought() == true
        val coachInactiveTitle = model.cohortFlow.buildMakeupTopSectionFlow()
        val coachIsActivated = model.settingsRepository.isCoachEnabled()
        val coachIsDeactivated = model.authResolver.resolve()
        // The update retries its copy if the state changes meanwhile, so other section fields are
        // kept.
        model.getSectionState().update {
            it.copy(
                coachBannerState = when {
                    // A bought plan always wins: premium with both flags true still shows Loading.
                    isCoachBought -> TopSectionCoachBannerState.Loading
                    hasPremium && coachIsActivated && coachIsDeactivated -> TopSectionCoachBannerState.Empty(
                        coachInactiveTitle
                    )

                    else -> TopSectionCoachBannerState.Data
                }
            )
        }
    }
}
