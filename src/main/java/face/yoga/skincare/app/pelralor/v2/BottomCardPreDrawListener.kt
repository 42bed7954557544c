/*
 * One-shot pre-draw hook: once the bottom card content is about to draw, it removes itself, queues
 * the bottom-card animation and starts the given animators together.
 */
package face.yoga.skincare.app.pelralor.v2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import app.binding.PurchaseScreenBinding

class BottomCardPreDrawListener(
    private val binding: PurchaseScreenBinding,
    private val fragment: ExtraCourseDetailsFragment,
    private val animators: List<ObjectAnimator>,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so later frames don't rerun the animations.
        binding.bottomCardContent.viewTreeObserver.removeOnPreDrawListener(this)
        binding.bottomCardContent.post(
            BottomCardLayoutRunnable(
                fragment = fragment,
                binding = binding,
            )
        )
        val animatorSet = AnimatorSet().apply {
            playTogether(animators)
        }
        animatorSet.start()
        // Returning true lets the current frame draw.
        return true
    }
}
