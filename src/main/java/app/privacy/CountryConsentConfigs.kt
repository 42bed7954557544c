package app.privacy

import com.dradario.gdpr.base.DialogType
import java.util.Locale

/**
 * The consent dialog chosen from the device country when the consent server gives no answer:
 * GDPR in the EEA, the UK and Switzerland, CCPA in the United States, none elsewhere.
 */
object CountryConsentConfigs {

    private const val GDPR_MIN_AGE = 16
    private const val CCPA_MIN_AGE = 13

    private val gdprCountries = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
        "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO",
        "GB", "CH",
    )

    fun getConfig(countryCode: String): ConsentDialogConfig {
        val country = countryCode.uppercase(Locale.ROOT)
        return when {
            country in gdprCountries -> ConsentDialogConfig(DialogType.GDPR, GDPR_MIN_AGE)
            country == "US" -> ConsentDialogConfig(DialogType.CCPA, CCPA_MIN_AGE)
            else -> ConsentDialogConfig(DialogType.NONE)
        }
    }

    fun getCurrentCountryConfig(): ConsentDialogConfig = getConfig(Locale.getDefault().country)
}
