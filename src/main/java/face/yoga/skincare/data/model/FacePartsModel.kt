/*
 * Holds a set of face parts, so each part appears at most once.
 */
package face.yoga.skincare.data.model

import face.yoga.skincare.domain.entity.userinfo.FacePart

data class FacePartsModel(
    val faceParts: Set<FacePart>
)
