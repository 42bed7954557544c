/*
 * Stateless function object that returns the faceParts set held by a FacePartsModel.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.FacePartsModel
import face.yoga.skincare.domain.entity.userinfo.FacePart

internal object FacePartsExtractor : (FacePartsModel) -> Set<FacePart> {
    override fun invoke(it: FacePartsModel): Set<FacePart> {
        return it.faceParts
    }

}
