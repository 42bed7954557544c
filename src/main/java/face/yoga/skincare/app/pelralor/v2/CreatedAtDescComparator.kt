/*
 * Sorts CourseEntity values by createdAt in descending order by passing the second course's
 * timestamp to compareValues first.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.course.CourseEntity
import java.util.Comparator

// Orders courses newest first.
class CreatedAtDescComparator<T> : Comparator<CourseEntity> {
    override fun compare(
        first: CourseEntity,
        second: CourseEntity
    ) = compareValues(second.createdAt, first.createdAt)
}
