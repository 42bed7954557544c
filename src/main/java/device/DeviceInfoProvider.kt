/*
 * Exposes device type, language, country code, model and OS version.
 */
package device

import com.dradario.custompromos.config.settings.DeviceType

interface DeviceInfoProvider {
    val deviceType: DeviceType
    val language: String
    val country2: String
    val model: String
    val osVersion: String
}
