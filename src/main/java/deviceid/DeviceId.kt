/*
 * Holds a device identifier with optional contact data; id joins body and suffix, so "abc" and "7"
 * give "abc:7".
 */
package deviceid

import com.pelveno.core.data.local.config.DeviceIdMode

data class DeviceId(
    val idBody: String,
    val idSuffix: String? = null,
    val externalId: String? = null,
    val mode: DeviceIdMode = DeviceIdMode.ANDROID_ID,
    val email: String? = null,
    val phone: String? = null,
) {
    val id: String = buildString {
        append(idBody)
        if (idSuffix != null) {
            append(":$idSuffix")
        }
    }
}
