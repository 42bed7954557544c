/*
 * Glide target that, once a photo bitmap loads, replaces the camera preview with that photo and
 * the scan animations, and starts face detection on it. It then launches two coroutines that pause
 * while the fragment is not resumed. One advances the progress bar and tells the view model when
 * it is done. The other shows three analysis texts in turn.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FaceScanBinding
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.delay
import app.resources5.StringResources

class PhotoLoadedTarget(
    private val binding: FaceScanBinding,
    private val fragment: FaceScanningFragment
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.photoImage.setImageBitmap(resource)
        binding.faceDetectOverlay.visibility = View.VISIBLE
        binding.scanMaskAnimation.visibility = View.VISIBLE
        binding.scanProgress.visibility = View.VISIBLE
        binding.previewView.visibility = View.GONE
        binding.makePhotoGroup.visibility = View.GONE
        binding.scanMaskAnimation.repeatCount = LottieDrawable.INFINITE
        binding.scanMaskAnimation.playAnimation()
        fragment.detectFacesOf(resource)

        // PROGRESS ANIMATION
        binding.scanProgress.max = 100
        fragment.lifecycleScope.launchWhenResumed {
            // Steps 0 through 99 at 120 ms each take about 12 seconds, and the bar reaches 100
            // only through the explicit set after the loop.
            repeat(100) {
                binding.scanProgress.setProgress(it, true)
                delay(120)
            }
            binding.scanProgress.setProgress(100, true)

            fragment.viewModel.onScanProgressFinished()
        }

        // TEXTS ANIMATION
        fragment.lifecycleScope.launchWhenResumed {
            // The texts begin 2.5 seconds after load, and the repeat indexes 0 to 2 pick the three
            // strings in order.
            delay(2500)
            repeat(3) {
                when (it) {
                    0 -> fragment.setTextWithAlphaAnimationOf(StringResources.analysing_first_text)
                    1 -> fragment.setTextWithAlphaAnimationOf(StringResources.analysing_second_text)
                    2 -> fragment.setTextWithAlphaAnimationOf(StringResources.analysing_third_text)
                }
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
