/*
 * Runs camera frames through an ML Kit face detector and reports each finished detection as a
 * CaptureResult to the caller. analyze wraps the frame's media image with its rotation and hands
 * it to the detector. On success, onFacesDetected maps the single face's contour into preview
 * coordinates through uiTransform. It then asks the overlay whether that contour lies mostly
 * inside the guide oval and checks that both eyes are open. The detector is registered with the
 * given lifecycle in init, and each frame is closed either right away or once detection completes.
 */
package face.yoga.skincare.app.facescanning.camera

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.transform.CoordinateTransform
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.Lifecycle
import facescan.CaptureResult
import app.galvilix.GalviLixOvalChecker
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceScanAnalyzer(
    lifecycle: Lifecycle,
    private val overlay: GalviLixOvalChecker,
    private val guideOvalProvider: () -> Rect?,
    private val onResult: (CaptureResult) -> Unit,
    private val uiTransform: (ImageProxy) -> CoordinateTransform?
) : ImageAnalysis.Analyzer {

    private companion object

    private val faceDetectorOptions: FaceDetectorOptions =
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            // Ignore faces smaller than a quarter of the image width
            .setMinFaceSize(0.25f)
            .build()

    /**
     * Contour mode supplies the FACE contour used for the oval check, and classification mode
     * supplies the eye-open probabilities.
     */
    private val faceDetector: FaceDetector = FaceDetection.getClient(faceDetectorOptions)

    init {
        // The detector is registered as a lifecycle observer, so the lifecycle manages its release
        // instead of this class.
        lifecycle.addObserver(faceDetector)
    }

    private fun onFacesDetected(
        imageProxy: ImageProxy,
        faces: List<Face>
    ) {
        // Frames with no face or with several faces count as "no face detected"
        val primaryFace = if (faces.size == 1) faces.first() else null
        if (primaryFace == null) {
            onResult(CaptureResult(false, emptyList(), false, false))
            return
        }

        // Compute transform from the current frame once
        val transform = uiTransform(imageProxy) ?: return

        // Map face contour points into preview coordinates
        val mappedContour: List<Offset> =
            primaryFace.getContour(FaceContour.FACE)
                ?.points
                ?.map { point ->
                    val coords = floatArrayOf(point.x, point.y)
                    // mapPoints rewrites the array in place, so the mapped x and y are read back
                    // from coords.
                    transform.mapPoints(coords)
                    Offset(coords[0], coords[1])
                }
                ?: emptyList()

        val guideOval = guideOvalProvider()
        val faceInOval = if (guideOval != null) {
            overlay.isMostlyInOval(
                faceContourUi = mappedContour,
                guideOval = guideOval
            )
        } else {
            // With no guide oval, the face can never count as being in the oval.
            false
        }

        // Both eyes must exceed 0.6, and a missing probability counts as 0. For example, 0.9 and
        // null gives false.
        val eyesOpen =
            (primaryFace.leftEyeOpenProbability ?: 0.0f) > 0.6f &&
                    (primaryFace.rightEyeOpenProbability ?: 0.0f) > 0.6f

        onResult(
            CaptureResult(
                isFaceDetected = true,
                mappedFaceContour = mappedContour,
                faceInOval = faceInOval,
                eyesOpen = eyesOpen
            )
        )
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // A frame without a media image is closed at once and skipped.
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }

        val inputImage = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )

        // The frame is closed in the complete listener, so it is released after a failure as well
        // as after success.
        faceDetector.process(inputImage)
            .addOnSuccessListener { faces -> onFacesDetected(imageProxy, faces) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
