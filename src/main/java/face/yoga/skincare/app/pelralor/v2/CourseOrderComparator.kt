/*
 * Sorts course config items by ascending index, so emitCourseState can publish popular items in
 * that order.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItem

internal class CourseOrderComparator : Comparator<PelraLorConfigSkinCareItem> {
    override fun compare(a: PelraLorConfigSkinCareItem, b: PelraLorConfigSkinCareItem): Int =
        compareValues(a.index, b.index)
}
