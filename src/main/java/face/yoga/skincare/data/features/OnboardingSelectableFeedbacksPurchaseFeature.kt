/*
 * Holds the settings under the key "onboarding_purchase_selectable_feedbacks": a cross delay, a
 * promo-code flag and two product ids.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class OnboardingSelectableFeedbacksPurchaseFeature : EventKey {

    override val key: String = "onboarding_purchase_selectable_feedbacks"

    @FieldName("cross_delay")
    var crossDelay: Int = 0

    /**
     * This field is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException. The same holds for weekProductId below.
     */
    @FieldName("quarter_product_id")
    lateinit var quarterProductId: String

    @FieldName("show_promocode")
    var showPromocode: Boolean = false

    @FieldName("week_product_id")
    lateinit var weekProductId: String
}
