/*
 * Exposes the ML scanning feature's enabled flag as a plain Boolean.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.MlScanningFeature

object IsMlEnabledMapper : (MlScanningFeature) -> Boolean {

    override fun invoke(feature: MlScanningFeature): Boolean {
        return feature.isEnabled
    }
}
