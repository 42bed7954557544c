/*
 * Maps Gson-parsed expert data to domain entities by passing each field positionally to the entity
 * constructor.
 */
package face.yoga.skincare.data.model.pp

import com.google.gson.annotations.SerializedName
import face.yoga.skincare.domain.entity.strapi.ExpertEntity
import face.yoga.skincare.domain.entity.strapi.IntroductionExpertEntity

data class ExpertModel(
    val name: String,
    val description: String,
    @SerializedName("image_url")
    val imageUrl: String
)

fun ExpertModel.toEntity(): ExpertEntity = ExpertEntity(name, description, imageUrl)

/**
 * IntroductionExpertEntity receives name, video URL and image URL in this constructor order.
 */
fun IntroductionExpertModel.toEntity(): IntroductionExpertEntity =
    IntroductionExpertEntity(name, videoUrl, imageUrl)
