/*
 * Exposes the suggested training feature's enabled flag as a plain Boolean, with no cohort check.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.SuggestedTrainingFeature

object IsSuggestionsEnabledMapper : (SuggestedTrainingFeature) -> Boolean {

    override fun invoke(feature: SuggestedTrainingFeature): Boolean {
        return feature.isEnabled
    }
}
