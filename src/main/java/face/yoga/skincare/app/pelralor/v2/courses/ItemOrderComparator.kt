package face.yoga.skincare.app.pelralor.v2.courses

/**
 * Orders ExtraSkinCareCourseItem entries before all other types of CourseItem.
 */
class ItemOrderComparator : Comparator<CourseItem> {
    /**
     * False sorts before true, so extra items come first; null counts as non-extra.
     */
    override fun compare(o1: CourseItem?, o2: CourseItem?): Int =
        compareValues(o1 !is ExtraSkinCareCourseItem, o2 !is ExtraSkinCareCourseItem)
}
