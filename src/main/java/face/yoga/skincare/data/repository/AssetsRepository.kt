package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Outcome

/** Content that ships in the app's assets. Implemented by [AndroidAssetsRepository]. */
interface AssetsRepository {
    suspend fun loadBeautyInsightModels(): Outcome<Failure, List<BeautyInsightModel>>
}
