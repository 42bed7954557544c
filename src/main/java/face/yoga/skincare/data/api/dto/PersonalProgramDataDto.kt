package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class PersonalProgramDataDto(
    /** Identifier of the program. */
    val id: Int?,
    /** Goal associated with the program. */
    val goal: GoalDto?,
    /** Display name. */
    val name: String?,
    /** Benefits of the program. */
    val benefitStrings: String?,
    /** Optional analytics id. */
    val analytics_id: String?,
    /** Weeks of the program. */
    val week: List<PersonalProgramWeekDto>?,
    /** String identifier of the program. */
    val identifier: String?,
    /** Free-form descriptive text. */
    val description: String?,
    /** Program experts. */
    val experts: List<ExpertDto>?,
    /** Introductory expert. */
    val introduction_expert: IntroductionExpertDto?,
    /** Locale of the program data. */
    val locale: String?
)
