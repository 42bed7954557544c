/*
 * Settings under "recommendation_system": an API version string starting at "v1" and a fraction
 * starting at 0.2, read from "random_fraction".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class RecommendationSystemFeature : EventKey {
    override val key: String
        get() = "recommendation_system"

    @FieldName("api_version")
    var apiVersion: String = "v1"

    @FieldName("random_fraction")
    var randomFraction: Double = 0.2
}
