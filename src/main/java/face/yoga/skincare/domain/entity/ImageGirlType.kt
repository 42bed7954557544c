/*
 * Enumerates two image variants by hair colour: blonde and brown-haired.
 */
package face.yoga.skincare.domain.entity

enum class ImageGirlType {
    BLONDE,
    BROWN_HAIRED,
}
