/*
 * Holds settings under the key "social_proof": an enabled flag that starts false and two page
 * thresholds, each read from its named field.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class CalraTorFeature : EventKey {
    @FieldName("isEnabled")
    var isEnabled: Boolean = false

    override val key: String
        get() = "social_proof"

    @FieldName("showAfterPage")
    var showAfterPage: Int = 6

    @FieldName("showAfterPageOldWelcome")
    var showAfterPageOldWelcome: Int = 5
}
