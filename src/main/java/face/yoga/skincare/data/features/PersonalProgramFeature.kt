/*
 * Holds the settings under the key "personal_program": a required progress value, a reload
 * timestamp and program-to-cohort pairs.
 */
package face.yoga.skincare.data.features

import analytics.events4.EventKey
import app.promos.annotation.FieldName
import util2.empty

class PersonalProgramFeature : EventKey {

    override val key: String = "personal_program"

    /**
     * Defaults to 60 until it is assigned.
     */
    @FieldName("requiredProgress")
    var requiredProgress: Int = 60

    @FieldName("reloadContentTimestamp")
    var reloadContentTimestamp: String = String.empty()

    /**
     * An array of ProgramNameToCohort entries that starts empty.
     */
    @FieldName("programNamesForCohorts")
    var programNamesForCohorts: Array<ProgramNameToCohort> = arrayOf()
}
