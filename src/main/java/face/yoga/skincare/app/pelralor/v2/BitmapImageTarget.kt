/*
 * Glide target that shows a loaded bitmap in the purchase screen's course image and puts the
 * placeholder back when Glide clears the load.
 */
package face.yoga.skincare.app.pelralor.v2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.PurchaseScreenBinding
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as Transition2

class BitmapImageTarget(
    private val binding: PurchaseScreenBinding,
) : ImageTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition2<in Bitmap>?) {
        binding.imageCourse.setImageBitmap(resource)
    }

    /**
     * Clearing must drop the released bitmap from the view, so the placeholder replaces it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.imageCourse.setImageDrawable(placeholder)
    }
}
