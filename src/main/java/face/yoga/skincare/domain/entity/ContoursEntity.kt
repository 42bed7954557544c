/*
 * Groups contours by skin issue; Gson fills blackRound from the JSON key black_round.
 */
package face.yoga.skincare.domain.entity

import com.google.gson.annotations.SerializedName

data class ContoursEntity(
    val acne: List<ContourEntity>,
    val wrinkles: List<ContourEntity>,
    @SerializedName("black_round")
    val blackRound: List<ContourEntity>
)
