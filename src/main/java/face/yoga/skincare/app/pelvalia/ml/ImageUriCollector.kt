/*
 * Receives image paths from a flow and shows each non-null one as a photo mask that fades in over
 * the scan screen.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.net.Uri
import android.view.View
import android.view.animation.AlphaAnimation
import kotlinx.coroutines.flow.FlowCollector

class ImageUriCollector(private val fragment: FaceScanningFragment) : FlowCollector<String?> {
    override suspend fun emit(imagePath: String?) {
        // Null paths are ignored, so the mask image keeps whatever it last showed.
        if (imagePath != null) {
            fragment.binding.photoMaskImage.setImageURI(Uri.parse(imagePath))
            fragment.binding.photoMaskImage.visibility = View.VISIBLE
            // Fades from fully transparent to 70% opacity over 2000 ms, with a FadeOutListener
            // attached for the image view.
            val animation = AlphaAnimation(0f, 0.7f)
            animation.duration = 2000
            animation.setAnimationListener(FadeOutListener(fragment.binding.photoMaskImage))
            fragment.binding.photoMaskImage.animation = animation
            fragment.binding.photoMaskImage.animation.start()
        }
    }
}
