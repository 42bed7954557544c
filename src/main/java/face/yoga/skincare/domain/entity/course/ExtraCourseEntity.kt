/*
 * Immutable extra-course record that implements BaseCourse and wraps a CourseEntity with sale
 * data, product keys, artwork URLs, colours, benefits, reviews, exercise URLs and an ordering
 * value.
 */
package face.yoga.skincare.domain.entity.course

data class ExtraCourseEntity(
    override val identifier: String,
    val gradient: Pair<String, String>,
    val description: String,
    val capsDescription: String,
    val benefits: Map<String, String>,
    val imageUrl: String,
    val confirmationImageUrl: String,
    val successImageUrl: String,
    val primaryColor: String,
    val availableForSale: Boolean,
    val productKey: String,
    val additionalProductKeys: List<String>,
    val order: Int,
    val course: CourseEntity,
    val reviews: List<ReviewEntity>,
    val exercisesUrls: List<String>,
) : BaseCourse
