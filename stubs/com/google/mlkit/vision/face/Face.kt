// Stand-in for ML Kit face detection (com.google.mlkit.vision.face): not the vendor's code.
package com.google.mlkit.vision.face

import android.graphics.PointF
import android.graphics.Rect

class FaceContour internal constructor(
    val faceContourType: Int,
    val points: List<PointF>,
) {
    companion object {
        const val FACE = 1
        const val LEFT_EYE = 6
        const val RIGHT_EYE = 7
        const val UPPER_LIP_TOP = 8
        const val LOWER_LIP_BOTTOM = 11
    }
}

/**
 * Unlike ML Kit's Face, this one carries no landmarks, tracking id or smiling probability.
 */
class Face internal constructor(
    val boundingBox: Rect,
    val allContours: List<FaceContour>,
    val leftEyeOpenProbability: Float?,
    val rightEyeOpenProbability: Float?,
    val headEulerAngleX: Float,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
) {
    fun getContour(contourType: Int): FaceContour? = allContours.firstOrNull { it.faceContourType == contourType }
}
