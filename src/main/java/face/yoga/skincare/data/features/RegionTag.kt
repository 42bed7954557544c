/*
 * Nested promo entry pairing a region string with its tags; MakeupExtraCourseFeature keeps an
 * array of these as tagsByRegion.
 */
package face.yoga.skincare.data.features

import app.promos.annotation.FieldName
import com.dradario.custompromos.Feature
import util2.empty

class RegionTag : Feature {
    override val key: String = "tagsByRegion"
    @field:FieldName("region") var region: String = String.empty()
    @field:FieldName("tags") var tags: Array<String> = arrayOf()
}
