/*
 * Callable that sends a blocking GET with 5-second connect and read timeouts and decodes the body
 * as a ConsentResultSerializable. Timeouts, error statuses and malformed JSON surface as
 * exceptions from call().
 */
package com.dradario.gdpr.base

import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

internal class ConsentFetchTask(private val url: String) : Callable<ConsentResultSerializable> {
    override fun call(): ConsentResultSerializable {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000

        val stringBuilder = StringBuilder()

        BufferedReader(InputStreamReader(connection.inputStream)).use {
            var inputLine: String?
            while (it.readLine().also { line -> inputLine = line } != null)
                stringBuilder.append(inputLine)
        }
        return Json.decodeFromString(ConsentResultSerializable.serializer(), stringBuilder.toString())
    }
}
