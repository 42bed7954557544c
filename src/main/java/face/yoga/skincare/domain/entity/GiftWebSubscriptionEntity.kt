/*
 * Holds a gift subscription link, cohort and enabled flag, disabled by default.
 */
package face.yoga.skincare.domain.entity

import util2.empty

data class GiftWebSubscriptionEntity(
    val link: String = String.empty(),
    val cohort: String = String.empty(),
    val isEnabled: Boolean = false,
)
