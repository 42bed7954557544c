package analytics

import analytics11.EventSender
import com.dradario.custompromos.loader.ConfigResponse

/**
 * Analytics of the promo config: each request to the config server and each load result.
 */
class ConfigAnalytics(private val sender: EventSender) {

    fun onRequestStarted() {
        sender.sendEvent("promo_config_request_started")
    }

    /** A null errorMessage means the request succeeded. */
    fun onRequestFinished(errorMessage: String?) {
        sender.sendEvent(
            "promo_config_request_finished",
            if (errorMessage == null) mapOf("result" to "success")
            else mapOf("result" to "error", "error" to errorMessage)
        )
    }

    fun trackFirstLoad() {
        sender.sendEvent("promo_config_first_load")
    }

    /** Either the source of a loaded config or the message of the failure is given. */
    fun trackLoad(source: ConfigResponse.Source?, errorMessage: String?) {
        sender.sendEvent(
            "promo_config_load",
            buildMap {
                put("result", if (source != null) "success" else "error")
                source?.let { put("source", it.name.lowercase()) }
                errorMessage?.let { put("error", it) }
            }
        )
    }
}
