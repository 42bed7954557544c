/*
 * Holds a cohort, tag list and enabled flag, disabled by default.
 */
package face.yoga.skincare.domain.entity

import util2.empty

data class ExtraCoursesConfig(
    val cohort: String = String.empty(),
    val tags: List<String> = emptyList(),
    val isEnabled: Boolean = false,
)
