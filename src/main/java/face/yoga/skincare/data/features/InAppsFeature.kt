/*
 * Wraps an array of InApp entries under the key "in_apps", the same key that each InApp reports.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class InAppsFeature : EventKey {

    override val key: String = "in_apps"

    /**
     * Starts with no entries until it is assigned.
     */
    @FieldName("in_apps")
    var inApps: Array<InApp> = arrayOf()
}
