package lib.push.notification.onboarding.active

/** The analytics that the active return notification reports to, while a resolver has them registered. */
object ActiveNotificationHolder {
    @Volatile
    private var analytics: NotificationAnalytics? = null

    fun setAnalytics(analytics: NotificationAnalytics?) {
        this.analytics = analytics
    }

    fun analytics(): NotificationAnalytics? = analytics
}
