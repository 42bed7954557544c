/*
 * Holds the base flag value that the return notification ORs into its pending intent flags.
 */
package onboarding.notification

import android.content.Intent

internal open class PendingIntentFlags {
    companion object {
        val pendingIntentFlags: Int =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
