package facescan

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The face-scan camera as the screen uses it: the preview view to show, the frozen frame of the
 * last shot ([bitmap], null while live) and the shutter action.
 */
class CameraBinding(
    val previewView: PreviewView,
    capturedBitmap: MutableState<Bitmap?>,
    onShotRequested: () -> Unit,
) {
    val bitmap: State<Bitmap?> = capturedBitmap

    val onShot: () -> Unit = onShotRequested
}
