package face.yoga.skincare.data.model

/**
 * Wraps the per-day progress records, defaulting to an empty list.
 */
data class PersonalizedProgramProgressesModel(
    val progresses: List<PersonalizedProgramProgressModel> = emptyList()
)
