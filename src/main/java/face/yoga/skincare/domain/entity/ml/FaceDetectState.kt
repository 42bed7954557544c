/*
 * Holds two quality grades, for face position and eyes, and both start at NONE.
 */
package face.yoga.skincare.domain.entity.ml

data class FaceDetectState(
    val facePositionQuality: FaceDetectQuality = FaceDetectQuality.NONE,
    val eyesQuality: FaceDetectQuality = FaceDetectQuality.NONE
)
