package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import javax.inject.Inject

/** Stored area progress to entities; an area no face part describes is left out. */
class UserProgressMapper @Inject constructor() {
    fun map(model: UserProgressModel): List<ProgressEntity> = model.progresses.mapNotNull { progress ->
        FacePart.getByDescription(progress.area)?.let { area ->
            ProgressEntity(area, progress.result, progress.todayResult, progress.date.toDate().time)
        }
    }
}
