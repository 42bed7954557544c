/*
 * Renders each FaceDetectState onto the fragment's scan overlay: it dims the oval shapes, then
 * colours and labels the face-position and look-straight indicators through the fragment's
 * quality-to-resource mappings.
 */
package face.yoga.skincare.app.pelvalia.ml

import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import face.yoga.skincare.domain.entity.ml.FaceDetectState
import kotlinx.coroutines.flow.FlowCollector

class FaceStateCollector(private val fragment: FaceScanningFragment) : FlowCollector<FaceDetectState> {
    override suspend fun emit(state: FaceDetectState) {
        fragment.binding2.apply {
            // minOf picks the lower of the two qualities by their compareTo, so the oval drops to
            // 0.3 alpha when that lower value is NONE and stays fully opaque otherwise.
            val ovalGroupAlpha = if (minOf(state.eyesQuality, state.facePositionQuality) == FaceDetectQuality.NONE) 0.3F else 1F
            shotOuterShape.alpha = ovalGroupAlpha
            shotInnerShape.alpha = ovalGroupAlpha

            // Each indicator takes its background and its label from the same quality value, so
            // the two always match.
            facePositionShape.setBackgroundResource(fragment.qualityColorResOf(state.facePositionQuality))
            facePositionStateText.text = fragment.getString(fragment.qualityTextResOf(state.facePositionQuality))
            lookStraightShape.setBackgroundResource(fragment.qualityColorResOf(state.eyesQuality))
            lookStraightStateText.text = fragment.getString(fragment.qualityTextResOf(state.eyesQuality))
        }
    }
}
