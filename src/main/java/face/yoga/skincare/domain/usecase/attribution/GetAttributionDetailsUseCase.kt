/*
 * Decides which onboarding purchase screen to show, and whether a discount applies, from install
 * attribution data. It waits for the first non-null attribution, logs its media source and
 * campaign as an analytics event, and then loads the attribution config. The config result is
 * chained with flatMapSuspend, so matching runs only on its success value. Organic installs fall
 * back to the stored onboarding type. So do installs that match no config entry with a known
 * screen id.
 */
package face.yoga.skincare.domain.usecase.attribution

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.orDefaultScreen
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.AfStatusType
import face.yoga.skincare.domain.entity.OnboardingPurchaseType
import face.yoga.skincare.domain.logger.events.attribution.AttributionEvent
import app.api.AttributionSource as AppsFlyerResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingTypeUseCase

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class GetAttributionDetailsUseCase @Inject constructor(
    private val appsFlyerResolver: AppsFlyerResolver,
    private val getOnboardingTypeUseCase: GetOnboardingTypeUseCase,
    private val getAttributionConfigUseCase: GetAttributionConfigUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : SuspendableUseCase<Unit, AttributionDetails>() {

    override suspend fun run(params: Unit): Result<Failure, AttributionDetails> {
        // This suspends until the flow emits a non-null value and keeps only that one; if the flow
        // ends without one, first throws NoSuchElementException.
        val attributionData = appsFlyerResolver.attribution.filterNotNull().first()
        // track all attributes before filtering them
        sendCustomEventAnalyticsUseCase.execute(AttributionEvent(mapOf("media_source" to attributionData.mediaSource, "campaign" to attributionData.campaign)))

        return getAttributionConfigUseCase.execute().flatMapSuspend { config ->
            if (attributionData.isOrganic) {
                onNoAttribution()
            } else {
                var afStatus: AfStatusType = AfStatusType.ORGANIC
                var matchedPlacement: OnboardingPurchaseType? = null
                var matchedCampaign: String = "non-attribution"
                var discountEnabled = false // Default value

                // Every entry is checked with no early exit, so the last match wins. For example,
                // if entries A then B both match, B's screen and the campaign decide the result.
                config.attributions.forEach { attribution ->
                    if (attributionData.campaign == attribution.target ||
                        attributionData.mediaSource == attribution.target) {
                        afStatus = AfStatusType.NON_ORGANIC
                        // A screenId with no matching OnboardingPurchaseType value makes the
                        // placement null. The whole result then goes to onNoAttribution, even
                        // though a target matched.
                        matchedPlacement = OnboardingPurchaseType.values().find { it.value == attribution.screenId }
                        matchedCampaign = attributionData.campaign
                        discountEnabled = true
                    }
                }

                // The placement is non-null only after a match, so details built here always carry
                // NON_ORGANIC and an enabled discount.
                matchedPlacement?.let {
                    success(AttributionDetails(it, afStatus, matchedCampaign, discountEnabled))
                } ?: onNoAttribution()
            }
        }
    }

    /**
     * This is the fallback path. It takes the onboarding type from its use case, with GENERAL
     * substituted through orDefaultScreen, and wraps it in AttributionDetails built from that type
     * alone.
     */
    private suspend fun onNoAttribution(): Result<Failure, AttributionDetails> {
        return getOnboardingTypeUseCase
            .execute()
            .orDefaultScreen(OnboardingPurchaseType.GENERAL)
            .map { onboardingPurchaseType -> AttributionDetails(onboardingPurchaseType) }
    }
}
