/*
 * Holds two purchase options under the key "onboarding_purchase_selectable". Each option has a
 * product id, a days count and badge, period, price and disclaimer texts, with fields named
 * first_* and second_* grouped by FieldName.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class OnboardingSelectablePurchaseFeature : EventKey {

    override val key: String = "onboarding_purchase_selectable"

    @FieldName("cross_delay")
    var crossDelay: Int = 0

    /**
     * Both days counts default to 0 until they are assigned.
     */
    @FieldName("first_days_count")
    var firstDaysCount: Int = 0

    /**
     * Tagged "second_product_id", this id goes with secondDaysCount and the second_* texts.
     * Because it is lateinit, reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @FieldName("second_product_id")
    lateinit var quarterProductId: String

    @FieldName("second_days_count")
    var secondDaysCount: Int = 0

    /**
     * Tagged "first_product_id", this id pairs with firstDaysCount and the first_* texts. It is
     * also lateinit.
     */
    @FieldName("first_product_id")
    lateinit var weekProductId: String

    @FieldName("first_badge_text")
    var firstBadgeText: String = String.empty()

    @FieldName("second_badge_text")
    var secondBadgeText: String = String.empty()

    @FieldName("first_period_text")
    var firstPeriodText: String = String.empty()

    @FieldName("second_period_text")
    var secondPeriodText: String = String.empty()

    /**
     * The price and disclaimer texts default to a bare "%s" placeholder. Formatting one with a
     * single argument, for example "$4.99", gives back "$4.99".
     */
    @FieldName("first_price_text")
    var firstPriceText: String = "%s"

    @FieldName("second_price_text")
    var secondPriceText: String = "%s"

    @FieldName("first_disclaimer_text")
    var firstDisclaimerText: String = "%s"

    @FieldName("second_disclaimer_text")
    var secondDisclaimerText: String = "%s"
}
