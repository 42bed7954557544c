package face.yoga.skincare.data.features.entity

import androidx.annotation.Keep
import app.promos.annotation.FieldName

/**
 * Kept from shrinking so its fields keep their names.
 */
@Keep
class AttributionFeatureType {

    @FieldName("attribution_target")
    var target: String = ""

    /**
     * Holds SELECTABLE_FEEDBACKS, the default paywall, until another value is assigned.
     */
    @FieldName("purchase_screen_id")
    var purchaseScreenId: OnboardingPurchaseFeatureType = OnboardingPurchaseFeatureType.SELECTABLE_FEEDBACKS
}
