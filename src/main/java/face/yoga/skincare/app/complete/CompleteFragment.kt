/*
 * Shows the end-of-exercise screen by observing the view model's completeInfo and, for an empty or
 * a loaded state, running a step-by-step reveal of the Lottie or image, heading, details and
 * buttons. Each reveal runs in a coroutine tied to the view lifecycle, where most steps suspend
 * until the previous fade or Lottie clip ends. The view model is built lazily from the injected
 * factory, so injectDependencies must have run before viewModel is first read. Button clicks go
 * back to the view model as onContinueClick or onPlayAgainClick.
 */
package face.yoga.skincare.app.complete

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.CompleteFragmentBinding
import face.yoga.skincare.app.utils.awaitAnimatorEnd
import face.yoga.skincare.app.utils.awaitLottieEnd
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.show
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource
import javax.inject.Inject

/**
 * Renders a completion state and forwards the user's choice to the view model.
 */
class CompleteFragment : BaseViewModelFragment<BaseScreenViewModel, CompleteFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: BaseScreenViewModel.Factory

    /**
     * The viewModels delegate reads viewModelFactory only on first access, so reading viewModel
     * before injection fails on the uninitialised lateinit.
     */
    override val viewModel: BaseScreenViewModel by viewModels { viewModelFactory }

    override val binding by viewBinding { CompleteFragmentBinding.bind(it) }

    override val layoutId: Int = R.layout.complete_fragment

    /**
     * One adapter instance per fragment, created on first use by setupRecyclerView.
     */
    private val completeAdapter: CompleteAdapter by lazy { CompleteAdapter() }

    override fun injectDependencies() {
        appComponent.completeComponentBuilder().fragment(this).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLottieFont()

        observeViewModel()
    }

    private fun setupLottieFont() {
        binding.lottieDone.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                // Every font family the Lottie file asks for is served by the same Rubik Medium
                // asset, and a new Typeface is created on each request.
                return Typeface.createFromAsset(requireContext().assets, "fonts/rubik_medium.ttf")
            }
        })
    }

    /**
     * Picks one of three Lottie clips by day and fills its text layers with day_n labels; isDone
     * selects the done or replay variant of each clip. For example, currentDay 5 falls to the else
     * branch and gets labels for days 4, 5 and 6, while day 1 gets only two labels, for days 1 and
     * 2.
     */
    private fun setDayAnimation(currentDay: Int, isDone: Boolean) {
        binding.lottieDone.visibility = View.VISIBLE

        val resPart1 = if (isDone) R.raw.complete_pp_0_1_done else R.raw.complete_pp_0_1_replay
        val resPart2 = if (isDone) R.raw.complete_pp_1_2_done else R.raw.complete_pp_1_2_replay
        val resPart3 = if (isDone) R.raw.complete_pp_2_3_done else R.raw.complete_pp_2_3_replay

        val stringDelegate = when (currentDay) {
            1 -> {
                binding.lottieDone.setAnimation(resPart1)
                TextDelegate(binding.lottieDone).apply {
                    setText("text_1", getString(R.string.day_n, currentDay))
                    setText("text_2", getString(R.string.day_n, currentDay + 1))
                }
            }
            2 -> {
                binding.lottieDone.setAnimation(resPart2)
                TextDelegate(binding.lottieDone).apply {
                    setText("text_1", getString(R.string.day_n, currentDay - 1))
                    setText("text_2", getString(R.string.day_n, currentDay))
                    setText("text_3", getString(R.string.day_n, currentDay + 1))
                }
            }
            else -> {
                // Any day other than 1 or 2, including zero or negative values, uses the third
                // clip.
                binding.lottieDone.setAnimation(resPart3)
                TextDelegate(binding.lottieDone).apply {
                    setText("text_1", getString(R.string.day_n, currentDay - 1))
                    setText("text_2", getString(R.string.day_n, currentDay))
                    setText("text_3", getString(R.string.day_n, currentDay + 1))
                }
            }
        }
        binding.lottieDone.setTextDelegate(stringDelegate)
    }

    private fun setupRecyclerView() {
        binding.recyclerItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = completeAdapter
        }
    }

    /**
     * Makes the view visible at alpha 0 and starts a 500 ms fade to 1 before returning, so callers
     * can either await its end or let it run alongside the next step.
     */
    private fun createFadeInAnimator(target: View): Animator {
        target.show()
        target.alpha = 0f
        val fadeInAnimator =
            ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f).setDuration(500)
        fadeInAnimator.start()
        return fadeInAnimator
    }

    private fun observeViewModel() {
        // The heading is set at once, before the animated sequence replaces it; states other than
        // the two handled types only get this heading.
        viewModel.completeInfo.observeNonNull(viewLifecycleOwner) { completeInfo ->
            binding.textWellDone.text = getString(R.string.well_done, completeInfo.name)
            if (completeInfo is CompleteEmptyState) {
                showFailedInfo(completeInfo)
            } else if (completeInfo is CompleteLoadedState) {
                showSuccessInfo(completeInfo)
            }
        }
    }

    private fun showFailedInfo(completeInfo: CompleteEmptyState) {
        // launchWhenResumed pauses the sequence while the fragment is not resumed, and the scope
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.run {
                // A PROGRAM progress source plays the day clip in its replay variant; any other
                // source fades in a static replay image instead.
                if (completeInfo.progressSource == ProgressSource.PROGRAM) {
                    setDayAnimation(completeInfo.dayNumber, false)
                    imageDone.visibility = View.GONE
                    lottieDone.playAnimation()
                    lottieDone.awaitLottieEnd()
                } else {
                    lottieDone.visibility = View.INVISIBLE
                    imageDone.setImageResource(R.drawable.img_complete_replay)
                    createFadeInAnimator(imageDone).awaitAnimatorEnd()
                }

                textWellDone.text = getString(R.string.lets_do_it_name, completeInfo.name)
                createFadeInAnimator(textWellDone).awaitAnimatorEnd()

                // The success-only views are hidden with INVISIBLE, so they still keep their
                // layout space.
                textWellDescription.visibility = View.INVISIBLE

                recyclerItems.visibility = View.INVISIBLE

                // The title fade is not awaited, so it runs together with the description fade,
                // and the sequence waits only for the description to end.
                createFadeInAnimator(textFailed)
                createFadeInAnimator(textFailedDescription).awaitAnimatorEnd()

                buttonContinue.text = getString(R.string.play_again)
                buttonContinue.setOnClickListener { viewModel.onPlayAgainClick() }
                // The last two fades start together and are not awaited, since nothing follows
                // them.
                createFadeInAnimator(buttonContinue)
                textContinue.setOnClickListener { viewModel.onContinueClick() }
                createFadeInAnimator(textContinue)
            }
        }
    }

    private fun showSuccessInfo(completeInfo: CompleteLoadedState) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.run {
                if (completeInfo.progressSource == ProgressSource.PROGRAM) {
                    imageDone.visibility = View.INVISIBLE
                    setDayAnimation(completeInfo.dayNumber, true)
                    lottieDone.playAnimation()
                    lottieDone.awaitLottieEnd()
                } else {
                    lottieDone.visibility = View.INVISIBLE
                    imageDone.setImageResource(R.drawable.img_complete_done)
                    createFadeInAnimator(imageDone).awaitAnimatorEnd()
                }

                textWellDone.text = getString(R.string.well_done, completeInfo.name)
                createFadeInAnimator(textWellDone).awaitAnimatorEnd()

                createFadeInAnimator(textWellDescription).awaitAnimatorEnd()

                // The recycler is set up only on this path, just before its items are loaded and
                // faded in.
                setupRecyclerView()
                completeAdapter.setItems(completeInfo.items)
                createFadeInAnimator(recyclerItems).awaitAnimatorEnd()

                // The failure-only views use GONE here, so they take no layout space.
                textFailed.visibility = View.GONE
                textFailedDescription.visibility = View.GONE
                textContinue.visibility = View.GONE

                buttonContinue.apply {
                    text = getString(R.string.text_continue)
                    setOnClickListener { viewModel.onContinueClick() }
                    createFadeInAnimator(this)
                }
            }
        }
    }
}
