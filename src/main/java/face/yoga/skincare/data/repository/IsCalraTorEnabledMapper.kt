/*
 * Reads the enabled flag straight off the CalraTor feature, with no cohort check.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.CalraTorFeature

object IsCalraTorEnabledMapper : (CalraTorFeature) -> Boolean {

    override fun invoke(feature: CalraTorFeature): Boolean {
        return feature.isEnabled
    }
}
