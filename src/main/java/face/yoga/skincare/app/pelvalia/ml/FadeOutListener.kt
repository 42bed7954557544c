/*
 * Acts only when the observed animation ends: it starts a 2000 ms fade from 0.7 to 0 alpha on the
 * image and sets the image GONE in that same call, while the start and repeat callbacks do
 * nothing.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

class FadeOutListener(private val view: ImageView) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        AlphaAnimation(0.7f, 0f).apply {
            duration = 2000
            view.startAnimation(this)
        }
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
