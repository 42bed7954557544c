/*
 * Draws a camera guide oval whose stroke colour shows whether the detected face fits inside it,
 * and dims everything outside the oval. FaceDetectAnalyser supplies the analysis frame size and
 * the current face. Each onDraw rebuilds the oval and then rescales the face's bounding box into
 * view coordinates. setFace compares those stored view bounds with the stored oval and reports the
 * result through an optional callback, so an earlier draw must have set both rectangles before it
 * can report true.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import app.resources3.ColorResources
import face.yoga.skincare.app.R.dimen as DimenRes2
import com.google.mlkit.vision.face.Face

class FaceDetectOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var previewWidth = 0
    private var previewHeight = 0
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    /**
     * Pixel margin added on every side of the oval.
     */
    private val margin = resources.getDimensionPixelSize(DimenRes2.size_2)

    private var face: Face? = null
    private var ovalBounds: RectF? = null
    private var faceBounds: RectF? = null
    private var faceInBounds = false

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(ColorResources.primary_green_mint)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelSize(DimenRes2.size_4).toFloat()
    }

    private val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(ColorResources.secondary_salmon)
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelSize(DimenRes2.size_4).toFloat()
    }

    private fun drawOverlayMask(canvas: Canvas) {
        ovalBounds?.let {
            val maskPath = Path()
            maskPath.addOval(it, Path.Direction.CW)

            // Excludes the oval interior so that the following fill dims only the area around it.
            canvas.clipOutPath(maskPath)
        }

        canvas.drawColor(
            context.getColor(ColorResources.base_black_50)
        )
    }

    private fun drawOvalGuide(canvas: Canvas) {
        // With width 1000 and height 2000, the centre is 1000 and the oval height is 910, so the
        // rect spans 150−margin to 850+margin horizontally and 545−margin to 1455+margin
        // vertically.
        val ovalCenterY = height - height / 2
        val ovalHeight = width * 0.7f * 1.3f

        val ovalBounds = RectF(
            (width * 0.15f) - margin,
            (ovalCenterY - ovalHeight / 2) - margin,
            (width * 0.85f) + margin,
            (ovalCenterY + ovalHeight / 2) + margin,
        )

        canvas.drawOval(
            ovalBounds,
            if (faceInBounds) strokePaint else accentPaint,
        )

        this.ovalBounds = ovalBounds
    }

    private fun updateScale() {
        // The view's width is scaled against the preview's height and vice versa
        scaleX = width.toFloat() / previewHeight
        scaleY = height.toFloat() / previewWidth
        // faceBounds is refreshed only here, during onDraw, so it reflects the face that was held
        // at the last draw.
        face?.let { mapFaceBounds(it) }
    }

    private fun toViewX(x: Float) = x * scaleX

    private fun toViewY(y: Float) = y * scaleY

    private fun mapFaceBounds(face: Face) {
        val l = toViewX(face.boundingBox.left.toFloat())
        val t = toViewY(face.boundingBox.top.toFloat())
        val r = toViewX(face.boundingBox.right.toFloat())
        val b = toViewY(face.boundingBox.bottom.toFloat())
        faceBounds = RectF(l, t, r, b)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawOvalGuide(canvas)
        drawOverlayMask(canvas)

        updateScale()
    }

    fun setFace(face: Face?, isInBounding: ((Boolean) -> Unit)? = null) {
        this.face = face

        // True only when the face box lies strictly inside the oval, and false while either
        // rectangle has not yet been computed.
        faceInBounds = ovalBounds?.let { oval ->
            faceBounds?.let { bounds ->
                oval.left < bounds.left
                        && oval.right > bounds.right
                        && oval.top < bounds.top
                        && oval.bottom > bounds.bottom
            }
        } ?: false

        // postInvalidate schedules a redraw and may be called from a thread other than the UI
        // thread.
        postInvalidate()

        isInBounding?.invoke(faceInBounds)
    }

    fun setPreviewSize(size: Size) {
        previewWidth = size.width
        previewHeight = size.height
    }

    private companion object
}
