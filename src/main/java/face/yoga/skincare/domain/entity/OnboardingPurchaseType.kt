/*
 * Lists onboarding purchase variants, each carrying a fixed string that it exposes through the
 * value property of ProviderNames.
 */
package face.yoga.skincare.domain.entity

import util2.ProviderNames

enum class OnboardingPurchaseType(override val value: String) : ProviderNames {
    GENERAL("general"),
    SELECTABLE("selectable"),
    SCROLLABLE("scrollable"),
    OB_PURCHASE_1_5("ob_purchase_1_5"),
    /**
     * From here to the last constant the string does not match the constant name, so value and
     * name differ.
     */
    OB_PURCHASE_1_7("attribution_sale_1_7"),
    OB_PURCHASE_1_9("attribution_sale_1_9"),
    OB_PURCHASE_1_10("ob_geozilla_1.10_two_options"),
    OB_PURCHASE_1_11("attribution_sale_1_11"),
    OB_PURCHASE_1_12_DAILY_BOXES("ob_1.12_new_daily_boxes"),
}
