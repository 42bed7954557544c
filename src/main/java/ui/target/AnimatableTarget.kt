/*
 * Base target that shows loaded images as drawables on a view and keeps animated drawables in step
 * with a lifecycle. The image callbacks convert each image using the view's resources and swap it
 * in. The lifecycle start and stop callbacks flip a flag. After either kind of callback,
 * updateAnimation starts or stops the current drawable if it is Animatable.
 */
package ui.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import render.DrawableTarget
import url.Image2
import url.toDrawable

abstract class AnimatableTarget<T : View> : Target2<T>, DrawableTarget, DefaultLifecycleObserver {

    abstract override fun getDrawable(): Drawable?

    abstract fun setDrawable(drawable: Drawable?)

    override fun onSuccess(result: Image2) {
        applyResult(result)
    }

    override fun onError(error: Image2?) {
        applyResult(error)
    }

    override fun onStart(placeholder: Image2?) {
        applyResult(placeholder)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    protected fun updateAnimation() {
        // A null or non-animatable drawable is left untouched.
        val animatable = getDrawable() as? Animatable ?: return
        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    protected fun applyResult(result: Image2?) {
        val drawable = result?.toDrawable(view.resources)
        // Stop the drawable that is about to be replaced.
        (getDrawable() as? Animatable)?.stop()
        setDrawable(drawable)
        updateAnimation()
    }

    /**
     * Starts as false, so a drawable set before the owner's onStart is stopped rather than
     * animated.
     */
    private var isStarted = false

}
