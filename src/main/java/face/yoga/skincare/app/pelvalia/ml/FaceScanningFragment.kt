/*
 * Drives an onboarding face-scan screen by collecting the view model's flows for camera
 * permission, captured photo path, mask preview, detection quality and readiness, and turning each
 * into view updates. When a photo path arrives, Glide decodes it into a bitmap. The bitmap
 * replaces the live preview and starts two things at once: ML Kit contour detection that moves a
 * Lottie view along the face, and a roughly 12-second progress bar that ends by calling
 * onAnimationEnded. The view model observes the fragment lifecycle only between onStart and
 * onStop.
 */
package face.yoga.skincare.app.pelvalia.ml

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import app.resources3.ColorResources
import extensions.dpToPx as dp
import face.yoga.skincare.app.utils.setDebouncedClickListener
import app.binding.FaceScanBinding as NewObFaceScanningFragmentBinding
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.launchAndCollectIn
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.ml.FaceDetectQuality
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import app.resources5.AnimationIds
import app.resources5.LayoutIds
import app.resources5.StringResources

class FaceScanningFragment :
    NewOnboardingBaseFragment<FaceScanningViewModel, NewObFaceScanningFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: FaceScanningViewModel.FaceScanningViewModelFactory

    override val binding by viewBindingFragment(NewObFaceScanningFragmentBinding::bind)

    override val layoutRes = LayoutIds.new_ob_face_scanning_fragment
    /**
     * Created lazily on first access from viewModelFactory, which the injection in initialize
     * fills in.
     */
    override val viewModel: FaceScanningViewModel by viewModels { viewModelFactory }

    override fun applyInsets() {
        binding.root.applyInsetter {
            // Pads the root by the navigation bar height so the bottom controls stay clear of it.
            type(navigationBars = true) { padding() }
        }
    }

    override fun initialize() {
        appComponent.newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the view model gets lifecycle events only while
        // the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // A granted camera starts the preview and the face detection; a denied one offers the settings.
        viewModel.getPermissionGrantedFlow().filterNotNull().launchAndCollectIn(viewLifecycleOwner) { granted ->
            if (granted) viewModel.withCameraXManager(BindPreviewLambda(this)) else viewModel.openSettings()
        }
        viewModel.photoPath.filterNotNull().launchAndCollectIn(viewLifecycleOwner) { photoPath ->
            onPhotoLoaded(photoPath)
        }
        // The analysed photo's mask (acne, wrinkles, dark circles drawn in) over the photo.
        viewModel.previewUri.filterNotNull().launchAndCollectIn(viewLifecycleOwner) { uri ->
            binding.imagePhotoMask.setImageURI(android.net.Uri.parse(uri))
            binding.imagePhotoMask.isVisible = true
        }
        // The collector suspends for about 2.9 s inside setTextWithAlphaAnimation: a 400 ms fade
        // plus 2500 ms of display.
        viewModel.detectState.launchAndCollectIn(viewLifecycleOwner) { state ->
            // The overall quality is the lower of the two checks.
            val quality = minOf(state.eyesQuality, state.facePositionQuality)
            binding.textAnalyzing.setTextColor(
                ContextCompat.getColor(requireContext(), qualityColorRes(quality))
            )
            setTextWithAlphaAnimation(qualityTextRes(quality))
        }
        viewModel.faceNotReady.launchAndCollectIn(viewLifecycleOwner) { faceNotReady ->
            binding.shapeShotOuter.isEnabled = !faceNotReady
        }
        // Each check (face position, looking straight) shows its own quality.
        viewModel.detectState.launchAndCollectIn(viewLifecycleOwner) { state ->
            binding.textFacePositionState.text = getString(qualityTextRes(state.facePositionQuality))
            binding.textLookStraightState.text = getString(qualityTextRes(state.eyesQuality))
        }
    }

    internal fun onPhotoLoaded(uri: String) {
        with(binding) {
            imagePhoto.isVisible = true
            // Tying the request to imagePhoto links the load to that view's lifecycle.
            Glide.with(imagePhoto)
                .asBitmap()
                .load(uri)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        imagePhoto.setImageBitmap(resource)
                        // The detection animation and the progress bar both start from this
                        // main-thread callback once the bitmap has decoded.
                        animateFaceAnalysing(resource)
                        showScanProgress()
                    }
                })
        }
    }

    /** The still replaces the preview while the scan runs (100 steps of 120 ms); then the results follow. */
    private fun showScanProgress() = with(binding) {
        previewView.isVisible = false
        groupMakePhoto.isVisible = false
        progressScan.isVisible = true
        progressScan.max = 100
        // Runs in the view lifecycle scope, so destroying the view cancels the loop, and
        // onAnimationEnded is then never called.
        viewLifecycleOwner.lifecycleScope.launch {
            repeat(100) {
                progressScan.setProgress(it, true)
                delay(120)
            }
            // repeat stops at 99, so this final call fills the bar.
            progressScan.setProgress(100, true)
            viewModel.onAnimationEnded()
        }
    }

    private fun setActionListeners() {
        // Clicks within 3000 ms of the previous one are ignored, so a quick double tap does not
        // request two shots.
        binding.shapeShotOuter.setDebouncedClickListener(3000) { viewModel.makeShotClicked() }
        binding.shapeClose.setOnClickListener { viewModel.skipClicked() }
    }

    /**
     * The text is set as the 400 ms fade-in starts, stays for 2.5 s, then the fade-out is started
     * and the view is set invisible right away.
     */
    private suspend fun setTextWithAlphaAnimation(textRes: Int) {
        val textView = binding.textAnalyzing
        textView.animateTextAlpha(false)
        textView.text = getString(textRes)
        textView.isVisible = true
        delay(2500)
        textView.animateTextAlpha(true)
        textView.isInvisible = true
    }

    private fun TextView.animateTextAlpha(isFromEnabled: Boolean) {
        val alphaAnimation =
            AlphaAnimation(if (isFromEnabled) 1f else 0f, if (!isFromEnabled) 1f else 0f)
        alphaAnimation.duration = 400L
        startAnimation(alphaAnimation)
    }

    private fun animateFaceAnalysing(bitmap: Bitmap) {
        // A new single-thread executor is made for each call and is shut down in the completion
        // listener below.
        val executor = Executors.newSingleThreadExecutor()
        val faceDetectorOptions = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setExecutor(executor)
            .build()

        val detector = FaceDetection.getClient(faceDetectorOptions)
        // Scaling to the preview view's size gives the detected contour points coordinates in that
        // size, which the animation uses as positions.
        val bitmap = Bitmap.createScaledBitmap(
            bitmap,
            binding.previewView.width,
            binding.previewView.height,
            false
        )

        // Rotation 0, because the bitmap is already upright.
        detector.process(
            InputImage.fromBitmap(
                bitmap,
                0
            )
        ).addOnSuccessListener { faces ->
            faces.firstOrNull()?.let { face ->
                val flowerView = LottieAnimationView(requireContext())
                // Adds a 30 dp square view to the root.
                binding.root.addView(flowerView, 30.dp, 30.dp)
                flowerView.setAnimation(AnimationIds.scan_face_animation)
                flowerView.repeatCount = LottieDrawable.INFINITE
                flowerView.playAnimation()

                // Moves the animation view from one contour point to the next
                lifecycleScope.launchWhenResumed {
                    // The fold starts at (0,0), so the first hop comes from the top-left corner.
                    // Each step moves the view from the current point to the next one, offset by
                    // half its size to centre it, waits 136 ms and passes the next point on.
                    // Example: a 90 px wide view moving from x=100 to x=120 animates fromX 55 to
                    // toX 75. launchWhenResumed pauses this loop while the fragment is not
                    // resumed.
                    contourPoints(face).fold(PointF(0f, 0f)) { currentPointF, nextPointF ->
                        val translateAnimation = TranslateAnimation(
                            TranslateAnimation.ABSOLUTE, currentPointF.x - flowerView.width / 2,
                            TranslateAnimation.ABSOLUTE, nextPointF.x - flowerView.width / 2,
                            TranslateAnimation.ABSOLUTE, currentPointF.y - flowerView.height / 2,
                            TranslateAnimation.ABSOLUTE, nextPointF.y - flowerView.height / 2
                        )
                        translateAnimation.duration = 136
                        flowerView.animation = translateAnimation
                        translateAnimation.start()
                        delay(translateAnimation.duration)
                        nextPointF
                    }
                }
            }
        }.addOnCompleteListener {
            // The detector and executor are released after both success and failure.
            detector.close()
            executor.shutdown()
        }
    }

    private fun contourPoints(face: Face): List<PointF> {
        // The path runs along the face outline, then the lower lip bottom, upper lip top, left eye
        // and right eye. A contour type that is absent adds no points.
        return findContourPoints(face, FaceContour.FACE) +
                findContourPoints(face, FaceContour.LOWER_LIP_BOTTOM) +
                findContourPoints(face, FaceContour.UPPER_LIP_TOP) +
                findContourPoints(face, FaceContour.LEFT_EYE) +
                findContourPoints(face, FaceContour.RIGHT_EYE)
    }

    private fun findContourPoints(face: Face, kind: Int) =
        face.allContours.findLast { it.faceContourType == kind }?.points.orEmpty()

    /**
     * Maps quality to the colour of the analysing text: red for NONE, orange for MEDIUM, green for
     * HIGH.
     */
    private fun qualityColorRes(quality: FaceDetectQuality) = when (quality) {
        FaceDetectQuality.NONE -> ColorResources.secondary_red
        FaceDetectQuality.MEDIUM -> ColorResources.secondary_orange
        FaceDetectQuality.HIGH -> ColorResources.primary_green
    }

    @StringRes
    private fun qualityTextRes(quality: FaceDetectQuality) = when (quality) {
        FaceDetectQuality.NONE -> StringResources.face_detect_try_again
        FaceDetectQuality.MEDIUM -> StringResources.face_detect_ok
        FaceDetectQuality.HIGH -> StringResources.face_detect_good
    }

    private companion object
}
