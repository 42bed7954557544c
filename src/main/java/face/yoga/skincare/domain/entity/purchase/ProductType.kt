/*
 * Lists product variants as bare constants with no properties, so only each constant's name and
 * declaration-order ordinal tell them apart, and reordering the entries changes the ordinals.
 */
package face.yoga.skincare.domain.entity.purchase

enum class ProductType {
    YEAR_SUBSCRIPTION_WITH_TRIAL,
    YEAR_SUBSCRIPTION_NO_TRIAL_49_99,
    YEAR_SUBSCRIPTION_NO_TRIAL_29_99,
    YEAR_SUBSCRIPTION_WITH_TRIAL_59_99,
    YEAR_SUBSCRIPTION_50_DISCOUNT_NO_TRIAL,
    YEAR_SUBSCRIPTION_75_DISCOUNT_NO_TRIAL,
    SKU_YEAR_SUBSCRIPTION_NO_TRIAL,
    QUARTER_WITH_TRIAL,
    QUARTER,
    SKU_MONTH_SUBSCRIPTION_NO_TRIAL,
    WEEK_WITH_TRIAL,
    SKU_WEEK_SUBSCRIPTION_NO_TRIAL,
    SKU_LIFETIME_15_99,
    SKU_LIFETIME_11_99,
    WEEK_NO_TRIAL_11_99,
    MONTH_19_99_TRIAL_0_99,
    MONTH_19_99_3_TRIAL,
    MONTH_14_99,
    MONTH_9_99,
    HALF_YEAR_NO_TRIAL_49_99
}
