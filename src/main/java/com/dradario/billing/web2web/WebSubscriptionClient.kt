/*
 * Fetches a user's web subscriptions and in-app purchases over HTTP and turns the JSON reply into
 * a WebSubscriptionData. fetchSubscriptions builds the query from baseUrl, appName and the token,
 * sends a GET request and reads the body into a JSONObject. When "status" is true, it passes the
 * three arrays to parseWebSubscriptions and parseInApps, then derives payment details from the
 * primary subscriptions through buildPaymentData. Both parsers use parseSubscriptionId for ids.
 * The client keeps no state beyond its constructor values, so each call opens its own connection.
 */
package com.dradario.billing.web2web

import android.util.Log
import app.billing.WebPaymentData
import com.dradario.billing.web2web.WebSubscriptionData.WebSubscription
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * One client serves one base address and one app; enableLogging turns on debug logs of the request
 * path and the full response body.
 */
class WebSubscriptionClient(
    private val baseUrl: String,
    private val appName: String,
    private val enableLogging: Boolean
) {

    /**
     * Returns empty data on HTTP 404 and throws IllegalArgumentException when the reply's "status"
     * is false; a missing "status" key makes getBoolean throw a JSONException instead.
     */
    @Throws(IllegalArgumentException::class)
    fun fetchSubscriptions(userToken: String): WebSubscriptionData {
        // baseUrl is joined with no separator, so it must already end with a slash; both values
        // are URL-encoded, so a token holding & or = cannot split the query.
        val urlPath =
            "${baseUrl}subscriptions?app_name=${URLEncoder.encode(appName, "UTF-8")}&token=${
                URLEncoder.encode(userToken, "UTF-8")
            }"
        val url = URL(urlPath)
        // openConnection does not connect yet; the first read of responseCode, in the log or in
        // the 404 check, sends the request.
        val con = url.openConnection() as HttpURLConnection
        con.requestMethod = "GET"
        if (enableLogging) {
            // The query holds the user token, so it is left out of the log
            Log.d("web2web", "Request to ${con.url.toString().substringBefore('?')}. Response code: ${con.responseCode}")
        }

        // A 404 yields empty arrays with WebPaymentData.EMPTY instead of an error.
        if (con.responseCode == 404) {
            return WebSubscriptionData(
                webSubscriptions = emptyArray(),
                secondaryWebSubscriptions = emptyArray(),
                inApps = emptyArray(),
                paymentData = WebPaymentData.EMPTY
            )
        }
        // For other error codes, HttpURLConnection's inputStream throws an IOException, which
        // reaches the caller; use closes the reader after the JSON is parsed.
        val response = BufferedReader(InputStreamReader(con.inputStream)).use {
            val response = StringBuffer()
            var inputLine = it.readLine()
            // Lines are joined without their line breaks, which JSON parsing does not need.
            while (inputLine != null) {
                response.append(inputLine)
                inputLine = it.readLine()
            }
            if (enableLogging) {
                Log.d("web2web", "Response: $response")
            }

            return@use JSONObject(response.toString())
        }

        return if (response.getBoolean("status")) {
            // optJSONArray gives null for a missing key or a non-array value, and the parsers turn
            // null into an empty array, so any of the three lists may be absent.
            val subsRaw = response.optJSONArray("subscriptions")
            val secondarySubsRaw = response.optJSONArray("secondaries")
            val inAppsRaw = response.optJSONArray("inapps")

            val webSubscriptions = parseWebSubscriptions(subsRaw)
            val secondaryWebSubscriptions = parseWebSubscriptions(secondarySubsRaw)
            val inApps = parseInApps(inAppsRaw)
            // Payment data comes only from the primary list; secondaries and in-apps do not affect
            // it.
            val paymentData = buildPaymentData(webSubscriptions)

            WebSubscriptionData(
                webSubscriptions = webSubscriptions,
                secondaryWebSubscriptions = secondaryWebSubscriptions,
                inApps = inApps,
                paymentData = paymentData
            )
        } else {
            // optString gives empty text when "error" is missing, so the message can end blank.
            val message = response.optString("error")
            throw IllegalArgumentException("Response code: ${con.responseCode}. Message: $message")
        }
    }

    private fun buildPaymentData(webSubscriptions: Array<WebSubscription>): WebPaymentData {
        // The first payment date is the smallest createdAt above zero, so the -1 the parser sets
        // for a missing date is skipped; for example, values -1, 300 and 200 give 200, and only
        // non-positive values give null.
        val earliestCreatedAt = webSubscriptions.filter { it.createdAt > 0 }.minByOrNull {
            it.createdAt
        }?.createdAt

        // Card, email and flags come from the last array element, so they follow the server's
        // ordering, not the dates.
        val lastSubscription = webSubscriptions.lastOrNull()
        return if (lastSubscription != null) {
            WebPaymentData(
                cardLast4Digits = lastSubscription.defaultPaymentMethod.last4,
                email = lastSubscription.defaultPaymentMethod.email,
                isGift = lastSubscription.metadata.isGift,
                isWellhub = lastSubscription.metadata.isWellhubSubscription,
                isFromPromocode = lastSubscription.metadata.createdFromPromocode,
                firstPaymentDate = earliestCreatedAt
            )
        } else {
            WebPaymentData.EMPTY
        }
    }

    /**
     * Missing numeric fields become 0 and missing strings become empty, since no defaults are
     * passed; getJSONObject throws JSONException if an element is not an object.
     */
    private fun parseInApps(jsonArray: JSONArray?): Array<WebSubscriptionData.InApp> {
        return if (jsonArray == null) {
            emptyArray()
        } else {
            val size: Int = jsonArray.length()
            Array(size) { index ->
                val item: JSONObject = jsonArray.getJSONObject(index)
                val id: String = parseSubscriptionId(item)
                val amount: Int = item.optInt("amount")
                val createdAt: Long = item.optLong("created_at")
                val currency: String = item.optString("currency")
                val localizedTitle: String = item.optString("localized_title")
                val planId: String = item.optString("plan_id")
                val product: String = item.optString("product")
                val productName: String = item.optString("product_name")
                WebSubscriptionData.InApp(
                    id = id,
                    amount = amount,
                    createdAt = createdAt,
                    currency = currency,
                    localizedTitle = localizedTitle,
                    planId = planId,
                    product = product,
                    productName = productName
                )
            }
        }
    }

    /**
     * A missing nested object turns its numeric fields into -1 and its strings into "", but a
     * present object with a missing key gets the 0 that optLong and optInt return; for example,
     * "trial": {} yields start 0, while no "trial" key yields -1.
     */
    private fun parseWebSubscriptions(jsonArray: JSONArray?): Array<WebSubscriptionData.WebSubscription> {
        return if (jsonArray == null) {
            emptyArray()
        } else {
            val size: Int = jsonArray.length()
            Array(size) { index ->
                val item: JSONObject = jsonArray.getJSONObject(index)
                val productJson: JSONObject? = item.optJSONObject("product")
                val trialJson: JSONObject? = item.optJSONObject("trial")
                val recurringJson: JSONObject? = item.optJSONObject("recurring")
                val defaultPaymentMethodJson: JSONObject? =
                    item.optJSONObject("default_payment_method")
                val metadataJson: JSONObject? = item.optJSONObject("metadata")

                val id: String = parseSubscriptionId(item)
                val status: String = item.optString("status") ?: ""
                // Period bounds and createdAt default to -1 when absent, which buildPaymentData
                // relies on to skip missing dates.
                val currentPeriodStart: Long = item.optLong("current_period_start", -1)
                val currentPeriodEnd: Long = item.optLong("current_period_end", -1)

                val productData = WebSubscriptionData.ProductData(
                    id = productJson?.optString("id") ?: "",
                    type = productJson?.optString("type") ?: "",
                    productId = productJson?.optString("product_id") ?: ""
                )


                val renewalData = WebSubscriptionData.TrialData(
                    startDate = trialJson?.optLong("start") ?: -1,
                    endDate = trialJson?.optLong("end") ?: -1,
                    daysCount = trialJson?.optInt("days_count") ?: -1,
                )


                val recurringData = WebSubscriptionData.RecurringData(
                    amount = recurringJson?.optInt("amount") ?: -1,
                    currency = recurringJson?.optString("currency") ?: "",
                    intervalName = recurringJson?.optString("interval") ?: "",
                    intervalValue = recurringJson?.optInt("interval_count") ?: -1
                )

                // Both fields are null only when default_payment_method is absent; an object
                // without those keys gives email "" and last4 0.
                val defaultPaymentMethod = WebSubscriptionData.DefaultPaymentMethod(
                    email = defaultPaymentMethodJson?.optString("email"),
                    last4 = defaultPaymentMethodJson?.optInt("last4"),
                )

                // Comparing with true turns a missing metadata object, or a missing flag, into
                // false.
                val metadata = WebSubscriptionData.Metadata(
                    createdFromPromocode = metadataJson?.optBoolean("created_from_promocode") == true,
                    isGift = metadataJson?.optBoolean("is_gift") == true,
                    isWellhubSubscription = metadataJson?.optBoolean("is_wellhub_subscription") == true
                )

                WebSubscriptionData.WebSubscription(
                    id = id,
                    status = status,
                    currentPeriodStart = currentPeriodStart,
                    currentPeriodEnd = currentPeriodEnd,
                    productData = productData,
                    trialData = renewalData,
                    recurringData = recurringData,
                    defaultPaymentMethod = defaultPaymentMethod,
                    metadata = metadata,
                    createdAt = item.optLong("created_at", -1)
                )
            }
        }
    }


    /**
     * An empty or missing id becomes "unknown_web_subscription", so several items can share this
     * id.
     */
    private fun parseSubscriptionId(item: JSONObject): String {
        var id = item.optString("id", "")
        if (id.isEmpty()) {
            id = "unknown_web_subscription"
        }
        return id
    }
}
