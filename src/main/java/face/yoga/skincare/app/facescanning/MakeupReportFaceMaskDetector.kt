/*
 * Loads a photo from a URI string with Coil, bounded to 2048×2048, runs ML Kit face detection on
 * it, and turns the one detected face's bounding box into a padded, vertically shifted rectangle
 * given as fractions of the loaded image's size. One detector is created per instance and reused
 * by every call. release closes it, so no detection should be started after that. Every failure,
 * including thrown errors, ends as a null result.
 */
package face.yoga.skincare.app.facescanning

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Size
import coil3.toBitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import face.yoga.skincare.app.facescanning.camera.detectFaces
import face.detection.FaceDetectorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import makeup.report.MakeupReportFaceMaskOverlay as FaceMaskOverlay
import javax.inject.Inject
import javax.inject.Named

class MakeupReportFaceMaskDetector @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val appContext: Context
) {
    /**
     * Lives for the whole instance; shared by all calls to detectMaskOverlay until release closes
     * it.
     */
    private val faceDetector: FaceDetector = FaceDetectorProvider.createDetector()

    /**
     * Runs on [Dispatchers.IO]: loads the image with Coil and detects the face with ML Kit.
     * Returns null on any failure.
     */
    suspend fun detectMaskOverlay(imageUri: String): FaceMaskOverlay? =
        withContext(Dispatchers.IO) {
            try {
                detectFromUri(imageUri)
            } catch (_: Throwable) {
                null
            }
        }

    private suspend fun detectFromUri(imageUri: String): FaceMaskOverlay? {
        val request = ImageRequest.Builder(appContext)
            .data(Uri.parse(imageUri))
            .size(Size(2048, 2048))
            .build()
        val loader = SingletonImageLoader.get(appContext)
        // A non-success result, such as a load error, yields null instead of throwing.
        val image = (loader.execute(request) as? SuccessResult)?.image ?: return null
        if (image.width <= 0 || image.height <= 0) return null
        // Converted at the decoded image's own size, so the face box is in the same pixel space as
        // srcW and srcH below.
        val normalized = image.toBitmap(
            image.width,
            image.height
        )
        val inputImage = InputImage.fromBitmap(normalized, 0)
        val faces = faceDetector.detectFaces(inputImage)
        // Zero faces, or more than one, give null.
        val face = faces.singleOrNull() ?: return null
        return computeMaskOverlay(face.boundingBox, image.width, image.height)
    }

    /** Keeps the mask box within the image bounds. */
    private fun computeMaskOverlay(
        box: Rect,
        srcW: Int,
        srcH: Int
    ): FaceMaskOverlay {
        // Worked example for box 100..300 × 100..400 in a 1000×1000 image: tw = 200·1.08·0.88 =
        // 190.08 and th = 300·1.08·1.15 = 372.6. The centre is 200,250, shifted up by 0.028·372.6
        // ≈ 10.4 to 239.6. That gives left ≈ 104.96, top ≈ 53.3, and fractions 0.105, 0.053,
        // 0.295, 0.426.
        val pad = 1.08f
        val tw = (box.right - box.left) * pad * textureVertexScaleX
        val th = (box.bottom - box.top) * pad * textureVertexScaleY
        val faceCx = (box.left + box.right) / 2f
        val faceCy = (box.top + box.bottom) / 2f
        val faceCyShifted = faceCy + fitEllipseCenterOffsetYFraction * th
        // A box that would cross an edge is moved back inside, not shrunk. If it is wider than the
        // image, the upper limit becomes 0, so it starts at 0.
        val leftPx = (faceCx - tw / 2f).coerceIn(0f, (srcW - tw).coerceAtLeast(0f))
        val topPx = (faceCyShifted - th / 2f).coerceIn(0f, (srcH - th).coerceAtLeast(0f))
        return FaceMaskOverlay(
            srcWidthPx = srcW,
            srcHeightPx = srcH,
            left = leftPx / srcW.toFloat(),
            top = topPx / srcH.toFloat(),
            right = (leftPx + tw) / srcW.toFloat(),
            bottom = (topPx + th) / srcH.toFloat()
        )
    }

    private companion object {
        /** Less than 1: narrower horizontal footprint. */
        const val textureVertexScaleX = 0.88f
        const val textureVertexScaleY = 1.15f
        const val fitEllipseCenterOffsetYFraction = -0.028f
    }

    fun release() {
        faceDetector.close()
    }
}
