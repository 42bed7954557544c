/*
 * Declares breathing data access in which every call returns an Either with UseCaseParams on the
 * left. It covers today's breathing entry, the stories for a breathing type, a shown flag for
 * stories, and an availability check.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.breathing.BreathingEntity
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.entity.breathing.StoryEntity

interface BreathingRepository {
    suspend fun getTodayBreathing(): Either<UseCaseParams, BreathingEntity?>
    suspend fun getStoriesByBreathingType(type: BreathingType): Either<UseCaseParams, List<StoryEntity>>
    /**
     * This takes only a Boolean and no story or type, so the shown state it records is not tied to
     * one particular story.
     */
    suspend fun markStoryShown(isShown: Boolean): Either<UseCaseParams, Unit>
    suspend fun isBreathingAvailable(): Either<UseCaseParams, Boolean>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun getBreathingEntity(): Either<UseCaseParams, BreathingEntity?> = getTodayBreathing()
    /**
     * The aliases have default bodies, so implementations only need to override the abstract
     * members they call.
     */
    suspend fun getStories(type: BreathingType): Either<UseCaseParams, List<StoryEntity>> = getStoriesByBreathingType(type)
}
