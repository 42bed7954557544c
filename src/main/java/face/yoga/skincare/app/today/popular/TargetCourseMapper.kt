/*
 * Maps a TargetCourseEntity into TargetCourseItem field by field. The only change in shape is the
 * lock type, which becomes PREMIUM or FREE based solely on its isPremium flag.
 */
package face.yoga.skincare.app.today.popular

import face.yoga.skincare.domain.entity.TargetCourseEntity
import javax.inject.Inject

/** Turns a target course into the item its screens show. */
class TargetCourseMapper @Inject constructor() {

    fun map(course: TargetCourseEntity): TargetCourseItem = TargetCourseItem(
        id = course.id,
        nameRes = course.name,
        descriptionRes = course.description,
        exerciseCount = course.exercisesCount,
        duration = course.duration,
        imageUri = course.imageUri,
        lockType = if (course.lockType.isPremium) TargetCourseLockType.PREMIUM else TargetCourseLockType.FREE,
    )
}
