/*
 * Builds suggested lessons from the course named Prep_Big_Day. Only video lessons are kept, five
 * are picked at random, and each one is wrapped as available, not recommended and dated today. The
 * list is cached in a companion field shared by every instance, so later calls return that same
 * list, even an empty one, without reloading.
 */
package face.yoga.skincare.domain.usecase.today

import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import java.time.LocalDate
import javax.inject.Inject
import repository.CourseRepository

class GetPrepBigDayLessonsUseCase @Inject constructor(
    private val coursesRepository: CourseRepository
) : suspend () -> List<SuggestedTrainingEntity> {
    override suspend operator fun invoke(): List<SuggestedTrainingEntity> {
        return cachedLessons ?: loadPrepBigDayLessons().also { cachedLessons = it }
    }

    // Picks 5 random video lessons, or none if fewer than 5 are available
    private suspend fun loadPrepBigDayLessons(): List<SuggestedTrainingEntity> {
        return coursesRepository.getCourseLessons("Prep_Big_Day")
            .filterIsInstance<VideoTrainingEntity>()
            .takeIf { it.size >= 5 }
            ?.shuffled()
            ?.take(5)
            .orEmpty()
            .map {
                SuggestedTrainingEntity(
                    video = it,
                    state = SuggestedTrainingState.AVAILABLE,
                    date = LocalDate.now(),
                    isRecommended = false
                )
            }
    }

    companion object {
        private var cachedLessons: List<SuggestedTrainingEntity>? = null
    }
}
