package face.yoga.skincare.data.repository

import face.yoga.skincare.domain.entity.ProfileEntity

/**
 * Rebuilds the PP data of [entity] from [strings], each paired with false. [it] is ignored;
 * [ProfileEntity.copy] uses [entity].
 */
internal class DefaultRequestProfileUpdate(
    private val entity: ProfileEntity,
    private val repository: PersonalProgramStrapiDataRepository,
    private val strings: List<String>,
) : (ProfileEntity) -> ProfileEntity {
    override fun invoke(it: ProfileEntity): ProfileEntity {
        // Any change made to the profile after entity was captured is overwritten here.
        return entity.copy(
            ppData = repository.buildPersonalProgramData(
                strings.map { it to false },
                entity.ppData,
                entity.mainGoal
            )
        )
    }
}
