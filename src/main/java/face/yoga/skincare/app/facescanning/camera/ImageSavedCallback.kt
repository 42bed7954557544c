/*
 * Bridges CameraX's image-saved callback to a suspended coroutine. It resumes the coroutine with
 * the saved URI as a string, or with null on an error or when no URI is reported.
 */
package face.yoga.skincare.app.facescanning.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ImageSavedCallback(
    private val continuation: CancellableContinuation<String?>
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        continuation.resume(outputFileResults.savedUri?.toString())
    }

    override fun onError(exception: ImageCaptureException) {
        continuation.resume(null)
    }
}
