/*
 * Common sealed supertype for course list entries; each entry exposes a string id.
 */
package face.yoga.skincare.app.pelralor.v2.courses

sealed interface CourseItem {
    val id: String
}
