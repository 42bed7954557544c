/*
 * Consent record for a CCPA opt-out, with a fixed key and no payload.
 */
package app.consent2

internal class CcpaDoNotShare : ConsentData {

    override val key: String = "ccpa_do_not_share"

    override val payload: Map<String, String>? = null
}
