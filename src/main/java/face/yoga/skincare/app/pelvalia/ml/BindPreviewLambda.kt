/*
 * Callback that binds a given FaceCapture to the fragment's preview view and face-detection
 * overlay.
 */
package face.yoga.skincare.app.pelvalia.ml

import camera.FaceCapture

class BindPreviewLambda(private val fragment: FaceScanningFragment) : (FaceCapture) -> Unit{
    override fun invoke(initCamera: FaceCapture) {
        val previewView = fragment.binding.previewView
        initCamera.bind(previewView, fragment.binding.faceDetectOverlay)
    }
}
