/*
 * Gson reads name and image_url into this model, and toEntity copies both fields into
 * ActressEntity in that order.
 */
package face.yoga.skincare.data.model.pp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import face.yoga.skincare.domain.entity.strapi.ActressEntity

@Keep
data class ActressModel(
    val name: String,
    @SerializedName("image_url") val imageUrl: String
)

fun ActressModel.toEntity(): ActressEntity = ActressEntity(name, imageUrl)
