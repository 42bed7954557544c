package face.yoga.skincare.data.features.entity

import androidx.annotation.Keep
import com.dradario.custompromos.g.a

/**
 * Kept from shrinking so its fields keep their names.
 */
@Keep
class AttributionFeatureType {

    @a("attribution_target")
    var target: String = ""

    /**
     * Holds GENERAL until another value is assigned.
     */
    @a("purchase_screen_id")
    var purchaseScreenId: OnboardingPurchaseFeatureType = OnboardingPurchaseFeatureType.GENERAL
}
