/*
 * Builds a map from cohort to program name out of the personal program feature's entries.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.PersonalProgramFeature

object CohortForProgramNamesMapper : (PersonalProgramFeature) -> Map<String, String> {

    override fun invoke(ppFeature: PersonalProgramFeature): Map<String, String> {
        // associate keeps the last entry when two entries share a cohort.
        return ppFeature.programNamesForCohorts.toList().associate { it.cohort to it.programName }
    }
}
