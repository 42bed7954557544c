/*
 * Builds an accepted-consent record whose key depends on the dialog type and whose payload holds
 * the acceptance timestamp and the aaid value.
 */
package app.consent2

import android.annotation.SuppressLint

import com.dradario.gdpr.base.DialogType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class AcceptedConsent(type: DialogType, aaid: String) : ConsentData {

    @SuppressLint("SimpleDateFormat")
    override val payload: Map<String, String> =
            mapOf(
                "date_time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK).format(Date()),
                "aaid" to aaid
            )

    override val key: String =
            when (type) {
                DialogType.GDPR -> "gdpr_accepted"
                DialogType.CCPA -> "ccpa_accepted"
                else -> type.remoteName
            }
}
