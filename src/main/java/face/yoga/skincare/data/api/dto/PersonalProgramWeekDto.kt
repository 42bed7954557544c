package face.yoga.skincare.data.api.dto

import androidx.annotation.Keep

@Keep
data class PersonalProgramWeekDto(
    /** Week identifier. */
    val id: Int?,
    /** Week number. */
    val number: Int?,
    /** Week title. */
    val title: String?
)
