/*
 * Immutable analytics event holding a name and optional string parameters, built only through
 * create.
 */
package analytics.events4

class AnalyticsEvent private constructor(
    val name: String,
    val params: Map<String, String>?
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(string: String, eventParams: Map<String, String>? = null) = AnalyticsEvent(string, eventParams)
    }
}
