package face.yoga.skincare.domain.entity.userinfo

/**
 * No field has a default, so every construction supplies the day id, timestamp and done flag.
 */
data class UserPersonalProgressEntity(
    val programDayId: Int,
    val lastTrainedTimestamp: Long,
    val isDayDone: Boolean,
)
