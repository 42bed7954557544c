/*
 * Pairs a progress photo string with a Long date value.
 */
package face.yoga.skincare.domain.entity

data class PhotoProgressEntity(
    val date: Long,
    val photo: String,
)
