/*
 * Shows a timed progress screen whose bar fills over about four seconds before control passes to
 * the view model's onGotItClicked, either automatically or on a button tap. initialize injects the
 * factory that the viewModels delegate uses, so injection must happen before viewModel is first
 * read. onViewCreated starts two resume-bound coroutines: one animates the bar, and one waits and
 * then advances. advanceJob keeps the second one so a tap can cancel it.
 */
package face.yoga.skincare.app.calnovia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.OnboardingTipBinding as WashHandsFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.resources5.LayoutIds

class CalnoViaFragment : BaseParamsFragment<CalnoViaViewModel, WashHandsFragmentBinding>() {

    override val binding: WashHandsFragmentBinding by viewBindingFragment { WashHandsFragmentBinding.bind(it) }

    @Inject
    lateinit var viewModelFactory: CalnoViaViewModel.ViewModelFactory

    override val layoutId: Int = LayoutIds.wash_hands_fragment
    override val viewModel: CalnoViaViewModel by viewModels { viewModelFactory }

    private var advanceJob: Job? = null

    override fun initialize() {
        appComponent.calnoViaComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startProgress()
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.buttonGotIt.setOnClickListener {
            // Cancelling first means a tap before the timer ends does not lead to a second
            // onGotItClicked call from the timer.
            advanceJob?.cancel()
            viewModel.onGotItClicked()
        }
    }

    private fun startProgress() {
        // launchWhenResumed suspends this block while the fragment is paused, so the fill stops
        // and continues with the screen.
        lifecycleScope.launchWhenResumed {
            val progressBar = binding.progressBar
            // 3900 equals the last step, 100 × 39, so index 39 fills the bar completely.
            val maxProgress = 3900
            progressBar.max = maxProgress
            progressBar.progress = 0
            (0 until 40).forEach { index ->
                progressBar.setProgressCompat(100 * index, true)
                delay(100L)
            }
        }
        advanceJob = lifecycleScope.launchWhenResumed {
            // 4100 ms outlasts the 40 × 100 ms fill, so the bar is full before moving on; an
            // earlier tap cancels this call.
            delay(4100L)
            viewModel.onGotItClicked()
        }
    }

    private companion object
}
