/*
 * Gson-mapped program record holding a numeric id and goal string.
 */
package face.yoga.skincare.domain.entity.workouts

import com.google.gson.annotations.SerializedName

data class ProgramEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("goal")
    val goal: String,
)
