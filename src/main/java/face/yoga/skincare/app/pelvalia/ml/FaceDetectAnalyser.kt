/*
 * Runs ML Kit face detection on each CameraX analysis frame and publishes the result as a
 * FaceDetectState in a shared MutableStateFlow. analyze first records the frame size on the
 * FaceDetectOverlay, then sends the frame to the detector. When exactly one face is found, it is
 * passed to the overlay, and the overlay's in-oval check returns through a callback to be combined
 * with head-pose and eye-open grades. Zero or several faces emit a default state and clear the
 * overlay. Every emission runs on a coroutine launched in the AppScopeHolder scope.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.util.Size
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.Lifecycle
import app.coroutine.AppScopeHolder
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import face.yoga.skincare.domain.entity.ml.FaceDetectState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FaceDetectAnalyser(
    lifecycle: Lifecycle,
    private val overlay: FaceDetectOverlay,
    private val faceDetectFlow: MutableStateFlow<FaceDetectState>,
) : ImageAnalysis.Analyzer {

    /**
     * Classification mode ALL is what makes ML Kit fill the eye-open probabilities read in
     * eyeOpenQuality, and the minimum face size is given as a fraction of the image width.
     */
    private val options = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .setMinFaceSize(0.1f)
        .build()

    private val detector = FaceDetection.getClient(options)

    init {
        // Registers the detector as a lifecycle observer so ML Kit closes it when the lifecycle is
        // destroyed.
        lifecycle.addObserver(detector)
    }

    private val successListener = OnSuccessListener<List<Face>> { dispatchFaces(it) }

    /**
     * Grades each eye by its open probability: at least 0.6 gives HIGH, at least 0.3 gives MEDIUM,
     * and a lower or missing value gives NONE. It returns the lesser of the two grades in the
     * enum's declared order, so 0.7 and 0.4 give minOf(HIGH, MEDIUM).
     */
    private fun eyeOpenQuality(face: Face): FaceDetectQuality {
        val le = face.leftEyeOpenProbability
        val re = face.rightEyeOpenProbability
        val leQ = when {
            le == null -> FaceDetectQuality.NONE
            le >= 0.6f -> FaceDetectQuality.HIGH
            le >= 0.3f -> FaceDetectQuality.MEDIUM
            else -> FaceDetectQuality.NONE
        }
        val reQ = when {
            re == null -> FaceDetectQuality.NONE
            re >= 0.6f -> FaceDetectQuality.HIGH
            re >= 0.3f -> FaceDetectQuality.MEDIUM
            else -> FaceDetectQuality.NONE
        }
        return minOf(leQ, reQ)
    }

    /**
     * All three Euler angles must lie within ±15° for HIGH or within ±35° for MEDIUM, so X=10,
     * Y=20, Z=0 gives MEDIUM. A face outside the oval adds NONE to the minOf.
     */
    private fun headPoseQuality(face: Face, isInBounds: Boolean): FaceDetectQuality {
        val currentRotation = when {
            face.headEulerAngleX in strictAngleRange
                    && face.headEulerAngleY in strictAngleRange
                    && face.headEulerAngleZ in strictAngleRange -> FaceDetectQuality.HIGH

            face.headEulerAngleX in wideAngleRange
                    && face.headEulerAngleY in wideAngleRange
                    && face.headEulerAngleZ in wideAngleRange -> FaceDetectQuality.MEDIUM

            else -> FaceDetectQuality.NONE
        }
        val currentBounding = if (isInBounds) FaceDetectQuality.HIGH else FaceDetectQuality.NONE

        return minOf(currentRotation, currentBounding)
    }

    @ExperimentalGetImage
    private fun processImage(imageProxy: ImageProxy) {
        val image = InputImage.fromMediaImage(
            imageProxy.image!!,
            imageProxy.imageInfo.rotationDegrees
        )

        detector.process(image)
            .addOnSuccessListener(successListener)
            .addOnCompleteListener { closeProxyOnComplete(imageProxy, it) }
    }

    private fun closeProxyOnComplete(proxy: ImageProxy, task: Task<*>) = proxy.close()

    private fun dispatchFaces(faces: List<Face>) = AppScopeHolder.scope().launch {
        // Only a single face is scored, and the overlay callback supplies whether it sits inside
        // the guide oval.
        if (faces.size == 1) {
            val first = faces.first()
            overlay.setFace(first) {
                AppScopeHolder.scope().launch {
                    faceDetectFlow.emit(
                        FaceDetectState(
                            facePositionQuality = headPoseQuality(first, it),
                            eyesQuality = eyeOpenQuality(first),
                        ),
                    )
                }
            }
        } else {
            faceDetectFlow.emit(FaceDetectState())
            overlay.setFace(null)
        }
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        overlay.setPreviewSize(Size(imageProxy.width, imageProxy.height))
        processImage(imageProxy)
    }

    private companion object {
        private val wideAngleRange = (-35f).rangeTo(35f)
        private val strictAngleRange = (-15f).rangeTo(15f)
    }
}
