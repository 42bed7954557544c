/*
 * Converts a stored program day to its domain entity, copying id, day name and exercise ids.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.model.ProgramDayModel
import face.yoga.skincare.domain.entity.ProgramDayEntity
import face.yoga.skincare.domain.entity.ProgramDayEntityLockType
import javax.inject.Inject

/**
 * An unknown lock type becomes PREMIUM.
 */
class ProgramDayMapper @Inject constructor() {

    /**
     * The lock type text is compared exactly, case included, with each constant's value, and the
     * first equal one is used.
     */
    fun transform(model: ProgramDayModel): ProgramDayEntity = ProgramDayEntity(
        id = model.id,
        dayName = model.dayName,
        lockType = ProgramDayEntityLockType.entries.find { it.value == model.lockType } ?: ProgramDayEntityLockType.PREMIUM,
        exercisesIds = model.exercisesIds,
    )
}
