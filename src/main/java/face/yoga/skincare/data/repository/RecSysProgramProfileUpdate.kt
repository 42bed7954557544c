package face.yoga.skincare.data.repository

import app.profile.RecommendPersonalProgramQuery
import face.yoga.skincare.domain.entity.ProfileEntity

/**
 * Rebuilds the PP data of [entity] from the recommended [items]; each item id (empty for a missing item) is
 * paired with whether the item is marked as not random. [it] is ignored; [ProfileEntity.copy] uses [entity].
 */
internal class RecSysProgramProfileUpdate(
    private val entity: ProfileEntity,
    private val repository: PersonalProgramStrapiDataRepository,
    private val items: List<RecommendPersonalProgramQuery.RecommendedItem?>,
) : (ProfileEntity) -> ProfileEntity {
    override fun invoke(it: ProfileEntity): ProfileEntity {
        return entity.copy(ppData = repository.buildPersonalProgramData(
            items.map { it?.itemId.orEmpty() to (it?.random == false) },
            entity.ppData,
            entity.mainGoal
        ))
    }
}
