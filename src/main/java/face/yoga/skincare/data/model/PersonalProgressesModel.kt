/*
 * Wraps a list of progress records as one Serializable value.
 */
package face.yoga.skincare.data.model

import java.io.Serializable

data class PersonalProgressesModel(
    val progresses: List<PersonalProgressAndroidModel>
) : Serializable {
    companion object {
        /**
         * Starting state is one record for the generated program, with the other fields at their
         * defaults: day "0", exercise 0, timestamp zero and not done.
         */
        val initialPersonalProgress = PersonalProgressesModel(
            progresses = listOf(PersonalProgressAndroidModel(programId = GENERATED_PROGRAM_ID))
        )
    }
}
