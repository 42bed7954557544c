package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.PersonalProgressAndroidModel
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity
import javax.inject.Inject

/** A stored program progress to the entity; a day id that is no number reads as day 0. */
class PersonalProgressMapper @Inject constructor() {
    fun map(model: PersonalProgressAndroidModel): UserPersonalProgressEntity = UserPersonalProgressEntity(
        programDayId = model.programDayId.toIntOrNull() ?: 0,
        lastTrainedTimestamp = model.lastTrainedTimestamp.toDate().time,
        isDayDone = model.isDayDone,
        exerciseId = model.exerciseId,
    )
}
