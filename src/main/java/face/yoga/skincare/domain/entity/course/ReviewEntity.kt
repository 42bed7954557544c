/*
 * Holds one review: the reviewer's name, the review text and a reviewer URL.
 */
package face.yoga.skincare.domain.entity.course

data class ReviewEntity(
    val name: String,
    val text: String,
    val reviewerUrl: String
)
