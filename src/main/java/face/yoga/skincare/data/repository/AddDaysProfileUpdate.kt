package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.PersonalProgramDayEntity
import face.yoga.skincare.domain.entity.ProfileEntity

/**
 * Sets [ProfileEntity.ppData] to [ppData] with its days replaced by [days], keeping its progress.
 */
internal class AddDaysProfileUpdate(
    private val ppData: PersonalProgramData,
    private val days: List<PersonalProgramDayEntity>,
) : (ProfileEntity) -> ProfileEntity {
    override fun invoke(it: ProfileEntity): ProfileEntity {
        // The incoming profile's ppData is dropped, so progress comes from the captured ppData,
        // not the profile's current state.
        return it.copy(ppData = ppData.copy(days = days))
    }
}
