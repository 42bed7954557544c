/*
 * Copies a stored reminder model into the domain entity unchanged: day indexes, hour, minute, set
 * flag and set time pass straight through.
 */
package face.yoga.skincare.data.mappers

import face.yoga.skincare.data.model.ReminderInfoModel
import face.yoga.skincare.domain.entity.ReminderInfoEntity
import javax.inject.Inject

class ReminderInfoMapper @Inject constructor() {

    fun toReminderInfoEntity(entity: ReminderInfoModel) = ReminderInfoEntity(
        daysIndexes = entity.daysIndexes,
        hours = entity.hours,
        minutes = entity.minutes,
        isSet = entity.isSet,
        setAtMillis = entity.setAtMillis,
    )
}
