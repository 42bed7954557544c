/*
 * Config feature keyed change_language_visibility holding a single visibility flag.
 */
package face.yoga.skincare.data.features

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.ConfigKey

class ChangeLanguageVisibilityFeature : Feature {
    override val key = "change_language_visibility"

    /**
     * Stays true until a config value replaces it.
     */
    @ConfigKey("visibility")
    var visibility: Boolean = true
}
