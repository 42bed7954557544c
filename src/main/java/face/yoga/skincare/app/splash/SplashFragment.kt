/*
 * Runs the splash screen: it resets the privacy consent manager on create, refreshes it on
 * destroy, and hands any title and content extras from the host activity's intent to the view
 * model. Once the view is resumed it waits, animates the face image and logo text, waits again,
 * and then tells the view model the animation ended. Two collectors run while the view is started:
 * one sets a greeting for the time period, and the other calls showGdpr on each emission of the
 * initialized flow.
 */
package face.yoga.skincare.app.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.LogoFaceBinding
import face.yoga.skincare.app.R.dimen as DimenRes2
import app.resources5.LayoutIds
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.requireMainActivity
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import privacy.PrivacyManager

class SplashFragment : BaseParamsFragment<SplashViewModel, LogoFaceBinding>() {

    @Inject
    lateinit var splashViewModelFactory: SplashViewModel.Factory2

    @Inject
    lateinit var consentManager: PrivacyManager

    // nav bar
    override val navigationBarColor = android.R.color.transparent
    override val defaultNavigationBarColor = android.R.color.transparent

    override val binding: LogoFaceBinding by viewBindingFragment(LogoFaceBinding::bind)

    override val layoutRes = LayoutIds.splash_fragment

    /**
     * The delegate reads splashViewModelFactory on first access, so injection in initialize must
     * already have run by then, or the lateinit field throws.
     */
    override val viewModel: SplashViewModel by viewModels { splashViewModelFactory }

    override fun initialize() {
        appComponent.splashComponentBuilder().build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        consentManager.reset()

        requireMainActivity().intent.extras?.let { bundle ->

            if (bundle.containsKey("es_title") && bundle.containsKey("es_content")) {

                val title = bundle.getString("es_title")
                val content = bundle.getString("es_content")

                // Both keys must be present, but a key stored with a null value still passes the
                // check and is sent as an empty string.
                viewModel.setMessage(title ?: "", content ?: "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        consentManager.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed pauses this block whenever the view drops below resumed, so the timing
        // only advances while resumed: 500 ms, then the 800 ms animation, then 500 ms, about 1.8 s
        // in total.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            delay(500L)

            animateIn()

            delay(500L)

            // This is reached only after animateIn resumes from onAnimationEnd.
            viewModel.animationEnded()

        }

        // Collects while the view is at least started
        val timePeriodFlow = viewModel.timePeriod
        val timePeriodOwner = viewLifecycleOwner
        timePeriodOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and started again from the beginning
            // each time it returns to started.
            timePeriodOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                timePeriodFlow.collect { timePeriod ->
                    timePeriod?.let {
                        // Null periods are skipped.
                        binding.textLogo.text = context?.getString(greetingFor(it))
                    }
                }
            }
        }

        val splashEvents = viewModel.initializedFlow
        val splashEventsOwner = viewLifecycleOwner
        splashEventsOwner.lifecycleScope.launch {
            splashEventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                splashEvents.collect {
                    viewModel.showGdpr()
                }
            }
        }
    }

    /**
     * As an expression, when must cover every TimePeriod constant.
     */
    @StringRes
    private fun greetingFor(
        timePeriod: GetTimePeriodUseCase.TimePeriod,
    ) = when (timePeriod) {
        GetTimePeriodUseCase.TimePeriod.MORNING -> StringResources.splash_good_morning
        GetTimePeriodUseCase.TimePeriod.AFTERNOOON -> StringResources.splash_good_afternoon
        GetTimePeriodUseCase.TimePeriod.EVENING -> StringResources.splash_good_evening
    }

    /**
     * Suspends until the animator set ends; suspendCoroutine ignores cancellation, so a cancelled
     * caller still waits for onAnimationEnd.
     */
    private suspend fun animateIn() = suspendCoroutine<Unit> { continuation ->

        val animatorTranslationDistance = resources.getDimension(DimenRes2.splash_animation_translation)
        // Each translation animator has one value, so it moves its view from its current
        // translation to the dimension value; the logo text also fades from transparent to opaque.
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.imageFace, View.TRANSLATION_Y, animatorTranslationDistance),
                ObjectAnimator.ofFloat(binding.textLogo, View.TRANSLATION_Y, animatorTranslationDistance),
                ObjectAnimator.ofFloat(binding.textLogo, View.ALPHA, 0f, 1f),
            )

            // On the set, this duration applies to all three child animators.
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    // Android also calls onAnimationEnd after a cancel, so the continuation is
                    // resumed in that case too.
                    continuation.resume(Unit)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    companion object
}
