/*
 * Holds the gift subscription settings under the key "gift_web_subscription": one flag, off by
 * default, plus link and cohort strings.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class GiftWebSubscriptionFeature : EventKey {

    @FieldName("isEnabled")
    var isEnabled: Boolean = false

    override val key: String = "gift_web_subscription"

    /**
     * Both link and cohort start empty until they are assigned.
     */
    @FieldName("link")
    var link: String = ""

    @FieldName("cohort")
    var cohort: String = ""
}
