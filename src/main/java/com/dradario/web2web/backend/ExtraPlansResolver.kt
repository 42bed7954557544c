/*
 * Client for a backend that manages extra plans. It adds and cancels plans with JSON POST bodies
 * and reads available plans and subscriptions through GET query strings. Each call appends a path
 * to baseUrl, sends the request through makePostRequest or makeGetRequest, and gets back a status
 * code with a JSON body. A false "status" field becomes an IllegalArgumentException carrying the
 * code and the "error" text, and list results are decoded with kotlinx.serialization.
 */
package com.dradario.web2web.backend

import android.util.Log
import com.dradario.web2web.backend.utils.makeGetRequest
import com.dradario.web2web.backend.utils.makePostRequest
import com.dradario.web2web.base.extraplans.AvailablePlanData
import com.dradario.web2web.base.extraplans.AvailablePlans
import com.dradario.web2web.base.extraplans.PlanType
import com.dradario.web2web.base.extraplans.SubscriptionWithExtraPlans
import com.dradario.web2web.base.extraplans.Subscriptions
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.Collections

private const val KEY_ERROR = "error"
private const val KEY_PLANS = "plans"
private const val KEY_STATUS = "status"
private const val CHARSET = "UTF-8"

/**
 * baseUrl is concatenated without a separator, so it must end with a slash: "api/" yields
 * "api/extras", while "api" would yield "apiextras".
 */
class ExtraPlansResolver(
        private val baseUrl: String,
        private val appName: String,
        private val enableLogging: Boolean = false
) {

    /**
     * ignoreUnknownKeys lets responses carry fields the serializable classes don't declare without
     * failing the decode.
     */
    private val jsonSerializer: Json = Json { ignoreUnknownKeys = true }

    /**
     * Form-style UTF-8 encoding, so a cohort of "a b&c" becomes "a+b%26c" and cannot split the
     * query string.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun getEncodedParam(param: String): String = URLEncoder.encode(param, CHARSET)

    /**
     * The JSONObject is written back to text and decoded again. A null result or a null plans list
     * gives an empty list, but JSON that doesn't match the classes makes decodeFromString throw.
     */
    private fun parseAvailablePlans(json: JSONObject): List<AvailablePlanData> =
            jsonSerializer.decodeFromString<AvailablePlans?>(json.toString())?.plans ?: Collections.emptyList()

    private fun parseSubscriptionsWithExtraPlans(json: JSONObject): List<SubscriptionWithExtraPlans> =
            jsonSerializer.decodeFromString<Subscriptions?>(json.toString())?.subscriptions ?: Collections.emptyList()

    @Throws(IOException::class, JSONException::class)
    fun addExtraPlan(planId: Int, userToken: String, cohort: String) {
        val (code, response) = URL(baseUrl + "extras")
                .makePostRequest(
                        JSONObject().apply {
                            put("app_name", appName)
                            put("plan_id", planId)
                            put("token", userToken)
                            put("cohort", cohort)
                        },
                        enableLogging
                )

        // getBoolean throws JSONException when "status" is missing or can't be read as a boolean,
        // and optString gives an empty message when "error" is absent. Only this method logs the
        // failure, and only with logging enabled.
        if (!response.getBoolean(KEY_STATUS)) {
            val message = "Response code: $code. Message: ${response.optString(KEY_ERROR)}"
            if (enableLogging) Log.d("Web2web", message)
            throw IllegalArgumentException(message)
        }
    }

    fun cancelExtraPlan(planKey: String, userToken: String) {
        val (code, response) = URL(baseUrl + "extras/cancel")
                .makePostRequest(
                        JSONObject().apply {
                            put("app_name", appName)
                            put("product_id", planKey)
                            put("token", userToken)
                        },
                        enableLogging
                )

        if (!response.getBoolean(KEY_STATUS)) {
            throw IllegalArgumentException("Response code: $code. Message: ${response.optString(KEY_ERROR)}")
        }
    }

    fun getAvailablePlans(token: String, cohort: String, tag: String, planType: PlanType): List<AvailablePlanData> {
        val (code, response) = URL(
                StringBuilder(baseUrl)
                        .append("plans?").append("app_name=").append(getEncodedParam(appName)).append("&")
                        .append("cohort=").append(getEncodedParam(cohort)).append("&")
                        .append("token=").append(getEncodedParam(token))
                        .append("&").append("tags=").append(getEncodedParam(tag)).append("&")
                        .append("plan_type=").append(getEncodedParam(planType.key))
                        .toString()
        ).makeGetRequest(enableLogging)

        if (!response.getBoolean(KEY_STATUS)) {
            throw IllegalArgumentException("Response code: $code. Message: ${response.optString(KEY_ERROR)}")
        }

        // Only the object under the "plans" key is decoded, so AvailablePlans is read from that
        // nested object. A missing or non-object "plans" value gives an empty list.
        return response.optJSONObject(KEY_PLANS)?.let { parseAvailablePlans(it) } ?: Collections.emptyList()
    }

    fun getSubscriptionsWithTheirExtras(userToken: String): List<SubscriptionWithExtraPlans> {
        val (code, response) = URL(
                StringBuilder(baseUrl)
                        .append("subscriptions?").append("app_name=").append(getEncodedParam(appName)).append("&")
                        .append("token=").append(getEncodedParam(userToken))
                        .toString()
        ).makeGetRequest(enableLogging)

        if (!response.getBoolean(KEY_STATUS)) {
            throw IllegalArgumentException("Response code: $code. Message: ${response.optString(KEY_ERROR)}")
        }

        // Here the whole response object is decoded, so the subscriptions list is read from the
        // top level of the body.
        return parseSubscriptionsWithExtraPlans(response)
    }
}
