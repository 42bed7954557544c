/*
 * Event key "pp_generate" carrying a mutable program version, which stays REGULAR until a caller
 * sets it.
 */
package face.yoga.skincare.data

import face.yoga.skincare.data.features.entity.PersonalProgramFeatureVersion
import analytics.events4.EventKey
import app.promos.annotation.FieldName

class PpGenerateFeature : EventKey {
    override val key: String = "pp_generate"

    @field:FieldName("version")
    var version: PersonalProgramFeatureVersion = PersonalProgramFeatureVersion.REGULAR
}
