/*
 * Promo feature config read under the key extra_makeup, holding an enable flag, per-region tag
 * entries and a cohort string, each defaulting to off or empty.
 */
package face.yoga.skincare.data.features

import app.promos.annotation.FieldName
import com.dradario.custompromos.Feature
import util2.empty

class MakeupExtraCourseFeature : Feature {
    override val key: String = "extra_makeup"
    @field:FieldName("isEnabled") var isEnabled: Boolean = false
    @field:FieldName("tagsByRegion") var tagsByRegion: Array<RegionTag> = arrayOf()
    @field:FieldName("cohort") var cohort: String = String.empty()
}
