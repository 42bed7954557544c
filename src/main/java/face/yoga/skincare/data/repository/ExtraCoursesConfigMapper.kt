/*
 * Maps the extra courses feature to its domain config.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.ExtraCoursesFeature
import face.yoga.skincare.domain.entity.ExtraCoursesConfig

object ExtraCoursesConfigMapper : (ExtraCoursesFeature) -> ExtraCoursesConfig {

    override fun invoke(feature: ExtraCoursesFeature): ExtraCoursesConfig {
        // The arguments are positional, with isEnabled last, unlike the extra books mapper, so
        // this order must follow the ExtraCoursesConfig constructor.
        return with(feature) {
            ExtraCoursesConfig(cohort, tags.toList(), isEnabled)
        }
    }
}
