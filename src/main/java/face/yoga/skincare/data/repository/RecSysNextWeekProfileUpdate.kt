package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.ProfileEntity

/**
 * Replaces [ProfileEntity.ppData] with [data]. [it] is ignored;
 * [ProfileEntity.copy] uses [entity].
 */
internal class RecSysNextWeekProfileUpdate(
    private val entity: ProfileEntity,
    private val data: PersonalProgramData,
) : (ProfileEntity) -> ProfileEntity {
    override fun invoke(it: ProfileEntity): ProfileEntity {
        // The result is the same whatever profile is passed in.
        return entity.copy(ppData = data)
    }
}
