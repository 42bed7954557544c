/*
 * Shows a course's details and purchase footer, driven entirely by flows from
 * ExtraCourseDetailsViewModel. Each course state fills the header, a lesson list capped at
 * MAX_VISIBLE_LESSONS, a benefits list and two looping carousels with dot indicators; a null state
 * hides the teacher images. Each purchase state switches the bottom card between three modes by
 * cross-fading a fixed set of views and fading a footer overlay in or out. The MotionLayout
 * transition state is saved to the view model on every scroll and restored in onStart. The view
 * model is registered as a lifecycle observer only between onStart and onStop.
 */
package face.yoga.skincare.app.pelralor.v2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.animation.doOnEnd
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import ui.onboarding.BenefitsAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import app.course.ui.ExtraCourseDetailsUi
import app.course.ui.LessonAdapter
import app.course.ui.PhotoAdapter
import app.course.ui.ReviewListAdapter

import graphics.gradientBackground
import extensions.viewOnScrollEnd

import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.PurchaseScreenBinding
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.utils.showSnackbar
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.launchAndCollectIn
import face.yoga.skincare.app.utils.unsafeLazy
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.formatPrice
import face.yoga.skincare.domain.entity.course.CourseType
import face.yoga.skincare.domain.entity.course.ExtraCourseEntity
import face.yoga.skincare.domain.entity.course.ReviewEntity
import face.yoga.skincare.domain.entity.strapi.BookBenefit


import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay

import face.yoga.skincare.app.R

