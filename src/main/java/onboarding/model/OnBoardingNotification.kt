package onboarding.model

/**
 * A return-to-onboarding notification that can be posted; show() posts it and returns what the
 * launcher later stores when it is tapped.
 */
interface OnBoardingNotification {
    fun show(): OnBoardingNotificationData
}
