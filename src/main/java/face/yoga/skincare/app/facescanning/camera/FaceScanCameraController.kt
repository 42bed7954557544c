/*
 * Binds front-camera preview, frame analysis and still capture to a lifecycle, and takes photos
 * with that capture. When StandInCamera.picture() returns a picture, that picture drives both the
 * analyzer and takePicture, and CameraX is skipped. takePicture depends on the ImageCapture that
 * bind stores. unbindCamera clears the provider and capture, so takePicture then returns null
 * until bind runs again.
 */
package face.yoga.skincare.app.facescanning.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import standin.camera.StandInCamera

class FaceScanCameraController {

    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null

    suspend fun bind(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        analyzer: ImageAnalysis.Analyzer
    ) {
        // The stand-in camera (tests: -Dfacetory.camera.image; CameraX finds no camera there) feeds the analyzer.
        StandInCamera.picture()?.let { picture ->
            StandInCamera.stream(this, picture, lifecycleOwner, Dispatchers.Default.asExecutor(), analyzer)
            // This return skips CameraX entirely, which leaves cameraProvider and imageCapture
            // null.
            return
        }
        val provider = ProcessCameraProvider.awaitInstance(context)
        cameraProvider = provider

        val preview: Preview = Preview.Builder().build().apply {
            setSurfaceProvider(previewView.surfaceProvider)
        }

        // Keeping only the latest frame drops frames that arrive while the analyzer is busy, so
        // results follow the live preview.
        val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply { setAnalyzer(Dispatchers.Default.asExecutor(), analyzer) }

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        // Rebind safely
        cameraProvider?.unbindAll()

        cameraProvider?.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_FRONT_CAMERA,
            preview,
            imageAnalysis,
            imageCapture
        )
    }

    suspend fun takePicture(
        outputOptions: ImageCapture.OutputFileOptions
    ): String? {
        // With a picture present, the result is StandInCamera.capture's value for the output file
        // as a string. Options without a file give null.
        StandInCamera.picture()?.let { picture -> return outputOptions.file?.let { StandInCamera.capture(picture, it) }?.toString() }
        // This is null before bind has set up a capture, and after unbindCamera.
        val capture = imageCapture ?: return null

        // Suspends until ImageSavedCallback resumes with the saved URI or null. The callback runs
        // on the IO dispatcher's executor.
        return suspendCancellableCoroutine { cont ->
            capture.takePicture(
                outputOptions,
                Dispatchers.IO.asExecutor(),
                ImageSavedCallback(cont)
            )
        }
    }

    fun unbindCamera() {
        cameraProvider?.unbindAll()
        cameraProvider = null
        imageCapture = null
    }
}
