/*
 * Closed set of face-scan screen states, from camera through analysis to report preview or error;
 * being sealed, a when over them can be exhaustive.
 */
package face.yoga.skincare.app.facescanning.state

import androidx.compose.ui.geometry.Offset
import face.yoga.skincare.domain.entity.makeupreport.SkinProfile

sealed interface ScanState {
    /**
     * Defaults describe a frame where no face was detected.
     */
    data class Camera(
        val hasFace: Boolean = false,
        val faceContour: List<Offset> = emptyList(),
        val isFaceInsideOval: Boolean = false,
        val areEyesOpen: Boolean = false,
        val isValid: Boolean = false,
    ) : ScanState

    data class Analyzing(
        val progress: Int,
    ) : ScanState

    data object ReportReady : ScanState

    data class ReportPreview(
        val skinProfile: SkinProfile,
    ) : ScanState

    data object Error : ScanState
}
