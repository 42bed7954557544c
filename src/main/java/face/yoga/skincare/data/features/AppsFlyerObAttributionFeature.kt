/*
 * Config feature keyed appsflyer_ob_attribution that carries a list of AttributionFeatureType
 * entries.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey
import face.yoga.skincare.data.features.entity.AttributionFeatureType

class AppsFlyerObAttributionFeature : Feature {
    override val key = "appsflyer_ob_attribution"

    /**
     * Starts as an empty array, never null.
     */
    @ConfigKey("attributions")
    var attributions = arrayOf<AttributionFeatureType>()
}
