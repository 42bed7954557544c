package face.yoga.skincare.common.ui.view.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A placeholder frame that pulses its content while something loads: its alpha runs between 1 and
 * 0.4 over a second, back and forth, from the moment it is attached until [stopShimmer] or
 * [hideShimmer].
 */
open class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var autoStart = true

    private val animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
        duration = 1000L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { alpha = it.animatedValue as Float }
    }

    fun startShimmer() {
        if (!animator.isStarted && isAttachedToWindow) animator.start()
        autoStart = true
    }

    fun stopShimmer() {
        autoStart = false
        animator.cancel()
        alpha = 1f
    }

    fun hideShimmer() {
        stopShimmer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
