// Stand-in for ML Kit face detection (com.google.mlkit.vision.face): not the vendor's code.
// No face model ships with this build. The stand-in detector looks at the pixels it is given: it
// takes the colour of the image's border as background, finds the region that differs from it
// (the one at the centre, else the largest) and reports that region as the one face, with contours
// drawn from the box's proportions. An image with no such region (a uniform frame) has no face.
// Eye-open probabilities come from the contrast inside each eye area, the yaw/pitch from how the
// region's mass sits inside its box, the roll from the heights of the darkest points of the eyes.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

interface FaceDetector : Closeable, DefaultLifecycleObserver {
    fun process(image: InputImage): Task<List<Face>>

    override fun onDestroy(owner: LifecycleOwner) = close()
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = PixelFaceDetector(options)

    @JvmStatic
    fun getClient(): FaceDetector = PixelFaceDetector(FaceDetectorOptions.Builder().build())
}

private class PixelFaceDetector(private val options: FaceDetectorOptions) : FaceDetector {
    @Volatile private var closed = false

    override fun process(image: InputImage): Task<List<Face>> {
        if (closed) return Tasks.forException(IllegalStateException("This detector is already closed!"))
        return Tasks.call(options.executor ?: sharedExecutor) { detect(LumaGrid.of(image)) }
    }

    override fun close() {
        closed = true
    }

    private fun detect(grid: LumaGrid?): List<Face> {
        grid ?: return emptyList()
        val n = grid.cols * grid.rows
        // Background: the mean colour of the border cells.
        val border = (0 until n).filter { grid.isBorder(it) }
        val bg = FloatArray(3) { c -> border.map { grid.rgb[it][c] }.average().toFloat() }
        val fg = BooleanArray(n) { i -> distance(grid.rgb[i], bg) > FOREGROUND_DISTANCE }
        if (fg.count { it } < n * MIN_FOREGROUND_SHARE) return emptyList()

        // Connected foreground regions (4-neighbours); the one at the centre wins, else the largest.
        val label = IntArray(n) { -1 }
        val regions = ArrayList<List<Int>>()
        for (start in 0 until n) {
            if (!fg[start] || label[start] >= 0) continue
            val cells = ArrayList<Int>()
            val stack = ArrayDeque<Int>().apply { add(start) }
            label[start] = regions.size
            while (stack.isNotEmpty()) {
                val i = stack.removeLast()
                cells += i
                val x = i % grid.cols
                val y = i / grid.cols
                for ((dx, dy) in NEIGHBOURS) {
                    val nx = x + dx
                    val ny = y + dy
                    if (nx !in 0 until grid.cols || ny !in 0 until grid.rows) continue
                    val j = ny * grid.cols + nx
                    if (fg[j] && label[j] < 0) {
                        label[j] = regions.size
                        stack.add(j)
                    }
                }
            }
            regions += cells
        }
        val centre = (grid.rows / 2) * grid.cols + grid.cols / 2
        val region = label[centre].takeIf { it >= 0 }?.let { regions[it] } ?: regions.maxBy { it.size }

        val minX = region.minOf { it % grid.cols }
        val maxX = region.maxOf { it % grid.cols }
        val minY = region.minOf { it / grid.cols }
        val maxY = region.maxOf { it / grid.cols }
        val box = Rect(
            (minX * grid.cellW).toInt(), (minY * grid.cellH).toInt(),
            ((maxX + 1) * grid.cellW).toInt().coerceAtMost(grid.width),
            ((maxY + 1) * grid.cellH).toInt().coerceAtMost(grid.height),
        )
        // minFaceSize sets how small a head ML Kit's search looks for (a speed setting, head width to image width);
        // this stand-in looks at the whole image at once, so it drops no face by it.

        val w = box.width().toFloat()
        val h = box.height().toFloat()
        // Where the region's mass sits inside its box: off-centre mass reads as a turned head.
        val massX = region.map { (it % grid.cols + 0.5f) * grid.cellW }.average().toFloat()
        val massY = region.map { (it / grid.cols + 0.5f) * grid.cellH }.average().toFloat()
        val yaw = ((massX - box.exactCenterX()) / (w / 2)) * MAX_YAW
        val pitch = ((box.exactCenterY() - massY) / (h / 2)) * MAX_PITCH

        // The subject's left eye is on the image's right.
        val leftEye = PointF(box.left + w * 0.68f, box.top + h * 0.40f)
        val rightEye = PointF(box.left + w * 0.32f, box.top + h * 0.40f)
        val eyeRx = w * 0.11f
        val eyeRy = h * 0.06f
        val leftDark = grid.darkestIn(leftEye, eyeRx, eyeRy)
        val rightDark = grid.darkestIn(rightEye, eyeRx, eyeRy)
        val roll = if (leftDark != null && rightDark != null && leftDark.x != rightDark.x) {
            Math.toDegrees(atan2((leftDark.y - rightDark.y).toDouble(), (leftDark.x - rightDark.x).toDouble())).toFloat()
        } else 0f

        val classify = options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL
        val contours = if (options.contourMode == FaceDetectorOptions.CONTOUR_MODE_ALL) listOf(
            FaceContour(FaceContour.FACE, ellipse(box.exactCenterX(), box.exactCenterY(), w / 2, h / 2, 36, 0.0, 360.0)),
            FaceContour(FaceContour.LEFT_EYE, ellipse(leftEye.x, leftEye.y, eyeRx, eyeRy, 16, 0.0, 360.0)),
            FaceContour(FaceContour.RIGHT_EYE, ellipse(rightEye.x, rightEye.y, eyeRx, eyeRy, 16, 0.0, 360.0)),
            FaceContour(FaceContour.UPPER_LIP_TOP, ellipse(box.exactCenterX(), box.top + h * 0.76f, w * 0.18f, h * 0.04f, 11, 180.0, 360.0)),
            FaceContour(FaceContour.LOWER_LIP_BOTTOM, ellipse(box.exactCenterX(), box.top + h * 0.76f, w * 0.16f, h * 0.07f, 9, 0.0, 180.0)),
        ) else emptyList()

        return listOf(
            Face(
                boundingBox = box,
                allContours = contours,
                leftEyeOpenProbability = if (classify) grid.contrastIn(leftEye, eyeRx, eyeRy) else null,
                rightEyeOpenProbability = if (classify) grid.contrastIn(rightEye, eyeRx, eyeRy) else null,
                headEulerAngleX = pitch,
                headEulerAngleY = yaw,
                headEulerAngleZ = roll,
            )
        )
    }

