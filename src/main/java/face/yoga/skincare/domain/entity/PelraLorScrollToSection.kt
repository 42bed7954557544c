/*
 * Maps each of five sections to its deeplink string, which is camelCase except the all-lowercase
 * skincare.
 */
package face.yoga.skincare.domain.entity

enum class PelraLorScrollToSection(val deeplinkValue: String) {
    NEW_COURSES("newCourses"),
    POPULAR("popular"),
    SKIN_CARE("skincare"),
    COLLECTIONS("collections"),
    EXTRA_COURSES("extraCourses"),
}
