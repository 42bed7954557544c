package onboarding.model

/**
 * What a return notification carried: its message, the entry name of its small icon, and its id.
 */
data class OnBoardingNotificationData(
    val startActivityParams: String,
    val logo: String,
    val notificationId: String,
)
