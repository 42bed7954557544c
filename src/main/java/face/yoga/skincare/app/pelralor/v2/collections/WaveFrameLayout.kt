package face.yoga.skincare.app.pelralor.v2.collections

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.PI
import kotlin.math.sin

class WaveFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Setting the phase rebuilds the path at once, so animating it redraws the wave each frame.
     */
    var phaseRad: Float = 0f
        set(value) { field = value; updatePath(width, height); invalidate() }

    var bgColor: Int = Color.parseColor("#CECECE")
        set(value) { field = value; invalidate() }

    /** Желаемая амплитуда (px). По умолчанию ~2dp. */
    var amplitudePx: Float = 2f.dpToPx()
        set(value) { field = value; updatePath(width, height); invalidate() }

    /**
     * Длина одной волны (px). По умолчанию ~28dp.
     * Уменьшайте для более частых волн.
     */
    var wavelengthPx: Float = 28f.dpToPx()
        set(value) { field = value; updatePath(width, height); invalidate() }

    /** Точность аппроксимации: семплов на длину волны (выше = мягче), не меньше 8 */
    var samplesPerWavelength: Int = 32
        set(value) { field = value.coerceAtLeast(8); updatePath(width, height); invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isDither = true
    }
    private val path = Path()

    /**
     * -1 forces the first layout to build the path.
     */
    private var lastWidth = -1
    private var lastHeight = -1

    init {
        // FrameLayout skips onDraw by default, and the bgColor fill needs it.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        clipChildren = false
        clipToPadding = false
    }

    private fun Float.dpToPx(): Float = this * resources.displayMetrics.density

    private fun updatePath(w: Int, h: Int) {
        // At zero size the path is left unchanged, so before the first layout the clip is empty
        // and nothing draws.
        if (w <= 0 || h <= 0) return

        // The floors keep the wave visible, and with L at least 4px, k stays finite.
        val A = amplitudePx.coerceAtLeast(0.5f) // амплитуда
        val L = wavelengthPx.coerceAtLeast(4f)  // длина волны
        // k is radians per pixel. With L=84px (28dp at density 3) and 32 samples, dx = 2.625px,
        // inside the 1..12px clamp.
        val k = (2 * PI.toFloat()) / L          // волн/длина
        // The base line sits A above the bottom, so crests touch the bottom edge and troughs reach
        // h - 2A. With h=100 and A=4, the wave spans y 92..100.
        val yBase = h - A                       // базовая линия чуть выше дна

        // шаг по X адаптивен от wavelength
        val dx = (L / samplesPerWavelength).coerceAtMost(12f).coerceAtLeast(1f)

        path.reset()
        // Прямоугольник закрывает фон выше линии
        path.moveTo(0f, 0f)
        path.lineTo(w.toFloat(), 0f)

        // Правый край до нижней точки
        path.lineTo(w.toFloat(), yBase)

        // Проходим по синусоиде справа-налево (обратное направление)
        var x = w + L
        // Sampling one wavelength past each edge keeps the curve spanning the full width for any
        // phase.
        while (x >= -L) {
            // The +L adds kL = 2π, so y equals yBase + A·sin(kx + phase).
            val y = yBase + A * sin(k * (x + L) + phaseRad)
            path.lineTo(x, y)
            x -= dx
        }

        // Левый край до нижней точки, чтобы полностью скрыть дно под волну
        path.lineTo(0f, yBase)
        // Замыкаем на верхнюю левую
        path.lineTo(0f, 0f)
        path.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        // Children are clipped to the same wave as the fill, so nothing shows below the curve.
        canvas.clipPath(path)
        try { super.dispatchDraw(canvas) } finally { canvas.restoreToCount(save) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val save = canvas.save()
        canvas.clipPath(path)
        try {
            paint.color = bgColor
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (width != lastWidth || height != lastHeight) {
            updatePath(width, height)
            lastWidth = width
            lastHeight = height
        }
    }
}
