package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.beautyinsights.BeautyInsightEntity

/**
 * Implemented by [face.yoga.skincare.data.repository.BeautyInsightsDataRepository].
 */
interface BeautyInsightsRepository {
    suspend fun initIfNeeded(): Result2<Failure, Unit>

    suspend fun getAllBeautyInsights(): Result2<Failure, List<BeautyInsightEntity>>

    // Name the use cases call; it forwards to the member above.
    suspend fun getBeautyInsights(): Result2<Failure, List<BeautyInsightEntity>> = getAllBeautyInsights()
}
