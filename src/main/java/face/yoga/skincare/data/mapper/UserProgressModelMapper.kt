package face.yoga.skincare.data.mapper

import com.google.firebase.Timestamp
import face.yoga.skincare.data.model.ProgressModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.domain.entity.userinfo.ProgressEntity
import java.util.Date
import javax.inject.Inject

/** The reverse of [UserProgressMapper]: areas are stored by their description. */
class UserProgressModelMapper @Inject constructor() {
    fun map(progresses: List<ProgressEntity>): UserProgressModel = UserProgressModel(
        progresses.map { ProgressModel(it.area.description, it.result, it.todayResult, Timestamp(Date(it.date))) }
    )
}
