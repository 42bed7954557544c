/*
 * Same hide-on-end behavior as GoneOnAnimationEndListener, but takes a nullable view.
 */
package face.yoga.skincare.app.pelralor.v2

import android.animation.Animator
import android.view.View

class NonNullGoneOnAnimationEndListener(
    private val view: View?,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The view must be non-null by the time the animation ends; a null view throws
        // NullPointerException here.
        view!!.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
