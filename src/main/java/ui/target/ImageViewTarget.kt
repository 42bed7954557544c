/*
 * Concrete target backed by an ImageView, reading and writing the view's drawable directly. Two
 * targets are equal when they wrap equal views, and the hash follows the view's hash, so targets
 * behave consistently as map keys.
 */
package ui.target

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(override val view: ImageView) : AnimatableTarget<ImageView>(){

    override fun getDrawable(): Drawable? = view.drawable

    override fun setDrawable(drawable: Drawable?) = view.setImageDrawable(drawable)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String = "ImageViewTarget(view=$view)"

}
