package facescan

import androidx.compose.ui.geometry.Offset

/**
 * What the face-scan analyzer found in one camera frame: whether exactly one face was seen, its
 * contour in preview coordinates, whether it lies in the guide oval and whether both eyes are open.
 */
data class CaptureResult(
    val isFaceDetected: Boolean,
    val mappedFaceContour: List<Offset>,
    val faceInOval: Boolean,
    val eyesOpen: Boolean,
)
