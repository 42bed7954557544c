/*
 * Holds the support email under "support"; it is lateinit, so reading it before assignment throws.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class SupportFeature : EventKey {
    @FieldName("email")
    lateinit var email: String

    override val key: String
        get() = "support"
}
