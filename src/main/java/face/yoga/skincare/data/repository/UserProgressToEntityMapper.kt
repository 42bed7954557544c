/*
 * Wraps the repository's userProgressMapper as a function, turning one UserProgressModel into a
 * list of ProgressEntity for map-style calls.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity

internal class UserProgressToEntityMapper(
    private val repository: UserInfoDataRepository
) : (UserProgressModel) -> List<ProgressEntity> {

    override fun invoke(model: UserProgressModel): List<ProgressEntity> =
        repository.userProgressMapper.map(model)

}
