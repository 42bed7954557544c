/*
 * Holds the one screen-type setting under the key "onboarding_purchase_type".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldMarker
import app.promos.annotation.FieldName
import face.yoga.skincare.data.features.entity.OnboardingPurchaseFeatureType

class OnboardingPurchaseTypeFeature : EventKey {

    override val key: String = "onboarding_purchase_type"

    /**
     * This field carries both FieldName "screen_type" and FieldMarker. It stays null until it is
     * set, so callers must handle the unset case.
     */
    @FieldName(value = "screen_type")
    @FieldMarker
    var screenType: OnboardingPurchaseFeatureType? = null
}
