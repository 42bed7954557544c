/*
 * Extends Analyst with user id handling, single user properties and a tracking switch, as
 * implemented by AmplitudeAnalytics.
 */
package analytics10

import analytics.tracking.Analyst

interface AnalyticsTracker : Analyst {
    fun setUserId(userId: String?)
    fun setUserProperty(
        property: String,
        value: String,
    )

    fun getUserId(): String
    fun setTrackingEnabled(isEnabled: Boolean)
}
