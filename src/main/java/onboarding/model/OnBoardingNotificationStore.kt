package onboarding.model

/**
 * Holds the data of the last return notification the user opened, for the rest of the process.
 */
object OnBoardingNotificationStore {
    @Volatile
    private var lastOpened: OnBoardingNotificationData? = null

    fun store(data: OnBoardingNotificationData) {
        lastOpened = data
    }
}
