/*
 * Sends an HTTP request whose body and reply are JSON, using HttpURLConnection, and returns the
 * status code paired with the parsed reply. The GET and POST extensions both delegate to
 * makeRequest, which writes a request body only for POST or PUT.
 */
package com.dradario.web2web.backend.utils

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import org.json.JSONObject

const val LOG_TAG = "Web2web"

fun URL.makeGetRequest(enableLogging: Boolean): Pair<Int, JSONObject> {
    return makeRequest(this, "GET", enableLogging)
}

fun URL.makePostRequest(
    requestJson: JSONObject,
    enableLogging: Boolean
): Pair<Int, JSONObject> {
    return makeRequest(
        url = this,
        method = "POST",
        enableLogging = enableLogging,
        requestJson = requestJson
    )
}

fun makeRequest(
    url: URL,
    method: String,
    enableLogging: Boolean,
    requestJson: JSONObject? = null
): Pair<Int, JSONObject> {
    val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Accept-Charset", "UTF-8")
    connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8")

    if (method == "POST" || method == "PUT") {
        // doOutput has to be enabled before outputStream is opened, or the body cannot be written.
        connection.doOutput = true
        connection.outputStream.use {
            it.write(requestJson.toString().toByteArray(StandardCharsets.UTF_8))
        }
    }

    if (enableLogging) {
        Log.d(LOG_TAG, "Request to ${connection.url}. Response code: ${connection.responseCode}")
    }

    val responseCode = connection.responseCode
    // Codes 200 to 299 are read from inputStream and any other code from errorStream, so a 404
    // reply body is still returned. Either body must parse as a JSON object, or the JSONObject
    // constructor throws.
    val body = if (responseCode in (200..299)) {
        connection.inputStream
    } else {
        connection.errorStream
    }.bufferedReader().use { it.readText() }

    if (enableLogging) {
        Log.d(LOG_TAG, "Response: $body")
    }

    return connection.responseCode to JSONObject(body)
}
