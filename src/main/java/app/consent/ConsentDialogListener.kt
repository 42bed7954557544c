/*
 * Callbacks for the tracking and ad choices, dismissal and completion of a consent dialog.
 */
package app.consent

interface ConsentDialogListener {
    fun setTrackingEnabled(enabled: Boolean)
    fun setAdsEnabled(enabled: Boolean)
    fun onDismiss()
    fun onCompleted(completed: Boolean)
}
