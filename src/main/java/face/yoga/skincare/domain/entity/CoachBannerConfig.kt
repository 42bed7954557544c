/*
 * Holds coach banner settings; by default the banner is disabled, untagged and without a timer.
 */
package face.yoga.skincare.domain.entity

import util2.defaultString

data class CoachBannerConfig(
    val isEnabled: Boolean = false,
    val cohort: String = String.defaultString(),
    val tags: List<String> = emptyList(),
    val withTimer: Boolean = false
)
