/*
 * Describes one in-app entry: a name and its purchase ids, reported under the key "in_apps".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class InApp : EventKey {

    override val key: String = "in_apps"

    /**
     * The name defaults from String.empty(), and purchaseIds starts as an empty array.
     */
    @FieldName("name")
    var name: String = String.empty()

    @FieldName("purchase_ids")
    var purchaseIds: Array<String> = arrayOf()
}
