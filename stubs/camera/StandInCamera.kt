// Stand-in for the device's camera, not CameraX's code: under Robolectric CameraX starts but finds no camera, so
// no frame reaches an analyzer and no picture can be taken. With -Dfacetory.camera.image=<picture file> the app's
// own camera wrappers (camera.FaceCapture, facescanning's FaceScanCameraController) take their frames and photos
// from that picture instead: the analyzer gets it as YUV_420_888 frames in a front sensor's orientation (rotation
// 270), a few a second while the screen is started, and a photo is the picture saved as a JPEG in that orientation. Unset, CameraX alone.
package standin.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

object StandInCamera {
    const val PROPERTY = "facetory.camera.image"
    private const val FRAME_MS = 250L
    private const val ROTATION = 270

    /** The picture the stand-in camera sees, or null for the device's camera. */
    fun picture(): File? = System.getProperty(PROPERTY)?.let(::File)?.takeIf(File::isFile)

    private val streams = WeakHashMap<Any, AtomicBoolean>()

    /**
     * Hands [analyzer] frames of [picture] on [executor], one at a time, while [owner] is started; a new stream for
     * the same [camera] replaces the one before, as a camera has one analyzer at a time.
     */
    fun stream(camera: Any, picture: File, owner: LifecycleOwner, executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        val bitmap = picture.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return
        val stopped = AtomicBoolean(false)
        synchronized(streams) { streams.put(camera, stopped)?.set(true) }
        val busy = AtomicBoolean(false)
        val handler = Handler(Looper.getMainLooper())
        val tick = object : Runnable {
            override fun run() {
                val state = owner.lifecycle.currentState
                if (state == Lifecycle.State.DESTROYED || stopped.get()) return
                if (state.isAtLeast(Lifecycle.State.STARTED) && busy.compareAndSet(false, true)) {
                    executor.execute { analyzer.analyze(Frame(bitmap) { busy.set(false) }) }
                }
                handler.postDelayed(this, FRAME_MS)
            }
        }
        handler.post(tick)
    }

    /** Saves [picture] as a JPEG in [file], as the sensor sees it (like the frames), and answers its URI, or null when it can't be read. */
    fun capture(picture: File, file: File): Uri? {
        val upright = picture.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return null
        val sensor = Bitmap.createBitmap(upright, 0, 0, upright.width, upright.height, Matrix().apply { postRotate(360f - ROTATION) }, false)
        file.parentFile?.mkdirs()
        file.outputStream().use { sensor.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** One camera frame: the upright picture turned to the sensor's orientation, as Y, U and V planes. */
    private class Frame(upright: Bitmap, private val onClose: () -> Unit) : ImageProxy {
        // Turning the buffer by ROTATION (270) clockwise gives the upright picture back.
        private val w = upright.height
        private val h = upright.width
        private val yuv: Array<Plane>
        private var crop = Rect(0, 0, w, h)

        init {
            val y = ByteArray(w * h)
            val u = ByteArray((w / 2) * (h / 2))
            val v = ByteArray((w / 2) * (h / 2))
            for (by in 0 until h) for (bx in 0 until w) {
                val c = upright.getPixel(by, upright.height - 1 - bx)
                val r = Color.red(c); val g = Color.green(c); val b = Color.blue(c)
                y[by * w + bx] = (0.299 * r + 0.587 * g + 0.114 * b).toInt().coerceIn(0, 255).toByte()
                if (by % 2 == 0 && bx % 2 == 0 && bx / 2 < w / 2 && by / 2 < h / 2) {
                    val i = (by / 2) * (w / 2) + bx / 2
                    u[i] = (128 - 0.168736 * r - 0.331264 * g + 0.5 * b).toInt().coerceIn(0, 255).toByte()
                    v[i] = (128 + 0.5 * r - 0.418688 * g - 0.081312 * b).toInt().coerceIn(0, 255).toByte()
                }
            }
            yuv = arrayOf(Plane(y, w), Plane(u, w / 2), Plane(v, w / 2))
        }

        private class Plane(private val data: ByteArray, private val rowStride: Int) : ImageProxy.PlaneProxy {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(data)
        }

        private val info = object : ImageInfo {
            private val time = System.nanoTime()
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = time
            override fun getRotationDegrees() = ROTATION
            override fun populateExifData(exifBuilder: ExifData.Builder) {
                exifBuilder.setOrientationDegrees(ROTATION)
            }
        }

        private val media = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = info.getTimestamp()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Image.Plane> = yuv.map { p ->
                object : Image.Plane() {
                    override fun getRowStride() = p.rowStride
                    override fun getPixelStride() = p.pixelStride
                    override fun getBuffer() = p.buffer
                }
            }.toTypedArray()
            override fun close() = this@Frame.close()
        }

        private val closed = AtomicBoolean(false)
        override fun close() {
            if (closed.compareAndSet(false, true)) onClose()
        }
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) {
            crop = rect ?: Rect(0, 0, w, h)
        }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(*yuv)
        override fun getImageInfo(): ImageInfo = info
        override fun getImage(): Image = media
    }
}