class ExtraCourseDetailsFragment :
    BaseParamsFragment<ExtraCourseDetailsViewModel, PurchaseScreenBinding>() {

    override val layoutRes: Int = R.layout.extra_course_details_fragment
    override val binding: PurchaseScreenBinding by viewBindingFragment(PurchaseScreenBinding::bind)
    /**
     * The factoryProducer lambda reads viewModelFactory when viewModel is first accessed, so
     * initialize must have injected it by then; otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: ExtraCourseDetailsViewModel by viewModels(factoryProducer = { viewModelFactory })

    @Inject
    lateinit var viewModelFactory: ExtraCourseDetailsViewModel.ViewModelFactory

    /**
     * Built on first use in setupLessonsList; the adapter's callback always forwards to
     * onFullAccessRequested.
     */
    private val lessonsAdapter: LessonAdapter by unsafeLazy { LessonAdapter { viewModel.onFullAccessRequested() } }

    private val benefitsAdapter: BenefitsAdapter by unsafeLazy { BenefitsAdapter() }

    /**
     * The overlay fade-out currently in flight, kept so a later fade-in can cancel it; once it
     * finishes it still points at the ended animator, so callers check isRunning rather than null.
     */
    private var overlayFadeOut: Animator? = null

    /**
     * Views whose fade-out has started but not yet ended. They still report isVisible, so
     * crossfadeViews uses membership here to treat them as hidden, and removing a view from the
     * set stops its pending end callback from making it GONE.
     */
    private val hidingViews = mutableSetOf<View>()

    /**
     * Builds the course-details component with this fragment and injects fields, which must happen
     * before viewModel is touched.
     */
    override fun initialize() {
        appComponent
            .courseDetailsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
        // Null when nothing was saved yet, in which case motionRoot keeps its initial state.
        val motionStateRestored = viewModel.motionState.value
        if (motionStateRestored != null) {
            binding.motionRoot.transitionState = motionStateRestored
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with addObserver in onStart so the observer is never registered twice across
        // stop/start cycles.
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbarWithNavController(binding.toolbar)
        binding.backButton.setOnClickListener {
            viewModel.handleBackPress()
        }
        binding.scrollView.viewOnScrollEnd {
            viewModel.fullScrolled()
        }
        binding.recyclerExamples.enableAutoScroll(binding.examplesDotsContainer)
        // Both pagers get a loop here, before any adapter is set. Each loop skips its ticks
        // while its adapter is still null.
        binding.recyclerTransformations.enableAutoScroll(binding.transformationsDotsContainer)
        observeViewModel()
        setupLessonsList()
        setupBenefitsList()
        setupScrollListener()
        setupTextLinks()
    }

    /**
     * Pads the root's bottom by the navigation bar inset so the footer stays above it.
     */
    override fun applyInsets() {
        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    /**
     * All four collections are tied to viewLifecycleOwner, so they stop with the view rather than
     * with the fragment.
     */
    private fun observeViewModel() {
        with(viewModel) {
            courseUiState.launchAndCollectIn(viewLifecycleOwner) { state ->
                renderCourse(state)
            }
            // Maps each purchase state to one footer mode: Confirm to the confirmation card,
            // Details to the plain unlock button, GetFullAccess to the full-access offer.
            purchaseState.launchAndCollectIn(viewLifecycleOwner) { state ->
                when (state) {
                    is AccessState.Confirm -> showConfirmPurchase(state)
                    AccessState.Details -> showUnlockOffer()
                    is AccessState.GetFullAccess -> showFullAccessOffer(state)
                }
            }
            // The event's payload is ignored; every error shows the same network-error snackbar.
            errorEvents.launchAndCollectIn(viewLifecycleOwner) {
                requireContext().showSnackbar(binding.root, R.string.common_error_network)
            }
            // Keeps the main button disabled while a purchase runs, so repeated taps can't start
            // another.
            purchaseInProgress.launchAndCollectIn(viewLifecycleOwner) { inProgress ->
                binding.getBookButton.isEnabled = !inProgress
            }
        }
    }

    /**
     * Only sets what the state provides: fields are not cleared when course or lessons are null.
     * Example: 10 lessons shows the "more" row with 10 - 7 = 3 and lists the first 7; exactly 7
     * lessons hides the row.
     */
    internal fun renderCourse(state: ExtraCourseDetailsUi?) {
        with(binding) {
            imageTeacher.isVisible = state != null
            imageTeacherBg.isVisible = state != null
            imageTeacherCheck.isVisible = state != null

            val showMoreVideos = (state?.lessons?.size ?: 0) > MAX_VISIBLE_LESSONS
            shapeMoreVideos.isVisible = showMoreVideos
            textMoreVideos.isVisible = showMoreVideos
            spaceMoreVideos.isVisible = showMoreVideos
            if (showMoreVideos) {
                textMoreVideos.text = getString(
                    R.string.n_more_workouts,
                    (state?.lessons?.size ?: 0) - MAX_VISIBLE_LESSONS,
                )
            }

            // Everything below runs on each state with a course, including fresh carousel adapters
            // and dot setup.
            state?.course?.let { course ->
                val courseDetails = course.course
                textTitle.text = courseDetails.name
                toolbar.title = courseDetails.name
                textDescription.text = course.description
                textTeacher.text = courseDetails.expert?.name
                Glide.with(imageTeacher).load(courseDetails.expert?.imageUrl).into(imageTeacher)
                // Loaded as a Bitmap into a custom target, and the bitmap is set on imageCourse
                // only when onResourceReady is called.
                Glide
                    .with(imageCourse)
                    .asBitmap()
                    .load(course.imageUrl)
                    .into(
                        object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                imageCourse.setImageBitmap(resource)
                            }
                        },
                    )
                imageGradient.background =
                    gradientBackground(requireContext(), course.gradient)
                // TRAINING courses get the "reviewed by" label; every other type gets "written
                // by".
                textWritten.text =
                    if (course.course.type == CourseType.TRAINING) {
                        getString(R.string.reviewed_by)
                    } else {
                        getString(R.string.written_by)
                    }

                submitExamples(this, course.exercisesUrls)
                submitReviews(this, course.reviews)
                submitBenefits(course)
            }

            // Only the first MAX_VISIBLE_LESSONS rows are shown; the remainder is counted in
            // textMoreVideos above.
            state?.lessons?.let { lessons ->
                lessonsAdapter.submitList(lessons.take(MAX_VISIBLE_LESSONS))
            }
        }
    }

    /**
     * Clears the container and adds count inactive dots with 8 px side margins; callers must
     * follow with updateDots to mark a selection.
     */
    private fun LinearLayout.setupDots(count: Int) {
        removeAllViews()

        for (i in 0 until count) {
            val dot = ImageView(requireContext())
            dot.setImageResource(R.drawable.ic_dot_inactive) // Starts with inactive dots

            val layoutParams =
                LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .apply {
                            setMargins(8, 0, 8, 0)
                        }

            addView(dot, layoutParams)
        }
    }

    /**
     * Assumes every child is an ImageView. An index outside 0 until childCount leaves all dots
     * inactive; for example, index 2 with 4 dots activates only the third.
     */
    private fun LinearLayout.updateDots(selectedIndex: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i == selectedIndex) R.drawable.ic_dot_active else R.drawable.ic_dot_inactive,
            )
        }
    }

    /**
     * Shows all five purchase views and fills them with the course name, the price formatted for
     * the default locale and the card's last four digits. setOnClickListener replaces any listener
     * left by an earlier mode, so the button now confirms the purchase.
     */
    @Suppress("DefaultLocale")
    internal fun showConfirmPurchase(state: AccessState.Confirm) {
        with(binding) {
            setFooterVisible(true)

            mapOf(
                textPurchaseTitle to true,
                textPurchaseSubtitle to true,
                textPurchaseDescription to true,
                imagePurchase to true,
                imageCancel to true,
            ).crossfadeViews()

            textPurchaseTitle.text = getString(R.string.confirm_purchase)
            textPurchaseSubtitle.text =
                getString(R.string.extra_confirm_subtitle, state.extraCourse.course.name)
            textPurchaseDescription.text =
                getString(
                    R.string.extra_book_confirm_description,
                    formatPrice(state.priceAmount, state.priceCurrency, Locale.getDefault()),
                    state.last4Digits.toString(),
                )
            Glide.with(imagePurchase).load(state.extraCourse.confirmationImageUrl).into(imagePurchase)
            getBookButton.text = getString(R.string.confirm)
            getBookButton.icon = requireContext().getDrawable(R.drawable.icon_24_filled_done)

            getBookButton.setOnClickListener {
                viewModel.onPurchaseClicked()
            }
            imageCancel.setOnClickListener {
                viewModel.onDismissed()
            }
        }
    }

    /**
     * Hides the overlay and all five purchase views; their texts and cancel listener stay set but
     * are unseen while hidden.
     */
    internal fun showUnlockOffer() {
        with(binding) {
            setFooterVisible(false)

            mapOf(
                textPurchaseTitle to false,
                textPurchaseSubtitle to false,
                textPurchaseDescription to false,
                imagePurchase to false,
                imageCancel to false,
            ).crossfadeViews()

            getBookButton.text = getString(R.string.unlock_this_course)
            getBookButton.icon = null

            getBookButton.setOnClickListener {
                viewModel.onGetClicked()
            }
        }
    }

    /**
     * Same as the confirmation mode except the subtitle is hidden, keeping whatever text it last
     * had.
     */
    internal fun showFullAccessOffer(state: AccessState.GetFullAccess) {
        with(binding) {
            setFooterVisible(true)

            mapOf(
                textPurchaseTitle to true,
                textPurchaseSubtitle to false,
                textPurchaseDescription to true,
                imagePurchase to true,
                imageCancel to true,
            ).crossfadeViews()

            textPurchaseTitle.text =
                getString(R.string.get_full_access_to_the_new_extra_course)
            textPurchaseDescription.text = state.extraCourse.capsDescription
            Glide.with(imagePurchase).load(state.extraCourse.confirmationImageUrl).into(imagePurchase)
            imageCancel.setOnClickListener {
                viewModel.onDismissed()
            }

            getBookButton.text = getString(R.string.unlock_this_course_star)
            getBookButton.icon = null

            getBookButton.setOnClickListener {
                viewModel.onGetClicked()
            }
        }
    }

    /**
     * Each benefit is destructured into its first two components, and every entry gets the
     * course's primaryColor.
     */
    private fun submitBenefits(course: ExtraCourseEntity) {
        benefitsAdapter.submitList(
            course.benefits.map { (iconUrl, title) ->
                BookBenefit(
                    iconUrl,
                    title,
                    course.primaryColor,
                )
            },
        )
    }

    /**
     * An empty list returns early, which also avoids the modulo by zero below. For 5 URLs: start
     * is 1073741823, start % 5 is 3, so offset is 1073741820, a multiple of 5, and offset % 5 = 0
     * marks the first dot. Any later page maps back to a dot by position % urls.size.
     */
    private fun submitExamples(
        binding: PurchaseScreenBinding,
        urls: List<String>,
    ) {
        val photoAdapter = PhotoAdapter(urls)
        binding.recyclerExamples.adapter = photoAdapter
        if (urls.isEmpty()) {
            binding.examplesDotsContainer.removeAllViews()
            return
        }

        // Start with a large offset to simulate infinite scrolling
        val start = Int.MAX_VALUE / 2
        val offset = start - start % urls.size
        binding.recyclerExamples.setCurrentItem(offset, false) // Start from the center
        binding.examplesDotsContainer.setupDots(urls.size)
        binding.examplesDotsContainer.updateDots(offset % urls.size)

        binding.recyclerExamples.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.examplesDotsContainer.updateDots(position % urls.size)
                }
            },
        )
    }

    /**
     * Same looping scheme as submitExamples, applied to the reviews pager and its dots.
     */
    private fun submitReviews(
        binding: PurchaseScreenBinding,
        reviews: List<ReviewEntity>,
    ) {
        val reviewAdapter = ReviewListAdapter(reviews)
        binding.recyclerTransformations.adapter = reviewAdapter
        if (reviews.isEmpty()) {
            binding.transformationsDotsContainer.removeAllViews()
            return
        }

        // Start with a large offset to simulate infinite scrolling
        val start = Int.MAX_VALUE / 2
        val offset = start - start % reviews.size
        binding.recyclerTransformations.setCurrentItem(offset, false) // Start from the center
        binding.transformationsDotsContainer.setupDots(reviews.size)
        binding.transformationsDotsContainer.updateDots(offset % reviews.size)

        binding.recyclerTransformations.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.transformationsDotsContainer.updateDots(position % reviews.size)
                }
            },
        )
    }

    private fun setupLessonsList() {
        binding.recyclerLessons.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = lessonsAdapter
        }
    }

    private fun setupBenefitsList() {
        binding.recyclerBenefits.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = benefitsAdapter
        }
    }

    private fun setupScrollListener() {
        // Save the motion state on every scroll so it can be restored in onStart
        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, _, _, _ ->
                viewModel.updateMotionState(binding.motionRoot.transitionState)
            },
        )
    }

    /**
     * Lets link spans inside these two text views respond to taps.
     */
    private fun setupTextLinks() {
        binding.textPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.textTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fades in when asked to show and the overlay is gone or still fading out. Listeners are
     * removed before cancel, because cancelling an animator also fires its end callbacks, which
     * would run doOnEnd and set the overlay GONE right after the fade-in starts. Fading out needs
     * the overlay visible and hides it only when the 150 ms animation ends.
     */
    private fun setFooterVisible(shouldVisible: Boolean) {
        val viewOverlay = binding.viewOverlay
        if (shouldVisible && (!viewOverlay.isVisible || overlayFadeOut?.isRunning == true)) {
            overlayFadeOut?.removeAllListeners()
            overlayFadeOut?.cancel()
            overlayFadeOut = null
            viewOverlay.alpha = 0f
            viewOverlay.isVisible = true
            val fadeInOverlay =
                ObjectAnimator.ofFloat(viewOverlay, View.ALPHA, 0f, 1f).apply {
                    duration = 150
                }
            fadeInOverlay.start()
        }
        if (!shouldVisible && viewOverlay.isVisible) {
            val fadeOutOverlay =
                ObjectAnimator.ofFloat(viewOverlay, View.ALPHA, 1f, 0f).apply {
                    duration = 150
                }
            fadeOutOverlay.doOnEnd { viewOverlay.isGone = true }
            overlayFadeOut = fadeOutOverlay
            fadeOutOverlay.start()
        }
    }

    /**
     * Every 4000 ms, while the view lifecycle is at least resumed, advances the pager one page.
     * Assigning currentItem smooth-scrolls, and the onPageSelected callbacks keep the dots in
     * step. The loop ends when the view lifecycle scope is cancelled.
     */
    private fun ViewPager2.enableAutoScroll(dotsLayout: LinearLayout) {
        this@ExtraCourseDetailsFragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            while (true) {
                delay(4000) // Repeat every 4 seconds

                // A null adapter at a tick skips only that tick; the loop keeps running.
                if (adapter == null) continue
                val nextItem = currentItem + 1

                currentItem = nextItem
            }
        }
    }

    @Suppress("MagicNumber")
    private fun Map<View, Boolean>.crossfadeViews() {
        binding.motionRoot.setProgress(binding.motionRoot.progress)

        // A view already fading out is still visible, so if it should stay hidden it qualifies
        // again and restarts its fade from alpha 1.
        val viewsToFadeOut =
            filter { (view, shouldVisible) ->
                view.isVisible && !shouldVisible
            }

        // Example: if imageCancel is mid fade-out when a Confirm state arrives, it is in
        // hidingViews, so it is picked here, removed from the set and faded back in.
        val viewsToFadeIn =
            filter { (view, shouldVisible) ->
                (!view.isVisible || view in hidingViews) && shouldVisible
            }

        // Create fade-in animations for views that need to be visible
        val fadeInAnimations =
            viewsToFadeIn.map { (view, _) ->
                hidingViews.remove(view)
                // Alpha is zeroed and the view made visible right away, so it takes layout space
                // while the fade-outs run. Its own animation starts only after the 300 ms
                // fade-out, the next pre-draw, and then its 200 ms delay.
                view.alpha = 0f
                view.isVisible = true
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                    startDelay = 200 // Stagger delay for fade-in views
                    duration = 250
                    interpolator = DecelerateInterpolator()
                }
            }

        // Create fade-out animations for views that need to be hidden
        val fadeOutAnimations =
            viewsToFadeOut.map { (view, _) ->
                hidingViews.add(view)
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                    duration = 300
                    interpolator = AccelerateInterpolator()
                    // Hides the view only if it is still in hidingViews, so a fade-in that
                    // reclaimed the view meanwhile keeps it shown; cancelling this animator also
                    // reaches this callback.
                    doOnEnd { if (hidingViews.remove(view)) view.isGone = true } // Set view to GONE after animation ends
                }
            }

        // Fade out first; the fade-in animations start once the layout has updated
        val fadeOutSet = AnimatorSet().apply { playTogether(fadeOutAnimations) }
        fadeOutSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // No action needed at the start of fade-out
                }

                override fun onAnimationEnd(animation: Animator) {
                    // After fade-out ends, wait for the layout update before starting
                    // the fade-in animations
                    with(binding) {
                        // The listener removes itself on its first call, so the fade-in set starts
                        // once; returning true lets that frame draw.
                        bottomCardContainer.viewTreeObserver.addOnPreDrawListener(
                            object : ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    bottomCardContainer.viewTreeObserver.removeOnPreDrawListener(
                                        this,
                                    )

                                    val fadeInSet =
                                        AnimatorSet().apply { playTogether(fadeInAnimations) }
                                    fadeInSet.start()

                                    return true
                                }
                            },
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    // No action needed on cancel
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // No action needed on repeat
                }
            },
        )

        fadeOutSet.start()
    }

    // Animates the view's height to the given value
    internal fun View.animateHeight(
        toHeight: Int,
        interpolator: TimeInterpolator = OvershootInterpolator(0.6f),
    ) {
        val animator = ValueAnimator.ofInt(height, toHeight)
        animator.duration = if (height > toHeight) 250 else 400
        animator.interpolator = interpolator
        animator.addUpdateListener {
            val newHeight = it.animatedValue as Int
            val params = layoutParams
            params.height = newHeight
            layoutParams = params
            requestLayout()
        }
        animator.start()
    }

    private companion object {
        /**
         * Caps the lesson rows shown and sets the count above which the "more workouts" row
         * appears.
         */
        private const val MAX_VISIBLE_LESSONS = 7
    }
}
