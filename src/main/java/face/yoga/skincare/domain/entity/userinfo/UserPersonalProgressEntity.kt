package face.yoga.skincare.domain.entity.userinfo

/**
 * Every construction supplies the day id, timestamp and done flag; the current exercise of the day
 * defaults to 0 (none yet).
 */
data class UserPersonalProgressEntity(
    val programDayId: Int,
    val lastTrainedTimestamp: Long,
    val isDayDone: Boolean,
    val exerciseId: Int = 0,
)
