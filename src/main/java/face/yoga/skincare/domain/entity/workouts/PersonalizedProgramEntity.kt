/*
 * Gson-deserialized program payload: the program record plus its list of workouts.
 */
package face.yoga.skincare.domain.entity.workouts

import com.google.gson.annotations.SerializedName

data class PersonalizedProgramEntity(
    @SerializedName("program")
    val program: ProgramEntity,
    @SerializedName("data")
    val data: List<ProgramWorkoutEntity>,
)
