/*
 * Contract for a consent record: a key plus an optional string payload.
 */
package app.consent2

internal interface ConsentData {
    val key: String

    val payload: Map<String, String>?
}
