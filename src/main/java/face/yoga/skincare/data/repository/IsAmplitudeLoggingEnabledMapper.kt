/*
 * Reduces the Amplitude logging feature to its logging enabled flag, unchanged.
 */
package face.yoga.skincare.data.repository

import com.dradario.analytics.promo.feature.AmplitudeLoggingFeature

object IsAmplitudeLoggingEnabledMapper : (AmplitudeLoggingFeature) -> Boolean {

    override fun invoke(feature: AmplitudeLoggingFeature): Boolean {
        return feature.isLoggingEnabled
    }
}
