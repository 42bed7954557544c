/*
 * Models the face-scan screen's phases: analysis progress, live camera feedback about the detected
 * face, an error, and a finished report.
 */
package face.yoga.skincare.app.facescanning.state

import androidx.compose.ui.geometry.Offset

sealed interface CameraState {
    data class Analyzing(val progress: Int) : CameraState
    data class Camera(
        val hasFace: Boolean = false,
        val faceContour: List<Offset> = emptyList(),
        val isFaceInsideOval: Boolean = false,
        val areEyesOpen: Boolean = false,
        val isValid: Boolean = false,
    ) : CameraState
    data object Error : CameraState
    data object ReportReady : CameraState
}
