/*
 * Converts course, extra-course and article domain entities into CourseItem UI models, doing
 * repository lookups on the IO dispatcher. Educational courses become MixedSkinCareCourseItem.
 * Other courses become VideoCourseItem, with a duration range and previews taken from their
 * lessons. An extra course whose matching plan is bought maps to its inner course's model;
 * otherwise it becomes an ExtraSkinCareCourseItem. Lists of extra courses are then sorted with
 * ItemOrderComparator.
 */
package face.yoga.skincare.app.pelralor.v2.courses

import face.yoga.skincare.domain.entity.course.CourseEntity
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.CourseType
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.CourseRepository

/**
 * Returns duration of the course lesson that's either a video or an article.
 */
private fun CourseLesson.videoOrArticleDuration(): Int {
    // The when has no else branch, so a new CourseLesson subtype would need a branch here before
    // this compiles.
    return when (this) {
        is VideoTrainingEntity -> video.duration
        is TextArticleEntity -> readingTime
        is VideoEducationalEntity -> video.duration
    }
}

/**
 * Returns the shortest and longest lesson durations of the course, or null if it has no lessons.
 */
private suspend fun CourseRepository.getMinMaxDuration(courseIdentifier: String): Pair<Int, Int>? =
    withContext(Dispatchers.IO) {
        val lessons = getCourseLessons(courseIdentifier)
        // Both values are null only for a course with no lessons. For example, lesson durations 5,
        // 12 and 8 give (5, 12).
        val min = lessons.minOfOrNull { lesson -> lesson.videoOrArticleDuration() }
        val max = lessons.maxOfOrNull { lesson -> lesson.videoOrArticleDuration() }
        if (min != null && max != null) {
            min to max
        } else {
            null
        }
    }

suspend fun CourseEntity.toUiModel(repository: CourseRepository): CourseItem = withContext(Dispatchers.IO) {
    if (type == CourseType.EDUCATIONAL) {
        MixedSkinCareCourseItem(
            id = identifier,
            title = name,
            lessonsCount = lessonsCount,
            gradient = gradient,
            isPopular = isPopular,
            isNew = isNew,
            category = category,
            imageUrl = coverImageUrl
        )
    } else {
        // Only VideoTrainingEntity lessons count here, so educational videos and articles add
        // nothing to the duration or to previewUrls.
        val skinCareVideoTrainings = repository.getCourseLessons(identifier).filterIsInstance<VideoTrainingEntity>()
        val minVideoDuration = skinCareVideoTrainings.minOfOrNull { it.video.duration }
        val maxVideoDuration = skinCareVideoTrainings.maxOfOrNull { it.video.duration }
        // With no training videos, the duration is null and previewUrls is empty.
        val videoDuration = if (minVideoDuration != null && maxVideoDuration != null) {
            minVideoDuration to maxVideoDuration
        } else {
            null
        }
        VideoCourseItem(
            id = identifier,
            title = name,
            lessonsCount = lessonsCount,
            gradient = gradient,
            isPopular = isPopular,
            isNew = isNew,
            category = category,
            duration = videoDuration,
            previewUrls = skinCareVideoTrainings.map { it.video.previewUrl }
        )
    }
}

suspend fun ExtraCourseEntity.toUiModel(coursesRepository: CourseRepository, plans: List<ExtraPlanEntity>): CourseItem {
    // The first plan with a matching key wins. Having no plan is handled the same as an unbought
    // plan.
    val plan = plans.firstOrNull { it.planKey == productKey }
    if (plan != null && plan.isBought) {
        // A bought extra course becomes a Mixed or Video item, so ItemOrderComparator sorts it
        // after the unbought ExtraSkinCareCourseItem entries.
        return course.toUiModel(coursesRepository)
    }
    // Unlike the video-only range above, this range covers every lesson kind and counts an
    // article's readingTime as its duration.
    val videoDuration = coursesRepository.getMinMaxDuration(course.identifier)
    return ExtraSkinCareCourseItem(
        id = identifier,
        title = course.name,
        lessonsCount = course.lessonsCount,
        duration = videoDuration,
        gradient = gradient,
        imageUrl = imageUrl
    )
}

suspend fun TextArticleEntity.toUiModel(): CourseItem = withContext(Dispatchers.IO) {
    ArticleCourseItem(
        id = identifier,
        title = name,
        description = description,
        imageUrl = coverImageUrl,
        tag = articleTag
    )
}

suspend fun List<TextArticleEntity>.toUiModels(): List<CourseItem> = withContext(Dispatchers.IO) {
    map { it.toUiModel() }
}

suspend fun List<ExtraCourseEntity>.toUiModels(repository: CourseRepository, plans: List<ExtraPlanEntity>): List<CourseItem> =
    withContext(Dispatchers.IO) {
        // sortedWith is stable, so ExtraSkinCareCourseItem entries move to the front and each
        // group keeps its input order.
        map { it.toUiModel(repository, plans) }.sortedWith(ItemOrderComparator())
    }

/**
 * Courses are mapped one after another, and each non-educational course makes its own
 * getCourseLessons call.
 */
suspend fun List<CourseEntity>.toUiModels(repository: CourseRepository): List<CourseItem> = withContext(Dispatchers.IO) {
    map { it.toUiModel(repository) }
}
