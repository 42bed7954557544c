/*
 * A single flag under the key "premium_access", which defaults to false.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class PremiumAccessFeature : EventKey {

    override val key: String = "premium_access"

    @FieldName("isEnabled")
    var isEnabled: Boolean = false
}
