/*
 * Builds the recommendation system config from the feature's API version and random fraction,
 * passed by position in that order.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.RecommendationSystemFeature
import face.yoga.skincare.domain.entity.RecSysConfig

object RecommendationSystemConfigMapper : (RecommendationSystemFeature) -> RecSysConfig {
    override fun invoke(feature: RecommendationSystemFeature): RecSysConfig {
        return RecSysConfig(feature.apiVersion, feature.randomFraction)
    }
}
