/*
 * Describes one numbered program day as Gson maps it from JSON, using the snake_case keys given in
 * each annotation.
 */
package face.yoga.skincare.data.model

import com.google.gson.annotations.SerializedName

/**
 * The start date, completion date and recommended flag are nullable, so they may hold null.
 */
data class PersonalProgramDayModel(

    @SerializedName(value = "number")
    val number: Int,

    @SerializedName(value = "video_identifier")
    val videoIdentifier: String,

    @SerializedName(value = "started_date")
    val startedDate: Long?,

    @SerializedName(value = "completion_date")
    val completionDate: Long?,

    @SerializedName(value = "is_recommended")
    val isRecommended: Boolean?,
)
