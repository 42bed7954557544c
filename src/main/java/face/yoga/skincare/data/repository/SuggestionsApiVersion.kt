/*
 * Maps a suggested-training feature to its apiVersion string, so it can be passed as a plain
 * function value.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.SuggestedTrainingFeature

internal object SuggestionsApiVersion : (SuggestedTrainingFeature) -> String {

    override fun invoke(feature: SuggestedTrainingFeature): String = feature.apiVersion
}
