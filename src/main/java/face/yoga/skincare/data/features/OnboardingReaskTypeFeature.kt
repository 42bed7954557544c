/*
 * Config feature keyed onboarding_reask_type that selects an OnboardingReaskFeatureType screen
 * type.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey
import com.dradario.custompromos.annotations.OptionalField
import face.yoga.skincare.data.features.entity.OnboardingReaskFeatureType

class OnboardingReaskTypeFeature : Feature {
    override val key = "onboarding_reask_type"

    /**
     * Marked optional, so it holds DEFAULT until a config value is assigned.
     */
    @ConfigKey("screen_type")
    @OptionalField
    var screenType: OnboardingReaskFeatureType = OnboardingReaskFeatureType.DEFAULT
}
