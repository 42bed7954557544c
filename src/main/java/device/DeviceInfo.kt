/*
 * Describes the device from the Context locale, Build fields and screen configuration.
 * Locale-based values are read again on each access. The device type is detected only when no
 * custom type was supplied.
 */
package device

import android.content.Context
import android.os.Build
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.utils.locale
import com.dradario.custompromos.utils.isChineseSimplified
import java.util.Locale

internal class DeviceInfo(
    private val context: Context,
    private val customDeviceType: DeviceType?
) : DeviceInfoProvider {

    val deviceLocale: Locale
        get() = systemLocale

    private val systemLocale: Locale
        get() = context.locale

    private val languageCode: String
        get() {
            val locale = deviceLocale
            // Adds a script marker for Simplified Chinese: language "zh" gives "zh_hans", while
            // "en" stays "en".
            return locale.language + if (locale.isChineseSimplified()) {
                "_hans"
            } else {
                ""
            }
        }

    override val model: String
        get() = Build.MODEL

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * A supplied customDeviceType always wins over screen-size detection.
     */
    override val deviceType: DeviceType
        get() = customDeviceType ?: detectDeviceType()

    override val country2: String
        get() = deviceLocale.country

    override val language: String
        get() = languageCode

    // Screens whose shortest side is at least 600dp count as tablets
    private fun detectDeviceType(): DeviceType = if (context.resources.configuration.smallestScreenWidthDp >= 600) {
        // A smallest width of exactly 600dp lands here, and 599dp falls to PHONE.
        DeviceType.TABLET
    } else {
        DeviceType.PHONE
    }

}
