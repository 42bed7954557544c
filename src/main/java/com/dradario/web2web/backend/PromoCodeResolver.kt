package com.dradario.web2web.backend

import android.util.Log
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Validates and redeems promo codes. All parameters go in the URL query, and no request body is
 * written.
 */
internal class PromoCodeResolver(
    private val baseUrl: String,
    private val appName: String,
    private val enableLogging: Boolean = false
) {

    private fun makePostRequest(url: URL): JSONObject {
        val request = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            // When logging is on, reading responseCode here already sends the request.
            if (enableLogging) Log.d(LOG_TAG, "Request to ${this.url}. Response code: $responseCode")
        }

        val responseString =
            if (request.responseCode in HttpURLConnection.HTTP_OK..299)
                request.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            else
                request.errorStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        if (enableLogging) Log.d(LOG_TAG, "Response: $responseString")

        return JSONObject(responseString)
    }

    /**
     * Request to find promo code
     * Throws [IllegalArgumentException] when the response code is not 200, 404 or 409
     * @return true if response code is 200, false if it is 404 or 409
     */
    fun validatePromoCode(code: String): Boolean {
        // baseUrl is joined to the path with no separator, so it must end with a slash. URLEncoder
        // encodes a space as "+", so "A B" becomes "A+B".
        val url = URL(
            "${baseUrl}promocodes/validate?" +
                "app_name=${URLEncoder.encode(appName, CHARSET)}&" +
                "code=${URLEncoder.encode(code, CHARSET)}"
        )

        val request = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            if (enableLogging) {
                Log.d(LOG_TAG, "Request to ${this.url}. Response code: $responseCode")
            }
        }

        // 404 and 409 both count as an invalid code, not as an error. Any other status, including
        // 201, throws.
        try {
            return when (request.responseCode) {
                HttpURLConnection.HTTP_OK -> true
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_CONFLICT -> false
                else -> {
                    throw IllegalArgumentException("Response code: ${request.responseCode}")
                }
            }
        } finally {
            request.disconnect()
        }
    }

    /**
     * Throws [IllegalArgumentException] when the response status is false
     * Append promo code to current user subscription
     */
    fun redeemPromoCode(code: String, userToken: String) {
        val url = URL(
            "${baseUrl}promocodes/redeem?" +
                "app_name=${URLEncoder.encode(appName, CHARSET)}&" +
                "code=${URLEncoder.encode(code, CHARSET)}&" +
                "token=${URLEncoder.encode(userToken, CHARSET)}"
        )
        // Success is decided by the status field of the body, not the HTTP code. A non-2xx body is
        // read from the error stream and still parsed.
        makePostRequest(url)
            .takeIf { !it.getBoolean(KEY_STATUS) }
            ?.let {
                val errorMessage = it.optString(KEY_ERROR)
                throw IllegalArgumentException("Error message: $errorMessage")
            }
    }
}

private const val LOG_TAG = "web2WebPromoCode"

private const val KEY_ERROR = "error"
private const val KEY_STATUS = "status"
private const val CHARSET = "UTF-8"
