/*
 * Receives analytics events named by a string, either alone or with string key-value parameters.
 */
package app.analytics3

interface AnalyticsSink {
    fun trackEventWithParams(event: String, parameters: Map<String, String>)
    fun trackEvent(event: String)
}
