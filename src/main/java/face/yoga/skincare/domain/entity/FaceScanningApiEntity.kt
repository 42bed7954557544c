/*
 * Wraps the contours from a face scan in a single value.
 */
package face.yoga.skincare.domain.entity

data class FaceScanningApiEntity(val contours: ContoursEntity)
