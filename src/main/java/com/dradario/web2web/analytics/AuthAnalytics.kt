/*
 * Turns authentication, account and customer-data outcomes into analytics events sent through the
 * injected Analyst, one fixed event name per method. The sign-up and login success events share
 * one parameter builder. Failure events carry only the type and an error text, and some events
 * carry no parameters. The class keeps no state, so its methods can be called in any order.
 */
package com.dradario.web2web.analytics

import analytics.tracking.Analyst

/**
 * Used whenever a caller passes a null error message, so the failure events here still carry an
 * "error" value.
 */
private const val UNKNOWN_ERROR = "Unknown error"

class AuthAnalytics(private val analyst: Analyst) {

    /**
     * Builds the shared parameters for account_created and account_login; the type goes through
     * AuthAnalyticsType.toString, so EMAIL is sent as "email" and FACEBOOK as "fb".
     */
    private fun buildSignInAnalyticsParams(
            type: AuthAnalyticsType,
            firebaseUserId: String,
            isWebSubscriptionUser: Boolean,
            source: String,
            email: String? = null
    ): Map<String, String> {
        val params = mutableMapOf(
                "type" to type.toString(),
                "user_id" to firebaseUserId,
                "web_subscription" to isWebSubscriptionUser.toString(),
                "source" to source
        )
        // The email key is added only when an email is given, so a null email leaves a four-entry
        // map instead of five.
        email?.let { params["email"] = it }
        return params
    }

    fun onAccountCreateFailed(type: AuthAnalyticsType, errorMessage: String?) {
        analyst.logEvent("account_create_failed", params = mapOf(
                "type" to type.toString(),
                "error" to (errorMessage ?: UNKNOWN_ERROR)
        ))
    }

    fun onAccountCreated(type: AuthAnalyticsType, firebaseUserId: String, isWebSubscriptionUser: Boolean, source: String, email: String? = null) {
        analyst.logEvent("account_created", params = buildSignInAnalyticsParams(type, firebaseUserId, isWebSubscriptionUser, source, email))
    }

    fun onAccountLogInFailed(type: AuthAnalyticsType, errorMessage: String?) {
        analyst.logEvent("account_login_failed", params = mapOf(
                "type" to type.toString(),
                "error" to (errorMessage ?: UNKNOWN_ERROR)
        ))
    }

    fun onAccountLoggedIn(type: AuthAnalyticsType, firebaseUserId: String, isWebSubscriptionUser: Boolean, source: String, email: String? = null) {
        analyst.logEvent("account_login", params = buildSignInAnalyticsParams(type, firebaseUserId, isWebSubscriptionUser, source, email))
    }

    fun onAccountLoggedOut(type: AuthAnalyticsType, firebaseUserId: String) {
        analyst.logEvent("account_logout", params = mapOf("type" to type.toString(), "user_id" to firebaseUserId))
    }

    fun onAccountRemoveFailed(errorMessage: String?) {
        analyst.logEvent("account_remove_failed", params = mapOf("error" to (errorMessage ?: UNKNOWN_ERROR)))
    }

    fun onAccountRemoved() {
        // Passes only the event name, with no parameter map.
        analyst.logBareEvent("account_removed")
    }

    /**
     * Unlike the sign-in events, a null email is sent here as an empty string rather than left
     * out, and the subscription flag uses the key "web_user" instead of "web_subscription".
     */
    fun onCustomerDataRequestSuccess(backendUserId: String, firebaseUserId: String, dradarioId: String, googleAdvertisingId: String, isWebSubscriptionUser: Boolean, email: String? = null) {
        analyst.logEvent("customer_request_success", params = mapOf(
                "backend_user_id" to backendUserId,
                "user_id" to firebaseUserId,
                "dradario_id" to dradarioId,
                "aaid" to googleAdvertisingId,
                "web_user" to isWebSubscriptionUser.toString(),
                "email" to (email ?: "")
        ))
    }

    fun onFirebaseRequestFailed(errorMessage: String?) {
        analyst.logEvent("firebase_request_failed", params = mapOf("error" to (errorMessage ?: UNKNOWN_ERROR)))
    }

    fun onPasswordReset() {
        analyst.logBareEvent("account_password_reset")
    }
}
