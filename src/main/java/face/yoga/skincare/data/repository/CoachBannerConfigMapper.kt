/*
 * Copies the coach banner feature into its domain config one field at a time, with isVisible
 * becoming isEnabled.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.CoachBannerFeature
import face.yoga.skincare.domain.entity.CoachBannerConfig

object CoachBannerConfigMapper : (CoachBannerFeature) -> CoachBannerConfig {

    override fun invoke(feature: CoachBannerFeature): CoachBannerConfig {
        // toList turns the feature's tags into the List the config takes; the other fields pass
        // through unchanged.
        return CoachBannerConfig(
            isEnabled = feature.isVisible,
            cohort = feature.cohort,
            tags = feature.tags.toList(),
            withTimer = feature.withTimer
        )
    }
}
