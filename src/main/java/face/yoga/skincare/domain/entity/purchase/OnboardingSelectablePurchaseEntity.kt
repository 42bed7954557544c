/*
 * Immutable value holding two product ids plus first- and second-prefixed texts and day counts;
 * only the two ids lack defaults.
 */
package face.yoga.skincare.domain.entity.purchase

import util2.defaultString

/**
 * Price and disclaimer texts default to a bare "%s" template, so formatting with one argument
 * yields just that argument.
 */
data class OnboardingSelectablePurchaseEntity(
    val weekProductId: String,
    val quarterProductId: String,
    val crossDelay: Int = 0,
    val firstBadgeText: String = String.defaultString(),
    val secondBadgeText: String = String.defaultString(),
    val firstPeriodText: String = String.defaultString(),
    val secondPeriodText: String = String.defaultString(),
    val firstPriceText: String = "%s",
    val secondPriceText: String = "%s",
    val firstDaysCount: Int = 0,
    val secondDaysCount: Int = 0,
    val firstDisclaimerText: String = "%s",
    val secondDisclaimerText: String = "%s"
)