    private fun ellipse(cx: Float, cy: Float, rx: Float, ry: Float, count: Int, fromDeg: Double, toDeg: Double): List<PointF> {
        val closed = toDeg - fromDeg >= 360.0
        val steps = if (closed) count else count - 1
        return (0 until count).map { k ->
            val a = Math.toRadians(fromDeg + (toDeg - fromDeg) * k / steps)
            PointF(cx + rx * cos(a).toFloat(), cy + ry * sin(a).toFloat())
        }
    }

    private fun distance(a: FloatArray, b: FloatArray): Float =
        sqrt((0..2).map { (a[it] - b[it]) * (a[it] - b[it]) }.sum())

    companion object {
        private const val FOREGROUND_DISTANCE = 28f
        private const val MIN_FOREGROUND_SHARE = 0.02f
        private const val MAX_YAW = 45f
        private const val MAX_PITCH = 30f
        private val NEIGHBOURS = listOf(1 to 0, -1 to 0, 0 to 1, 0 to -1)
        private val sharedExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }
    }
}

/** The image sampled on a coarse grid of cells (mean RGB per cell), upright after rotation. */
private class LumaGrid(
    val width: Int,
    val height: Int,
    val cols: Int,
    val rows: Int,
    val rgb: Array<FloatArray>,
) {
    val cellW = width.toFloat() / cols
    val cellH = height.toFloat() / rows

    fun isBorder(i: Int): Boolean {
        val x = i % cols
        val y = i / cols
        return x == 0 || y == 0 || x == cols - 1 || y == rows - 1
    }

    private fun cellsIn(c: PointF, rx: Float, ry: Float): List<Int> {
        val x0 = ((c.x - rx) / cellW).toInt().coerceIn(0, cols - 1)
        val x1 = ((c.x + rx) / cellW).toInt().coerceIn(0, cols - 1)
        val y0 = ((c.y - ry) / cellH).toInt().coerceIn(0, rows - 1)
        val y1 = ((c.y + ry) / cellH).toInt().coerceIn(0, rows - 1)
        return (y0..y1).flatMap { y -> (x0..x1).map { x -> y * cols + x } }
    }

    private fun luma(i: Int) = 0.299f * rgb[i][0] + 0.587f * rgb[i][1] + 0.114f * rgb[i][2]

    /** Spread of brightness in the area (dark pupil against white): 0 for a flat area, 1 for a strong one. */
    fun contrastIn(c: PointF, rx: Float, ry: Float): Float {
        val values = cellsIn(c, rx, ry).map { luma(it) }
        if (values.isEmpty()) return 0f
        return ((values.max() - values.min()) / 96f).coerceIn(0f, 1f)
    }

    fun darkestIn(c: PointF, rx: Float, ry: Float): PointF? =
        cellsIn(c, rx, ry).minByOrNull { luma(it) }?.let { PointF((it % cols + 0.5f) * cellW, (it / cols + 0.5f) * cellH) }

    companion object {
        private const val CELLS = 48

        fun of(image: InputImage): LumaGrid? {
            val w = image.width
            val h = image.height
            if (w <= 0 || h <= 0) return null
            val sample: (Int, Int) -> FloatArray = image.bitmapInternal?.let { bitmap -> bitmapSampler(bitmap) }
                ?: lumaSampler(image) ?: return null
            // Sample in the image's own orientation, then turn the grid upright.
            val cols = minOf(CELLS, w)
            val rows = minOf(CELLS, h)
            val raw = Array(rows * cols) { i ->
                val cx = i % cols
                val cy = i / cols
                val x0 = cx * w / cols
                val y0 = cy * h / rows
                val x1 = maxOf(x0 + 1, (cx + 1) * w / cols)
                val y1 = maxOf(y0 + 1, (cy + 1) * h / rows)
                val sum = FloatArray(3)
                var count = 0
                val stepX = maxOf(1, (x1 - x0) / 4)
                val stepY = maxOf(1, (y1 - y0) / 4)
                var y = y0
                while (y < y1) {
                    var x = x0
                    while (x < x1) {
                        val p = sample(x, y)
                        for (k in 0..2) sum[k] += p[k]
                        count++
                        x += stepX
                    }
                    y += stepY
                }
                FloatArray(3) { sum[it] / count }
            }
            return when ((image.rotationDegrees % 360 + 360) % 360) {
                90 -> LumaGrid(h, w, rows, cols, Array(rows * cols) { i ->
                    val x = i % rows; val y = i / rows; raw[(rows - 1 - x) * cols + y] })
                180 -> LumaGrid(w, h, cols, rows, Array(rows * cols) { i -> raw[rows * cols - 1 - i] })
                270 -> LumaGrid(h, w, rows, cols, Array(rows * cols) { i ->
                    val x = i % rows; val y = i / rows; raw[x * cols + (cols - 1 - y)] })
                else -> LumaGrid(w, h, cols, rows, raw)
            }
        }

        private fun bitmapSampler(bitmap: Bitmap): (Int, Int) -> FloatArray = { x, y ->
            val c = bitmap.getPixel(x.coerceIn(0, bitmap.width - 1), y.coerceIn(0, bitmap.height - 1))
            floatArrayOf(Color.red(c).toFloat(), Color.green(c).toFloat(), Color.blue(c).toFloat())
        }

        /** NV21/YV12/YUV byte buffers and camera images: the Y plane gives the brightness. */
        private fun lumaSampler(image: InputImage): ((Int, Int) -> FloatArray)? {
            val w = image.width
            image.byteBuffer?.let { buffer ->
                return { x, y ->
                    val v = (buffer.get(y * w + x).toInt() and 0xff).toFloat()
                    floatArrayOf(v, v, v)
                }
            }
            val plane = image.planes?.firstOrNull() ?: image.mediaImage?.planes?.firstOrNull() ?: return null
            val buffer = plane.buffer
            return { x, y ->
                val v = (buffer.get(y * plane.rowStride + x * plane.pixelStride).toInt() and 0xff).toFloat()
                floatArrayOf(v, v, v)
            }
        }
    }
}
