/*
 * Mirrors a Boolean loading flow onto the fragment's loading overlay and Lottie view: true shows
 * both and plays the animation in an endless loop, false hides both and stops it.
 */
package face.yoga.skincare.app.pelralor.v2

import android.view.View
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: ExtraCourseDetailsFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val binding = fragment.binding
        val visible = value
        binding.viewLoading.visibility = if (visible) View.VISIBLE else View.GONE
        binding.lottieLoading.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            // Set on every true emission, ahead of playAnimation().
            binding.lottieLoading.repeatCount = LottieDrawable.INFINITE
            binding.lottieLoading.playAnimation()
        } else {
            // Stops the infinite loop started on a true emission, since hiding the view alone does
            // not end it.
            binding.lottieLoading.cancelAnimation()
        }
    }
}
