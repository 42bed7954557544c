/*
 * Turns a domain progress entity back into the stored model, always under GENERATED_PROGRAM_ID.
 */
package face.yoga.skincare.data.mapper

import com.google.firebase.Timestamp
import face.yoga.skincare.data.model.GENERATED_PROGRAM_ID
import face.yoga.skincare.data.model.PersonalProgressAndroidModel
import face.yoga.skincare.domain.entity.userinfo.UserPersonalProgressEntity
import java.util.Date
import javax.inject.Inject

/** The reverse of [PersonalProgressMapper], as the progress of the generated program. */
class PersonalProgressModelMapper @Inject constructor() {
    /**
     * programDayId becomes its decimal text, for example 5 becomes "5", which
     * PersonalProgressMapper reads back with toIntOrNull. The epoch milliseconds become a Firebase
     * Timestamp through Date.
     */
    fun map(entity: UserPersonalProgressEntity): PersonalProgressAndroidModel = PersonalProgressAndroidModel(
        programId = GENERATED_PROGRAM_ID,
        programDayId = entity.programDayId.toString(),
        exerciseId = entity.exerciseId,
        lastTrainedTimestamp = Timestamp(Date(entity.lastTrainedTimestamp)),
        isDayDone = entity.isDayDone,
    )
}
