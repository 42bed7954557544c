package com.dradario.custompromos.loader

import org.json.JSONException
import org.json.JSONObject

/**
 * One promo config as loaded: its JSON body, where it came from and the response headers, or the
 * error that stopped it. A body that is not a JSON object counts as an error.
 */
class ConfigResponse private constructor(
    val body: String,
    val source: Source,
    val headers: Map<String, Any?>,
    @get:JvmName("getError")
    val error: Throwable?,
) {

    enum class Source { NETWORK, CACHE, DEFAULT }

    @get:JvmName("hasError")
    val hasError: Boolean
        get() = error != null

    /** The body as a JSON object; empty for an error response. */
    val json: JSONObject
        get() = if (hasError) JSONObject() else JSONObject(body)

    /** Each top-level entry of the body, as JSON text, by key. */
    val values: Map<String, String>
        get() {
            val json = json
            return json.keys().asSequence().associateWith { key -> json.get(key).toString() }
        }

    fun withSource(source: Source): ConfigResponse = ConfigResponse(body, source, headers, error)

    override fun toString(): String =
        "ConfigResponse(source=$source, hasError=$hasError, error=$error, length=${body.length})"

    companion object {

        @JvmStatic
        @JvmOverloads
        fun create(body: String?, source: Source, headers: Map<String, Any?> = emptyMap()): ConfigResponse {
            if (body == null) return fromError(source, IllegalStateException("Config response has no body"))
            val error = try {
                JSONObject(body)
                null
            } catch (e: JSONException) {
                e
            }
            return ConfigResponse(body, source, headers, error)
        }

        /** The config bundled with the app. */
        @JvmStatic
        fun takeDefault(body: String): ConfigResponse = create(body, Source.DEFAULT)

        @JvmStatic
        fun fromError(source: Source, error: Throwable): ConfigResponse =
            ConfigResponse("", source, emptyMap(), error)
    }
}
