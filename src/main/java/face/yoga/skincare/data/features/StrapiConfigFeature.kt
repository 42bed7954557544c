/*
 * Settings under "strapi_config": an ordinal placement flag that starts false, plus environment
 * and publication state strings starting at "prod" and "live".
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class StrapiConfigFeature : EventKey {
    @FieldName("enableOrdinalPlacement")
    var enableOrdinalPlacement: Boolean = false

    override val key: String
        get() = "strapi_config"

    @FieldName("environment")
    var environment: String = "prod"

    @FieldName("publicationState")
    var publicationState: String = "live"
}
