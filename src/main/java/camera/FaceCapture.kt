/*
 * Runs the front camera preview, optional face-detection analysis that publishes into a StateFlow,
 * and photo capture to a new JPEG file. bind must run first, because only bind ties the controller
 * to a lifecycle and a preview. When StandInCamera.picture() returns a picture, CameraX binding is
 * skipped, the picture's frames feed the analyser, and capture goes through StandInCamera.
 * takePhoto suspends until the save callback resumes it and returns the saved URI as a string, or
 * an empty string on failure.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.api.FileStorage
import face.yoga.skincare.app.pelvalia.ml.FaceDetectAnalyser
import face.yoga.skincare.app.pelvalia.ml.FaceDetectOverlay
import face.yoga.skincare.domain.entity.ml.FaceDetectState
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import standin.camera.StandInCamera
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util2.empty

class FaceCapture @Inject constructor(
    private val activity: FragmentActivity,
    private val systemFileResolver: FileStorage
) {
    /**
     * Created with the activity, but not bound to any lifecycle until bind runs.
     */
    private val cameraController = LifecycleCameraController(activity)
    private val faceState = MutableStateFlow(FaceDetectState())
    val state: StateFlow<FaceDetectState> get() = faceState
    private var hasOverlay = false
    /**
     * Holds the executor from the latest bind that had an overlay, so the next such bind can shut
     * it down.
     */
    private var analyserExecutor: ExecutorService? = null

    fun bind(
        previewView: PreviewView,
        faceDetectOverlay: FaceDetectOverlay? = null,
        lifecycle: Lifecycle = activity.lifecycle,
        lifecycleOwner: LifecycleOwner = activity
    ) {
        hasOverlay = faceDetectOverlay != null
        // The stand-in camera (tests: -Dfacetory.camera.image) stands for CameraX, which finds no camera there.
        val picture = StandInCamera.picture()
        if (picture == null) {
        // Unbinding before binding lets a repeated bind move the controller to a new lifecycle
        // owner.
        cameraController.unbind()
        cameraController.bindToLifecycle(lifecycleOwner)
        cameraController.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        previewView.controller = cameraController
        }
        faceDetectOverlay?.also {
            // Each bind creates a new single-thread executor, so frames are analysed one at a time
            // while the analyser writes to faceState.
            val cameraExecutor = Executors.newSingleThreadExecutor()
            val analyser = FaceDetectAnalyser(lifecycle, it, faceState)
            cameraController.setImageAnalysisAnalyzer(cameraExecutor, analyser)
            // The previous executor is shut down before it is replaced; the observer below shuts
            // this one down when the given lifecycle is destroyed.
            analyserExecutor?.shutdown()
            analyserExecutor = cameraExecutor
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) cameraExecutor.shutdown()
            })
            // The stand-in camera hands the analyser its picture's frames.
            picture?.let { StandInCamera.stream(this, it, lifecycleOwner, cameraExecutor, analyser) }
        }
    }

    /**
     * Creates a timestamp-named .jpg in "facetory" and then suspends until a result resumes the
     * continuation.
     */
    private suspend fun LifecycleCameraController.captureImage(executor: Executor): String =
        suspendCoroutine { continuation ->
            val cameraFile = systemFileResolver.createFile(
                "facetory",
                System.currentTimeMillis().toString(), ".jpg"
            )
            // With a picture present, the coroutine resumes at once with the result of
            // StandInCamera.capture, or with an empty string if that result is null; the early
            // return skips CameraX.
            StandInCamera.picture()?.let { picture ->
                continuation.resume(StandInCamera.capture(picture, cameraFile)?.toString() ?: String.empty())
                return@suspendCoroutine
            }
            val saveDocument = ImageCapture.OutputFileOptions.Builder(cameraFile)
            val metadata = ImageCapture.Metadata().apply {
                // Marks the saved image as mirrored left to right.
                isReversedHorizontal = true
            }
            takePicture(
                saveDocument.setMetadata(metadata).build(),
                executor,
                ImageSaveCallback(continuation)
            )
        }

    /**
     * A fresh executor is used for each photo; finally shuts it down after capture resumes or
     * throws.
     */
    suspend fun takePhoto(): String = Executors.newSingleThreadExecutor().let { executor ->
        try {
            cameraController.captureImage(executor)
        } finally {
            executor.shutdown()
        }
    }

    /**
     * Resumes once from either callback; errors are printed and turned into an empty string
     * instead of an exception, so callers must check for empty.
     */
    private class ImageSaveCallback(val continuation: Continuation<String>) :
        ImageCapture.OnImageSavedCallback {
        override fun onError(exception: ImageCaptureException) {
            exception.printStackTrace()
            continuation.resume(String.empty())
        }

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // A null savedUri also becomes an empty string, the same result as an error.
            val uri = outputFileResults.savedUri?.toString() ?: String.empty()
            continuation.resume(uri)
        }
    }

    private companion object
}
