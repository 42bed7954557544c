package suggested

import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity

/** The suggested training shown on its screen, with the most points it can earn. */
data class SuggestedTrainingWithPoints(
    val suggestedTraining: SuggestedTrainingEntity,
    val maxPossiblePoints: Int,
)
