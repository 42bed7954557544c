package face.yoga.skincare.domain.usecase.attribution

import face.yoga.skincare.domain.entity.AfStatusType
import face.yoga.skincare.domain.entity.OnboardingPurchaseType

/** The onboarding paywall an install's attribution picks, with the campaign that picked it. */
data class AttributionDetails(
    val purchaseType: OnboardingPurchaseType,
    val afStatus: AfStatusType = AfStatusType.ORGANIC,
    val campaign: String = "",
    val discountEnabled: Boolean = false,
    val mediaSource: String = "",
    val adSet: String = "",
)
