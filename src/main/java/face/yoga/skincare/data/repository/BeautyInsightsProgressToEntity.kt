/*
 * Wraps the repository's userBeautyInsightsMapper as a function value, so a
 * BeautyInsightsProgressModel can become a UserBeautyInsightsEntity in map-style calls.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.BeautyInsightsProgressModel
import face.yoga.skincare.domain.entity.userinfo.UserBeautyInsightsEntity

internal class BeautyInsightsProgressToEntity(
    private val repository: UserInfoDataRepository
) : (BeautyInsightsProgressModel) -> UserBeautyInsightsEntity {
    override fun invoke(model: BeautyInsightsProgressModel): UserBeautyInsightsEntity =
        repository.userBeautyInsightsMapper.map(model)
}
