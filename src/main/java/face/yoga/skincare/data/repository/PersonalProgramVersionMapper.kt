/*
 * Translates the version in the personal program generation feature into the domain program
 * version, one value for one value.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.PpGenerateFeature
import face.yoga.skincare.data.features.entity.PersonalProgramFeatureVersion
import face.yoga.skincare.domain.entity.program.PersonalProgramVersion

object PersonalProgramVersionMapper : (PpGenerateFeature) -> PersonalProgramVersion {

    override fun invoke(feature: PpGenerateFeature): PersonalProgramVersion {
        // The when has no else branch, so every feature version must be listed, and a new version
        // stops compilation until it is mapped here.
        return when (feature.version) {
            PersonalProgramFeatureVersion.REGULAR -> PersonalProgramVersion.REGULAR
            PersonalProgramFeatureVersion.RECOMMENDATION -> PersonalProgramVersion.RECOMMENDATION
        }
    }
}
