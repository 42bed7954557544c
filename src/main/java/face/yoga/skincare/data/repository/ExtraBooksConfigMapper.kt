/*
 * Maps the extra books feature to its domain config.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.ExtraBooksFeature
import face.yoga.skincare.domain.entity.ExtraBooksConfig

object ExtraBooksConfigMapper : (ExtraBooksFeature) -> ExtraBooksConfig {

    override fun invoke(feature: ExtraBooksFeature): ExtraBooksConfig {
        // with makes the feature's fields bare names, and the arguments are positional, so their
        // order must match the ExtraBooksConfig constructor.
        return with(feature) {
            ExtraBooksConfig(isVisible, cohort, tags.toList())
        }
    }
}
