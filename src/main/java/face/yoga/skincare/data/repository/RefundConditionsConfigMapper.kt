/*
 * Builds refund conditions from the feature, and falls back to the config given at construction
 * for any field the feature leaves null.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.RefundConditionsFeature
import face.yoga.skincare.domain.entity.RefundConditionsConfig

class RefundConditionsConfigMapper(
    private val config: RefundConditionsConfig
) : (RefundConditionsFeature) -> RefundConditionsConfig {
    override fun invoke(feature: RefundConditionsFeature): RefundConditionsConfig {
        // Each field falls back on its own: a null refund period with a challenge of 30 days gives
        // the default period and 30.
        return with(feature) {
            RefundConditionsConfig(
                refundPeriodDays ?: config.refundPeriodDays,
                challengeDurationDays ?: config.challengeDurationDays
            )
        }
    }
}
