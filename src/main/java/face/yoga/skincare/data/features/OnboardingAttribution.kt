/*
 * A serializable holder for the attribution entries stored under the key "onboarding_attribution".
 * It starts with none.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import java.io.Serializable

class OnboardingAttribution : EventKey, Serializable {

    override val key: String = "onboarding_attribution"

    /**
     * Java serialization of this object succeeds only if each AttributionElement in the array is
     * serializable too.
     */
    @FieldName("attributions")
    var attributions: Array<AttributionElement> = arrayOf()
}
