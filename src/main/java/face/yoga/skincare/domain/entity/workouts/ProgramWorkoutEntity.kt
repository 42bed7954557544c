/*
 * Gson-mapped workout reference; the JSON "identifier" key fills strapiId, not "strapiId".
 */
package face.yoga.skincare.domain.entity.workouts

import com.google.gson.annotations.SerializedName

data class ProgramWorkoutEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("identifier")
    val strapiId: String,
)
