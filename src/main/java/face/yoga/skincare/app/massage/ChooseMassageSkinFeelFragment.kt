/*
 * Shows four skin-feel cards and passes the tapped one to the view model. While the view model
 * reports submitting, it shows a preparation group and fills a progress bar, then calls
 * onPreparingFinished. Injection in initialize supplies the factory the view model delegate needs.
 */
package face.yoga.skincare.app.massage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dev.chrisbanes.insetter.applyInsetter
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.PrepareBinding2 as ChooseMassageSkinFeelFragmentBinding
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.view.OptionTwoIconsView
import face.yoga.skincare.domain.entity.MorningSkinFeel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import javax.inject.Inject

class ChooseMassageSkinFeelFragment : BaseParamsFragment<ChooseMassageSkinFeelViewModel, ChooseMassageSkinFeelFragmentBinding>() {

	private companion object {}

	override val binding: ChooseMassageSkinFeelFragmentBinding by viewBindingFragment { ChooseMassageSkinFeelFragmentBinding.bind(it) }

	@Inject
	lateinit var viewModelFactory: ChooseMassageSkinFeelViewModel.Factory
	override val viewModel: ChooseMassageSkinFeelViewModel by viewModels { viewModelFactory }

	override val layoutId = R.layout.choose_massage_skin_feel_fragment

	private var prepareJob: Job? = null

	override fun initialize() {
		// The lateinit factory must be set before viewModel is first read, or the viewModels
		// delegate throws.
		appComponent().chooseMassageSkinFeelComponentBuilder().fragment(this).build().inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		mapOf(
				MorningSkinFeel.PUFFINESS to binding.cardPuffiness,
				MorningSkinFeel.OILY to binding.cardOily,
				MorningSkinFeel.PIMPLES to binding.cardPimples,
				MorningSkinFeel.NORMAL to binding.cardNormal
		).forEach { (morningSkinFeel, card) ->
			card.setOnClickListener {
				selectSkinFeel(card, morningSkinFeel)
			}
		}
		viewModel.isSubmitting.observeNonNull(viewLifecycleOwner) { isSubmitting ->
			binding.groupPrepare.visibility = if (isSubmitting) View.VISIBLE else View.GONE
			// The active-job check stops a repeated true emission from starting a second fill
			// alongside the first.
			if (isSubmitting && prepareJob?.isActive != true) {
				// Fills the progress bar step by step before finishing the preparation
				prepareJob = lifecycleScope.launchWhenResumed {
					binding.progressPrepare.max = 100
					// 100 steps of 40 ms take about 4000 ms, plus time spent paused.
					for (progress in 0 until 100) {
						binding.progressPrepare.setProgress(progress, true)
						delay(40)
					}
					viewModel.onPreparingFinished()
				}
			}
		}
	}

	private fun selectSkinFeel(view: OptionTwoIconsView, morningSkinFeel: MorningSkinFeel)
= with(viewModel) { view.isActivated = true
		onMorningSkinSelected(morningSkinFeel)
	}

	override fun applyInsets() {
		// Padding for both system bars keeps the content clear of the status and navigation bars.
		binding.root.applyInsetter {
			type(
					navigationBars = true,
          statusBars = true) {
				padding()
			}
		}
	}

}
