/*
 * Recommendation implementation built on a RecommendationController, with a private tag taken from
 * the class's simple name.
 */
package app.recommendation

import controller.RecommendationController

class RecommendationImpl(
    private val recommendationController: RecommendationController,
) : Recommendation {

    companion object {
        private val TAG: String = RecommendationImpl::class.java.simpleName
    }
}
