/*
 * Converts stored beauty-insight progress to the entity by copying the article index and turning
 * the Firebase timestamp into epoch milliseconds.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.domain.entity.userinfo.UserBeautyInsightsEntity
import javax.inject.Inject

class UserBeautyInsightsMapper @Inject constructor() {
    fun map(model: BeautyInsightsProgressModel): UserBeautyInsightsEntity =
        UserBeautyInsightsEntity(model.articleIndex, model.timestamp.toDate().time)
}
