/*
 * A process-wide flag that stays false until a tapped return notification sets it.
 */
package onboarding.notification

object ReturnNotificationState {
    private var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(newEnabled: Boolean) {
        enabled = newEnabled
    }
}
