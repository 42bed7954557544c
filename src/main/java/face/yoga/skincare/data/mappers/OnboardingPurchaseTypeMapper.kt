/*
 * Maps the feature-config purchase-type enum onto the domain enum, one constant to the matching
 * constant. The when is used as an expression and has no else branch, so a constant added to the
 * feature enum stops compilation until it is mapped here.
 */
package face.yoga.skincare.data.mappers

import face.yoga.skincare.data.features.entity.OnboardingPurchaseFeatureType
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import javax.inject.Inject

class OnboardingPurchaseTypeMapper @Inject constructor() {

    fun toPurchaseType(entity: OnboardingPurchaseFeatureType): OnboardingPurchaseType {
        return when(entity) {
            OnboardingPurchaseFeatureType.SELECTABLE -> OnboardingPurchaseType.SELECTABLE
            OnboardingPurchaseFeatureType.SELECTABLE_FEEDBACKS -> OnboardingPurchaseType.SELECTABLE_FEEDBACKS
            OnboardingPurchaseFeatureType.SLIDER -> OnboardingPurchaseType.SLIDER
            OnboardingPurchaseFeatureType.PAYWALL_THREE_PRODUCTS -> OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS
        }
    }
}
