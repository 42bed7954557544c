/*
 * One contour, stored as a list of points, where each point is a list of Float values.
 */
package face.yoga.skincare.domain.entity

data class ContourEntity(
    val points: List<List<Float>>
)
