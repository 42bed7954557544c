/*
 * Declares the conversion from an event name and optional string parameters to a nullable Bundle.
 */
package analytics4

import android.os.Bundle

interface EventBundleMapper {
    fun toBundle(event: String, params: Map<String, String>?): Bundle?
}
