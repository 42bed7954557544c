/*
 * Holds a name alongside a video URL and an image URL.
 */
package face.yoga.skincare.domain.entity.strapi

data class IntroductionExpertEntity(
    val name: String,
    val videoUrl: String,
    val imageUrl: String,
)
