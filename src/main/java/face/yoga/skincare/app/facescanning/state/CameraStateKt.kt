/*
 * Builds a remembered camera binding for a composable, made of a preview view, a frame analyzer
 * and a controller that binds the camera to the lifecycle. Each analyzed frame's coordinates are
 * mapped into preview coordinates, and detections go out through onDetection. A shot request
 * freezes a preview snapshot in shared state and, only while the camera state is valid, takes a
 * picture in a coroutine and reports its path. Entering the Camera state again clears the frozen
 * snapshot.
 */
package face.yoga.skincare.app.facescanning.state

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.camera.view.transform.CoordinateTransform
import androidx.camera.view.transform.ImageProxyTransformFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import facescan.CameraBinding
import facescan.CaptureResult
import face.yoga.skincare.app.facescanning.camera.FaceScanAnalyzer
import face.yoga.skincare.app.facescanning.camera.FaceScanCameraController
import app.galvilix.GalviLixOvalChecker
import kotlinx.coroutines.launch

@Composable
fun rememberCameraState(
    state: CameraState,
    guideOvalProvider: () -> Rect?,
    onDetection: (CaptureResult?) -> Unit,
    createOutputOptions: () -> ImageCapture.OutputFileOptions,
    onShotTaken: (String?) -> Unit,
): CameraBinding {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // rememberUpdatedState lets the long-lived lambdas below read the latest state and callbacks
    // without being recreated.
    val currentState by rememberUpdatedState(state)
    val currentCreateOutputOptions by rememberUpdatedState(createOutputOptions)
    val currentOnShotTaken by rememberUpdatedState(onShotTaken)
    val previewView = remember {
        PreviewView(context).apply {
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }
    }
    // Null until a shot is requested, and reset to null when the state becomes Camera.
    val capturedBitmap = remember { mutableStateOf<Bitmap?>(null) }

    val controller = remember { FaceScanCameraController() }
    val imageProxyTransformFactory = remember {
        ImageProxyTransformFactory().apply { isUsingRotationDegrees = true }
    }

    // Keyed on the lifecycle only, so a guideOvalProvider or onDetection passed in a later
    // recomposition is not picked up.
    val analyzer = remember(lifecycleOwner.lifecycle) {
        FaceScanAnalyzer(
            lifecycle = lifecycleOwner.lifecycle,
            overlay = GalviLixOvalChecker(),
            guideOvalProvider = guideOvalProvider,
            onResult = onDetection,
            uiTransform = { imageProxy ->
                val imageProxyOutputTransform = imageProxyTransformFactory.getOutputTransform(imageProxy)
                val previewOutputTransform = previewView.outputTransform
                if (previewOutputTransform == null) {
                    // The preview exposes no output transform until it is ready, so no mapping is
                    // offered for this frame.
                    null
                } else {
                    CoordinateTransform(imageProxyOutputTransform, previewOutputTransform)
                }
            },
        )
    }

    DisposableEffect(lifecycleOwner) {
        // Binding runs in a coroutine; disposal cancels it and unbinds, so a new lifecycle owner
        // gets a fresh binding.
        val job = scope.launch {
            controller.bind(
                context = context,
                lifecycleOwner = lifecycleOwner,
                previewView = previewView,
                analyzer = analyzer,
            )
        }

        onDispose {
            job.cancel()
            controller.unbindCamera()
        }
    }

    // Keyed on the boolean, so this reruns only when entering or leaving Camera, not on every
    // Camera update.
    LaunchedEffect(currentState is CameraState.Camera) {
        if (currentState is CameraState.Camera) {
            capturedBitmap.value = null
        }
    }
    val onShotRequested = remember {
        {
            val cameraState = currentState as? CameraState.Camera
            // The snapshot is null when the preview has nothing rendered, which blocks the shot
            // below.
            val bitmap = previewView.bitmap
            // A request is ignored unless the state is Camera with isValid true and a snapshot
            // exists.
            if (cameraState != null && cameraState.isValid && bitmap != null) {
                capturedBitmap.value = bitmap
                scope.launch {
                    val outputOptions = currentCreateOutputOptions()
                    // takePicture suspends; its result, which may be null, is handed straight to
                    // the callback.
                    val imagePath = controller.takePicture(outputOptions)
                    currentOnShotTaken(imagePath)
                }
            }
        }
    }

    // Keyed on previewView, which is itself remembered, so recompositions return the same binding.
    return remember(previewView) {
        CameraBinding(
            previewView = previewView,
            capturedBitmap = capturedBitmap,
            onShotRequested = onShotRequested,
        )
    }
}
