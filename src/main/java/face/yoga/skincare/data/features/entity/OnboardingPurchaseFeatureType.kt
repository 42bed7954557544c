/*
 * Enumerates four onboarding purchase feature variants, annotated with an IGNORE_CASE name policy
 * for their constant names.
 */
package face.yoga.skincare.data.features.entity

import com.dradario.custompromos.annotations.model.NamePolicy
import app.promos.annotation.PromoNamePolicy

@PromoNamePolicy(NamePolicy.IGNORE_CASE)
enum class OnboardingPurchaseFeatureType {
    SELECTABLE, SELECTABLE_FEEDBACKS, SLIDER, PAYWALL_THREE_PRODUCTS
}
