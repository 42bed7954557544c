package face.yoga.skincare.app.today

import face.yoga.skincare.app.pelralor.v2.courses.CourseEntry
import face.yoga.skincare.app.pelralor.v2.courses.CourseListItem

import kotlin.comparisons.compareValues

/**
 * Sorts course entries after all other items.
 */
internal class TypeOrderComparator<T> : Comparator<CourseListItem> {
    /**
     * false sorts before true, so an item that is not a CourseEntry comes first. Two items of the
     * same kind compare as 0 and keep their order in a stable sort.
     */
    override fun compare(a: CourseListItem, b: CourseListItem): Int =
        compareValues(
            a is CourseEntry,
            b is CourseEntry
        )
}
