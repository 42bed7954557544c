/*
 * Hides a view with GONE when an animation ends; start, cancel and repeat callbacks do nothing.
 */
package face.yoga.skincare.app.pelralor.v2

import android.animation.Animator
import android.view.View

class GoneOnAnimationEndListener(
    private val view: View,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Android also calls this after a cancel, so cancelled animations still hide the view.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
