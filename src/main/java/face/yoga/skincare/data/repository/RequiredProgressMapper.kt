/*
 * Passes the personal program feature's required progress through as it is, null included.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.PersonalProgramFeature

object RequiredProgressMapper : (PersonalProgramFeature) -> Int? {
    override fun invoke(feature: PersonalProgramFeature): Int? = feature.requiredProgress
}
