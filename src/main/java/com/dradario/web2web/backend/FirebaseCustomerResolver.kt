/*
 * Talks to a JSON backend over HTTP POST to create a user, attach an email to a user and bind a
 * user to an OAuth token. Each public method builds a URL from its entry in landingUrls, fills a
 * JSONObject and hands both to makePostJsonRequest, which sends the body and parses the reply. The
 * caller then checks the boolean status field and throws IllegalArgumentException with the error
 * text when it is false.
 */
package com.dradario.web2web.backend

import android.util.Log
import com.dradario.web2web.base.LandingUrl
import com.dradario.web2web.base.WebLandingUrls
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

internal class FirebaseCustomerResolver(
    private val landingUrls: WebLandingUrls,
    private val appName: String,
    private val enableLogging: Boolean = false
) {

    private fun makePostJsonRequest(url: URL, requestJson: JSONObject): JSONObject {
        // Headers are set before outputStream is opened, because HttpURLConnection rejects request
        // properties once connected; writing the body and then reading responseCode sends the
        // request.
        val request = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Accept-Charset", CHARSET)
            setRequestProperty("Content-Type", "application/json;charset=$CHARSET")
            outputStream.use { it.write(requestJson.toString().toByteArray(Charsets.UTF_8)) }
            if (enableLogging) Log.d(LOG_TAG, "Request to ${this.url}. Response code: $responseCode")
        }

        // Any 2xx response is read from the input stream, anything else from the error stream
        val responseString =
            if (request.responseCode in HttpURLConnection.HTTP_OK..299)
                request.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            else
                request.errorStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        if (enableLogging) Log.d(LOG_TAG, "Response: $responseString")

        // Throws JSONException when the body is not a JSON object, so a non-JSON error page
        // surfaces as that rather than as IllegalArgumentException.
        return JSONObject(responseString)
    }

    /**
     * Adds the email to the user identified by [uuid].
     * Throws [IllegalArgumentException] when the response status is false, or `email` is null or empty.
     */
    fun addUserEmail(uuid: String, email: String?) {
        if (email.isNullOrEmpty()) throw IllegalArgumentException("Email is null or empty")

        // V1 keeps the uuid out of the path and sends it in the body, as the V1 check below does;
        // V2 puts uuid and appName in the path, e.g. uuid u1 and appName a give
        // <baseUrl>/leads/u1/a/email.
        val backendUrl = when (landingUrls.changeEmail) {
            is LandingUrl.V1 -> URL("${landingUrls.changeEmail.baseUrl}/flow/userinfo")
            is LandingUrl.V2 -> URL("${landingUrls.changeEmail.baseUrl}/leads/$uuid/$appName/email")
        }

        val requestJson = JSONObject().apply {
            if (landingUrls.changeEmail is LandingUrl.V1) {
                put("uuid", uuid)
            }
            put("email", email)
        }

        // getBoolean throws JSONException when status is missing or not a boolean; a false status
        // throws with the error text, which is empty when the field is absent.
        makePostJsonRequest(backendUrl, requestJson)
            .takeIf { !it.getBoolean(KEY_STATUS) }
            ?.let {
                val errorMessage = it.optString(KEY_ERROR)
                throw IllegalArgumentException("Error message: $errorMessage")
            }
    }

    /**
     * Binds the user identified by [uuid] to the given OAuth token.
     * Throws [IllegalArgumentException] when the response status is false, or `token` is null or empty.
     */
    fun bindUser(uuid: String, token: String?) {
        if (token.isNullOrEmpty()) throw IllegalArgumentException("Token is null or empty")

        // The path is the same whichever LandingUrl variant bindUser holds.
        val backendUrl = URL("${landingUrls.bindUser.baseUrl}/flow/bind")

        val requestJson = JSONObject()
            .apply {
                put("app_name", appName)
                put("oauth_token", token)
                put("uuid", uuid)
            }

        makePostJsonRequest(backendUrl, requestJson)
            .takeIf { !it.getBoolean(KEY_STATUS) }
            ?.let {
                val errorMessage = it.optString(KEY_ERROR)
                throw IllegalArgumentException("Error message: $errorMessage")
            }
    }

    /**
     * Creates a new user and returns the `value` field of the response.
     * Throws [IllegalArgumentException] when the response status is false.
     */
    fun createNewUser(): String {
        val backendUrl = when (landingUrls.createUser) {
            is LandingUrl.V1 -> URL("${landingUrls.createUser.baseUrl}/flow/uuid")
            is LandingUrl.V2 -> URL("${landingUrls.createUser.baseUrl}/leads")
        }

        val requestJson = JSONObject()
            .apply {
                put("app_name", appName)
                put("cohort", COHORT)
                // Sends only the language code of the default locale, e.g. "en" for English (US),
                // without the country.
                put("locale", Locale.getDefault().language)
            }

        // The status check runs inside also, before value is read, so a failed reply never yields
        // a value; a successful reply without value returns an empty string.
        return makePostJsonRequest(backendUrl, requestJson)
            .also {
                if (!it.getBoolean(KEY_STATUS)) {
                    val errorMessage = it.optString(KEY_ERROR)
                    throw IllegalArgumentException("Error message: $errorMessage")
                }
            }
            .optString(KEY_VALUE)
    }
}

private const val LOG_TAG = "createFirebaseUser"

private const val KEY_ERROR = "error"
private const val KEY_STATUS = "status"
private const val KEY_VALUE = "value"
private const val COHORT = "android"
private const val CHARSET = "UTF-8"
