/*
 * Converts an event's string parameters into a Bundle, copying every parameter as a string except
 * for one event, which is reshaped into a currency and a numeric value.
 */
package analytics4

import android.os.Bundle

class DefaultEventBundleMapper : EventBundleMapper {

    private fun mapToBundle(map: Map<String, String>): Bundle {
        val bundle = Bundle()
        map.forEach { bundle.putString(it.key, it.value) }
        return bundle
    }

    override fun toBundle(event: String, params: Map<String, String>?): Bundle? {
        // The bare-event paths pass null, which yields a null Bundle rather than an empty one.
        if (params == null) return null

        return when (event) {
            "subs_monetization_value" -> Bundle().apply {
                val revenueString: String? = params["af_revenue"]
                // A missing or unparsable af_revenue becomes 0.0, e.g. "4.99" gives 4.99 while
                // "abc" gives 0.0.
                val revenueDouble = revenueString?.toDoubleOrNull() ?: 0.0
                putString("currency", "USD")
                putDouble("value", revenueDouble)
            }
            else -> mapToBundle(params)
        }
    }
}
