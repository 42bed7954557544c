/*
 * Pairs a cohort with a program name under the key "personal_program"; being Serializable,
 * instances can go through Java serialization.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import java.io.Serializable
import util2.empty

class ProgramNameToCohort : EventKey, Serializable {
    override val key: String
        get() = "personal_program"

    @FieldName("cohort")
    var cohort: String = String.empty()

    @FieldName("programName")
    var programName: String = String.empty()
}
