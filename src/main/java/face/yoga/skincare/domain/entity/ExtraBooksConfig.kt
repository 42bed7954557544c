/*
 * Extra books settings, shaped like CoachBannerConfig but without the timer flag; disabled by
 * default.
 */
package face.yoga.skincare.domain.entity

import util2.defaultString

data class ExtraBooksConfig(
    val isEnabled: Boolean = false,
    val cohort: String = String.defaultString(),
    val tags: List<String> = emptyList()
)
