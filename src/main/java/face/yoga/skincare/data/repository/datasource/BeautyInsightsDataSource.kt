package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/** The stored beauty insights. Implemented by [DatabaseBeautyInsightsDataSource]. */
interface BeautyInsightsDataSource {
    suspend fun isDataSourceEmpty(): Result2<Failure, Boolean>

    suspend fun getAllBeautyInsights(): Result2<Failure, List<BeautyInsightModel>>

    /** Replaces all stored insights with [list]. */
    suspend fun replaceBeautyInsights(list: List<BeautyInsightModel>): Result2<Failure, Unit>

    // Names the repository calls; each forwards to the member above.
    suspend fun checkInitNeeded() = isDataSourceEmpty()

    suspend fun getBeautyInsightModels() = getAllBeautyInsights()

    suspend fun saveBeautyInsights(list: List<BeautyInsightModel>) = replaceBeautyInsights(list)
}
