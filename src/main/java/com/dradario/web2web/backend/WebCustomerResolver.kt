/*
 * Reads and deletes a customer record on the backend, addressed by appName and a user token sent
 * as URL-encoded query parameters. getCustomerData issues a GET, treats 404 as no customer, parses
 * the body as JSON, checks its status field and maps the nested customer object to WebCustomerData
 * through parseCustomer. deleteCurrentUser issues a DELETE and looks only at the response code.
 * Each call opens its own connection, and nothing but the constructor values is shared between
 * calls.
 */
package com.dradario.web2web.backend

import android.util.Log
import com.dradario.web2web.base.AccountDeletionFailedException
import com.dradario.web2web.base.WebCustomerData
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal class WebCustomerResolver(
    private val baseUrl: String,
    private val appName: String,
    private val enableLogging: Boolean = false
) {
    /**
     * Throws [IllegalArgumentException] when the response status is false
     * Requests customer data from backend (requires userToken); returns null on 404 or when there is no customer
     */
    fun getCustomerData(userToken: String): WebCustomerData? {
        // baseUrl is joined without a separator, so it must end with a slash: a base of .../api/
        // yields .../api/customers?app_name=...&token=....
        val url = URL(
            "${baseUrl}customers?" +
                "app_name=${URLEncoder.encode(appName, "UTF-8")}&" +
                "token=${URLEncoder.encode(userToken, "UTF-8")}"
        )

        val request = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            // Reading responseCode here, only when logging, already performs the request;
            // otherwise the 404 check below does.
            if (enableLogging) Log.d(LOG_TAG, "Request to ${this.url}. Response code: $responseCode")
        }

        // A 404 returns null without reading a body or checking status.
        if (request.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
            request.disconnect()
            return null
        }

        // Error replies carry their body on errorStream; if that is null, the input stream is
        // tried instead.
        val responseStream = if (request.responseCode >= 400) {
            request.errorStream ?: request.inputStream
        } else {
            request.inputStream
        }
        // Lines are joined without their line breaks, which JSON treats as whitespace, so the
        // parsed object is the same.
        val json = BufferedReader(InputStreamReader(responseStream))
            .use { inputStream ->
                val responseBuffer = StringBuffer()
                var inputLine = inputStream.readLine()

                while (inputLine != null) {
                    responseBuffer.append(inputLine)
                    inputLine = inputStream.readLine()
                }

                if (enableLogging) Log.d(LOG_TAG, "Response: $responseBuffer")

                JSONObject(responseBuffer.toString())
            }

        // A false status throws with both the HTTP code and the error text, e.g. a 500 reply with
        // status false gives "Response code: 500. Message: ..."; a missing status throws
        // JSONException instead.
        if (!json.getBoolean(KEY_STATUS)) {
            val errorMessage = json.optString(KEY_ERROR)
            throw IllegalArgumentException(
                """Response code: ${request.responseCode}. Message: $errorMessage"""
            )
        }

        // A true status with no customer object returns null, the same result as a 404.
        return json.optJSONObject(KEY_CUSTOMER)?.parseCustomer()
    }

    /**
     * Deletes the current user on the backend
     * throws [AccountDeletionFailedException]
     */
    fun deleteCurrentUser(userToken: String) {
        val url = URL(
            "${baseUrl}customers?" +
                "app_name=${URLEncoder.encode(appName, "UTF-8")}&" +
                "token=${URLEncoder.encode(userToken, "UTF-8")}"
        )

        val request = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "DELETE"
            if (enableLogging) Log.d(LOG_TAG, "Request to ${this.url}. Response code: $responseCode")
        }

        // Kept in a local so the check after disconnect uses the code already received.
        val responseCode = request.responseCode
        request.disconnect()

        // Only exactly 200 counts as success; 204 or any other code throws.
        if (responseCode != 200) {
            throw AccountDeletionFailedException("Response code: $responseCode")
        }
    }

    /**
     * Absent fields fall back to defaults instead of throwing: with no available_features object
     * both feature flags are false, missing strings become empty, a missing onboarding object is
     * null and a missing is_mobile_user is false.
     */
    private fun JSONObject.parseCustomer(): WebCustomerData {
        val availableFeatures = optJSONObject(KEY_AVAILABLE_FEATURES)
        return WebCustomerData(
            areExtraPlansEnabled = availableFeatures?.optBoolean(KEY_EXTRAS_AVAILABLE) ?: false,
            isPauseAvailable = availableFeatures?.optBoolean(KEY_PAUSE_AVAILABLE) ?: false,
            authId = optString(KEY_AUTH_ID, ""),
            publicId = optString(KEY_PUBLIC_ID, ""),
            appName = optString(KEY_APP_NAME, ""),
            onboarding = optJSONObject(KEY_ONBOARDING),
            billingType = optString(KEY_BILLING_TYPE, ""),
            contactEmail = optString(KEY_CONTACT_EMAIL, ""),
            loginEmail = optString(KEY_LOGIN_EMAIL, ""),
            locale = optString(KEY_LOCALE, ""),
            isMobileUser = optBoolean(KEY_IS_MOBILE_USER, false),
            country = optString(KEY_COUNTRY, ""),
            cohortName = optString(KEY_COHORT_NAME, ""),
            cohortGroup = optString(KEY_COHORT_GROUP, ""),
            wellhubUserId = optString(KEY_WELLHUB_USER_ID, "")
        )
    }
}

private const val LOG_TAG = "web2web"

private const val KEY_ERROR = "error"
private const val KEY_STATUS = "status"
/**
 * The two keys below are looked up inside this nested object, not at the customer's top level.
 */
private const val KEY_AVAILABLE_FEATURES = "available_features"
private const val KEY_EXTRAS_AVAILABLE = "extras_available"
private const val KEY_PAUSE_AVAILABLE = "pause_available"
private const val KEY_APP_NAME = "app_name"
private const val KEY_LOGIN_EMAIL = "login_email"
private const val KEY_ONBOARDING = "onboarding"
private const val KEY_AUTH_ID = "auth_id"
private const val KEY_PUBLIC_ID = "public_id"
private const val KEY_CUSTOMER = "customer"
private const val KEY_BILLING_TYPE = "billing_type"
private const val KEY_CONTACT_EMAIL = "contact_email"
private const val KEY_LOCALE = "locale"
private const val KEY_IS_MOBILE_USER = "is_mobile_user"
private const val KEY_COUNTRY = "country"
private const val KEY_COHORT_NAME = "cohort_name"
private const val KEY_COHORT_GROUP = "cohort_group"
private const val KEY_WELLHUB_USER_ID = "wellhub_user_id"
