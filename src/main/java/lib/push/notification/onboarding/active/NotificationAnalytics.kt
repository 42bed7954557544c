package lib.push.notification.onboarding.active

/** Where the return notification's life is reported. */
interface NotificationAnalytics {
    fun onScheduled()

    fun onCancelled()
}
