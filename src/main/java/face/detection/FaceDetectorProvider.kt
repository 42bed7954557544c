/*
 * Holds one shared ML Kit face-detector configuration and builds clients from it, using fast mode,
 * all contours and classifications, and faces at least a quarter of the image width.
 */
package face.detection

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

object FaceDetectorProvider {
    private val detectorOptions =
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setMinFaceSize(0.25f)
            .build()

    /**
     * Every detector built here shares the same options.
     */
    fun createDetector(): FaceDetector = FaceDetection.getClient(detectorOptions)
}
