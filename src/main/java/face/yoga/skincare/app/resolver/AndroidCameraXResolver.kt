/*
 * Implements the domain camera by handing work to FaceCapture: initialize binds it to the preview
 * view, and takePhoto suspends until FaceCapture returns its string result.
 */
package face.yoga.skincare.app.resolver

import androidx.camera.view.PreviewView
import camera.FaceCapture
import face.yoga.skincare.domain.resolver.CameraXResolver
import javax.inject.Inject

/** The camera through [FaceCapture], previewed in the screen's [previewView]. */
class AndroidCameraXResolver @Inject constructor(
    private val faceCapture: FaceCapture,
    private val previewView: PreviewView
) : CameraXResolver {

    override fun initialize() = faceCapture.bind(previewView)

    override suspend fun takePhoto(): String = faceCapture.takePhoto()
}
