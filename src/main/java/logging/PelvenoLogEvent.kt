/*
 * Log event record whose platform, OS version, app version and device default from DeviceInfo each
 * time one is built, while device id, bundle id, level and error stay mutable.
 */
package logging

import com.pelveno.core.domain.model.device.DeviceOS
import com.pelveno.core.domain.model.logevent.LogLevel
import device.DeviceInfo

data class PelvenoLogEvent(
    val platformName: DeviceOS = DeviceOS.ANDROID,
    val osVersion: String = DeviceInfo.osVersion(),
    val version: String? = DeviceInfo.version(),
    val device: String = DeviceInfo.device(),
    val sdkVersion: String = "2.8.4",
    var deviceId: String? = null,
    var bundleId: String? = null,
    var logLevel: LogLevel = LogLevel.DEBUG,
    var errorMessage: String? = null
)
