/*
 * Converts a makeup extra-course feature into an ExtraCoursesConfig by picking the course tags for
 * the default locale's country and passing the cohort and enabled flag through unchanged.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.MakeupExtraCourseFeature
import face.yoga.skincare.domain.entity.ExtraCoursesConfig
import java.util.Locale

internal object MakeupExtraCourseConfigMapper : (MakeupExtraCourseFeature) -> ExtraCoursesConfig {
    override fun invoke(feature: MakeupExtraCourseFeature): ExtraCoursesConfig {
        // Lowercased, so a country such as "US" is matched against regions as "us".
        val country = Locale.getDefault().country.lowercase()
        // Tags of the current country, else those of the "default" region, else none
        val courses = feature.tagsByRegion.firstOrNull { it.region == country }?.tags
            ?: feature.tagsByRegion.firstOrNull { it.region == "default" }?.tags ?: arrayOf()
        return ExtraCoursesConfig(feature.cohort, courses.toList(), feature.isEnabled)
    }
}
