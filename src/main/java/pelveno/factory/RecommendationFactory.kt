/*
 * Supplies the Recommendation as a RecommendationImpl that wraps the controller fetched from
 * RecommendationControllerProvider when create runs.
 */
package pelveno.factory

import app.recommendation.Recommendation
import app.recommendation.RecommendationImpl
import controller.RecommendationControllerProvider
import provider.ProviderBase

internal class RecommendationFactory(
    private val recommendationControllerProvider: RecommendationControllerProvider,
) : ProviderBase<Recommendation>() {

    override fun create(): Recommendation {
        return RecommendationImpl(
            recommendationControllerProvider.get()
        )
    }
}
