/*
 * Holds the force-update settings under the key "force_update". Both flags default to false until
 * they are assigned.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class ForceUpdateFeature : EventKey {

    @FieldName("closeVisible")
    var closeVisible: Boolean = false

    @FieldName("isEnabled")
    var isEnabled: Boolean = false

    /**
     * This value stays null until it is set, so every reader must handle a missing version string.
     */
    @FieldName("latestVersion")
    var latestVersion: String? = null

    override val key: String = "force_update"
}
